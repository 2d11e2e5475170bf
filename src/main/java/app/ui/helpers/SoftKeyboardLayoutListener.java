/*
 * Global layout listener that resizes a view around the soft keyboard. On each layout pass it
 * measures the visible window frame. When that height changes, it sets the adjuster's layout
 * height to either the visible height or the full root height, then requests a new layout. It
 * reads and writes the adjuster's root, layoutParams and previousHeight.
 */
package app.ui.helpers;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

public final class SoftKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SoftKeyboardAdjuster owner;

    public SoftKeyboardLayoutListener(SoftKeyboardAdjuster adjuster) {
        this.owner = adjuster;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        SoftKeyboardAdjuster adjuster = this.owner;
        Intrinsics.checkNotNullParameter(adjuster, "this$0");
        Rect rect = new Rect();
        adjuster.root.getWindowVisibleDisplayFrame(rect);
        int i = rect.bottom - rect.top;
        // Comparing with previousHeight skips layout passes where nothing changed, so
        // requestLayout does not loop.
        if (i != adjuster.previousHeight) {
            int height = adjuster.root.getRootView().getHeight();
            // The root view height minus the visible height is the part of the window that is
            // covered.
            int i2 = height - i;
            // a hidden part larger than a quarter of the screen is taken as the soft keyboard
            if (i2 > height / 4) {
                // For example, a root height of 2000 with 1200 visible leaves 800 covered, which
                // is more than 500, so the height becomes 1200; with 1900 visible it stays 2000.
                adjuster.layoutParams.height = height - i2;
            } else {
                adjuster.layoutParams.height = height;
            }
            adjuster.root.requestLayout();
            adjuster.previousHeight = i;
        }
    }
}
