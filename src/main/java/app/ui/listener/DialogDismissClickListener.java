/*
 * Click handler that dismisses one dialog and then reports the click to the Sensors analytics
 * tracker.
 */
package app.ui.listener;

import android.view.View;

import com.hd.rectificationlib.view.MyDialog;
import com.obrodex.audiototext.ui.activity.RectificationEditDataActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogDismissClickListener implements View.OnClickListener {
    public final MyDialog dialog;

    /**
     * The activity argument is not stored. Only the dialog is kept for the click.
     */
    public DialogDismissClickListener(RectificationEditDataActivity activity, MyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
