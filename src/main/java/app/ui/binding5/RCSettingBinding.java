/*
 * Declares the settings page's eight views and a single click listener for subclasses to bind. The
 * constructor only stores the views it is given; the subclass finds them and decides, in setClick,
 * which views receive the listener.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the settings page (fragment_rc_setting): the five agreement rows, whose taps go to the
 * bound click listener, the switch, the permissions row and the logout row.
 */
public abstract class RCSettingBinding extends ViewDataBinding {
    @NonNull public final TextView btnUserAgreement;
    @NonNull public final TextView btnPrivacyPolicy;
    @NonNull public final TextView btnPrivacySummary;
    @NonNull public final TextView btnPersonalInfo;
    @NonNull public final TextView btnThirdParty;
    @NonNull public final CompoundButton checkBox;
    @NonNull public final TextView btnPermission;
    @NonNull public final TextView loginOutViewSet;

    /**
     * Holds the listener last passed to setClick; the subclass assigns it.
     */
    @Nullable
    protected View.OnClickListener mClick;

    /**
     * The views arrive already found, in this order: five agreement rows, the switch, the
     * permissions row and the logout row.
     */
    public RCSettingBinding(Object bindingComponent, View root, int localFieldCount, TextView btnUserAgreement,
            TextView btnPrivacyPolicy, TextView btnPrivacySummary, TextView btnPersonalInfo, TextView btnThirdParty,
            CompoundButton checkBox, TextView btnPermission, TextView loginOutViewSet) {
        super(bindingComponent, root, localFieldCount);
        this.btnUserAgreement = btnUserAgreement;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnPrivacySummary = btnPrivacySummary;
        this.btnPersonalInfo = btnPersonalInfo;
        this.btnThirdParty = btnThirdParty;
        this.checkBox = checkBox;
        this.btnPermission = btnPermission;
        this.loginOutViewSet = loginOutViewSet;
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Implementations choose which of the views receive the listener.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
}
