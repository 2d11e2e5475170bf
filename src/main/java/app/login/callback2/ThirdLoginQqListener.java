/*
 * Receives the QQ authorization outcome for ThirdLoginActivity and reports it through the
 * activity's loginTypeCallback instead of PhoneLoginActivity. Success stores the login type and a
 * LastLoginMsg from the openId and token, calls onLoginTypeSelected(QQ, true) and finishes. A
 * retry reports (QQ, false), and a cancel reports onLoginTypeChanged(QQ).
 */
package app.login.callback2;

import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.ui.activity.ThirdLoginActivity;

import app.login.callback3.AuthCallback;
import app.login.callback3.LoginTypeCallback;
import app.login.ui.LastLoginStore;

public class ThirdLoginQqListener implements AuthCallback {
    public final ThirdLoginActivity activity;

    public ThirdLoginQqListener(ThirdLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthSuccess(String openId, String token) {
        LoginType loginType = LoginType.QQ;
        LastLoginStore.saveLoginType(loginType);
        LastLoginStore.saveLastLoginMsg(new LastLoginMsg(loginType, openId, token));
        // The callback is read fresh at each call and may be null. If it is null, nothing is
        // reported, but the activity still finishes.
        LoginTypeCallback loginTypeCallback = activity.loginTypeCallback;
        if (loginTypeCallback != null) {
            loginTypeCallback.onLoginTypeSelected(loginType, true);
        }
        activity.finish();
    }

    @Override
    public void onRetry() {
        LoginTypeCallback loginTypeCallback = activity.loginTypeCallback;
        if (loginTypeCallback != null) {
            // The activity stays open after a failed report, so the user can retry.
            loginTypeCallback.onLoginTypeSelected(LoginType.QQ, false);
        }
    }

    @Override
    public void onCancel() {
        LoginTypeCallback loginTypeCallback = activity.loginTypeCallback;
        if (loginTypeCallback != null) {
            // A null callback turns the cancel into a no-op.
            loginTypeCallback.onLoginTypeChanged(LoginType.QQ);
        }
    }
}
