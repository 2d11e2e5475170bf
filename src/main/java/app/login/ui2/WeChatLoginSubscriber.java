/*
 * Handles the server reply to a WeChat login. On success, it either starts an account bind,
 * showing the dialog again and sending the bind reply to WeChatBindSubscriber, or publishes the
 * user and reports success with avatar and nickname. A failed reply or a request error ends the
 * flow and shows a toast with the reply code, or with an empty code.
 */
package app.login.ui2;

import com.obrodex.audiototext.utils.CommonUtils;
import app.login.LoginEntry;
import app.login.callback.CallbackObserver;
import app.login.request.LoginRequests;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

public class WeChatLoginSubscriber extends CallbackObserver<LoginResp> {
    public final WeChatLogin wxLogin;

    public WeChatLoginSubscriber(WeChatLogin wxLogin) {
        this.wxLogin = wxLogin;
    }

    @Override
    public void onSuccess(LoginResp loginResp) {
        wxLogin.dismissDialog();
        if (loginResp.isSuccess()) {
            if (LoginEntry.getInstance().userInfoLiveData.needBind()) {
                UserInfo userInfo = loginResp.getUserinfo();
                // The dialog was dismissed at the top of this method, so it is shown again to
                // cover the bind request.
                wxLogin.showDialog();
                LoginRequests.getInstance().bindAccount(userInfo, 3)
                        .subscribe(new WeChatBindSubscriber(wxLogin));
            } else {
                LoginEntry.getInstance().userInfoLiveData.setValue(loginResp.getUserinfo());
                wxLogin.notifySuccess(loginResp.getUserinfo().getHead_portrait()
                        , loginResp.getUserinfo().getNickname());
            }
        } else {
            wxLogin.notifyFinish();
            CommonUtils.showToast(wxLogin.application.getString(R.string.loginlib_login_error, loginResp.getCode() + ""));
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        wxLogin.dismissDialog();
        wxLogin.notifyFinish();
        CommonUtils.showToast(wxLogin.application.getString(R.string.loginlib_login_error, ""));
    }
}
