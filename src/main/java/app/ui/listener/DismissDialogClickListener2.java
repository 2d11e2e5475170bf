/*
 * Click listener that dismisses the dialog given at construction and then reports the clicked view
 * to the analytics auto-tracker.
 */
package app.ui.listener;

import android.view.View;

import com.hd.rectificationlib.view.MyDialog;
import com.obrodex.audiototext.ui.activity.RectificationEditDataActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DismissDialogClickListener2 implements View.OnClickListener {
    public final MyDialog dialog;

    public DismissDialogClickListener2(RectificationEditDataActivity activity, MyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // The dialog is closed first, so the tracking call runs after the dismissal has been
        // requested.
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
