/*
 * First step of a two-step phone login. A successful reply supplies a user name and token, which
 * are passed to loginWithToken, and PhoneLoginSimpleCallback receives that second reply and
 * completes the login. Known error codes show toasts. Unknown codes and thrown errors open a
 * BindFailedDialog. Each failure path reports a failed PHONE login.
 */
package app.login.callback2;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

import com.obrodex.audiototext.utils.CommonUtils;
import app.login.callback.CallbackObserver;
import app.login.dialog.BindFailedDialog;
import app.login.request.LoginRequests;

public class PhoneTokenLoginCallback extends CallbackObserver {

    public final PhoneLoginActivity activity;

    public PhoneTokenLoginCallback(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        LoginResp response = (LoginResp) obj;
        // Loading is hidden here and, on success, shown again at once, so the spinner stays up
        // across the chained token login.
        activity.hideLoading();
        // No result is reported on this path; PhoneLoginSimpleCallback reports it when the token
        // login answers.
        if (response.isSuccess()) {
            String username = response.getUserinfo().getUsername();
            String usertoken = response.getUserinfo().getUsertoken();
            activity.showLoading();
            // Second step: log in with the returned user name and token
            LoginRequests.getInstance().loginWithToken(username, usertoken).subscribe(new PhoneLoginSimpleCallback(activity));
        } else {
            // Codes 18402 and 19312 show the image-code error, and 19310, 19311 and 19313 show the
            // SMS-code error. Every other code opens the bind-failed dialog instead of a toast.
            switch (response.getCode()) {
                case 18402:
                    CommonUtils.showToastResId(R.string.loginlib_img_code_error);
                    break;
                case 19310:
                case 19311:
                case 19313:
                    CommonUtils.showToastResId(R.string.loginlib_sms_code_error);
                    break;
                case 19312:
                    CommonUtils.showToastResId(R.string.loginlib_img_code_error);
                    break;
                default:
                    // The dialog receives the code as text, for example "18000".
                    new BindFailedDialog(activity, "" + response.getCode()).showIfHidden();
                    break;
            }
            PhoneLoginActivity.notifyLoginResult(activity, LoginType.PHONE, false);

        }
    }

    @Override
    public void onFailure(Throwable e) {
        activity.hideLoading();
        PhoneLoginActivity.notifyLoginResult(activity, LoginType.PHONE, false);
        // A thrown error uses the same dialog with an empty code.
        new BindFailedDialog(activity, "").showIfHidden();
    }


}
