package com.hd.trans.network.component;

import com.hd.trans.share.DownloadArg;

/**
 * Progress of a file (picture/document) translation task: created (task id), its state on the
 * server, the result files downloaded, and the translated text of a part when the task delivers
 * one.
 */
public interface FileTranslateCallback {
    void startTranslate();

    void onTaskId(String taskId);

    void onTaskStatus(String status, long estimatedTime, int pendingCount, int progress);

    void onTranslateCompleted(String sourceFileAbsPath, String subTargetFilePath, String subSourceLanguageCode,
                              String subTargetLanguageCode, boolean isFinish);

    void onTranslateFailed(int code, String msg);

    default void onDownloadStart(DownloadArg downloadArg) {
    }

    void onDownloadProgress(DownloadArg downloadArg, int percent);

    void onDownloadComplete(DownloadArg downloadArg);

    void onDownloadError(DownloadArg downloadArg);
}
