package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/text_trans_read_item. */
public class TextTransReadItemBindingImpl extends UnboundLayoutBinding {
    public TextTransReadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
