/*
 * Handles the reply to a phone login request made from a PhoneLoginActivity. onSuccess takes the
 * response and hides the loading view. On success it records the login and closes the screen. On
 * failure it maps the server code to a toast and reports the failure. onFailure covers a request
 * that ended in an error instead of a reply. Every path reports its outcome through
 * PhoneLoginActivity.notifyLoginResult with LoginType.PHONE.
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

public class PhoneLoginCallback extends CallbackObserver {

    /**
     * The screen whose loading view, strings, finish and result reporting this callback drives; it
     * is held for the callback's whole life.
     */
    public final PhoneLoginActivity activity;

    public PhoneLoginCallback(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast assumes the observed request emits a LoginResp; any other type throws
        // ClassCastException here.
        LoginResp response = (LoginResp) obj;
        LoginType loginType = LoginType.PHONE;
        activity.hideLoading();
        if (response.isSuccess()) {
            // 保存最后一次登录，手机登录的用户名保存
            LastLoginStore.saveLoginType(loginType);
            // Calls getUserinfo() twice, so a successful reply must carry user info; the avatar
            // and user name fill the last-login message.
            LastLoginStore.saveLastLoginMsg(new LastLoginMsg(loginType, response.getUserinfo().getHead_portrait(), response.getUserinfo().getUsername()));
            LoginEntry.getInstance().userInfo.setValue(response.getUserinfo());
            PhoneLoginActivity.notifyLoginResult(activity, loginType, true);
            activity.finish();
        } else {
            // Codes 18541 and 19312 show the image-code error, while 18542, 19311 and 19313 show
            // the SMS-code error. Any other code, for example 500, is put into the login-error
            // string as the text "500".
            switch (response.getCode()) {
                case 18541:
                    CommonUtils.showToastResId(R.string.loginlib_img_code_error);
                    break;
                case 18542:
                    CommonUtils.showToastResId(R.string.loginlib_sms_code_error);
                    break;
                case 19311:
                case 19313:
                    CommonUtils.showToastResId(R.string.loginlib_sms_code_error);
                    break;
                case 19312:
                    CommonUtils.showToastResId(R.string.loginlib_img_code_error);
                    break;
                default:
                    CommonUtils.showToast(activity.getString(R.string.loginlib_login_error, "" + response.getCode()));
                    break;
            }
            // Reached for every non-success reply, after whichever toast the switch chose.
            PhoneLoginActivity.notifyLoginResult(activity, loginType, false);

        }
    }

    @Override
    public void onFailure(Throwable e) {
        activity.hideLoading();
        PhoneLoginActivity.notifyLoginResult(activity, LoginType.PHONE, false);
        // A thrown error carries no server code, so the login-error string is filled with an empty
        // code.
        CommonUtils.showToast(activity.getString(R.string.loginlib_login_error, ""));
    }


}
