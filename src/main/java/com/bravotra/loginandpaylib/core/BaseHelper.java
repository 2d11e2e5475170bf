/*
 * Shared plumbing for the login helpers. It holds the caller's LoginCallback, a countdown timer
 * and weak references to the current activity and a LoadingDialog. It reports login progress to
 * AppSession's loginState and to the analytics tracker. A login attempt calls setupTimeout first,
 * which fills activityRef and dialogRef and creates the timer, then calls showDialog and
 * startTimer. Completion paths call dismissDialog and cancelTimer, and onLoginSuccess caches the
 * login type and details before notifying the callback.
 */
package com.bravotra.loginandpaylib.core;

import callback.LoginTimer;
import dialog.DialogLauncher;
import app.login.dialog.LoadingDialog;
import listener.LoginCallback;
import listener.TimeoutListener;
import session.AppSession;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.bravotra.loginandpaylib.utils.AppContextHolder;
import com.bravotra.loginandpaylib.utils.LoginCache;
import com.google.gson.Gson;
import com.hudun.sensors.SensorsTrackerFactory;
import com.hudun.sensors.bean.HdContextProperties;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class BaseHelper extends AppCompatActivity {
    /**
     * Set by setupTimeout; while it is null, onLoginSuccess neither caches anything nor notifies
     * anyone.
     */
    public LoginCallback loginListener;
    /**
     * Created in setupTimeout as a LoginTimer; startTimer and cancelTimer do nothing while it is
     * null.
     */
    public CountDownTimer countDownTimer;
    /**
     * Weak references, so the helper does not keep the activity or the dialog alive. Both fields
     * are null until initDialog runs, and showDialog and dismissDialog call get() on them
     * directly, so initDialog must have run first.
     */
    public WeakReference<Activity> activityRef;
    public WeakReference<LoadingDialog> dialogRef;

    /**
     * Sets loginState's loading flag for loginType to z. It then sends an analytics event keyed by
     * the user's uid and tag str, whose text holds the current time, the request parameters str2
     * and t serialized to JSON by Gson. Nothing happens when loginState is null. Any exception
     * while building or sending, such as one from a null UserInfo, is printed and swallowed.
     */
    public <T> void trackApiRequest(boolean z, LoginType loginType, String str, String str2, T t) {
        if (AppSession.getInstance().loginState != null) {
            AppSession.getInstance().loginState.setLoading(loginType, z);
            UserInfo value = AppSession.getInstance().userInfoHolder.getValue();
            try {
                String valueOf = String.valueOf(value.getUid());
                String json = new Gson().toJson(t);
                // A new formatter is built on each call, so calls never share SimpleDateFormat
                // state; the default locale is used.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date date = new Date();
                String format = simpleDateFormat.format(date);
                StringBuilder sb = new StringBuilder();
                sb.append("时间：");
                sb.append(format);
                sb.append("\n请求参数：");
                sb.append(str2);
                sb.append("\n响应参数：");
                sb.append(json);
                SensorsTrackerFactory.getSensorsTracker().trackHdApiParam(valueOf, str, sb.toString(), new HdContextProperties());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Captures whichever activity AppContextHolder reports as current at call time and builds a
     * LoadingDialog on it; the dialog is not shown here.
     */
    public final void initDialog() {
        activityRef = new WeakReference<>(AppContextHolder.getInstance().getCurrentActivity());
        dialogRef = new WeakReference<>(new LoadingDialog(activityRef.get(), null));
    }

    public void onLoginSuccess(LoginType loginType, String principal, String nickName) {
        if (loginListener != null) {
            LoginCache.saveLoginType(loginType);
            LoginCache.saveLastLoginMsg(new LastLoginMsg(loginType, principal, nickName));
            loginListener.onSuccess();
        }
    }

    public void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    public void dismissDialog() {
        // Every link is checked because either weak reference may have been cleared, and a
        // finishing or destroyed activity cannot host a dismiss.
        if (activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed() && dialogRef.get() != null && dialogRef.get().isShowing()) {
            LoadingDialog loadingDialog = dialogRef.get();
            // Also checks the dialog's own hostActivity, which is tested separately from the
            // activity held in activityRef.
            if (loadingDialog.isShowing() && !loadingDialog.hostActivity.isDestroyed()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Must run before showDialog or dismissDialog, since initDialog is what fills activityRef and
     * dialogRef. The timer receives this helper and timeoutListener, and loginCallback becomes the
     * target of onLoginSuccess. Calling this again replaces the dialog, the timer and the
     * callback.
     */
    public void setupTimeout(TimeoutListener timeoutListener, LoginCallback loginCallback) {
        initDialog();
        countDownTimer = new LoginTimer(this, 5000L, 1000L, timeoutListener);
        loginListener = loginCallback;
    }

    public void showDialog() {
        // Shows the dialog only when the activity is alive and the dialog exists and is not
        // already showing, so repeated calls never show it twice.
        if (activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed() && dialogRef.get() != null && !dialogRef.get().isShowing()) {
            dialogRef.get().show();
        }
    }

    public void notifyLoginError(LoginType loginType) {
        if (AppSession.getInstance().loginState != null) {
            AppSession.getInstance().loginState.notifyError(loginType);
        }
    }

    public void showLoginDialog() {
        Activity currentActivity = AppContextHolder.getInstance().getCurrentActivity();
        DialogLauncher dialogLauncher = new DialogLauncher(currentActivity);
        dialogLauncher.show();
    }

    /**
     * Uses the same loginState gating and loading-flag update as trackApiRequest. The event text
     * is only the bracketed timestamp, a newline and the error detail str2.
     */
    public void reportError(boolean z, LoginType loginType, String str, String str2) {
        if (AppSession.getInstance().loginState != null) {
            AppSession.getInstance().loginState.setLoading(loginType, z);
            try {
                UserInfo value = AppSession.getInstance().userInfoHolder.getValue();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date date = new Date();
                String format = simpleDateFormat.format(date);
                String valueOf = String.valueOf(value.getUid());
                StringBuilder sb = new StringBuilder();
                sb.append("[");
                sb.append(format);
                sb.append("]\n");
                sb.append(str2);
                SensorsTrackerFactory.getSensorsTracker().trackHdApiParam(valueOf, str, sb.toString(), new HdContextProperties());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns an empty string for null. Otherwise it returns '[', the timestamp, ']' and a
     * newline, followed by the full printed stack trace.
     */
    public String formatStackTrace(Throwable exception) {
        if (exception == null) {
            return "";
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        exception.printStackTrace(printWriter);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        String format = simpleDateFormat.format(date);

        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(format);
        sb.append("]\n");
        // Appending the StringWriter adds its toString, which is everything printStackTrace wrote.
        sb.append(stringWriter);

        return sb.toString();
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
