/*
 * Drives one-key phone-number login through PhoneNumberAuthHelper and falls back to
 * PhoneLoginActivity when that path does not succeed. The constructor registers a pre-fetch
 * listener, a UI click listener, an activity-result listener and a custom XML layout. configAuthUi
 * later styles the authorization page from AppSession's AuthConfig, swaps in authListener and
 * requests a token. A token with code 600000 goes to oneKeyLogin, which either logs in or binds
 * over LoginService. The static helpers open the privacy dialog and start QQ login hosted by the
 * open authorization page.
 */
package com.bravotra.loginandpaylib.core;

import authconfig.AuthConfig;
import callback.BindResultCallback;
import callback.BindResultObserver;
import callback.LoginAccelerateCallback;
import callback.LoginLayoutCallback;
import callback.OneKeyLoginCallback;
import callback.PrivacyCallback;
import app.login.callback3.FinishListener;
import app.login.api.ApiClient;
import repository.BindAccelerateMapper;
import repository.LoginAccelerateMapper;
import app.login.service.LoginApi;
import service.LoginService;
import session.AppSession;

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
import com.bravotra.loginandpaylib.utils.AppContextHolder;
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

import java.lang.ref.WeakReference;

public class OneKeyLoginHelper extends BaseHelper {
    public static final int defaultCode = 0;
    /**
     * Used for launching PhoneLoginActivity from the listeners and for resolving colors in
     * configAuthUi.
     */
    public final Context context;
    public final AuthConfig authConfig;
    /**
     * Obtained in the constructor from getInstance with the application context.
     */
    public PhoneNumberAuthHelper authHelper;
    public LoginMethodItemView loginMethodItemOne;
    public LoginMethodItemView loginMethodItemTwo;
    public LoginMethodItemView loginMethodItemThree;
    /**
     * privacyCheckRef is dereferenced by uiClickListener when code 700002 arrives, so it must hold
     * a live checkbox before that click.
     */
    public WeakReference<CheckBox> privacyCheckRef;
    public WeakReference<View> privacyViewRef;
    /**
     * When set, it is notified after every authListener outcome, success or failure.
     */
    public FinishListener finishListener;

    /**
     * Field initializers run before this body, so the listener fields passed below are already
     * non-null even though they are declared later in the class.
     */
    public OneKeyLoginHelper(Context context) {
        this.context = context;
        this.authConfig = AppSession.getInstance().authConfig;
        // tokenListener only logs; real token handling uses authListener, which configAuthUi
        // installs.
        this.authHelper = PhoneNumberAuthHelper.getInstance(context.getApplicationContext(), tokenListener);
        this.authHelper.setAuthSDKInfo(authConfig.sdkInfo);
        // preLoginListener records the outcome of this pre-fetch in SomeData.initOneKeyLogin.
        this.authHelper.accelerateLoginPage(300000, preLoginListener);
        this.authHelper.setUIClickListener(uiClickListener);
        this.authHelper.checkEnvAvailable(2);
        this.authHelper.setActivityResultListener(activityResultListener);
        // Clears the registered XML and view configs so that the one-key layout added below, with
        // a LoginLayoutCallback bound to this helper, is the one registered.
        this.authHelper.removeAuthRegisterXmlConfig();
        this.authHelper.removeAuthRegisterViewConfig();
        int layoutId = R.layout.loginlib_one_key_login;
        AuthRegisterXmlConfig authRegisterXmlConfig = new AuthRegisterXmlConfig.Builder()
                .setLayout(layoutId, new LoginLayoutCallback(this)).build();
        this.authHelper.addAuthRegisterXmlConfig(authRegisterXmlConfig);
    }

    public final TokenResultListener tokenListener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(String s) {
            Log.e("OneKeyLoginHelper", "认证成功：, " + s);
        }

