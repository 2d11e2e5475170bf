/*
 * Smooth scroller for RecyclerView that takes its scroll speed from a shared static setting and
 * its vertical snap from the constructor.
 */
package app.ui.scroll;

import androidx.recyclerview.widget.LinearSmoothScroller;

import android.content.Context;
import android.util.DisplayMetrics;

public class TopSnapScroller extends LinearSmoothScroller {

    /**
     * Shared by all instances; unset it is 0, which gives zero time per pixel.
     */
    public static float millisPerInch;
    public int snapPreference;

    public TopSnapScroller(Context context, int snapPreference) {
        super(context);
        this.snapPreference = snapPreference;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // For example, 25 ms per inch at 160 dpi gives 25 / 160 = 0.15625 ms per pixel.
        return millisPerInch / displayMetrics.densityDpi;
    }

    @Override
    public int getVerticalSnapPreference() {
        // Takes LinearSmoothScroller values such as SNAP_TO_START.
        return snapPreference;
    }
}
