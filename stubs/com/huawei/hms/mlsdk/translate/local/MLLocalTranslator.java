/*
 * STAND-IN for Huawei HMS ML Kit (on-device translation) / HMF tasks / AGConnect, which are not
 * served here and need Huawei services on the device. No translation model exists and none can be
 * downloaded: model queries answer an empty set, downloads and translations fail with
 * MLUnavailable. Only the members the app calls exist.
 */
package com.huawei.hms.mlsdk.translate.local;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLUnavailable;

public class MLLocalTranslator {
    private final MLLocalTranslateSetting setting;

    public MLLocalTranslator(MLLocalTranslateSetting setting) {
        this.setting = setting;
    }

    /** Fails: no translation model is on the device. */
    public Task<String> asyncTranslate(String text) {
        return Task.forException(new MLUnavailable(
                "offline translation " + setting.sourceLangCode + "->" + setting.targetLangCode));
    }

    public void stop() {
    }
}
