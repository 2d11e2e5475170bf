/*
 * On click, finishes the activity that hosts the given fragment, then reports the click to the
 * Sensors Data auto-track helper.
 */
package app.ui.listener2;

import android.view.View;

import com.garsalix.frame.base.BetterBaseFragment;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FinishClickListener implements View.OnClickListener {
    public final BetterBaseFragment fragment;

    public FinishClickListener(BetterBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireBaseActivity().finish();
        // Tracking runs after finish() is requested, which only schedules the activity's closing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
