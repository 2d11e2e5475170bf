/*
 * Click handler that calls TranslateDialogFragment's static showEditDialog on the owning fragment
 * with Boolean.TRUE, then records the click for analytics.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EnableFlagClickListener implements View.OnClickListener {
    public final TranslateDialogFragment owner;

    public EnableFlagClickListener(TranslateDialogFragment translateDialogFragment) {
        this.owner = translateDialogFragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Every click passes the same TRUE value, and the listener holds no other state.
        TranslateDialogFragment.showEditDialog(this.owner, Boolean.TRUE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
