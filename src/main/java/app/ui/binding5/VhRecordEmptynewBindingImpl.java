/*
 * Adds nothing to UnboundLayoutBinding: its one constructor passes the optional binding component
 * and the root view straight to the superclass.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vh_record_emptynew. */
public class VhRecordEmptynewBindingImpl extends UnboundLayoutBinding {
    public VhRecordEmptynewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
