/*
 * Handles the confirm button of a MessageDialogFragment shown by SimulHomeActivity2. It finishes
 * the activity and then writes the activity's neverShowTips flag to PreferenceMgr, so the choice
 * made in the dialog is stored.
 */
package app.ui.listener;

import android.app.Dialog;

import app.ui.dialog2.MessageDialogFragment;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class ExitConfirmListener implements MessageDialogFragment.OnConfirmListener {
    public final SimulHomeActivity2 activity;

    public ExitConfirmListener(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void OnComfrim(Dialog dialog) {
        SimulHomeActivity2 activity = this.activity;
        Limit4UseListenner limit4UseListener = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // finish() does not clear the activity's fields, so neverShowTips is still readable on the
        // next lines.
        activity.finish();
        PreferenceMgr pm = PreferenceMgr.getInstance();
        boolean neverShowTips = activity.neverShowTips;
        pm.setNeverShowThisTips(neverShowTips);
    }
}
