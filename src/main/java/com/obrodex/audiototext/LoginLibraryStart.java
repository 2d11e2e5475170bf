package com.obrodex.audiototext;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import app.analytics.DeviceIdHelper;
import app.login.LoginEntry;
import app.login.PayManager;
import app.login.core.LoginConfig;
import app.login.net.client.BaseApiClient;
import app.login.ui.ActivityStack;
import app.login.ui.LastLoginStore;
import app.login.ui2.OneKeyLoginHelper;
import app.oaid.config.ThemeConfig;

/**
 * Starts the login and pay library (app.login) with the application, before any screen can open
 * it: its preferences, its API client config, its page config, the one-key login helper, the
 * application PayManager pays from, and the activity its dialogs and pay SDK calls start from
 * (ActivityStack, the last resumed one). The WeChat and QQ entries need their app ids in the page
 * config; none is set, so those entries stay hidden, their helpers are not made and login opens
 * the page of the last login method.
 */
final class LoginLibraryStart implements Application.ActivityLifecycleCallbacks {

    static void start(Application app) {
        LastLoginStore.preferences = app.getSharedPreferences("loginLib", Context.MODE_PRIVATE);
        BaseApiClient.config = new LoginConfig();
        LoginEntry entry = LoginEntry.getInstance();
        ThemeConfig config = new ThemeConfig();
        config.deviceId = DeviceIdHelper.getDeviceId();
        // the one-key login page in the app's look (white page, app logo, theme-coloured button)
        config.titleBarBgRes = config.pageBgRes = R.color.white;
        config.logoRes = R.mipmap.app_logo1;
        config.logBtnBgRes = config.privacyColor2Res = R.color.main_color_theme;
        config.numberColorRes = config.privacyColorRes = R.color.app_black_color;
        config.logBtnTextColorRes = R.color.white;
        entry.loginConfig = config;
        entry.tokenHelper = new OneKeyLoginHelper(app);
        PayManager.getInstance().application = app;
        app.registerActivityLifecycleCallbacks(new LoginLibraryStart());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityStack.getInstance().activityStack.push(activity);
        ActivityStack.getInstance().activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityStack.getInstance().activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStack.getInstance().activityStack.remove(activity);
    }
}
