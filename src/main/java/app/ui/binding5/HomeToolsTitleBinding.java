package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_home_tools_title. */
public class HomeToolsTitleBinding extends UnboundLayoutBinding {
    public HomeToolsTitleBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
