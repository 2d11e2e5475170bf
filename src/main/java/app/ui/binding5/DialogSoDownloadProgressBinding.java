/*
 * Binding for the dialog_so_download_progress layout, declaring no views or variables; both
 * constructor arguments go unchanged to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_so_download_progress. */
public class DialogSoDownloadProgressBinding extends UnboundLayoutBinding {
    public DialogSoDownloadProgressBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
