/*
 * A stateless shared listener, so the single INSTANCE can be set on any switch. It stores each new
 * checked value in the translate preferences and records analytics.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.base.TransInit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Saves the auto play setting and tracks when it is switched off.
 */
public final class AutoPlayCheckListener implements CompoundButton.OnCheckedChangeListener {
    public static final AutoPlayCheckListener INSTANCE = new AutoPlayCheckListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PreferenceMgr.getInstance().getTranslatePreference().saveVoiceAuto(z);
        // Only switching off sends the tracker click event; switching on is saved but not tracked.
        if (!z) {
            TransInit.getTrackerListener().click("发音设置", "自动发音-关闭");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
