package app.login.ui2;

import app.login.request.LoginRequests;

import com.bravotra.loginandpaylib.entity.response.LoginResp;

/**
 * 事件映射
 */
public class LoginResultMapper implements TdGeX.ZUJf.arW.PZTZmms_2 {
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
            return new TdGeX.ZUJf.HWjfpUH.HtRB.ZUJf.gzviN_2<>(t);
        }

    }
}
