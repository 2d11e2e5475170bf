/*
 * STAND-IN for Huawei HMS ML Kit (on-device translation) / HMF tasks / AGConnect, which are not
 * served here and need Huawei services on the device. A model download writes a small model file
 * into the app's files (ml_translate_models/<code>.model), reporting its progress; model queries list
 * those files; the local translator translates as the server stand-in does (ServerStandIn.translateText)
 * when the models of both languages are on the device (English always is), else fails with
 * MLUnavailable. Only the members the app calls exist.
 */
package com.huawei.hms.mlsdk.common;

public class MLApplication {
    private static final MLApplication INSTANCE = new MLApplication();
    private String apiKey;
    private android.content.Context appContext;

    public static MLApplication getInstance() {
        return INSTANCE;
    }

    public String getApiKey() {
        return apiKey;
    }

    /** The app's context, which AGConnect hands on when the app reads its configuration. */
    public android.content.Context getAppContext() {
        return appContext;
    }

    public void setAppContext(android.content.Context context) {
        appContext = context;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
