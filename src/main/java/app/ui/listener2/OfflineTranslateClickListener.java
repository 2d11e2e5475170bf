/*
 * On click, closes the activity hosting the offline translation fragment and then sends the click
 * to the Sensors Data tracker.
 */
package app.ui.listener2;

import android.view.View;

import com.obrodex.audiototext.ui.fragment.OfflineTranslateFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class OfflineTranslateClickListener implements View.OnClickListener {
    public final OfflineTranslateFragment fragment;

    public OfflineTranslateClickListener(OfflineTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireBaseActivity().finish();
        // Reported after finish() is requested, which does not close the activity synchronously.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
