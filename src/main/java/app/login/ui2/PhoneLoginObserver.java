/*
 * Final observer in the WeChatLogin chain. A successful LoginResp stores its user info in
 * LoginEntry and reports the avatar and nickname through notifySuccess. An unsuccessful response
 * or an error calls notifyFinish and shows a login-error toast, formatted with the code or with an
 * empty string.
 */
package app.login.ui2;

import com.obrodex.audiototext.utils.CommonUtils;
import app.login.LoginEntry;
import app.login.callback.CallbackObserver;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.response.LoginResp;

public class PhoneLoginObserver extends CallbackObserver {
    public final WeChatLogin phoneHelper;

    public PhoneLoginObserver(WeChatLogin phoneHelper) {
        this.phoneHelper = phoneHelper;
    }

    @Override
    public void onFailure(Throwable e) {
        phoneHelper.notifyFinish();
        phoneHelper.dismissDialog();
        // With no response code available, an empty string fills the format argument.
        CommonUtils.showToast(phoneHelper.application.getString(R.string.loginlib_login_error, ""));
    }

    @Override
    public void onSuccess(Object o) {
        LoginResp t = (LoginResp) o;
        phoneHelper.dismissDialog();
        if (t.isSuccess()) {
            //保存用户信息
            LoginEntry.getInstance().userInfoLiveData.setValue(t.getUserinfo());
            phoneHelper.notifySuccess(t.getUserinfo().getHead_portrait(), t.getUserinfo().getNickname());
        } else {
            phoneHelper.notifyFinish();
            CommonUtils.showToast(phoneHelper.application.getString(R.string.loginlib_login_error,
                    t.getCode() + ""));
        }
    }
}
