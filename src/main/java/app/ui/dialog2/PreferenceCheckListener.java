/*
 * Shared stateless listener that saves a switch's checked state through Preferences.setSwPlayVoice
 * on each change, then reports the change to Sensors Data as a click.
 */
package app.ui.dialog2;

import android.widget.CompoundButton;

import com.obrodex.audiototext.model.local.Preferences;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public static final PreferenceCheckListener INSTANCE = new PreferenceCheckListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Preferences.INSTANCE.setSwPlayVoice(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
