/*
 * STAND-IN for Huawei HMS ML Kit (on-device translation) / HMF tasks / AGConnect, which are not
 * served here and need Huawei services on the device. A model download writes a small model file
 * into the app's files (ml_translate_models/<code>.model), reporting its progress; model queries list
 * those files; the local translator translates as the server stand-in does (ServerStandIn.translateText)
 * when the models of both languages are on the device (English always is), else fails with
 * MLUnavailable. Only the members the app calls exist.
 */
package com.huawei.hms.mlsdk.common;

/** Why a translation of this stand-in fails: a language's model is not on the device. */
public class MLUnavailable extends Exception {
    public MLUnavailable(String what) {
        super(what);
    }
}
