/*
 * After build(), the signed text has names in sorted order: account=…&timestamp=…&usertoken=….
 */
package com.bravotra.loginandpaylib.entity.request;

/** Signs an account out. */
public class SignoutRequestBean extends BaseRequest {
    public String account;
    public String usertoken;

    public void setAccount(String account) { this.account = account; }
    public void setUsertoken(String usertoken) { this.usertoken = usertoken; }
}
