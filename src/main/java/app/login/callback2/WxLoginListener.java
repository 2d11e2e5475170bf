/*
 * Receives the WX authorization outcome for PhoneLoginActivity. Success stores the login type and
 * a LastLoginMsg built from the openId and token, reports success and closes the screen. A retry
 * reports a failed WX login. A cancel tells the shared login helper that the type is WX.
 */
package app.login.callback2;

import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

import app.login.LoginEntry;
import app.login.callback3.AuthCallback;
import app.login.ui.LastLoginStore;

public class WxLoginListener implements AuthCallback {
    public final PhoneLoginActivity activity;

    public WxLoginListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthSuccess(String openId, String token) {
        LoginType loginType = LoginType.WX;
        LastLoginStore.saveLoginType(loginType);
        // openId and token fill the LastLoginMsg positions that the phone callbacks use for avatar
        // and user name.
        LastLoginStore.saveLastLoginMsg(new LastLoginMsg(loginType, openId, token));
        PhoneLoginActivity.notifyLoginResult(activity, loginType, true);
        activity.finish();
    }

    @Override
    public void onRetry() {
        // The activity is left open after a retry, unlike after success.
        PhoneLoginActivity.notifyLoginResult(activity, LoginType.WX, false);
    }

    @Override
    public void onCancel() {
        LoginType loginType = LoginType.WX;
        // loginHelper may be unset; in that case the cancel does nothing.
        if (LoginEntry.getInstance().loginHelper != null) {
            LoginEntry.getInstance().loginHelper.onLoginTypeChanged(loginType);
        }
    }
}
