/*
 * Shared, stateless checked-change listener that stores a switch's new state as the theme flag in
 * Preferences and then reports the click to the analytics tracker.
 */
package app.ui.listener2;

import android.widget.CompoundButton;

import com.obrodex.audiototext.model.local.Preferences;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public static final SettingSwitchListener instance = new SettingSwitchListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Throws a NullPointerException if Preferences.INSTANCE is null, before anything is
        // written.
        Objects.requireNonNull(Preferences.INSTANCE);
        // Writes the checked state to the setting the page shows.
        Preferences.INSTANCE.setThemeFlag(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
