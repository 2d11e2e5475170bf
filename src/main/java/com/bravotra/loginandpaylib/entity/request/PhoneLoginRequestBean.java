/*
 * PhoneLoginActivity fills the phone number, SMS code and showvip 1, then calls build().
 */
package com.bravotra.loginandpaylib.entity.request;

/** Phone number + SMS code sign-in. */
public class PhoneLoginRequestBean extends BaseRequest {
    public String account;
    public String code;
    /**
     * Set only once the server has asked for an image code; while null, Gson omits it from the
     * signed text.
     */
    public String imgcode;
    public int showvip;

    public void setAccount(String account) { this.account = account; }
    public void setCode(String code) { this.code = code; }
    public void setImgcode(String imgcode) { this.imgcode = imgcode; }
    public void setShowvip(int showvip) { this.showvip = showvip; }
}
