/*
 * Handles the reply to an SMS code request sent along with an image code. Success starts the same
 * disabled-button countdown as SmsSendCallback. Error codes map to the too-often, login-error or
 * image-code-error toasts, or to the generic send-failed toast. Unlike SmsSendCallback, it never
 * reveals the image-code input, and a thrown error also shows the login-error toast.
 */
package app.login.callback2;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.response.BaseResponse;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

import com.obrodex.audiototext.utils.CommonUtils;
import app.login.callback.CallbackObserver;

public class SmsSendCaptchaCallback extends CallbackObserver {
    public final PhoneLoginActivity activity;

    public SmsSendCaptchaCallback(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        activity.hideLoading();
        if (baseResponse.isSuccess()) {
            // The button is disabled and the flag set before the countdown starts, blocking repeat
            // requests.
            activity.binding.btnGetSmsCode.setEnabled(false);
            activity.isCountingDown = true;
            new PhoneCountDownTimer(activity, 60000, 1000).start();
        } else {
            switch (baseResponse.getCode()) {
                case 10061:
                    CommonUtils.showToastResId(R.string.loginlib_too_often);
                    break;
                // Codes 18005 and 18008 show the login-error string with the code, for example
                // "18005".
                case 18005:
                case 18008:
                    CommonUtils.showToast(activity.getString(R.string.loginlib_login_error, "" + baseResponse.getCode()));
                    break;
                // Codes 18006 and 19001 both mean the image code was refused.
                case 18006:
                case 19001:
                    CommonUtils.showToastResId(R.string.loginlib_img_code_error);

                    break;
                default:
                    CommonUtils.showToastResId(R.string.loginlib_get_sms_code_failed);
                    break;
            }


        }
    }

    @Override
    public void onFailure(Throwable e) {
        activity.hideLoading();
        // The login-error string is given an empty code, because no reply exists.
        CommonUtils.showToast(activity.getString(R.string.loginlib_login_error, ""));
    }
}
