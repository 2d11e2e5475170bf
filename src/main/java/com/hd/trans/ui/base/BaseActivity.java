package com.hd.trans.ui.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hd.trans.framework.tools.HuDunEvent;

import app.trans.core.util.PermissionHelper2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the SDK's screens. onCreate sets the layout of getLayoutId() (0 = none), then calls
 * init(..) and initView(..) and initData(..) for the subclass to fill in. The screen receives the
 * SDK's HuDunEvents (onHuDunEvent) while it exists; streams composed with bindToLifecycle() end
 * when it is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private final PublishSubject<Boolean> destroyed = PublishSubject.create();
    private ProgressDialog loadingDialog;
    private CountDownTimer loadingTimer;
    /** Main-thread handler of the screen; its pending posts are dropped in cancelTasks(). */
    protected final Handler mXHandler = new Handler(Looper.getMainLooper());
    protected final PermissionHelper2 mPermissionHelper = new PermissionHelper2();

    public abstract int getLayoutId();

    public void init(Bundle savedInstanceState) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    /** False keeps the screen open on Back. */
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        APP.init(getApplicationContext());
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        init(savedInstanceState);
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHuDunEvent(HuDunEvent<?> event) {
    }

    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(destroyed);
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String message) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Loading dialog that the timer ends when it runs out (the timer's own onFinish decides what
     * follows) and that Back cancels through cancelListener.
     */
    public void showLoading(String message, CountDownTimer timeoutTimer, DialogInterface.OnCancelListener cancelListener) {
        showLoading(message);
        if (loadingDialog == null || isFinishing()) {
            return;
        }
        loadingDialog.setCancelable(cancelListener != null);
        loadingDialog.setOnCancelListener(cancelListener);
        if (loadingTimer != null) {
            loadingTimer.cancel();
        }
        loadingTimer = timeoutTimer;
        if (timeoutTimer != null) {
            timeoutTimer.start();
        }
    }

    /** Stops what the screen still has running: the loading timeout and pending posts. */
    public void cancelTasks() {
        if (loadingTimer != null) {
            loadingTimer.cancel();
            loadingTimer = null;
        }
        mXHandler.removeCallbacksAndMessages(null);
    }

    public void hideLoading() {
        if (loadingTimer != null) {
            loadingTimer.cancel();
            loadingTimer = null;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        if (isBackEnabled()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        cancelTasks();
        hideLoading();
        EventBus.getDefault().unregister(this);
        destroyed.onNext(true);
        super.onDestroy();
    }
}
