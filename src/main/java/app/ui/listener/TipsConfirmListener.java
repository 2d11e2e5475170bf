/*
 * Confirm listener for the tips dialog that stores, in the shared preference manager, the choice
 * to never show the activity's current tipsType again. It then dismisses the activity's tipsDialog
 * if one is held; the preference is saved even when no dialog is set.
 */
package app.ui.listener;

import android.app.Dialog;

import com.hd.trans.network.PreferenceMgr;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

import app.ui.dialog2.MessageDialogFragment;
import app.ui.dialog.BaseDialogFragment;

final public class TipsConfirmListener implements MessageDialogFragment.OnConfirmListener {
    public final SimulHomeActivity2 activity;

    public TipsConfirmListener(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void OnComfrim(Dialog dialog) {
        PreferenceMgr.getInstance().setNeverShowThisTips(activity.tipsType);
        BaseDialogFragment tipsDialog = activity.tipsDialog;
        if (tipsDialog != null) {
            tipsDialog.dismiss();
        }
    }
}
