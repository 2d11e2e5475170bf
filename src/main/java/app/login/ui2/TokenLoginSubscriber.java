/*
 * Second step of the QQ bind chain. After a successful bind reply, it logs in again with the
 * returned username and token and hands that reply to QqLoginObserver. A failed reply or a request
 * error ends the flow and shows an error with the reply code, or with empty text.
 */
package app.login.ui2;

import app.login.callback.CallbackObserver;
import app.login.request.LoginRequests;

import com.bravotra.loginandpaylib.entity.response.LoginResp;

public class TokenLoginSubscriber extends CallbackObserver<LoginResp> {
    public final QqLoginHelper view;

    public TokenLoginSubscriber(QqLoginHelper view) {
        this.view = view;
    }


    @Override
    public void onSuccess(LoginResp loginResp) {
        if (loginResp.isSuccess()) {
            String username = loginResp.getUserinfo().getUsername();
            String usertoken = loginResp.getUserinfo().getUsertoken();
            LoginRequests.getInstance().loginWithToken(username, usertoken)
                    .subscribe(new QqLoginObserver(view));
        } else {
            view.notifyFinish();
            view.showError(loginResp.getCode() + "");
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        view.notifyFinish();
        view.showError("");
    }
}
