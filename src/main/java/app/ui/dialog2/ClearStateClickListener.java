/*
 * Handles a click by reopening the host fragment's edit dialog through the static showEditDialog
 * helper with Boolean.FALSE, and then reports the click to the analytics auto-track helper.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ClearStateClickListener implements View.OnClickListener {
    public final TranslateDialogFragment host;

    public ClearStateClickListener(TranslateDialogFragment host) {
        this.host = host;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        TranslateDialogFragment.showEditDialog(host, Boolean.FALSE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
