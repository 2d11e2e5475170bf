/*
 * Stand-in for the Aliyun number-auth SDK's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth),
 * which no registry here serves. There is no carrier gateway behind it: the environment check, the
 * pre-fetch and every token request are refused (code 600024, posted on the main thread like the
 * SDK's callbacks), so the app falls back to its other login. No authorization page is ever shown.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    /** Code the stand-in answers with: the terminal environment check failed. */
    public static final String CODE_ENV_FAILED = "600024";

    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener authListener;
    private AuthUIControlClickListener uiClickListener;
    private ActivityResultListener activityResultListener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setActivityResultListener(ActivityResultListener listener) {
        activityResultListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void checkEnvAvailable(int type) {
        refuse(authListener);
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (listener != null) {
            String ret = refusal();
            main.post(() -> listener.onTokenFailed("", ret));
        }
    }

    public void getLoginToken(Context context, int timeout) {
        refuse(authListener);
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    private void refuse(TokenResultListener listener) {
        if (listener != null) {
            String ret = refusal();
            main.post(() -> listener.onTokenFailed(ret));
        }
    }

    private static String refusal() {
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_ENV_FAILED);
        ret.setMsg("one-key login is not available");
        return ret.toJsonString();
    }
}
