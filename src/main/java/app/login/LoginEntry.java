/*
 * Holds the shared login state and runs the start-up check of the stored user token.
 * checkLoginState sends the current user's token to the server, then chains either a sign-out or a
 * virtual registration. A second step either hands a successful login result to LoginResultSource
 * or registers a virtual user once more. The final response updates the shared user live data and
 * the saved last login type, then reports to the caller's ActionCallback. Every other field is a
 * public slot that outside code fills in.
 */
package app.login;

import app.login.api.ApiClient;
import app.login.callback.CallbackObserver;
import app.login.callback3.ActionCallback;
import app.login.callback3.LoginTypeCallback;
import app.login.callback3.ViewBinder;
import app.login.request.LoginRequests;
import app.login.service.LoginApi;
import app.login.ui.LastLoginStore;
import app.login.ui2.OneKeyLoginHelper;
import app.login.ui2.QqLoginHelper;
import app.login.ui2.WeChatLogin;
import app.oaid.config.ThemeConfig;

import android.util.Log;

import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.request.CheckTokenRequest;
import com.bravotra.loginandpaylib.entity.response.BaseResponse;
import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

import io.reactivex.internal.operators.observable.ObservableCreate;

/**
 * Process-wide holder of the login helpers and current user data; the fields are public and set
 * from outside; the user live data is created with the entry.
 */
public class LoginEntry {

    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * that both saw null from building two entries, and the volatile field makes the finished
     * object visible to other threads.
     */
    public static LoginEntry getInstance() {
        if (instance == null) {
            synchronized (LoginEntry.class) {
                if (instance == null) {
                    instance = new LoginEntry();
                }
            }
        }
        return instance;
    }

    public static volatile LoginEntry instance;

    public OneKeyLoginHelper tokenHelper;
    public WeChatLogin keyboardListener;
    public QqLoginHelper userApi;
    public LoginTypeCallback loginHelper;
    public ThemeConfig loginConfig;
    /**
     * The signed-in user, held from the start (a guest until a login or the start-up check sets
     * it). The code reads it under three names: all hold this one live data.
     */
    public final UserLiveData userInfoLiveData = new UserLiveData();
    public final UserLiveData userLiveData = userInfoLiveData;
    public final UserLiveData userInfo = userInfoLiveData;
    public ViewBinder dialogHelper;


    /**
     * isVirtual is passed to every registerVirtual call in the chain; the callback gets onConfirm
     * when the final response succeeds and onSkip otherwise.
     */
    public void checkLoginState(boolean isVirtual, ActionCallback callback) {
        UserInfo userInfo = userInfoLiveData.getValue();
        String usertoken = userInfo.getUsertoken();
        CheckTokenRequest request = new CheckTokenRequest();
        request.setUsertoken(usertoken);
        request.build();
        // A successful token check leads to signing out the named user with the same token; a
        // failed check goes straight to a virtual registration.
        ApiClient.create(LoginApi.class).checkToken(request)
                .flatMap(response -> {
                    BaseResponse resp = (BaseResponse) response;
                    if (resp.isSuccess()) {
                        return LoginRequests.getInstance()
                                .signout(userInfo.getUsername(), userInfo.getUsertoken());
                    } else {
                        return LoginRequests.getInstance().registerVirtual(isVirtual);
                    }
                })
                .flatMap(response -> {
                    // The cast means the sign-out and the virtual registration of the previous
                    // step both have to emit a LoginResp; a failed one triggers a second virtual
                    // registration, whose response is passed on as it is.
                    LoginResp resp = (LoginResp) response;
                    if (resp.isSuccess()) {
                        return new ObservableCreate<>(new LoginResultSource(this, resp));
                    } else {
                        return LoginRequests.getInstance().registerVirtual(isVirtual);
                    }
                })
                .subscribe(new CallbackObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        LoginResp resp = (LoginResp) o;
                        if (resp.isSuccess()) {
                            userInfoLiveData.setValue(resp.getUserinfo());
                            // Account type codes map to the saved login method: 1 is PHONE, 3 is
                            // WX, 4 is QQ, and any other code, such as 2, is stored as NONE.
                            if (resp.getUserinfo().getAccounttype() == 1) {
                                LastLoginStore.saveLoginType(LoginType.PHONE);
                            } else if (resp.getUserinfo().getAccounttype() == 3) {
                                LastLoginStore.saveLoginType(LoginType.WX);
                            } else if (resp.getUserinfo().getAccounttype() == 4) {
                                LastLoginStore.saveLoginType(LoginType.QQ);
                            } else {
                                LastLoginStore.saveLoginType(LoginType.NONE);
                            }
                            callback.onConfirm();
                        } else {
                            // A response arrived but reported failure, so the user data stays as
                            // it was.
                            Log.e("LoginEntry", "初始化用户信息失败");
                            callback.onSkip();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Errors from the chain are reported here, also leaving the user data
                        // untouched.
                        Log.e("LoginEntry", "初始化用户信息异常");
                        callback.onSkip();
                    }
                });
    }
}
