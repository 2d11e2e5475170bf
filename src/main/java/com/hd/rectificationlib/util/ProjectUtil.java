package com.hd.rectificationlib.util;

import com.hd.rectificationlib.config.AppConfig;

import java.util.HashMap;
import java.util.Map;

/** Request parameters and tap guard of the library. */
public class ProjectUtil {
    private static final long CLICK_INTERVAL_MS = 500;
    private static long lastClick;

    /** The request's own fields plus the server-time stamp (seconds, local clock + offset). */
    public static Map<String, Object> initParam(Map<String, Object> map) {
        Map<String, Object> params = new HashMap<>(map);
        params.put("timestamp", System.currentTimeMillis() / 1000 + AppConfig.getTimeDifference());
        return params;
    }

    /** False for a tap within 500 ms of the last accepted one. */
    public static synchronized boolean isNotFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick < CLICK_INTERVAL_MS) return false;
        lastClick = now;
        return true;
    }
}
