/*
 * Reacts to the outcome of a QQ auth on the one-key login page. Success stores the login type and
 * a last-login record, reports success and closes the page. A retry reports failure, and a cancel
 * is forwarded to the entry's login helper when one is set.
 */
package app.login.ui2;

import app.login.LoginEntry;
import app.login.callback3.AuthCallback;
import app.login.ui.LastLoginStore;

import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;

public class QqLoginListener implements AuthCallback {
    public final OneKeyLoginHelper page;

    public QqLoginListener(OneKeyLoginHelper page) {
        this.page = page;
    }

    @Override
    public void onAuthSuccess(String headPortrait, String nickname) {
        LoginType loginType = LoginType.QQ;
        LastLoginStore.saveLoginType(loginType);
        LastLoginStore.saveLastLoginMsg(new LastLoginMsg(loginType, headPortrait, nickname));
        OneKeyLoginHelper.notifyLoginMethod(page, loginType, true);
        page.authHelper.quitLoginPage();
    }

    @Override
    public void onRetry() {
        OneKeyLoginHelper.notifyLoginMethod(page, LoginType.QQ, false);
    }

    @Override
    public void onCancel() {
        LoginType loginType = LoginType.QQ;
        // loginHelper may be unset, in which case the cancel is dropped without any notice.
        if (LoginEntry.getInstance().loginHelper != null) {
            LoginEntry.getInstance().loginHelper.onLoginCancel(loginType);
        }
    }
}
