/*
 * Fills request beans for account operations and sends them through the LoginApi proxy from
 * ApiClient. Each method returns the Observable without subscribing, so callers pick threads and
 * subscribe themselves, for example with a CallbackObserver. Every method calls build() on its
 * bean after all setters have run. The lazily created singleton holds no state.
 */
package app.login.request;

import io.reactivex.Observable;

import app.login.LoginEntry;
import app.login.api.ApiClient;
import app.login.service.LoginApi;

import com.bravotra.loginandpaylib.entity.request.OpenIdBindRequestBean;
import com.bravotra.loginandpaylib.entity.request.SignoutRequestBean;
import com.bravotra.loginandpaylib.entity.request.VirtualRegisterRequest;
import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

public class LoginRequests {
    public static volatile LoginRequests instance;

    public static LoginRequests getInstance() {
        if (instance == null) {
            synchronized (LoginRequests.class) {
                if (instance == null) {
                    instance = new LoginRequests();
                }
            }
        }
        return instance;
    }

    public Observable<LoginResp> bindOpenId (UserInfo userInfo,int type){
        OpenIdBindRequestBean openIdBindRequestBean = new OpenIdBindRequestBean();
        // Requires the LoginEntry user LiveData to already hold a value; if getValue() returns
        // null, this line throws NullPointerException.
        openIdBindRequestBean.setUsertoken(LoginEntry.getInstance().userInfoLiveData.getValue().getUsertoken());
        // The other account's username is sent as the openid.
        openIdBindRequestBean.setOpenid(userInfo.getUsername());
        openIdBindRequestBean.setAccounttype(type);
        // Removes every non-breaking space (U+00A0), so a nickname with one between two words is
        // sent with the words joined; a null nickname throws here.
        openIdBindRequestBean.setNickname(userInfo.getNickname().replace("\u00a0",""));
        openIdBindRequestBean.setHeadportrait(userInfo.getHead_portrait());
        openIdBindRequestBean.build();
        return ApiClient.getService(LoginApi.class).bindOpenId(openIdBindRequestBean);
    }

    /**
     * Logs in again with an account and the usertoken the server gave it; the reply is the
     * account's member profile.
     */
    public Observable<LoginResp> loginWithToken (String account, String usertoken){
        SignoutRequestBean signoutRequestBean = new SignoutRequestBean();
        signoutRequestBean.setAccount(account);
        signoutRequestBean.setUsertoken(usertoken);
        signoutRequestBean.build();
        // Posts to api/v4/memprofile, so the reply is the member profile response.
        return ApiClient.getService(LoginApi.class).getMemProfile(signoutRequestBean);
    }

    public Observable<LoginResp> registerVirtual (boolean isLogin){
        VirtualRegisterRequest virtualRegisterRequest = new VirtualRegisterRequest();
        // isLogin only chooses which of the two device type strings is sent to virtualactregister;
        // the rest of the request is the same.
        if (isLogin) {
            virtualRegisterRequest.setDevicetype("android");
        }else {
            virtualRegisterRequest.setDevicetype("andriod");
        }
        virtualRegisterRequest.build();
        return ApiClient.getService(LoginApi.class).registerVirtual(virtualRegisterRequest);
    }



    public Observable<LoginResp> signout (String account, String usertoken){
        SignoutRequestBean signoutRequestBean = new SignoutRequestBean();
        signoutRequestBean.setAccount(account);
        signoutRequestBean.setUsertoken(usertoken);
        signoutRequestBean.build();
        // Builds the same bean type and calls the same memprofile endpoint as loginWithToken.
        return ApiClient.getService(LoginApi.class).getMemProfile(signoutRequestBean);
    }



}
