/*
 * Asks for an SMS code to be sent to account.
 */
package com.bravotra.loginandpaylib.entity.request;

/** Sends an SMS code. */
public class SmsRequestBean extends BaseRequest {
    public String account;
    /**
     * Left null until the server asks for an image code, so it is then absent from the sign.
     */
    public String imgcode;
    /**
     * PhoneLoginActivity sends "quicklogin".
     */
    public String type;

    public void setAccount(String account) { this.account = account; }
    public void setImgcode(String imgcode) { this.imgcode = imgcode; }
    public void setType(String type) { this.type = type; }
}
