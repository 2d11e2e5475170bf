/*
 * Runnable that scrolls the simultaneous-interpretation screen's scroll view all the way down.
 */
package app.ui.listener;

import android.widget.ScrollView;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToBottomTask implements Runnable {

    public final SimulHomeActivity2 activity;

    public ScrollToBottomTask(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SimulHomeActivity2 activity = this.activity;
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // fullScroll(FOCUS_DOWN) targets the very end of the content rather than the next page,
        // and it also tries to focus the bottom-most focusable child.
        activity.getBinding().scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
