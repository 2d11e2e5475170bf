/*
 * Runnable that sets the SimulTransFragment's textLabelFive view to GONE so it stops taking layout
 * space; because it touches a view, it must run on the UI thread.
 */
package app.ui.listener2;

import android.view.View;

import app.ui.binding5.FragmentSimulTransBinding;

import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

public final class HideLoadingRunnable implements Runnable {

    public final SimulTransFragment fragment;

    public HideLoadingRunnable(SimulTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mDataBinding.textLabelFive.setVisibility(View.GONE);
    }
}
