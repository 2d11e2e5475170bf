/*
 * RxJava Function that turns a successful LoginResp into the sign-out Observable built from its
 * username and token. It wraps an unsuccessful response in Observable.just, so both branches
 * return an Observable.
 */
package app.login.ui2;

import app.login.request.LoginRequests;

import com.bravotra.loginandpaylib.entity.response.LoginResp;

/**
 * 事件映射
 */
public class LoginResultMapper implements io.reactivex.functions.Function {
    public LoginResultMapper(OneKeyLoginHelper controller) {
    }

    @Override
    public Object apply(Object o) throws Exception{
        LoginResp t = (LoginResp) o;
        if (t.isSuccess()){
            String username = t.getUserinfo().getUsername();
            String usertoken = t.getUserinfo().getUsertoken();
            return LoginRequests.getInstance().signout(username,usertoken);
        }else {
            return io.reactivex.Observable.just(t);
        }

    }
}
