/*
 * Click handler that empties the picture translation history shown in the list. It clears the
 * adapter's records and selection, leaves selection mode, redraws the list and has the activity
 * refresh its edit state.
 */
package app.ui.listener;

import android.view.View;

import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.history.RecordAdapter;

public final class PictureHistoryClearClickListener implements View.OnClickListener {
    public final PictureTransHistoryActivity activity;

    public PictureHistoryClearClickListener(PictureTransHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RecordAdapter adapter = activity.adapter;
        adapter.records.clear();
        adapter.selectedRecords.clear();
        adapter.selectMode = false;
        // The lists were changed in place, so the redraw has to be requested explicitly.
        adapter.notifyDataSetChanged();
        activity.updateEditState();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
