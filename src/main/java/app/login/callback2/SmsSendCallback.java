/*
 * Handles the reply to a request for an SMS code on PhoneLoginActivity. Success disables the send
 * button and starts a countdown timer. Code 10061 shows the too-often warning. Codes 28001 and
 * 28002 reveal the image-code input and load a fresh image code. Other codes show the send-failed
 * toast, and a thrown error only hides the loading view.
 */
package app.login.callback2;

import android.view.View;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.response.BaseResponse;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

import com.obrodex.audiototext.utils.CommonUtils;
import app.login.callback.CallbackObserver;

public class SmsSendCallback extends CallbackObserver {

    public final PhoneLoginActivity activity;

    public SmsSendCallback(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        activity.hideLoading();
        if (baseResponse.isSuccess()) {
            // The button is disabled and isCountingDown is set before the timer starts, so no
            // second request can be sent while it runs.
            activity.binding.btnGetSmsCode.setEnabled(false);
            activity.isCountingDown = true;
            // The timer receives the activity plus 60000 as its total and 1000 as its tick
            // interval.
            new PhoneCountDownTimer(activity, 60000, 1000).start();
        } else {
            switch (baseResponse.getCode()) {
                case 10061:
                    CommonUtils.showToastResId(R.string.loginlib_too_often);
                    break;
                case 28001:
                case 28002:
                    // The server asks for an image code: show its input and load one
                    CommonUtils.showToastResId(R.string.loginlib_input_img_code);
                    // The activity's imgCodeHidden flag is cleared together with showing the
                    // layout, so the flag matches what is on screen.
                    activity.imgCodeHidden = false;
                    activity.binding.layoutImgCode.setVisibility(View.VISIBLE);
                    activity.refreshImgCode();
                    break;
                default:
                    CommonUtils.showToastResId(R.string.loginlib_get_sms_code_failed);
                    break;
            }


        }
    }

    @Override
    public void onFailure(Throwable e) {
        // No toast and no login result are given for a thrown error.
        activity.hideLoading();
    }
}
