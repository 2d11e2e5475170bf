package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/pop_record_ocr_type. */
public class PopRecordOcrTypeBindingImpl extends UnboundLayoutBinding {
    public PopRecordOcrTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
