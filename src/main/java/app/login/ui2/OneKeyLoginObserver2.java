/*
 * Handles the first login response for a WeChatLogin helper. On success it chains a sign-out
 * request with the returned username and token, and PhoneLoginObserver handles that result. A
 * failed response or an error calls notifyFinish and shows the bind-failed dialog.
 */
package app.login.ui2;

import app.login.callback.CallbackObserver;
import app.login.request.LoginRequests;

import com.bravotra.loginandpaylib.entity.response.LoginResp;

public class OneKeyLoginObserver2 extends CallbackObserver {
    public final WeChatLogin oneKeyHelper;

    public OneKeyLoginObserver2(WeChatLogin oneKeyHelper) {
        this.oneKeyHelper = oneKeyHelper;
    }

    @Override
    public void onFailure(Throwable e) {
        oneKeyHelper.notifyFinish();
        oneKeyHelper.dismissDialog();
        oneKeyHelper.showError("");
    }

    @Override
    public void onSuccess(Object o) {
        LoginResp t = (LoginResp) o;
        oneKeyHelper.dismissDialog();
        if (t.isSuccess()) {
            WeChatLogin helper = oneKeyHelper;
            String username = t.getUserinfo().getUsername();
            String usertoken = t.getUserinfo().getUsertoken();
            // The dialog was dismissed above and is shown again to cover the chained request.
            helper.showDialog();
            LoginRequests.getInstance().signout(username, usertoken)
                    .subscribe(new PhoneLoginObserver(helper));
        } else {
            oneKeyHelper.notifyFinish();
            // The response code becomes the dialog text; code 500, for example, shows "500".
            oneKeyHelper.showError( t.getCode() + "");
        }
    }
}
