/*
 * Click handler that only dismisses its ConfirmDialog2 and then reports the click to Sensors Data
 * auto-tracking.
 */
package app.analytics;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final ConfirmDialog2 dialog;

    public DialogDismissClickListener(ConfirmDialog2 confirmDialog2) {
        this.dialog = confirmDialog2;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialog2 dialog = this.dialog;
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
