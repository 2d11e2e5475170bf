package com.bravotra.loginandpaylib.entity.request;

/** Binds a one-key (carrier) token to the current account. */
public class BindAccelerateRequestBean extends BaseRequest {
    public String accesstoken;
    public String usertoken;
    public int showvip;

    public void setAccesstoken(String accesstoken) { this.accesstoken = accesstoken; }
    public void setUsertoken(String usertoken) { this.usertoken = usertoken; }
    public void setShowvip(int showvip) { this.showvip = showvip; }
}
