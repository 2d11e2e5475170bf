/*
 * Hands the fragment_merge_pdf root and the optional binding component directly to
 * UnboundLayoutBinding, with no fields, variables or listeners of its own.
 */
package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/fragment_merge_pdf. */
public class FragmentMergePdfBinding extends UnboundLayoutBinding {
    public FragmentMergePdfBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