        @Override
        public void onTokenFailed(String s) {
            Log.e("OneKeyLoginHelper", "认证失败：, " + s);
        }
    };

    public final PreLoginResultListener preLoginListener = new PreLoginResultListener() {
        @Override
        public void onTokenSuccess(String s) {
            // The flag is set on success and cleared on failure, so it reflects the latest
            // pre-fetch result.
            SomeData.initOneKeyLogin = true;
            Log.e("OneKeyLoginHelper", "预取号成功: " + s);
        }

        @Override
        public void onTokenFailed(String s, String s1) {
            SomeData.initOneKeyLogin = false;
            Log.e("OneKeyLoginHelper", "预取号失败：, " + s1);
        }
    };

    public final TokenResultListener authListener = new TokenResultListener() {
        // Branches on the returned code. 600000 passes the token to oneKeyLogin, 600001 only logs,
        // and any other code or an unparsable result opens PhoneLoginActivity.
        @Override
        public void onTokenSuccess(String s) {
            Log.e("OneKeyLoginHelper", "获取token成功");
            TokenRet tokenRet = TokenRet.fromJson(s);
            if (tokenRet != null) {
                if (tokenRet.getCode().equals("600000")) {
                    String accesstoken = tokenRet.getToken();
                    oneKeyLogin(accesstoken);
                    Log.e("OneKeyLoginHelper", "CODE_SUCCESS = 600000");
                } else if (tokenRet.getCode().equals("600001")) {
                    Log.e("OneKeyLoginHelper", "authPageSuccess ");

                } else {
                    Log.e("OneKeyLoginHelper", "onTokenSuccess：失败");
                    PhoneLoginActivity.launch(context);
                }
            } else {
                Log.e("OneKeyLoginHelper", "onTokenSuccess：空token");
                PhoneLoginActivity.launch(context);
            }

            // Runs after every branch above, including 600001, where nothing else happens.
            if (null != finishListener) {
                finishListener.onFinish();
            }
        }

        // Code 700000 only closes the authorization page. Any other code closes it and opens
        // PhoneLoginActivity. An unparsable result opens PhoneLoginActivity without calling
        // quitLoginPage.
        @Override
        public void onTokenFailed(String s) {
            Log.e("OneKeyLoginHelper", "获取token失败: " + s);
            TokenRet tokenRet = TokenRet.fromJson(s);
            if (tokenRet != null) {
                if (!"700000".equals(tokenRet.getCode())) {
                    Log.e("OneKeyLoginHelper", "onTokenFailed：非取消");
                    authHelper.quitLoginPage();
                    PhoneLoginActivity.launch(context);
                } else {
                    authHelper.quitLoginPage();
                }
            } else {
                Log.e("OneKeyLoginHelper", "onTokenFailed：空token");
                PhoneLoginActivity.launch(context);
            }

            if (null != finishListener) {
                finishListener.onFinish();
            }
        }
    };

    // 已登录且需绑定时绑定手机号，否则直接一键登录
    private void oneKeyLogin(String accesstoken) {
        // The branch is decided by userInfoHolder.needBind() at the moment the token arrives.
        if (!AppSession.getInstance().userInfoHolder.needBind()) {
            LoginApi loginApi = LoginApi.getInstance();
            LoginAccelerateRequestBean bean = new LoginAccelerateRequestBean();
            bean.setAccesstoken(accesstoken);
            // showvip is fixed at 1, and build is called only after every field is set.
            bean.setShowvip(1);
            bean.build();
            // The response is mapped by LoginAccelerateMapper together with the request bean, and
            // LoginAccelerateCallback then handles the result for this helper.
            ApiClient.create(LoginService.class).loginAccelerate(bean).map(new LoginAccelerateMapper(loginApi, bean))
                    .subscribe(new LoginAccelerateCallback(this));
        } else {
            // Binding needs the current user's usertoken alongside the one-key access token, so
            // userInfoHolder must hold a value on this path.
            final String usertoken = AppSession.getInstance().userInfoHolder.getValue().getUsertoken();
            LoginApi loginApi = LoginApi.getInstance();
            BindAccelerateRequestBean bean = new BindAccelerateRequestBean();
            bean.setAccesstoken(accesstoken);
            bean.setUsertoken(usertoken);
            bean.build();
            // BindResultObserver and BindResultCallback both receive this helper; observe is
            // applied before subscribe.
            ApiClient.create(LoginService.class).bindAccelerate(bean).map(new BindAccelerateMapper(loginApi, bean))
                    .observe(new BindResultObserver(this)).subscribe(new BindResultCallback(this));
        }
    }

    public final AuthUIControlClickListener uiClickListener = new AuthUIControlClickListener() {
        @Override
        public void onClick(String s, Context context, String s1) {
            Log.e("OneKeyLoginHelper", "setUIClickListener s = " + s + ", s1 = " + s1);
            // The code test comes first, so privacyCheckRef is read only for 700002. The dialog is
            // opened with needLogin true and ONE_KEY as the login type.
            if ("700002".equals(s) && !privacyCheckRef.get().isChecked()) {
                showPrivacyDialog(OneKeyLoginHelper.this, PrivacyDialog.ShowType.NORMAL, true, LoginType.ONE_KEY);
            }
        }
    };

    // 将授权页的返回结果交给 QQ SDK 处理
    public final ActivityResultListener activityResultListener = new ActivityResultListener() {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Uses QQLoginHelper's qqLoginListener from AppSession, so a QQ login started from the
            // authorization page by loginWithAuthActivity reports to the same listener as one
            // started anywhere else.
            Tencent.onActivityResultData(requestCode, resultCode, data,
                    AppSession.getInstance().qqLoginHelper.qqLoginListener);
        }
    };

    // 配置授权页并获取一键登录token
    public void configAuthUi(Context context) {
        // Replaces the constructor's logging-only tokenListener, so the result of getLoginToken
        // below reaches authListener. It must come before that call.
        authHelper.setAuthListener(authListener);
        ContextCompat.getDrawable(context, authConfig.backIconRes);
        Drawable logoDrawable = ContextCompat.getDrawable(context, authConfig.logoRes);
        Drawable loginBtnBgDrawable = ContextCompat.getDrawable(context, authConfig.loginBtnBgRes);
        Drawable pageBgDrawable = ContextCompat.getDrawable(context, authConfig.pageBgRes);
        // Colors are resolved against the constructor's context, while drawables and strings use
        // the context argument.
        int numberColor = this.context.getResources().getColor(authConfig.numberColorRes);
        int loginBtnTextColor = this.context.getResources().getColor(authConfig.loginBtnTextColorRes);
        int privacyColorRes1 = this.context.getResources().getColor(authConfig.privacyColorRes1);
        int privacyColorRes2 = this.context.getResources().getColor(authConfig.privacyColorRes2);
        // Offsets come straight from AuthConfig, while the sizes below are fixed: an 80 by 80
        // logo, a 20 dp number and a 40 side margin for the button.
        int logoOffsetY = authConfig.logoOffsetY;
        int numberOffsetY = authConfig.numberOffsetY;
        int logBtnOffsetY = authConfig.loginBtnOffsetY;
        int privacyOffsetY = authConfig.privacyOffsetY;
        String userAgreementUrl = authConfig.userAgreementUrl;
        String privacyPolicyUrl = authConfig.privacyPolicyUrl;

        // Hides the status bar, nav bar, slogan, account switch and login-button toast. The two
        // app agreements link to AuthConfig's URLs in its two privacy colors, and the vendor
        // agreement name is wrapped in 《 and 》.
        AuthUIConfig authUIConfig = new AuthUIConfig.Builder()
                .setStatusBarHidden(true)
                .setNavHidden(true)
                .setWebNavReturnImgDrawable(ContextCompat.getDrawable(context, R.drawable.loginlib_ic_back_black))
                .setWebNavColor(context.getResources().getColor(R.color.loginlib_color_white))
                .setWebNavTextColor(context.getResources().getColor(R.color.loginlib_color_black))
                .setLogoImgDrawable(logoDrawable)
                .setLogoOffsetY(logoOffsetY)
                .setLogoHeight(80)
                .setLogoWidth(80)
                .setSloganHidden(true)
                .setNumberColor(numberColor)
                .setNumFieldOffsetY(numberOffsetY)
                .setNumberSizeDp(20)
                .setLogBtnText(context.getString(R.string.loginlib_onkey_login))
                .setLogBtnBackgroundDrawable(loginBtnBgDrawable)
                .setLogBtnTextColor(loginBtnTextColor)
                .setLogBtnOffsetY(logBtnOffsetY)
                .setLogBtnMarginLeftAndRight(40)
                .setSwitchAccHidden(true)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyColor(privacyColorRes1, privacyColorRes2)
                .setAppPrivacyOne(context.getResources().getString(R.string.loginlib_user_agreement_), userAgreementUrl)
                .setAppPrivacyTwo(context.getResources().getString(R.string.loginlib_privacy_policy_), privacyPolicyUrl)
                .setProtocolGravity(Gravity.START)
                .setPrivacyOffsetY(privacyOffsetY)
                .setLogBtnToastHidden(true)
                .setPageBackgroundDrawable(pageBgDrawable)
                .create();

        // The config is applied before getLoginToken so that the page opened by that call uses
        // this styling.
        authHelper.setAuthUIConfig(authUIConfig);
        authHelper.getLoginToken(context, 5000);
    }

    /**
     * Shows a PrivacyDialog on whatever activity is current. PrivacyCallback receives the helper
     * and the login type, so the dialog's outcome is tied to them; needLogin is passed through
     * unchanged.
     */
    public static void showPrivacyDialog(OneKeyLoginHelper oneKeyLoginHelper, PrivacyDialog.ShowType showStyle, boolean needLogin, LoginType loginType) {
        Activity currentActivity = AppContextHolder.getInstance().getCurrentActivity();
        PrivacyDialog dialog = new PrivacyDialog(currentActivity, showStyle, needLogin, new PrivacyCallback(oneKeyLoginHelper, loginType));
        dialog.showDialog();
    }

    /**
     * Starts QQ login hosted by the open one-key authorization page, with OneKeyLoginCallback
     * wrapping this helper as the LoginCallback.
     */
    public static void loginWithAuthActivity(OneKeyLoginHelper oneKeyLoginHelper) {
        QQLoginHelper qqLoginHelper = AppSession.getInstance().qqLoginHelper;
        AppContextHolder contextHolder = AppContextHolder.getInstance();
        // 在已打开的页面中查找一键登录授权页
        Activity authActivity = null;
        for (int i = 0; i < contextHolder.activities.size(); i++) {
            if (contextHolder.activities.get(i) instanceof LoginAuthActivity) {
                authActivity = contextHolder.activities.get(i);
                break;
            }
        }
        // If no LoginAuthActivity is open, authActivity is still null, and loginWithQQ receives
        // null.
        qqLoginHelper.loginWithQQ(authActivity, new OneKeyLoginCallback(oneKeyLoginHelper));
    }
}
