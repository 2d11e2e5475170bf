/*
 * Runnable that scrolls the simultaneous translation fragment's scroll view to its end.
 */
package app.audio.main.ui.fragment;

import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

import app.ui.binding5.FragmentSimulTransBinding;
import app.ui.fragment.BaseBindingFragment;

public final class SimulTransScrollToBottomTask implements Runnable {
    public final SimulTransFragment fragment;

    @Override
    public final void run() {
        // 130 is View.FOCUS_DOWN, so fullScroll jumps to the bottom of the content; the binding
        // must exist when this runs.
        BaseBindingFragment fragment = this.fragment;
        ((FragmentSimulTransBinding) fragment.mDataBinding).scrollView.fullScroll(130);
    }

    public SimulTransScrollToBottomTask(SimulTransFragment fragment) {
        this.fragment = fragment;
    }
}
