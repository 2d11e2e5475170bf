/*
 * Handles the server login response for QqLoginHelper. A successful LoginResp stores its user info
 * in LoginEntry and reports the avatar and nickname through notifySuccess. An unsuccessful
 * response or an error calls notifyFinish and shows a login-error toast, formatted with the code
 * or with an empty string.
 */
package app.login.ui2;

import com.obrodex.audiototext.utils.CommonUtils;
import app.login.LoginEntry;
import app.login.callback.CallbackObserver;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.response.LoginResp;

public class QqLoginObserver extends CallbackObserver {
    public final QqLoginHelper qqHelper;

    public QqLoginObserver(QqLoginHelper qqHelper) {
        this.qqHelper = qqHelper;
    }

    @Override
    public void onFailure(Throwable e) {
        qqHelper.notifyFinish();
        CommonUtils.showToast(qqHelper.application.getString(R.string.loginlib_login_error, ""));
    }

    @Override
    public void onSuccess(Object o) {
        LoginResp t = (LoginResp) o;
        if (t.isSuccess()) {
            //保存用户信息
            LoginEntry.getInstance().userInfoLiveData.setValue(t.getUserinfo());
            qqHelper.notifySuccess(t.getUserinfo().getHead_portrait(), t.getUserinfo().getNickname());
        } else {
            qqHelper.notifyFinish();
            CommonUtils.showToast(qqHelper.application.getString(R.string.loginlib_login_error,
                    t.getCode() + ""));
        }
    }
}
