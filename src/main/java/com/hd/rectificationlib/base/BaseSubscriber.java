/*
 * Observer base class that shows a non-cancelable loading dialog over the top activity while a
 * request runs, and dismisses it when the stream completes or fails. If there is no network at
 * subscription time, it disposes the stream immediately so that no request is made. Subclasses
 * override onNext and call super to keep the Gson snapshot of the result.
 */
package com.hd.rectificationlib.base;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import android.app.Activity;

import com.google.gson.Gson;
import com.hd.rectificationlib.R;
import com.hd.rectificationlib.util.NetworkUtil;
import com.hd.rectificationlib.view.MyDialog;

public class BaseSubscriber<T> implements Observer<T> {
    /**
     * Last result serialised to JSON by onNext. It stays empty until a subclass calls
     * super.onNext.
     */
    private String stringjson = "";
    /**
     * Stays null when the network check fails, which is why both dismiss paths test it first.
     */
    private MyDialog loadingDialog = null;

    @Override
    public void onComplete() {
        // Dismisses on completion only. A subclass that overrides onError without calling super
        // leaves the dialog open after a failure.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (loadingDialog != null){
            loadingDialog.dismiss();

        }
    }

    @Override
    public void onNext(T result) {
        // A new Gson instance on each item. The snapshot is only kept and never read in this
        // class.
        stringjson = new Gson().toJson(result);
    }

    @Override
    public void onSubscribe(Disposable jf) {
        // The dialog's host is the last activity recorded by ActivityStackManager, not the
        // caller's own activity.
        Activity topActivity = ActivityStackManager.getInstance().getLastActivity();
        if (NetworkUtil.checkNet(topActivity)) {
            loadingDialog = new MyDialog(topActivity, R.style.Rectification_loading_dialog);
            loadingDialog.setContentView(R.layout.rectification_dialog_loading_layout);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        } else {
            // Disposing here cancels the request before it starts, so neither onNext, onError nor
            // onComplete follows.
            jf.dispose();
        }
    }
}
