/*
 * Ties the inflated root to a binding with nothing to bind, so rebinds do nothing and setVariable
 * accepts nothing.
 */
package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/fragment_pdf2html_preview. */
public class FragmentPdf2htmlPreviewBinding extends UnboundLayoutBinding {
    public FragmentPdf2htmlPreviewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Afterwards the root's tag is this binding.
        super(bindingComponent, root);
    }
}
