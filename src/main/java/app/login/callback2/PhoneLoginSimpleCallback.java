/*
 * Finishes a phone login without mapping error codes; it handles the second step started by
 * PhoneTokenLoginCallback. Success stores the login type and last-login message, publishes the
 * user info, reports success and closes the activity. Any failure reports a failed PHONE login and
 * shows the generic login error.
 */
package app.login.callback2;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

import com.obrodex.audiototext.utils.CommonUtils;
import app.login.LoginEntry;
import app.login.callback.CallbackObserver;
import app.login.ui.LastLoginStore;

public class PhoneLoginSimpleCallback extends CallbackObserver {

    public final PhoneLoginActivity activity;

    public PhoneLoginSimpleCallback(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // Assumes a LoginResp; the cast fails for anything else.
        LoginResp response = (LoginResp) obj;
        LoginType loginType = LoginType.PHONE;
        // Hides the loading view that PhoneTokenLoginCallback showed again before chaining to this
        // request.
        activity.hideLoading();
        if (response.isSuccess()) {
            LastLoginStore.saveLoginType(loginType);
            LastLoginStore.saveLastLoginMsg(new LastLoginMsg(loginType, response.getUserinfo().getHead_portrait(), response.getUserinfo().getUsername()));
            LoginEntry.getInstance().userInfo.setValue(response.getUserinfo());
            PhoneLoginActivity.notifyLoginResult(activity, loginType, true);
            activity.finish();
        } else {
            // Every non-success code goes into the generic error string, and the result is
            // reported before the toast is shown.
            PhoneLoginActivity.notifyLoginResult(activity, loginType, false);
            CommonUtils.showToast(activity.getString(R.string.loginlib_login_error, "" + response.getCode()));
        }
    }

    @Override
    public void onFailure(Throwable e) {
        // Hides loading first so the screen is not left blocked when the request fails.
        activity.hideLoading();
        PhoneLoginActivity.notifyLoginResult(activity, LoginType.PHONE, false);
        CommonUtils.showToast(activity.getString(R.string.loginlib_login_error, ""));
    }

}
