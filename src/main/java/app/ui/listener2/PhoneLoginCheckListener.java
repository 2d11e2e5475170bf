/*
 * Checked-change listener that dismisses the phone login fragment's privacy popup when the box
 * becomes checked, and reports the change to the auto-track helper in both cases.
 */
package app.ui.listener2;

import android.widget.CompoundButton;

import com.obrodex.audiototext.ui.fragment.RCPhoneLoginFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PhoneLoginCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RCPhoneLoginFragment fragment;

    public PhoneLoginCheckListener(RCPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        RCPhoneLoginFragment fragment = this.fragment;
        // Unchecking leaves the popup as it is.
        if (z) {
            fragment.getPrivacyPop().dismiss();
        }
        // Runs for both checked states, after any dismissal.
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
