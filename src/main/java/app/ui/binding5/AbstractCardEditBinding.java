package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsalix.frame.views.ClearEditTextView;

import app.ui.dialog2.InputDialog;

/**
 * Base of the text input dialog's binding (dialog_text_input, bound by {@link CardEditBinding}):
 * the edit field, the confirm and cancel keys and the line between them, and the dialog whose
 * onConfirm / onCancel the keys call.
 */
public abstract class AbstractCardEditBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditTextView editText;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final View divider;

    @Nullable
    public InputDialog mViewModel;

    public AbstractCardEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ClearEditTextView editText, TextView confirmButton, TextView cancelButton,
                                   View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable InputDialog viewModel);
}
