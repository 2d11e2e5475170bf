/*
 * Replays a click on the OCR preview fragment's top divider view, for posting as a deferred task.
 */
package app.ui.listener2;

import app.ui.binding5.MainLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

import com.obrodex.audiototext.ui.fragment.OCRResultPreViewFragment;

public final class OCRResultPreViewRunnable implements Runnable {
    public final OCRResultPreViewFragment fragment;

    public OCRResultPreViewRunnable(OCRResultPreViewFragment oCRResultPreViewFragment) {
        this.fragment = oCRResultPreViewFragment;
    }

    @Override
    public final void run() {
        OCRResultPreViewFragment oCRResultPreViewFragment = this.fragment;
        // Throws at once if no fragment was captured.
        Intrinsics.checkNotNullParameter(oCRResultPreViewFragment, "this$0");
        ((MainLayoutBinding) oCRResultPreViewFragment.binding).dividerTop.performClick();
    }
}
