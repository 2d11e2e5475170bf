/* Stand-in for Tencent's X5 web core SDK (com.tencent.smtt, TBS): progress of the core download. */
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int result);

    void onInstallFinish(int result);

    void onDownloadProgress(int progress);
}
