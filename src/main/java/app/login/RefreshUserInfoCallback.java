/*
 * Handles the sign-out response requested after the server confirms a payment. It first closes the
 * pay manager's dialog. Only a successful response reports true to the pay listener and publishes
 * the returned user info to the login entry's live data. A failed call or an unsuccessful response
 * shows a refresh-failed toast and reports false.
 */
package app.login;

import app.login.callback.CallbackObserver;

import com.obrodex.audiototext.utils.CommonUtils;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.response.LoginResp;

public class RefreshUserInfoCallback extends CallbackObserver {

    public final PayManager payManager;

    public RefreshUserInfoCallback(PayManager payManager) {
        this.payManager = payManager;
    }

    @Override
    public void onFailure(Throwable th) {
        payManager.dismissDialog();
        CommonUtils.showToastResId(R.string.loginlib_pay_refresh_info_failed);
        PayManager manager = payManager;
        PayManager.notifyListener(manager, manager.payWay, manager.orderNo, false);
    }

    @Override
    public void onSuccess(Object obj) {
        LoginResp loginResp = (LoginResp) obj;
        payManager.dismissDialog();
        if (loginResp.isSuccess()) {
            PayManager manager = payManager;
            // The listener is told of success before the live data changes, so it still sees the
            // old user info at that moment.
            PayManager.notifyListener(manager, manager.payWay, manager.orderNo, true);
            LoginEntry instance = LoginEntry.getInstance();
            instance.userInfoLiveData.setValue(loginResp.getUserinfo());
            return;
        }
        CommonUtils.showToastResId(R.string.loginlib_pay_refresh_info_failed);
        PayManager manager2 = payManager;
        PayManager.notifyListener(manager2, manager2.payWay, manager2.orderNo, false);
    }
}
