/*
 * Passes the host translate fragment's dialog and record to the view model's confirmAction when
 * one is set, then reports the click. Without a confirmAction, only the tracking call runs.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ShowDialogClickListener implements View.OnClickListener {
    public final TranslateDialogFragment host;

    public ShowDialogClickListener(TranslateDialogFragment host) {
        this.host = host;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (host.viewModel.confirmAction != null) {
            host.viewModel.confirmAction.onAction(host.getDialog(), host.record);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
