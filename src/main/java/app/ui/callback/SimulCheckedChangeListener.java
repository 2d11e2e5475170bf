/*
 * Checked-change listener that copies a switch's state into SimulHomeActivity2.switchChecked and
 * reports the toggle to Sensors Data auto-tracking.
 */
package app.ui.callback;

import android.widget.CompoundButton;

import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SimulCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SimulHomeActivity2 activity;

    public SimulCheckedChangeListener(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SimulHomeActivity2 activity = this.activity;
        // The field is updated before tracking on every toggle, so it holds the switch's latest
        // value.
        activity.switchChecked = isChecked;
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
