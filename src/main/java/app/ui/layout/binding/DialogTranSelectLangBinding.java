package app.ui.layout.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/dialog_tran_select_lang. */
public class DialogTranSelectLangBinding extends UnboundLayoutBinding {
    public DialogTranSelectLangBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
