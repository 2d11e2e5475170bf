/*
 * Carries the WeChat authorisation code and showvip; call build() after both setters so the sign
 * covers them.
 */
package com.bravotra.loginandpaylib.entity.request;

/** WeChat sign-in with the authorisation code. */
public class WechatLoginRequestBean extends BaseRequest {
    public String wechatcode;
    public int showvip;

    public void setWechatcode(String wechatcode) { this.wechatcode = wechatcode; }
    public void setShowvip(int showvip) { this.showvip = showvip; }
}
