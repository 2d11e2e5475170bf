/*
 * Click handler that dismisses a RecordMenuDialog and then reports the click to Sensors Data
 * auto-tracking, in that order.
 */
package app.analytics;

import android.view.View;

import com.obrodex.audiototext.utils.RecordMenuDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class RecordMenuDismissListener implements View.OnClickListener {

    public final RecordMenuDialog dialog;

    public RecordMenuDismissListener(RecordMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
