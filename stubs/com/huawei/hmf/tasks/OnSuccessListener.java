/*
 * STAND-IN for Huawei HMS ML Kit (on-device translation) / HMF tasks / AGConnect, which are not
 * served here and need Huawei services on the device. No translation model exists and none can be
 * downloaded: model queries answer an empty set, downloads and translations fail with
 * MLUnavailable. Only the members the app calls exist.
 */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
