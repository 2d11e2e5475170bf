/*
 * Shared base for the login helpers below, holding the timeout timer, a weakly held loading
 * dialog, the page activity and the caller's AuthCallback. startCountdown must run before
 * showDialog or dismissDialog, because initDialog is what sets activity and dialogRef, and both
 * are dereferenced without null checks. The notify methods forward to the callback only when one
 * is set. showError shows a BindFailedDialog on whichever activity is on top of ActivityStack at
 * that moment.
 */
package app.login.ui2;

import android.app.Activity;
import android.os.CountDownTimer;

import app.login.callback3.AuthCallback;
import app.login.callback3.FinishListener;
import app.login.ui.ActivityStack;
import app.login.dialog.BindFailedDialog;
import app.login.dialog.LoadingDialog;

import java.lang.ref.WeakReference;

public abstract class BaseLoginHelper {
    /**
     * Null until startCountdown assigns a TimeoutTimer, so cancelTimer and startTimer do nothing
     * before then.
     */
    public CountDownTimer timer;
    /**
     * Held weakly, so get() can return null once the dialog is collected; showDialog and
     * dismissDialog then return quietly.
     */
    public WeakReference<LoadingDialog> dialogRef;
    public AuthCallback callback;
    public Activity activity;

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void startTimer() {
        if (timer != null) {
            timer.start();
        }
    }

    /**
     * A finishing or destroyed activity is skipped. The dialog's own activity is also checked
     * before dismissing.
     */
    public void dismissDialog() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialogRef.get() == null) {
            return;
        }
        if (dialogRef.get().isShowing() && !dialogRef.get().activity.isDestroyed()) {
            dialogRef.get().dismiss();
        }
    }
    public void showDialog() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialogRef.get() == null) {
            return;
        }
        if (!dialogRef.get().isShowing()) {
            dialogRef.get().show();
        }
    }
    public void notifySuccess(String avatarUrl, String nickName) {
        if (callback != null) {
            callback.onAuthSuccess(avatarUrl, nickName);
        }
    }

    public void notifyCancel() {
        if (callback != null) {
            callback.onCancel();
        }
    }

    //客户端通知服务端失败
    public void showError(String message) {

        // Reads the top activity at call time, not the stored activity, so the dialog lands on
        // whatever page is current.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        BindFailedDialog dialog = new BindFailedDialog(activity, message);
        dialog.show();
    }
    /**
     * Reports onRetry, the result used for errors and timeouts.
     */
    public void notifyFinish() {
        if (callback != null) {
            callback.onRetry();
        }
    }

    public final void initDialog() {
        activity = ActivityStack.getInstance().getTopActivity();
        LoadingDialog loadingDialog = new LoadingDialog(activity, null);
        dialogRef = new WeakReference<>(loadingDialog);
    }

    /**
     * Every call rebuilds the dialog for the current top activity and replaces both the timer and
     * the callback.
     */
    public void startCountdown(FinishListener listener, AuthCallback callback) {
        initDialog();
        timer = new TimeoutTimer(this,5000L,1000L,listener);
        this.callback = callback;
    }
}
