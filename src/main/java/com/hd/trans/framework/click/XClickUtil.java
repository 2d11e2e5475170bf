package com.hd.trans.framework.click;

import android.view.View;

/** Drops a second click on the same view that comes within the interval. */
public final class XClickUtil {
    public static final int INTERVAL_MILLIS = 1000;

    private static int lastViewId = View.NO_ID;
    private static long lastClickTime;

    private XClickUtil() {
    }

    public static boolean isFastDoubleClick(View view, int intervalMillis) {
        return isFastDoubleClick(view, (long) intervalMillis);
    }

    /** True when the same view was clicked less than intervalMillis ago. */
    public static synchronized boolean isFastDoubleClick(View view, long intervalMillis) {
        int id = view == null ? View.NO_ID : view.getId();
        long now = System.currentTimeMillis();
        boolean fast = id == lastViewId && now - lastClickTime < intervalMillis;
        lastViewId = id;
        lastClickTime = now;
        return fast;
    }
}
