/*
 * Handles the server reply to a one-key login. A successful reply stores the login type and a
 * last-login record, publishes the user to the shared live data, reports success and closes the
 * login page. A failed reply or a request error reports failure and shows a toast with the reply
 * code, or with an empty code on error.
 */
package app.login.ui2;

import com.obrodex.audiototext.utils.CommonUtils;
import app.login.LoginEntry;
import app.login.callback.CallbackObserver;
import app.login.ui.LastLoginStore;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.entity.response.LoginResp;

public class OneKeyLoginObserver extends CallbackObserver<LoginResp> {
    public final OneKeyLoginHelper page;

    public OneKeyLoginObserver(OneKeyLoginHelper page) {
        this.page = page;
    }

    @Override
    public void onFailure(Throwable throwable) {
        OneKeyLoginHelper.notifyLoginMethod(page, LoginType.ONE_KEY, false);
        CommonUtils.showToast(page.appContext.getString(R.string.loginlib_login_error, ""));
    }

    @Override
    public void onSuccess(LoginResp response) {
        LoginType loginType = LoginType.ONE_KEY;
        if (response.isSuccess()) {
            LastLoginStore.saveLoginType(loginType);
            // The last-login record takes the username as its name, whereas the QQ path stores the
            // nickname it is given.
            LastLoginStore.saveLastLoginMsg(new LastLoginMsg(loginType
                    , response.getUserinfo().getHead_portrait()
                    , response.getUserinfo().getUsername()));
            LoginEntry.getInstance().userInfoLiveData.setValue(response.getUserinfo());
            OneKeyLoginHelper.notifyLoginMethod(page, loginType, true);
            // The page is closed only after the user has been published and listeners told of the
            // success.
            page.authHelper.quitLoginPage();
        } else {
            OneKeyLoginHelper.notifyLoginMethod(page, loginType, false);
            CommonUtils.showToast(page.appContext.getString(R.string.loginlib_login_error, response.getCode() + ""));
        }
    }


}
