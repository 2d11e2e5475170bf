/*
 * Handles the reply to a phone login made with a verification code. Its success path matches the
 * other phone login callbacks: hide loading, store the login type and last-login message, publish
 * the user info, report success and finish the activity. A non-success reply maps a few server
 * codes to toasts and then reports a failed PHONE login.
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

public class PhoneLoginCodeCallback extends CallbackObserver {

    public final PhoneLoginActivity activity;

    public PhoneLoginCodeCallback(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // Assumes the request emits a LoginResp; another type fails the cast.
        LoginResp response = (LoginResp) obj;
        LoginType loginType = LoginType.PHONE;
        activity.hideLoading();
        if (response.isSuccess()) {
            LastLoginStore.saveLoginType(loginType);
            // A successful reply must include user info, because getUserinfo() is dereferenced
            // here.
            LastLoginStore.saveLastLoginMsg(new LastLoginMsg(loginType, response.getUserinfo().getHead_portrait(), response.getUserinfo().getUsername()));
            LoginEntry.getInstance().userInfo.setValue(response.getUserinfo());
            PhoneLoginActivity.notifyLoginResult(activity, loginType, true);
            activity.finish();
        } else {
            // Code 18018 shows the image-code error, 18019 the SMS-code error and 19004 the
            // combined SMS and image error. Any other code, for example 20000, becomes the
            // login-error string with "20000" as its argument.
            switch (response.getCode()) {
                case 18018:
                    CommonUtils.showToastResId(R.string.loginlib_img_code_error);
                    break;
                case 18019:
                    CommonUtils.showToastResId(R.string.loginlib_sms_code_error);
                    break;
                case 19004:
                    CommonUtils.showToastResId(R.string.loginlib_sms_img_code_error);
                    break;
                default:
                    CommonUtils.showToast(activity.getString(R.string.loginlib_login_error, "" + response.getCode()));
                    break;
            }
            // Failure is reported only after the toast, whatever the code.
            PhoneLoginActivity.notifyLoginResult(activity, loginType, false);

        }
    }

    @Override
    public void onFailure(Throwable e) {
        activity.hideLoading();
        PhoneLoginActivity.notifyLoginResult(activity, LoginType.PHONE, false);
        // The error string gets an empty code, because no server reply exists.
        CommonUtils.showToast(activity.getString(R.string.loginlib_login_error, ""));
    }

}
