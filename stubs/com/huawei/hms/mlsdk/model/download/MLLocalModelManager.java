/*
 * STAND-IN for Huawei HMS ML Kit (on-device translation) / HMF tasks / AGConnect, which are not
 * served here and need Huawei services on the device. No translation model exists and none can be
 * downloaded: model queries answer an empty set, downloads and translations fail with
 * MLUnavailable, deleting a model succeeds (none stays on the device). Only the members the app calls exist.
 */
package com.huawei.hms.mlsdk.model.download;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLUnavailable;

import java.util.Collections;
import java.util.Set;

public class MLLocalModelManager {
    private static final MLLocalModelManager INSTANCE = new MLLocalModelManager();

    public static MLLocalModelManager getInstance() {
        return INSTANCE;
    }

    /** No model is on the device. */
    public <T> Task<Set<T>> getModels(Class<T> type) {
        return Task.forResult(Collections.<T>emptySet());
    }

    public Task<Void> downloadModel(Object model, MLModelDownloadStrategy strategy, MLModelDownloadListener listener) {
        return Task.forException(new MLUnavailable("model download"));
    }

    public Task<Void> deleteModel(Object model) {
        return Task.forResult(null);
    }
}
