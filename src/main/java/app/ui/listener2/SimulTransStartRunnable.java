/*
 * Runnable that shows the fragment's auto-stop tips popup each time it runs, getting it as a
 * MenuPopup from autoStopTipsDialog.getValue().
 */
package app.ui.listener2;

import app.ui.dialog2.MenuPopup;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

public final class SimulTransStartRunnable implements Runnable {
    public final SimulTransFragment fragment;

    public SimulTransStartRunnable(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }

    @Override
    public final void run() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        ((MenuPopup) this.fragment.autoStopTipsDialog.getValue()).show();
    }
}
