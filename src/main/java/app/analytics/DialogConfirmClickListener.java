/*
 * Confirm-button handler for ConfirmDialog2: it closes the dialog, runs the supplied action, then
 * reports the click to Sensors Data auto-tracking.
 */
package app.analytics;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function0;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final ConfirmDialog2 dialog;
    public final Function0<?> callback;

    public DialogConfirmClickListener(ConfirmDialog2 confirmDialog2, Function0<?> action) {
        this.dialog = confirmDialog2;
        this.callback = action;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialog2 dialog = this.dialog;
        Function0<?> event = this.callback;
        // The dismiss comes first, so the dialog is already closing when the action runs; a null
        // action would throw only after the dismiss.
        dialog.dismiss();
        event.invoke();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
