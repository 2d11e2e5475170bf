/*
 * Starts a WeChat authorization login. The constructor creates an IWXAPI for the given app id and
 * registers it. login first requires the com.tencent.mm package to be installed. It then arms a
 * timeout whose finish dismisses the dialog, shows the dialog, sends a SendAuth request with scope
 * snsapi_userinfo on a new thread, and starts the timer.
 */
package com.bravotra.loginandpaylib.core;

import toast.ToastUtils;

import android.app.Application;

import listener.LoginCallback;
import listener.TimeoutListener;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.utils.PackageUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXLoginHelper extends BaseHelper {
    public final Application appContext;
    public final IWXAPI wxApi;

    public WXLoginHelper(Application appContext, String appId) {
        this.appContext = appContext;
        wxApi = WXAPIFactory.createWXAPI(appContext, appId, true);
        wxApi.registerApp(appId);
    }

    public void login(LoginCallback loginListener) {
        boolean accessible = PackageUtils.isAppInstalled(appContext, "com.tencent.mm");
        // When the app is missing, only a toast is shown; no dialog, timeout or request is
        // started.
        if (!accessible) {
           ToastUtils.show(R.string.loginlib_wx_uninstalled_hint);
            return;
        }
        setupTimeout(new TimeoutListener() {
            @Override
            public void onFinish() {
                dismissDialog();
            }
        }, loginListener);
        showDialog();
        // The request is sent on its own thread, so startTimer runs without waiting for sendReq to
        // return.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final SendAuth.Req wxRequest = new SendAuth.Req();
                wxRequest.scope = "snsapi_userinfo";
                wxRequest.state = "diandi_wx_login";
                wxApi.sendReq(wxRequest);
            }
        }).start();
        startTimer();
    }

}
