/*
 * Receives the WeChat authorization outcome started from the one-key page. Success stores WeChat
 * as the last login with its two returned strings, reports success, and closes the auth page.
 * Retry reports failure, and cancel is passed to the login helper when one exists.
 */
package app.login.ui2;

import app.login.LoginEntry;
import app.login.callback3.AuthCallback;
import app.login.ui.LastLoginStore;
import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;

public class WxLoginCallback implements AuthCallback {
    public final OneKeyLoginHelper helper;

    public WxLoginCallback(OneKeyLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAuthSuccess(String str, String str2) {
        LoginType loginType = LoginType.WX;
        LastLoginStore.saveLoginType(loginType);
        // The two strings from the auth result are stored with the type, so a later session can
        // show the last login used.
        LastLoginStore.saveLastLoginMsg(new LastLoginMsg(loginType, str, str2));
        OneKeyLoginHelper.notifyLoginMethod(helper, loginType, true);
        // Closes the auth page only after the login has been saved and reported.
        helper.authHelper.quitLoginPage();
    }

    @Override
    public void onRetry() {
        // A retry counts as a failed WeChat login; the auth page stays open.
        OneKeyLoginHelper.notifyLoginMethod(helper, LoginType.WX, false);
    }

    @Override
    public void onCancel() {
        LoginType loginType = LoginType.WX;
        if (LoginEntry.getInstance().loginHelper != null) {
            LoginEntry.getInstance().loginHelper.onLoginCancel(loginType);
        }
    }
}
