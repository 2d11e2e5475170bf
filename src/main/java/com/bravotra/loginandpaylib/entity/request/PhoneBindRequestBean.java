/*
 * PhoneLoginActivity.login sends this when needBind() is true, with the phone number, SMS code and
 * the virtual account's token.
 */
package com.bravotra.loginandpaylib.entity.request;

/** Binds a phone number to the current account. */
public class PhoneBindRequestBean extends BaseRequest {
    public String account;
    public String code;
    public String usertoken;

    public void setAccount(String account) { this.account = account; }
    public void setCode(String code) { this.code = code; }
    public void setUsertoken(String usertoken) { this.usertoken = usertoken; }
}
