/*
 * Turns a tap on a record row into an onItemEdit call on the holder's callback, passing the record
 * and position captured at construction, then tracks the click.
 */
package app.home.menu;

import app.ui.listener2.RecordActionCallback;

import android.view.View;

import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class RecordClickListener implements View.OnClickListener {
    public final OcrRecordHolder holder;
    public final RCOcrRecordBean data;
    public final int position;

    public RecordClickListener(OcrRecordHolder holder, RCOcrRecordBean data, int position) {
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        OcrRecordHolder holder = this.holder;
        RCOcrRecordBean data = this.data;
        int position = this.position;
        // The callback is fetched at click time and may be null, in which case only the tracking
        // runs.
        RecordActionCallback recordActionCallback = holder.getCallback();
        if (recordActionCallback != null) {
            recordActionCallback.onItemEdit(data, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
