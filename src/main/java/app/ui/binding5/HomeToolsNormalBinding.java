package app.ui.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/vm_home_tools_normal: the same views as vm_home_tools_new (HomeMenuItemBinding).
 */
public class HomeToolsNormalBinding extends HomeMenuItemBinding {

    public HomeToolsNormalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
