/*
 * Runs on confirm of a tips dialog. It stores a never-show flag in PreferenceMgr under the
 * SimulTransFragment's REQUEST_CODE, then dismisses the fragment's tipsDialog.
 */
package app.ui.listener2;

import android.app.Dialog;

import com.hd.trans.network.PreferenceMgr;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import app.ui.dialog2.MessageDialogFragment.OnConfirmListener;

public final class TipsDialogConfirmListener implements OnConfirmListener {
    public final SimulTransFragment fragment;

    public TipsDialogConfirmListener(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }

    @Override
    public final void OnComfrim(Dialog dialog) {
        SimulTransFragment this_run = this.fragment;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        // The preference is written before dismissal, so the choice is kept even when tipsDialog
        // is null.
        PreferenceMgr.getInstance().setNeverShowThisTips(this_run.REQUEST_CODE);
        DialogFragment baseDialogFragment = this_run.tipsDialog;
        // A null tipsDialog skips the dismiss call.
        if (baseDialogFragment != null) {
            baseDialogFragment.dismiss();
        }
    }
}
