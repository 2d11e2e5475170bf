package app.ui.layout.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/activity_translate_result_textfile. */
public class TranslateResultTextfileBinding extends UnboundLayoutBinding {
    public TranslateResultTextfileBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
