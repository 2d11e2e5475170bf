/*
 * Binding type for fragment_item_scan_pdf with no members of its own. The constructor passes the
 * binding component and root to UnboundLayoutBinding.
 */
package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/fragment_item_scan_pdf. */
public class FragmentItemScanPdfBinding extends UnboundLayoutBinding {
    public FragmentItemScanPdfBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
