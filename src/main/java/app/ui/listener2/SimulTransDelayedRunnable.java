/*
 * Runnable that stops the fragment's recording, but only if its recording flag is still set. If
 * recording has already ended, the run has no effect.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

public final class SimulTransDelayedRunnable implements Runnable {
    public final SimulTransFragment fragment;

    public SimulTransDelayedRunnable(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }

    @Override
    public final void run() {
        SimulTransFragment simulTransFragment = this.fragment;
        if (simulTransFragment.recording) {
            simulTransFragment.stopRecording();
        }
    }
}
