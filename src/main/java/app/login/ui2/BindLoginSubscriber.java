/*
 * Handles the server reply to a login started through the QqLoginHelper view. A successful reply
 * either goes on to a bind, passing the returned user to bindOpenId and the bind reply to
 * TokenLoginSubscriber, or it publishes the user and reports success with avatar and nickname. A
 * failed reply or a request error closes the dialog, ends the flow and shows an error toast.
 */
package app.login.ui2;

import com.obrodex.audiototext.utils.CommonUtils;
import app.login.LoginEntry;
import app.login.callback.CallbackObserver;
import app.login.request.LoginRequests;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

public class BindLoginSubscriber extends CallbackObserver<LoginResp> {
    public final QqLoginHelper view;

    public BindLoginSubscriber(QqLoginHelper view) {
        this.view = view;
    }

    @Override
    public void onSuccess(LoginResp loginResp) {
        view.dismissDialog();
        if (loginResp.isSuccess()) {
            // The bind branch leaves the shared live data untouched here and only hands the
            // returned user on to bindOpenId.
            if (LoginEntry.getInstance().userInfoLiveData.needBind()) {
                UserInfo userInfo = loginResp.getUserinfo();
                LoginRequests.getInstance().bindOpenId(userInfo, 4)
                        .subscribe(new TokenLoginSubscriber(view));
            } else {
                LoginEntry.getInstance().userInfoLiveData.setValue(loginResp.getUserinfo());
                view.notifySuccess(loginResp.getUserinfo().getHead_portrait()
                        , loginResp.getUserinfo().getNickname());
            }
        } else {
            view.notifyFinish();
            // The reply code is turned into text for the error string, while onFailure passes an
            // empty string because no code exists.
            CommonUtils.showToast(view.application.getString(R.string.loginlib_login_error, loginResp.getCode() + ""));
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        view.dismissDialog();
        view.notifyFinish();
        CommonUtils.showToast(view.application.getString(R.string.loginlib_login_error, ""));
    }
}
