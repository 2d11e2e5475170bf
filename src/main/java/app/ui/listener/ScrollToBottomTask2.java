/*
 * Runnable that scrolls the SimulHomeActivity2 scroll view to its bottom with
 * fullScroll(FOCUS_DOWN).
 */
package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

public final class ScrollToBottomTask2 implements Runnable {
    public final SimulHomeActivity2 activity;


    @Override
    public final void run() {
        final SimulHomeActivity2 simulHomeActivity = this.activity;
        Intrinsics.checkNotNullParameter(simulHomeActivity, "this$0");
        // When posted, it runs after the work queued before it, so the scroll can reach the bottom
        // of newly added content.
        simulHomeActivity.getDataBinding().scrollView.fullScroll(View.FOCUS_DOWN);
    }

    public ScrollToBottomTask2(SimulHomeActivity2 activity) {
        this.activity = activity;
    }
}
