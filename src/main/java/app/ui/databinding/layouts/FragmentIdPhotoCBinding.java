/*
 * Gives fragment_id_photo_c its own binding type. All behaviour is inherited, and the constructor
 * passes the component and root to UnboundLayoutBinding.
 */
package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/fragment_id_photo_c. */
public class FragmentIdPhotoCBinding extends UnboundLayoutBinding {
    public FragmentIdPhotoCBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
