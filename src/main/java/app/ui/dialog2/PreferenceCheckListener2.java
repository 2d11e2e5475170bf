/*
 * Checkbox listener that writes the new checked state to the analytics-enabled preference and logs
 * the change.
 */
package app.ui.dialog2;

import android.widget.CompoundButton;

import com.obrodex.audiototext.model.local.Preferences;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class PreferenceCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    /**
     * It keeps no state, so this one shared instance can serve every checkbox.
     */
    public static final PreferenceCheckListener2 INSTANCE = new PreferenceCheckListener2();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Preferences preferences = Preferences.instance;
        // Throws NullPointerException if the Preferences instance has not been set yet, instead of
        // dropping the change.
        Objects.requireNonNull(preferences);
        preferences.setAnalyticsEnabledPreference(z);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
