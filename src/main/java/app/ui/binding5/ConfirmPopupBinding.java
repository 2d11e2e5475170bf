package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the two-choice popup (popup_confirm): its title and the confirm and cancel buttons,
 * whose taps go to the bound click listener.
 */
public abstract class ConfirmPopupBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView titleView;

    @Nullable
    protected View.OnClickListener mClick;

    public ConfirmPopupBinding(Object bindingComponent, View root, int localFieldCount,
            TextView cancelButton, TextView confirmButton, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);
}
