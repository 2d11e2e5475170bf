/*
 * Stand-in for Tencent's X5 web core SDK (com.tencent.smtt, TBS). The X5 core is a download of
 * the maker's that can't be had here: it is never installed, so initialisation ends at once with
 * the view init failed (pages use the system WebView) and no download progress is reported.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

import com.tencent.smtt.utils.TbsLogClient;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean success);
    }

    private static final Map<String, Object> settings = new HashMap<>();
    private static boolean downloadWithoutWifi;
    private static TbsLogClient logClient;
    private static TbsListener listener;

    public static boolean isTbsCoreInited() {
        return false;
    }

    public static void initTbsSettings(Map<String, Object> map) {
        settings.putAll(map);
    }

    public static void setDownloadWithoutWifi(boolean allowed) {
        downloadWithoutWifi = allowed;
    }

    public static void setTbsLogClient(TbsLogClient client) {
        logClient = client;
    }

    public static void setTbsListener(TbsListener tbsListener) {
        listener = tbsListener;
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (logClient != null) logClient.writeLog("X5 core not available; using the system WebView");
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
