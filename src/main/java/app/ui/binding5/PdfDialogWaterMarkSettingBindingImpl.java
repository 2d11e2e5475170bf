/*
 * Hands its one inflated root straight to the parent constructor. It maps no views and keeps no
 * state of its own, so all behaviour is inherited.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/pdf_dialog_water_mark_setting. */
public class PdfDialogWaterMarkSettingBindingImpl extends UnboundLayoutBinding {
    public PdfDialogWaterMarkSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
