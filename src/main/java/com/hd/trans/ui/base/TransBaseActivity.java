/*
 * Abstract base activity that sets up shared helpers in onCreate and then runs a fixed template:
 * an optional permission request, layout inflation, initView, then initData, with teardown
 * mirrored in onDestroy. Subclasses supply the layout id and the init, permission and release
 * hooks. Returning 0 from getLayoutId skips inflation and both init hooks. The shared Handler and
 * the lastStartTime field link the loading methods, so a loading view can be kept on screen for at
 * least one second before hideLoadingDelayed removes it. A bottom dialog shows rows for the denied
 * permissions and lets the user retry the request.
 */
package com.hd.trans.ui.base;

import app.trans.core.base.callback.HideCallback;
import app.trans.core.base.helper.ActivityHelper;
import com.bravotra.loginandpaylib.core.BaseHelper;
import app.trans.core.base.helper.CountdownTask;
import app.trans.core.base.helper.LoadingManager;
import app.trans.core.base.helper.LoadingRequest;
import permission.PermissionCallback;
import app.trans.core.base.view.LoadingView;
import app.trans.core.util.PermissionHelper2;

import android.Manifest;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hd.trans.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * 描述 翻译基类
 */
public abstract class TransBaseActivity extends RxAppCompatActivity {

    /**
     * Taken from the runtime class in the constructor, so each subclass gets its own simple name
     * rather than the base class name.
     */
    public String simpleName;

    //延迟执行handle
    public Handler handler;

    /**
     * Set in onCreate only when a layout is inflated and refreshed by onNewIntent; it stays null
     * when getLayoutId returns 0.
     */
    public Intent intent;

    public LoadingManager loadingManager;
    public PermissionHelper2 permissionManager;
    public ActivityHelper activityHelper;
    public long lastStartTime = 0; // 记录开始时间


