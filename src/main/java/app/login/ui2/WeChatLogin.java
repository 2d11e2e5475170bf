/*
 * Starts a WeChat authorisation through the open SDK. The constructor creates the API and
 * registers it with the app id. startLogin checks that the WeChat app is installed, arms a
 * countdown, shows a dialog, sends the auth request on a new thread and then starts the timer.
 */
package app.login.ui2;

import android.app.Application;

import com.obrodex.audiototext.utils.CommonUtils;
import app.login.callback3.AuthCallback;
import app.login.callback3.FinishListener;

import com.bravotra.loginandpaylib.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatLogin extends BaseLoginHelper {
    public final IWXAPI wxApi;
    public final Application application;

    public WeChatLogin(Application application, String wxAppId) {
        this.application = application;
        this.wxApi = WXAPIFactory.createWXAPI(application, wxAppId, true);
        wxApi.registerApp(wxAppId);
    }

    public void startLogin(AuthCallback callback) {
        // Without the app installed, only a hint toast is shown; no dialog or timer is started.
        if (!CommonUtils.isPackageInstalled(application, "com.tencent.mm")) {
            CommonUtils.showToastResId(R.string.loginlib_wx_uninstalled_hint);
            return;
        }
        // When the countdown finishes, the dialog is closed and the flow ended, so a reply that
        // never arrives cannot leave the dialog up.
        startCountdown(new FinishListener() {
            @Override
            public void onFinish() {
                dismissDialog();
                notifyFinish();
            }
        }, callback);
        showDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                wxApi.sendReq(req);
            }
        }).start();
        startTimer();
    }
}
