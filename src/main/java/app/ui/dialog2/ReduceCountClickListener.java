/*
 * Click handler that closes a ReNewVipDialog, then lowers the stored login count by one in
 * Preferences before reporting the click to Sensors Data.
 */
package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.dialog.ReNewVipDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ReduceCountClickListener implements View.OnClickListener {
    public final ReNewVipDialog dialog;

    public ReduceCountClickListener(ReNewVipDialog reNewVipDialog) {
        this.dialog = reNewVipDialog;
    }

    @Override
    public final void onClick(View view) {
        ReNewVipDialog reNewVipDialogBase = this.dialog;
        int i = ReNewVipDialog.initialCount;
        reNewVipDialogBase.closeDialog();
        // For example, a stored count of 3 becomes 2, and a count of 0 becomes -1, since no lower
        // bound is applied.
        int count = Preferences.INSTANCE.getLoginCount() - 1;
        Preferences.INSTANCE.setLoginCount(count);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
