package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.view.LangWheelView;

/** Binding of layout/dialog_wheel, the language wheel dialog: its root, cancel, confirm and the wheel. */
public abstract class LangPickerBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvConfirm;
    @NonNull
    public final LangWheelView wheel;

    protected LangPickerBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    LinearLayout rootLayout, AppCompatTextView tvCancel, AppCompatTextView tvConfirm,
                                    LangWheelView wheel) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.wheel = wheel;
    }
}
