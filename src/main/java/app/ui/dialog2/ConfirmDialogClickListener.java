/*
 * Handles the positive button of a message dialog fragment. It runs the optional positiveListener
 * from the fragment's params with the fragment's dialog, then cancels that dialog and reports the
 * click.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ConfirmDialogClickListener implements View.OnClickListener {
    public final MessageDialogFragment host;

    public ConfirmDialogClickListener(MessageDialogFragment host) {
        this.host = host;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MessageDialogFragment.OnConfirmListener listener = host.params.positiveListener;

        if (listener != null) {
            listener.OnComfrim(host.getDialog());
        }

        // The dialog is cancelled whether or not a listener was set.
        host.getDialog().cancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
