package com.bravotra.loginandpaylib.entity.response;

/** Reply of every sign-in call: the signed-in account. */
public class LoginResp extends BaseResponse {
    private UserInfo userinfo;

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }
}
