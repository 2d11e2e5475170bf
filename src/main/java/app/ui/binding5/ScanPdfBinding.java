/*
 * Gives layout fragment_scan_pdf its own binding type; UnboundLayoutBinding supplies all the
 * behavior.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_scan_pdf. */
public class ScanPdfBinding extends UnboundLayoutBinding {
    public ScanPdfBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
