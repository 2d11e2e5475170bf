package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

/**
 * Stand-in for the Sensors Analytics web view hook, called next to each {@code loadUrl} of the
 * app's web views (the callers load the page themselves). No analytics runs here: the hook
 * injects no script bridge and records nothing.
 */
public final class JSHookAop {
    private JSHookAop() {
    }

    public static void loadUrl(View webView, String url) {
    }
}
