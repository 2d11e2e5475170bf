/*
 * Checked-change handler that copies the switch's new state into the activity's switchChecked
 * field and reports the change through the Sensors auto-tracker's view-click hook. It stores the
 * value only and starts no other work.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SimulCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SimulHomeActivity2 activity;

    public SimulCheckedChangeListener(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SimulHomeActivity2 activity = this.activity;
        activity.switchChecked = isChecked;
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
