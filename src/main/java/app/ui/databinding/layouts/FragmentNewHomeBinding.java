package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.MainScreenBinding;

/**
 * Binding of layout/fragment_new_home (NewHomeFragment): the views of MainScreenBinding that this
 * layout holds.
 */
public class FragmentNewHomeBinding extends MainScreenBinding {

    public FragmentNewHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
