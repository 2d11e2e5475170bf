/*
 * Binding for dialog_pdf_open_vip declaring nothing beyond a constructor that passes component and
 * root to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_pdf_open_vip. */
public class DialogPdfOpenVipBinding extends UnboundLayoutBinding {
    public DialogPdfOpenVipBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
