/*
 * Carries a carrier access token, a user token and the showvip flag; call build() after the
 * setters so the timestamp and sign cover them.
 */
package com.bravotra.loginandpaylib.entity.request;

/** One-key (carrier) sign-in. */
public class LoginAccelerateRequestBean extends BaseRequest {
    public String accesstoken;
    public String usertoken;
    public int showvip;

    public void setAccesstoken(String accesstoken) { this.accesstoken = accesstoken; }
    public void setUsertoken(String usertoken) { this.usertoken = usertoken; }
    public void setShowvip(int showvip) { this.showvip = showvip; }
}
