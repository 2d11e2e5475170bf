/*
 * Passes WeChat authorization results from the third-party login screen to the activity's optional
 * loginTypeCallback. Success stores WeChat as the last login type with the returned key and name,
 * reports a successful selection and closes the screen. Retry reports an unsuccessful selection.
 * Cancel reports a type change instead of a selection.
 */
package app.login.callback2;

import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.ui.activity.ThirdLoginActivity;
import app.login.ui.LastLoginStore;
import app.login.callback3.AuthCallback;
import app.login.callback3.LoginTypeCallback;

/**
 * 微信账号登录回调
 * 成功：保存上次登录方式与账号，回传登录成功并关闭页面；
 * 失败：回传登录失败；
 * 取消：回传取消
 */
public class WxLoginCallback implements AuthCallback {
    public final ThirdLoginActivity activity;

    public WxLoginCallback(ThirdLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthSuccess(String key, String name) {
        // 保存上次登录方式（微信）
        LastLoginStore.saveLoginType(LoginType.WX);
        // 保存上次登录的微信信息
        LastLoginStore.saveLastLoginMsg(new LastLoginMsg(LoginType.WX, key, name));
        // 回传LoginType
        LoginTypeCallback loginTypeCallback = activity.loginTypeCallback;
        // The callback may be unset. The login is then still stored and the activity still
        // finishes.
        if (loginTypeCallback != null) {
            loginTypeCallback.onLoginTypeSelected(LoginType.WX, true);
        }

        activity.finish();
    }

    @Override
    public void onRetry() {
        // 回传LoginType
        LoginTypeCallback loginTypeCallback = activity.loginTypeCallback;
        if (loginTypeCallback != null) {
            // This passes false and does not finish the activity, so the screen stays open.
            loginTypeCallback.onLoginTypeSelected(LoginType.WX, false);
        }
    }

    @Override
    public void onCancel() {
        // 回传LoginType
        LoginTypeCallback loginTypeCallback = activity.loginTypeCallback;
        if (loginTypeCallback != null) {
            loginTypeCallback.onLoginTypeChanged(LoginType.WX);
        }
    }
}
