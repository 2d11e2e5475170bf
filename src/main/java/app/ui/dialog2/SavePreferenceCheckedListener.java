/*
 * Check-change listener that stores each checked state as the add-word preference, then records
 * the change for analytics.
 */
package app.ui.dialog2;

import android.widget.CompoundButton;

import com.obrodex.audiototext.model.local.Preferences;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SavePreferenceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * One shared instance serves every caller, since the listener keeps no fields.
     */
    public static final SavePreferenceCheckedListener INSTANCE = new SavePreferenceCheckedListener();

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Preferences.INSTANCE.setSwAddWord(z);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
