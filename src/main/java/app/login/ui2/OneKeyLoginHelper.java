/*
 * Runs the carrier one-key phone login on a customized authorization page, with other login
 * methods offered from it. The constructor sets up the shared PhoneNumberAuthHelper: it registers
 * listeners, starts prefetching the number and installs a custom layout. startOneKeyLogin then
 * swaps in tokenListener and requests a token. That token is sent to the server either to log in
 * or to bind to the current user. Failures open PhoneLoginActivity instead. finishListener is told
 * once a token callback has been handled.
 */
package app.login.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.SomeData;
import com.bravotra.loginandpaylib.entity.request.BindAccelerateRequestBean;
import com.bravotra.loginandpaylib.entity.request.LoginAccelerateRequestBean;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;
import com.bravotra.loginandpaylib.ui.view.LoginMethodItemView;
import com.bravotra.loginandpaylib.ui.view.PrivacyDialog;
import com.mobile.auth.gatewayauth.ActivityResultListener;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.tauth.Tencent;

import app.login.LoginEntry;
import app.login.api.ApiClient;
import app.login.request.LoginRequests;
import app.login.service.LoginApi;
import app.login.callback3.DismissListener;
import app.oaid.config.ThemeConfig;
import app.login.ui.ActivityStack;

import java.lang.ref.WeakReference;

/**
 * Fields are public so the view delegate and the callback classes in this package can reach the
 * auth helper and the page's widgets directly.
 */
public class OneKeyLoginHelper {
    public PhoneNumberAuthHelper authHelper;
    /**
     * Weak references keep the auth page's checkbox and root view from being held alive by this
     * helper after the page closes. uiClickListener dereferences the checkbox, so it must be set
     * before the login button is tapped.
     */
    public WeakReference<CheckBox> privacyCheckRef;
    public WeakReference<View> pageViewRef;
    public final Context appContext;
    /**
     * Invoked at the end of both tokenListener callbacks, whatever branch ran.
     */
    public DismissListener finishListener;
    public final ThemeConfig uiConfig;
    public LoginMethodItemView phoneItemView;
    public LoginMethodItemView wxItemView;
    public LoginMethodItemView qqItemView;

