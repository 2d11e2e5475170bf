/*
 * Runs QQ sign-in through the Tencent SDK. loginWithQq checks that QQ is installed, builds the
 * loading dialog and timeout, then starts SDK login. qqListener reads the openid and token,
 * fetches the QQ profile, and passes openid, nickname and avatar to submitQqLogin, which sends
 * them to the login API with BindLoginSubscriber. Errors along the way call notifyFinish, and
 * cancels call notifyCancel.
 */
package app.login.ui2;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.obrodex.audiototext.utils.CommonUtils;
import app.login.api.ApiClient;
import app.login.service.LoginApi;
import app.login.callback3.AuthCallback;
import app.login.callback3.FinishListener;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.request.QQLoginRequestBean;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class QqLoginHelper extends BaseLoginHelper {
    public final Application application;
    public Tencent tencent;

    public QqLoginHelper(Application application, String qqId) {
        this.application = application;
        // If createInstance throws, tencent stays null and loginWithQq returns without starting
        // anything.
        try {
            tencent = Tencent.createInstance(qqId, application);
            Tencent.setIsPermissionGranted(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loginWithQq(Activity activity, AuthCallback callback) {
        // When QQ is missing, only a toast is shown and the callback is not invoked.
        boolean packageExist = CommonUtils.isPackageInstalled(application, "com.tencent.mobileqq");
        if (!packageExist) {
            CommonUtils.showToastResId(R.string.loginlib_QQ_uninstalled_hint);
            return;
        }
        if (tencent == null) return;
        // Must come before showDialog and startTimer, because it creates the dialog, activity and
        // timer they use. The timeout path closes the dialog and reports retry.
        startCountdown(new FinishListener() {
            @Override
            public void onFinish() {
                dismissDialog();
                notifyFinish();
            }
        }, callback);
        showDialog();
        startTimer();
        tencent.login(activity, "all", qqListener);
    }

    /**
     * A field initializer, so it is set during construction before loginWithQq can use it.
     */
    public final IUiListener qqListener = new DefaultUiListener() {
        @Override
        public void onComplete(Object response) {
            // Cancelling the timer here stops its onFinish from reporting a retry after
            // authorization has already returned.
            dismissDialog();
            cancelTimer();
            try {
                JSONObject json = (JSONObject) response;
                String openid = json.getString("openid");
                tencent.setOpenId(openid);
                String accessToken = json.getString("access_token");
                // Any of these three keys missing throws JSONException, which is reported as a
                // retry by the catch below.
                String expires = json.getString("expires_in");
                tencent.setAccessToken(accessToken, expires);
                QQToken qqToken = tencent.getQQToken();
                new UserInfo(application, qqToken).getUserInfo(new DefaultUiListener() {
                    @Override
                    public void onComplete(Object object) {
                        try {
                            JSONObject json = (JSONObject) object;
                            String nickname = json.getString("nickname");
                            // figureurl_qq_2 is sent as the head portrait.
                            String headImg = json.getString("figureurl_qq_2");
                            submitQqLogin(QqLoginHelper.this, openid, nickname, headImg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            notifyFinish();
                        }
                    }

                    @Override
                    public void onError(UiError uiError) {
                        Log.d("QQHelper", "onCancel: 用户授权出错");
                        notifyFinish();
                    }

                    @Override
                    public void onCancel() {
                        Log.d("QQHelper", "onCancel: 用户取消授权");
                        notifyCancel();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                notifyFinish();
            }
        }

        @Override
        public void onError(UiError e) {
            dismissDialog();
            cancelTimer();
            notifyFinish();
        }

        @Override
        public void onCancel() {
            dismissDialog();
            cancelTimer();
            notifyCancel();
        }
    };

    public static void submitQqLogin(QqLoginHelper helper, String openId, String nickName,
                                      String img) {
        // Shows the dialog again for the server request, since onComplete dismissed it.
        helper.showDialog();
        QQLoginRequestBean requestBean = new QQLoginRequestBean();
        requestBean.setOpenid(openId);
        requestBean.setNickname(nickName);
        requestBean.setHeadportrait(img);
        requestBean.setShowvip(1);
        requestBean.build();
        ApiClient.getService(LoginApi.class)
                .loginQq(requestBean)
                .subscribe(new BindLoginSubscriber(helper));
    }
}
