/*
 * Confirm handler for a message dialog that finishes the SimulTransFragment's host activity and
 * stores a never-show-tips flag keyed by the fragment's REQUEST_CODE.
 */
package app.ui.listener2;

import android.app.Dialog;

import app.ui.dialog2.MessageDialogFragment;
import com.hd.trans.network.PreferenceMgr;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

public final class SimulTransDialogCallback implements MessageDialogFragment.OnConfirmListener {
    public final SimulTransFragment fragment;

    public SimulTransDialogCallback(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }

    @Override
    public final void OnComfrim(Dialog dialog) {
        SimulTransFragment fragment = this.fragment;
        // The dialog argument is unused; the activity is finished first and the preference is
        // written right after, in the same call.
        fragment.requireBaseActivity().finish();
        PreferenceMgr.getInstance().setNeverShowThisTips(fragment.REQUEST_CODE);
    }
}
