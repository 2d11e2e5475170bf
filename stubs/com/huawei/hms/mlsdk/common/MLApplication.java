/*
 * STAND-IN for Huawei HMS ML Kit (on-device translation) / HMF tasks / AGConnect, which are not
 * served here and need Huawei services on the device. No translation model exists and none can be
 * downloaded: model queries answer an empty set, downloads and translations fail with
 * MLUnavailable. Only the members the app calls exist.
 */
package com.huawei.hms.mlsdk.common;

public class MLApplication {
    private static final MLApplication INSTANCE = new MLApplication();
    private String apiKey;

    public static MLApplication getInstance() {
        return INSTANCE;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
