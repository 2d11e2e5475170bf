/*
 * Gives typed, non-null references to six views of one inflated layout; the constructor only
 * stores the views it is handed, after passing the root and local field count up to
 * ViewDataBinding. All four inflate overloads end in ViewDataBinding.inflateInternal with the same
 * layout, and the two without a component pass the data-binding default component.
 */
package app.sdk.invite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvonex.invitesdk.R;

/**
 * Views of the invitation QR code dialog (ShareQrDialog): the card that is saved or shared as a picture, its QR code and buttons.
 */
public abstract class InviteDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ConstraintLayout clQrcodeBg;

    @NonNull
    public final ImageView imgQrcode;

    @NonNull
    public final ImageView iDismiss;

    @NonNull
    public final TextView tvQrcodeconfirm;

    @NonNull
    public final TextView tvQrcodecancel;

    protected InviteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout main,
            ConstraintLayout clQrcodeBg,
            ImageView imgQrcode,
            ImageView iDismiss,
            TextView tvQrcodeconfirm,
            TextView tvQrcodecancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
        this.clQrcodeBg = clQrcodeBg;
        this.imgQrcode = imgQrcode;
        this.iDismiss = iDismiss;
        this.tvQrcodeconfirm = tvQrcodeconfirm;
        this.tvQrcodecancel = tvQrcodecancel;
    }

    @NonNull
    public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component registered for data binding, which is null unless
        // one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a root given, attachToRoot true adds the inflated view to it; false uses root only
        // for the view's layout parameters.
        return ViewDataBinding.<InviteDialogBinding>inflateInternal(inflater, R.layout.qrcede_invitation_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is neither attached nor given parent layout parameters, so
        // the caller must add it to its own window or container.
        return ViewDataBinding.<InviteDialogBinding>inflateInternal(inflater, R.layout.qrcede_invitation_dialog_layout, null, false, component);
    }
}
