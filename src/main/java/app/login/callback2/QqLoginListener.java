/*
 * Receives the QQ authorization outcome for PhoneLoginActivity. Success stores the login type and
 * a LastLoginMsg built from the openId and token, reports success and closes the screen. A retry
 * reports a failed QQ login. A cancel tells the shared login helper that the type is QQ.
 */
package app.login.callback2;

import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

import app.login.LoginEntry;
import app.login.callback3.AuthCallback;
import app.login.ui.LastLoginStore;

public class QqLoginListener implements AuthCallback {
    public final PhoneLoginActivity activity;

    public QqLoginListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthSuccess(String openId, String token) {
        LoginType loginType = LoginType.QQ;
        LastLoginStore.saveLoginType(loginType);
        // openId and token go in the LastLoginMsg positions that the phone callbacks fill with
        // avatar and user name.
        LastLoginStore.saveLastLoginMsg(new LastLoginMsg(loginType, openId, token));
        PhoneLoginActivity.notifyLoginResult(activity, loginType, true);
        activity.finish();
    }

    @Override
    public void onRetry() {
        // The activity stays open, so the user can try again.
        PhoneLoginActivity.notifyLoginResult(activity, LoginType.QQ, false);
    }

    @Override
    public void onCancel() {
        LoginType loginType = LoginType.QQ;
        // loginHelper may be unset; in that case the cancel has no effect.
        if (LoginEntry.getInstance().loginHelper != null) {
            LoginEntry.getInstance().loginHelper.onLoginTypeChanged(loginType);
        }
    }
}
