/*
 * STAND-IN for Huawei HMS ML Kit (on-device translation) / HMF tasks / AGConnect, which are not
 * served here and need Huawei services on the device. A model download writes a small model file
 * into the app's files (ml_translate_models/<code>.model), reporting its progress; model queries list
 * those files; the local translator translates as the server stand-in does (ServerStandIn.translateText)
 * when the models of both languages are on the device (English always is), else fails with
 * MLUnavailable. Only the members the app calls exist.
 */
package com.huawei.agconnect.config;

import android.content.Context;

/** The app's AGConnect settings (agconnect-services.json); there is none here, so every key reads "". */
public class AGConnectServicesConfig {
    private AGConnectServicesConfig() {
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        com.huawei.hms.mlsdk.common.MLApplication.getInstance().setAppContext(context.getApplicationContext());
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return "";
    }
}
