/*
 * Adapts an RxJava observer of download progress so subclasses receive the latest DownloadInfo
 * when the stream completes, and failures through onError; the Disposable is stored in the public
 * field d so callers can cancel.
 */
package com.hd.trans.network.component;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import com.hd.trans.network.bean.DownloadInfo;

public abstract class DownLoadObserver implements Observer<DownloadInfo> {
    public Disposable d;
    public DownloadInfo downloadInfo;


    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
    }

    @Override
    public void onNext(DownloadInfo o) {
        // Each emission replaces the previous one, so completion reports only the latest, or null
        // when nothing was emitted.
        downloadInfo = o;
    }

    /**
     * 下载成功
     */
    public abstract void onComplete(DownloadInfo downloadInfo);

    @Override
    public void onComplete() {
        onComplete(downloadInfo);
    }

    /**
     * 下载失败
     */
    @Override
    public abstract void onError(Throwable e);
}
