/*
 * Handles a click by passing the host fragment's dialog and record to the view model's
 * closeAction, if one is set, and then reports the click to the analytics auto-track helper.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActionClickListener implements View.OnClickListener {
    public final TranslateDialogFragment host;

    public ActionClickListener(TranslateDialogFragment host) {
        this.host = host;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A null closeAction turns the click into a no-op, apart from the tracking call.
        if (host.viewModel.closeAction != null) {
            host.viewModel.closeAction.onAction(host.getDialog(), host.record);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
