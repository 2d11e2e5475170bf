package app.invite.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvonex.invitesdk.R;

/**
 * Views of the invitation confirm dialog (ConfirmDialog2): its confirm, cancel and close buttons.
 */
public abstract class ShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView idmd;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final ImageView iDismiss;

    protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView idmd,
            TextView btnCancel,
            ImageView iDismiss) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idmd = idmd;
        this.btnCancel = btnCancel;
        this.iDismiss = iDismiss;
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog_layout, null, false, component);
    }
}
