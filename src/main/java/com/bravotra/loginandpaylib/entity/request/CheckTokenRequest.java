package com.bravotra.loginandpaylib.entity.request;

/** Checks whether a token is still valid. */
public class CheckTokenRequest extends BaseRequest {
    public String usertoken;

    public void setUsertoken(String usertoken) { this.usertoken = usertoken; }
}
