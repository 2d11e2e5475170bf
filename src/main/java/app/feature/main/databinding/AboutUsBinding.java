/*
 * Declares the about page's typed view fields and a slot for its click listener. The subclass
 * fills the views from the layout and decides how setClick reaches them.
 */
package app.feature.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the about page (rc_about_us): the version line and the rows (agreements, try-out,
 * filing number) whose taps go to the bound click listener.
 */
public abstract class AboutUsBinding extends ViewDataBinding {
    @NonNull public final TextView versionText;
    @NonNull public final TextView userAgreement;
    @NonNull public final TextView privacyPolicy;
    @NonNull public final TextView privacySummary;
    @NonNull public final TextView personalInfoList;
    @NonNull public final TextView thirdPartyList;
    @NonNull public final TextView tryOut;
    @NonNull public final TextView icp;

    /**
     * Written by the subclass's setClick. getClick returns whatever was last set, or null before
     * any call.
     */
    @Nullable
    protected View.OnClickListener mClick;

    /**
     * localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0.
     */
    public AboutUsBinding(Object bindingComponent, View root, int localFieldCount, TextView versionText,
            TextView userAgreement, TextView privacyPolicy, TextView privacySummary, TextView personalInfoList,
            TextView thirdPartyList, TextView tryOut, TextView icp) {
        super(bindingComponent, root, localFieldCount);
        this.versionText = versionText;
        this.userAgreement = userAgreement;
        this.privacyPolicy = privacyPolicy;
        this.privacySummary = privacySummary;
        this.personalInfoList = personalInfoList;
        this.thirdPartyList = thirdPartyList;
        this.tryOut = tryOut;
        this.icp = icp;
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);
}
