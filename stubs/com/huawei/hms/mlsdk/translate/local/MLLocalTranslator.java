/*
 * STAND-IN for Huawei HMS ML Kit (on-device translation) / HMF tasks / AGConnect, which are not
 * served here and need Huawei services on the device. A model download writes a small model file
 * into the app's files (ml_translate_models/<code>.model), reporting its progress; model queries list
 * those files; the local translator translates as the server stand-in does (ServerStandIn.translateText)
 * when the models of both languages are on the device (English always is), else fails with
 * MLUnavailable. Only the members the app calls exist.
 */
package com.huawei.hms.mlsdk.translate.local;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLUnavailable;
import com.huawei.hms.mlsdk.model.download.MLLocalModelManager;

public class MLLocalTranslator {
    private final MLLocalTranslateSetting setting;

    public MLLocalTranslator(MLLocalTranslateSetting setting) {
        this.setting = setting;
    }

    /** Translates as the server stand-in does when both languages' models are on the device; fails otherwise. */
    public Task<String> asyncTranslate(String text) {
        if (!MLLocalModelManager.isOnDevice(setting.sourceLangCode) || !MLLocalModelManager.isOnDevice(setting.targetLangCode)) {
            return Task.forException(new MLUnavailable(
                    "offline translation " + setting.sourceLangCode + "->" + setting.targetLangCode + " (model not downloaded)"));
        }
        return Task.forResult(standin.ServerStandIn.translateText(text, setting.targetLangCode));
    }

    public void stop() {
    }
}
