/*
 * Holds the language picker dialog's root layout, its two text buttons and the wheel as final
 * fields. A subclass supplies them through the protected constructor after the ViewDataBinding
 * base is set up.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.view.LangWheelView;

/** dialog_langpick_base bound (TranslateLanguageWheel): cancel, confirm and the language wheel. */
public abstract class LangPickerBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvConfirm;
    public final LangWheelView wheel;

    protected LangPickerBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout rootLayout,
                                    AppCompatTextView tvCancel, AppCompatTextView tvConfirm, LangWheelView wheel) {
        // localFieldCount comes from the subclass and tells the base how many observable fields it
        // watches.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.wheel = wheel;
    }
}
