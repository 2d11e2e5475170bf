/*
 * Right-button handler for ToggleHolder that passes the fragment's dialog to params.positiveAction
 * when one is set, then dismisses the fragment and logs the click.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class checkVipAccess implements View.OnClickListener {
    public final ToggleHolder owner;

    public checkVipAccess(ToggleHolder toggleHolder) {
        this.owner = toggleHolder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ToggleHolder toggleHolder = this.owner;
        // params is read without a check, which depends on the button being wired only after
        // onCreateView found params non-null.
        ToggleHolder.OnConfirmListener positiveAction = toggleHolder.params.positiveAction;
        if (positiveAction != null) {
            positiveAction.OnComfrim(toggleHolder.getDialog());
        }
        // The fragment is dismissed whether or not an action was set.
        this.owner.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
