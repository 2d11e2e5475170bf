package com.hd.trans.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hd.trans.framework.tools.HuDunEvent;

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

    public void hideLoading() {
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
        hideLoading();
        EventBus.getDefault().unregister(this);
        destroyed.onNext(true);
        super.onDestroy();
    }
}
