/*
 * Reads the context's current display metrics, so the values follow its present orientation and
 * configuration.
 */
package com.hd.trans.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/** Size of the screen in pixels. */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
