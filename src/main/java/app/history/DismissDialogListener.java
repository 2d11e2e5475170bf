/*
 * Closes the dialog on any button press, then reports the dialog and the pressed button index to
 * the Sensors Data auto-tracking helper.
 */
package app.history;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DismissDialogListener implements android.content.DialogInterface.OnClickListener {

    @SensorsDataInstrumented
    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
