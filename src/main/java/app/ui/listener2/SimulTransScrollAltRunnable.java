/*
 * Runnable that scrolls the SimulTransFragment's scrollContainer to its bottom with
 * fullScroll(FOCUS_DOWN). The fragment's binding must be non-null when it runs.
 */
package app.ui.listener2;

import android.view.View;

import app.ui.binding5.FragmentSimulTransBinding;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

public final class SimulTransScrollAltRunnable implements Runnable {
    public final SimulTransFragment fragment;

    public SimulTransScrollAltRunnable(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }

    @Override
    public final void run() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.binding.scrollContainer.fullScroll(View.FOCUS_DOWN);
    }
}
