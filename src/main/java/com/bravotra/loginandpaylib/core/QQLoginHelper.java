/*
 * Runs QQ login. loginWithQQ checks that the QQ app is installed, arms the loading dialog and
 * timer through BaseHelper, and starts Tencent login with qqLoginListener. On completion the
 * listener stores the openid and access token, fetches the QQ profile, and passes the openid,
 * nickname and avatar URL to loginWithQQInfo, which sends them to LoginService. Cancels and errors
 * dismiss the dialog, stop the timer and report through loginState.
 */
package com.bravotra.loginandpaylib.core;

import callback.QQLoginResultCallback;
import listener.LoginCallback;
import listener.TimeoutListener;
import app.login.api.ApiClient;
import app.login.service.LoginApi;
import repository.QQLoginRequestMapper;
import service.LoginService;
import toast.ToastUtils;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.request.QQLoginRequestBean;
import com.bravotra.loginandpaylib.utils.AppUtils;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class QQLoginHelper extends BaseHelper {
    public static final int defaultFlag = 0;
    public Tencent tencent;
    public final Application application;

    /**
     * str is the app id given to Tencent.createInstance. If creation throws, tencent stays null
     * and loginWithQQ returns without doing anything.
     */
    public QQLoginHelper(Application application, String str) {
        this.application = application;
        try {
            this.tencent = Tencent.createInstance(str, this.application);
            Tencent.setIsPermissionGranted(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // QQ 登录回调
    public final IUiListener qqLoginListener = new DefaultUiListener() {
        @Override
        public void onCancel() {
            dismissDialog();
            cancelTimer();
            notifyLoginError(LoginType.QQ);
        }

        @Override
        public void onComplete(Object response) { // 获取 token
            // The dialog and timer are stopped before parsing, so a parse failure below leaves no
            // dialog showing; loginWithQQInfo shows it again for the server call.
            dismissDialog();
            cancelTimer();
            try {
                JSONObject jsonObject = (JSONObject) response;
                String openId = jsonObject.getString("openid");
                tencent.setOpenId(openId);
                // openid, access_token and expires_in must all be present; a missing key throws
                // JSONException, which is caught below and reported as a parse failure.
                tencent.setAccessToken(jsonObject.getString("access_token"), jsonObject.getString("expires_in"));
                QQToken qqToken = tencent.getQQToken();
                UserInfo info = new UserInfo(application, qqToken);
                info.getUserInfo(new DefaultUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        try {
                            JSONObject qqJson = (JSONObject) o;
                            String nickName = qqJson.getString("nickname");
                            // figureurl_qq_2 becomes the avatar URL sent as headportrait.
                            String figureurl = qqJson.getString("figureurl_qq_2");
                            loginWithQQInfo(QQLoginHelper.this, openId, nickName, figureurl);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            reportError(false, LoginType.QQ, "QQ获取用户信息异常", formatStackTrace(e));
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.d("QQHelper", "onCancel: 用户取消授权");
                        // Cancellation at the profile step is reported like the outer onCancel,
                        // through notifyLoginError only.
                        notifyLoginError(LoginType.QQ);
                    }

                    @Override
                    public void onError(UiError uiError) {
                        Log.d("QQHelper", "onCancel: 用户授权出错");
                        reportError(false, LoginType.QQ, "QQ授权出错", uiError.errorMessage);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                reportError(false, LoginType.QQ, "qq登录解析失败", formatStackTrace(e));
            }
        }

        @Override
        public void onError(UiError uiError) {
            dismissDialog();
            cancelTimer();
            reportError(false, LoginType.QQ, "qq登录解析失败", uiError.errorMessage);
        }
    };

    /**
     * activity hosts the Tencent login UI. setupTimeout stores callback as loginListener, which
     * onLoginSuccess notifies later.
     */
    public void loginWithQQ(Activity activity, LoginCallback callback) {
        if (!AppUtils.isAppInstalled(application, "com.tencent.mobileqq")) {
            ToastUtils.showToast(R.string.loginlib_QQ_uninstalled_hint);
            return;
        }
        if (tencent == null) {
            return;
        }
        // Must precede showDialog because it creates the dialog references. On timeout the
        // listener only dismisses the dialog; it does not stop the Tencent login.
        setupTimeout(new TimeoutListener() {
            @Override
            public void onFinish() {
                dismissDialog();
            }
        }, callback);
        showDialog();
        startTimer();
        tencent.login(activity, "all", qqLoginListener);
    }

    public static void loginWithQQInfo(QQLoginHelper qqLoginHelper, String openid, String nickname, String headportrait) {
        // Shown again because qqLoginListener dismissed the dialog before fetching the profile;
        // QQLoginResultCallback receives the helper to handle the server response.
        qqLoginHelper.showDialog();
        LoginApi loginApi = LoginApi.getInstance();
        QQLoginRequestBean bean = new QQLoginRequestBean();
        bean.setOpenid(openid);
        bean.setNickname(nickname);
        bean.setHeadportrait(headportrait);
        bean.setShowvip(1);
        bean.build();
        ApiClient.create(LoginService.class).qqLogin(bean).map(new QQLoginRequestMapper(loginApi, bean))
                .subscribe(new QQLoginResultCallback(qqLoginHelper));
    }
}
