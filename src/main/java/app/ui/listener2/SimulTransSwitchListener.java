/*
 * Copies the switch's checked state into the fragment's REQUEST_CODE field and reports the toggle
 * to analytics.
 */
package app.ui.listener2;

import android.widget.CompoundButton;

import com.obrodex.audiototext.ui.fragment.SimulTransFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * SimulTransFragment 开关监听器
 */
public final class SimulTransSwitchListener implements CompoundButton.OnCheckedChangeListener {
        
        private final SimulTransFragment fragment;
        
        public SimulTransSwitchListener(SimulTransFragment fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            SimulTransFragment fragment = this.fragment;
            // Only the latest state is stored, and nothing else reacts to it here; for example,
            // turning the switch on stores true for later readers of the field.
            fragment.REQUEST_CODE = isChecked;
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }
}
