/*
 * Handles a one-key login reply like OneKeyLoginObserver on success, but it first hides the auth
 * helper's loading indicator. On a failed reply or a request error, it shows a BindFailedDialog
 * instead of a toast. The dialog gets the reply code as text, or an empty string when the request
 * itself failed.
 */
package app.login.ui2;

import android.app.Activity;

import app.login.LoginEntry;
import app.login.callback.CallbackObserver;
import app.login.dialog.BindFailedDialog;
import app.login.ui.ActivityStack;
import app.login.ui.LastLoginStore;

import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.entity.response.LoginResp;

public class OneKeyLoginSubscriber extends CallbackObserver<LoginResp> {
    public final OneKeyLoginHelper page;

    public OneKeyLoginSubscriber(OneKeyLoginHelper page) {
        this.page = page;
    }

    @Override
    public void onSuccess(LoginResp loginResp) {
        LoginType loginType = LoginType.ONE_KEY;
        /* 收到返回数据后即可关闭loading提示 */
        page.authHelper.hideLoginLoading();
        // Loading is hidden before this branch, so it is gone on both success and failure.
        if (loginResp.isSuccess()) {
            LastLoginStore.saveLoginType(loginType);
            LastLoginStore.saveLastLoginMsg(new LastLoginMsg(loginType
                    , loginResp.getUserinfo().getHead_portrait()
                    , loginResp.getUserinfo().getUsername()));
            LoginEntry.getInstance().userInfoLiveData.setValue(loginResp.getUserinfo());
            OneKeyLoginHelper.notifyLoginMethod(page, loginType, true);
            page.authHelper.quitLoginPage();
        } else {
            OneKeyLoginHelper.notifyLoginMethod(page, loginType, false);
            // The dialog is attached to whatever activity ActivityStack reports on top at this
            // moment, since this subscriber holds no activity of its own.
            Activity activity = ActivityStack.getInstance().getTopActivity();
            new BindFailedDialog(activity, "" + loginResp.getCode()).show();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        page.authHelper.hideLoginLoading();
        OneKeyLoginHelper.notifyLoginMethod(page, LoginType.ONE_KEY, false);
        Activity activity = ActivityStack.getInstance().getTopActivity();
        new BindFailedDialog(activity, "").show();
    }
}
