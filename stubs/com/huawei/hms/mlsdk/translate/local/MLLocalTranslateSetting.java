/*
 * STAND-IN for Huawei HMS ML Kit (on-device translation) / HMF tasks / AGConnect, which are not
 * served here and need Huawei services on the device. No translation model exists and none can be
 * downloaded: model queries answer an empty set, downloads and translations fail with
 * MLUnavailable. Only the members the app calls exist.
 */
package com.huawei.hms.mlsdk.translate.local;

public class MLLocalTranslateSetting {
    public final String sourceLangCode;
    public final String targetLangCode;

    private MLLocalTranslateSetting(String source, String target) {
        sourceLangCode = source;
        targetLangCode = target;
    }

    public static class Factory {
        private String source;
        private String target;

        public Factory setSourceLangCode(String code) {
            source = code;
            return this;
        }

        public Factory setTargetLangCode(String code) {
            target = code;
            return this;
        }

        public MLLocalTranslateSetting create() {
            return new MLLocalTranslateSetting(source, target);
        }
    }
}
