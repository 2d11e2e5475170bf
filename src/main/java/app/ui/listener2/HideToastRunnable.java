/*
 * Hides the fragment's toast at once and first removes its pending tipHideTask from the fragment's
 * handler, so that delayed hide no longer runs later against a toast that is already hidden.
 */
package app.ui.listener2;

import android.os.Handler;

import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

import com.obrodex.audiototext.utils.CommonUtils;

public final class HideToastRunnable
implements Runnable {
    public final SimulTransFragment fragment;

    public HideToastRunnable(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }

    @Override
    public final void run() {
        SimulTransFragment simulTransFragment = this.fragment;
        Handler handler = simulTransFragment.handler;
        handler.removeCallbacks(simulTransFragment.tipHideTask);
        CommonUtils.setVisible(simulTransFragment.mDataBinding.tvToast, false);
    }
}