    public TransBaseActivity() {
        simpleName = getClass().getSimpleName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fills the shared context only when nothing has set it yet, so an activity started before
        // TransInit was built still gives TransInit's static getters a context.
        if (TransInit.getTransApplicationContext() == null) {
            TransInit.setTransApplicationContext(getApplicationContext());
        }
        super.onCreate(savedInstanceState);

        // Created on every onCreate from the support fragment manager; showPermissionTipDialog
        // uses it to list denied permissions and to retry the request.
        permissionManager = new PermissionHelper2(getSupportFragmentManager());

        // Keeps an existing handler, so a subclass may assign its own before calling
        // super.onCreate.
        if (handler == null) {
            handler = new Handler();
        }

        activityHelper = new ActivityHelper(this);
        loadingManager = new LoadingManager(this);
        new BaseHelper();


        // Runs before setContentView, so requestPermissions cannot rely on views created in
        // initView.
        if (needRequestPermission()) {
            requestPermissions();
        }

        // A layout id of 0 means the subclass builds its UI itself: the intent field,
        // setContentView, initView and initData are all skipped.
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            intent = getIntent();
            setContentView(layoutId);
            initView();
            initData(savedInstanceState);
        }
    }

    /**
     * 是否需要申请权限
     */
    public boolean needRequestPermission() {
        // Default false; a subclass that returns true gets requestPermissions in onCreate and
        // releasePermissions in onDestroy.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops every pending task and message, including a delayed hide posted by
            // hideLoadingDelayed, so none of them runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        // dismissLoading passes immediate=true, so the loading view is removed at once instead of
        // waiting out its minimum time.
        dismissLoading();
        if (needRequestPermission()) {
            releasePermissions();
        }
        releaseResources();
    }

    // 页面布局id
    public abstract int getLayoutId();

    // 初始化view
    public abstract void initView();

    // 释放资源
    public abstract void releaseResources();

    // 初始化数据
    public abstract void initData(Bundle savedInstanceState);

    // =========================== 权限相关 ===========================
    public abstract void releasePermissions();

    // 需要申请的权限
    public abstract void requestPermissions();

    /**
     * 显示权限申请弹窗
     *
     * @param permissions 权限参数
     * @param type        重试申请权限时传入的类型
     * @param callback    弹窗点击回调
     */
    public void showPermissionTipDialog(String[] permissions, int type, PermissionCallback callback) {
        final Dialog dialog = new Dialog(this, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.permission_tip_layout, null);
        LinearLayout xiangjiLayout = view.findViewById(R.id.xiangji);
        LinearLayout yuyinLayout = view.findViewById(R.id.maikefeng);
        LinearLayout cunchuLayout = view.findViewById(R.id.cunchu);
        // Only denied permissions reveal a row. RECORD_AUDIO shows the maikefeng row, CAMERA shows
        // the xiangji row, and any other permission shows the cunchu row, so several other
        // permissions still show that single row.
        List<String> deniedPermissions = permissionManager.getDeniedPermissions((Context) this, permissions);
        for (String deniedPermission : deniedPermissions) {
            if (deniedPermission.equals(Manifest.permission.RECORD_AUDIO)) {
                yuyinLayout.setVisibility(View.VISIBLE);
            } else if (deniedPermission.equals(Manifest.permission.CAMERA)) {
                xiangjiLayout.setVisibility(View.VISIBLE);
            } else {
                cunchuLayout.setVisibility(View.VISIBLE);
            }
        }
        TextView retry = (TextView) view.findViewById(R.id.retry);
        ImageView close = (ImageView) view.findViewById(R.id.close);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Retry reuses the same type, permissions and callback, so the callback sees the
                // retried request as it would the first one.
                permissionManager.requestPermissions(type, permissions, callback);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        //设置dialog在屏幕底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置dialog的宽度为屏幕宽度的90%
        int width1 = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Width is 90% of the full display width taken from system resources; for example, 1080 px
        // becomes 972 px after truncation to int.
        int width2 = (int) (width1 * 0.9);
        lp.width = width2;
        dialog.getWindow().setAttributes(lp);
    }

    // =========================== 加载相关 ===========================
    /**
     * 显示默认加载loading
     */
    @Nullable
    public LoadingView showDefaultLoading() {
        // Stamps the start time against which hideLoadingDelayed measures the one-second minimum.
        lastStartTime = SystemClock.elapsedRealtime();
        return loadingManager.showDefaultLoading(null, null);
    }

    /**
     * 显示加载loading
     *
     * @param loadingTip     提示文字
     * @param countdownTask  倒计时任务
     * @param loadingRequest 请求
     */
    public LoadingView showLoading(String loadingTip, CountdownTask countdownTask, LoadingRequest loadingRequest) {
        lastStartTime = SystemClock.elapsedRealtime();
        return loadingManager.showLoading(loadingTip, countdownTask, loadingRequest);
    }

    /**
     * 隐藏加载loading
     */
    public void dismissLoading() {
        // Passes immediate=true, so it bypasses the one-second minimum and hides at once.
        hideLoadingDelayed(true, null);
    }

    // loading 至少显示1秒，不足时延迟隐藏
    public void hideLoadingDelayed(boolean immediate, HideCallback callback) {
        long end = SystemClock.elapsedRealtime();
        long delta = (end - lastStartTime);
        // Time left of the one-second minimum: a loading shown 300 ms ago gives a 700 ms delay,
        // and one shown 1500 ms ago gives max(0, -500) = 0.
        int needDelay = Math.max(0, 1000 - (int) delta);
        // Delays only when time remains, a handler exists and the caller did not ask for an
        // immediate hide; otherwise it hides synchronously and the callback runs right away.
        if (needDelay > 0 && handler != null && !immediate) {
            handler.postDelayed(() -> hideLoadingThen(callback), needDelay);
        } else {
            hideLoadingThen(callback);
        }
    }

    public void updateLoadingText(String loadingTip) {
        // Posts to the UI thread so that background work can change the tip text; nothing happens
        // when no loading view is showing.
        runOnUiThread(() -> setLoadingText(loadingTip));
    }

    private void setLoadingText(String loadingTip) {
        if (loadingManager.loadingView != null) {
            loadingManager.loadingView.tipView.setText(loadingTip);
        }
    }

    /**
     * 隐藏加载loading
     */
    private void hideLoadingThen(HideCallback callback) {
        // The callback runs after the dismiss, so it always sees the loading already hidden.
        loadingManager.dismissLoading();
        if (callback != null) {
            callback.onHidden();
        }
    }

    // Android 10 及以上在停止前手动保存状态
    @Override
    public void onStop() {
        // On Android 10 (Q) and later, and only when the activity is not finishing, it saves
        // instance state itself through Instrumentation into a fresh Bundle carrying a marker
        // flag, before the framework's own stop handling runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isFinishing()) {
            Bundle outState = new Bundle();
            outState.putBoolean("InstrumentationFixBug", true);
            new Instrumentation().callActivityOnSaveInstanceState(this, outState);
        }
        super.onStop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent, and the field is refreshed
        // to match, so code that reads either one sees the same intent.
        setIntent(intent);
        this.intent = getIntent();
    }

}
