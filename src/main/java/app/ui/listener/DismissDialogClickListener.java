/*
 * Closes the given dialog when a view is clicked, then reports the click to the Sensors Data
 * auto-track helper.
 */
package app.ui.listener;

import android.view.View;

import com.hd.rectificationlib.view.MyDialog;
import com.obrodex.audiototext.ui.activity.RectificationEditDataActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DismissDialogClickListener implements View.OnClickListener {
    public final MyDialog dialog;

    public DismissDialogClickListener(RectificationEditDataActivity rectificationEditDataActivity, MyDialog myDialog) {
        this.dialog = myDialog;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Tracking runs after the dismiss, so the click is reported once the dialog is already
        // closed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
