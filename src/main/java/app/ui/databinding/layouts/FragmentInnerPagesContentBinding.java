/*
 * Typed binding for fragment_inner_pages_content that adds nothing itself. The constructor
 * forwards the component and inflated root to UnboundLayoutBinding.
 */
package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/fragment_inner_pages_content. */
public class FragmentInnerPagesContentBinding extends UnboundLayoutBinding {
    public FragmentInnerPagesContentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
