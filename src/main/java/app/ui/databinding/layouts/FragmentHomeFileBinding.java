/*
 * Gives fragment_home_file a binding class of its own while taking all views and behaviour from
 * HomeFilesBinding. The constructor only forwards the component and root.
 */
package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.main.core.databinding.HomeFilesBinding;

/** Binding of layout/fragment_home_file: the files page's {@link HomeFilesBinding}. */
public class FragmentHomeFileBinding extends HomeFilesBinding {
    public FragmentHomeFileBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