    /**
     * Order matters: SDK info is set before accelerateLoginPage so the number prefetch can
     * authenticate. Both remove calls run before the layout is added, so the singleton helper does
     * not stack earlier custom layouts.
     */
    public OneKeyLoginHelper(Context context) {
        appContext = context;
        uiConfig = LoginEntry.getInstance().loginConfig;
        // getInstance returns a process-wide helper, so the application context is used.
        // authListener only logs until startOneKeyLogin replaces it.
        authHelper = PhoneNumberAuthHelper.getInstance(context.getApplicationContext(), authListener);
        authHelper.setAuthSDKInfo(uiConfig.authSdkInfo);
        authHelper.accelerateLoginPage(300000, preLoginListener);
        authHelper.setUIClickListener(uiClickListener);
        authHelper.checkEnvAvailable(2);
        authHelper.setActivityResultListener(activityResultListener);
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        AuthRegisterXmlConfig authRegisterXmlConfig = new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.loginlib_one_key_login, new LoginViewDelegate(this))
                .build();
        authHelper.addAuthRegisterXmlConfig(authRegisterXmlConfig);
    }

    /**
     * Forwards the method and its outcome to LoginEntry's loginHelper when one is set, and does
     * nothing otherwise. The helper argument is not read.
     */
    public static void notifyLoginMethod(OneKeyLoginHelper helper, LoginType type, boolean result) {
        if (LoginEntry.getInstance().loginHelper != null) {
            LoginEntry.getInstance().loginHelper.onLoginResult(type, result);
        }
    }

    /**
     * Opens the dialog over whichever activity is on top of ActivityStack. PrivacyAgreeListener
     * receives the helper and login type so the chosen login can continue once the user agrees.
     */
    public static void showPrivacyDialog(OneKeyLoginHelper oneKeyLoginHelper, PrivacyDialog.ShowType showType, boolean enableWxQq, LoginType loginType) {
        new PrivacyDialog(ActivityStack.getInstance().getTopActivity(), showType, enableWxQq, new PrivacyAgreeListener(oneKeyLoginHelper, loginType)).show();
    }

    /**
     * The loop stops at the first LoginAuthActivity in the stack. If none is found, authActivity
     * stays null and loginWithQq receives null.
     */
    public static void attachAuthActivity(OneKeyLoginHelper helper) {
        QqLoginHelper userApi = LoginEntry.getInstance().userApi;
        ActivityStack activityStack = ActivityStack.getInstance();
        // 查找授权页 Activity，没有则为 null
        Activity authActivity = null;
        for (int i = 0; i < activityStack.activityStack.size(); i++) {
            if (activityStack.activityStack.get(i) instanceof LoginAuthActivity) {
                authActivity = activityStack.activityStack.get(i);
                break;
            }
        }
        userApi.loginWithQq(authActivity, new QqLoginListener(helper));
    }

    /**
     * Drawables are resolved from the caller's context and colors from appContext. The UI config
     * must be set before getLoginToken, which opens the auth page.
     */
    public void startOneKeyLogin(Context context) {
        // Replaces the constructor's log-only authListener so token results reach the login and
        // bind flow.
        authHelper.setAuthListener(tokenListener);
        Drawable titleBarBgDrawable = ContextCompat.getDrawable(context, uiConfig.titleBarBgRes);
        Drawable logoDrawable = ContextCompat.getDrawable(context, uiConfig.logoRes);
        Drawable logBtnDrawable = ContextCompat.getDrawable(context, uiConfig.logBtnBgRes);
        Drawable pageBgDrawable = ContextCompat.getDrawable(context, uiConfig.pageBgRes);
        int phoneColor = appContext.getResources().getColor(uiConfig.numberColorRes);
        int logBtnTextColor = appContext.getResources().getColor(uiConfig.logBtnTextColorRes);

        int privacyColor1 = appContext.getResources().getColor(uiConfig.privacyColorRes);
        int privacyColor2 = appContext.getResources().getColor(uiConfig.privacyColor2Res);
        int logoOffsetY = uiConfig.logoOffsetY;
        int numFieldOffsetY = uiConfig.numFieldOffsetY;
        int logBtnOffsetY = uiConfig.logBtnOffsetY;
        int privacyOffsetY = uiConfig.privacyOffsetY;
        String yongHuXieYi = uiConfig.userAgreementUrl;
        String yinSiZhengCe = uiConfig.privacyPolicyUrl;
        AuthUIConfig authUIConfig = new AuthUIConfig.Builder()
                .setStatusBarHidden(true) // 隐藏状态栏
                .setNavHidden(true) // 隐藏标题栏
                // 标题栏返回按钮icon
                .setWebNavReturnImgDrawable(ContextCompat.getDrawable(context, R.drawable.loginlib_ic_back_black))
                .setWebNavColor(context.getResources().getColor(R.color.loginlib_color_white))
                .setWebNavTextColor(context.getResources().getColor(R.color.loginlib_color_black))

                .setLogoImgDrawable(logoDrawable) // login_logo图标
                .setLogoOffsetY(logoOffsetY)
                .setLogoHeight(80)
                .setLogoWidth(80)

                .setSloganHidden(true)
                .setNumberColor(phoneColor)
                .setNumFieldOffsetY(numFieldOffsetY)
                .setNumberSizeDp(20)

                .setLogBtnText(context.getString(R.string.loginlib_onkey_login))
                .setLogBtnBackgroundDrawable(logBtnDrawable)
                .setLogBtnTextColor(logBtnTextColor)
                .setLogBtnOffsetY(logBtnOffsetY)
                .setLogBtnMarginLeftAndRight(40)

                .setSwitchAccHidden(true)

                // 协议栏文字
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyColor(privacyColor1, privacyColor2)
                .setAppPrivacyOne(context.getResources().getString(R.string.loginlib_user_agreement_), yongHuXieYi)
                .setAppPrivacyTwo(context.getResources().getString(R.string.loginlib_privacy_policy_), yinSiZhengCe)
                .setProtocolGravity(Gravity.START)
                .setPrivacyOffsetY(privacyOffsetY)

                .setLogBtnToastHidden(true) // 隐藏登录按钮下面的toast

                .setPageBackgroundDrawable(pageBgDrawable)
                .create();
        authHelper.setAuthUIConfig(authUIConfig);
        // 5000 is passed as the token request timeout.
        authHelper.getLoginToken(context, 5000);
    }

    /**
     * 一键登录 结果监听
     */
    public final TokenResultListener tokenListener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(String s) {
            Log.e("OneKeyLoginHelper", "获取token成功：" + s);

            TokenRet tokenRet = TokenRet.fromJson(s);
            if (tokenRet != null) {
                // 600000 is the code this method logs as success; only this branch talks to the
                // server.
                if (tokenRet.getCode().equals("600000")) {
                    String accessToken = tokenRet.getToken();
                    // If the current user needs binding, the carrier token is bound to the
                    // existing user token. Otherwise it is used for a fresh login.
                    if (LoginEntry.getInstance().userInfoLiveData.needBind()) {
                        LoginRequests.getInstance();
                        String usertoken = LoginEntry.getInstance().userInfoLiveData.getValue().getUsertoken();
                        BindAccelerateRequestBean bindAccelerateRequestBean = new BindAccelerateRequestBean();
                        bindAccelerateRequestBean.setAccesstoken(accessToken);
                        bindAccelerateRequestBean.setUsertoken(usertoken);
                        bindAccelerateRequestBean.build();
                        // The bind response goes through LoginResultMapper before
                        // OneKeyLoginSubscriber sees it; the login response goes straight to
                        // OneKeyLoginObserver.
                        ApiClient.getService(LoginApi.class).bindAccelerate(bindAccelerateRequestBean)
                                .map(new LoginResultMapper(OneKeyLoginHelper.this))
                                .subscribe(new OneKeyLoginSubscriber(OneKeyLoginHelper.this));
                    } else {
                        LoginRequests.getInstance();
                        LoginAccelerateRequestBean loginAccelerateRequestBean = new LoginAccelerateRequestBean();
                        loginAccelerateRequestBean.setAccesstoken(accessToken);
                        loginAccelerateRequestBean.setShowvip(1);
                        loginAccelerateRequestBean.build();
                        ApiClient.getService(LoginApi.class).loginAccelerate(loginAccelerateRequestBean)
                                .subscribe(new OneKeyLoginObserver(OneKeyLoginHelper.this));
                    }
                    Log.e("OneKeyLoginHelper", "CODE_SUCCESS = 600000");
                } else if (tokenRet.getCode().equals("600001")) {
                    Log.e("OneKeyLoginHelper", "authPageSuccess ");
                } else {
                    Log.e("OneKeyLoginHelper", "onTokenSuccess：失败");
                    PhoneLoginActivity.start(appContext);
                }
            } else {
                Log.e("OneKeyLoginHelper", "onTokenSuccess：空token");
                PhoneLoginActivity.start(appContext);
            }

            // Also runs for the 600001 branch, so finishListener can fire while the auth page is
            // still showing.
            if (finishListener != null) {
                finishListener.onFinish();
            }
        }

        @Override
        public void onTokenFailed(String s) {
            Log.e("OneKeyLoginHelper", "获取token失败: " + s);

            TokenRet tokenRet = TokenRet.fromJson(s);
            if (tokenRet != null) {
                // Code 700000, the one the logs do not treat as non-cancel, just closes the auth
                // page. Any other code opens phone login as a fallback.
                if (!"700000".equals(tokenRet.getCode())) {
                    Log.e("OneKeyLoginHelper", "onTokenFailed：非取消");
                    PhoneLoginActivity.start(appContext);
                } else {
                    authHelper.quitLoginPage();
                }
            } else {
                Log.e("OneKeyLoginHelper", "onTokenFailed：空token");
                PhoneLoginActivity.start(appContext);
            }

            if (finishListener != null) {
                finishListener.onFinish();
            }
        }
    };

    /**
     * 预取号监听
     */
    public final PreLoginResultListener preLoginListener = new PreLoginResultListener() {
        @Override
        public void onTokenSuccess(String s) {
            // Records whether number prefetch succeeded in a static flag other code can read
            // before offering one-key login.
            SomeData.initOneKeyLogin = true;
            Log.e("OneKeyLoginHelper", "预取号成功: " + s);
        }

        @Override
        public void onTokenFailed(String s, String s1) {
            SomeData.initOneKeyLogin = false;
            Log.e("OneKeyLoginHelper", "预取号失败：" + ", " + s1);
        }
    };

    /**
     * 授权页面控件点击监听
     */
    public final AuthUIControlClickListener uiClickListener = new AuthUIControlClickListener() {
        @Override
        public void onClick(String s, Context context, String s1) {
            Log.e("OneKeyLoginHelper", "setUIClickListener s = " + s + ", s1 = " + s1);

            // Only the login-button event is handled. If the privacy box is unchecked, the privacy
            // dialog is shown with WeChat and QQ enabled and login type ONE_KEY.
            if ("700002".equals(s)) { // 登录按钮
                if (!privacyCheckRef.get().isChecked()) {
                    showPrivacyDialog(OneKeyLoginHelper.this, PrivacyDialog.ShowType.NORMAL, true, LoginType.ONE_KEY);
                }
            }
        }
    };

    /**
     * 第三方登录页面返回
     */
    public final ActivityResultListener activityResultListener = new ActivityResultListener() {
        @Override
        public void onActivityResult(int i, int resultCode, Intent intent) {
            // Results from activities started on the auth page are routed to Tencent's handler
            // with the QQ listener, so QQ login launched from the auth page completes.
            Tencent.onActivityResultData(i, resultCode, intent, LoginEntry.getInstance().userApi.qqListener);
        }
    };

    /**
     * 认证结果监听
     */
    public final TokenResultListener authListener = new TokenResultListener() {
        // Registered at construction; it only logs until startOneKeyLogin switches the helper to
        // tokenListener.
        @Override
        public void onTokenSuccess(String s) {
            Log.e("OneKeyLoginHelper", "认证成功：, " + s);
        }

        @Override
        public void onTokenFailed(String s) {
            Log.e("OneKeyLoginHelper", "认证失败：, " + s);
        }
    };
}
