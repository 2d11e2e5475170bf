/*
 * Carries the openid, nickname, avatar, account type and a user token for a bind call. Gson leaves
 * unset strings out of the signed text, but accounttype is always signed, as 0 when unset.
 */
package com.bravotra.loginandpaylib.entity.request;

/** Binds a third-party account (openid) to the current account. */
public class OpenIdBindRequestBean extends BaseRequest {
    public String openid;
    public String nickname;
    public String headportrait;
    public int accounttype;
    public String usertoken;

    public void setOpenid(String openid) { this.openid = openid; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setHeadportrait(String headportrait) { this.headportrait = headportrait; }
    public void setAccounttype(int accounttype) { this.accounttype = accounttype; }
    public void setUsertoken(String usertoken) { this.usertoken = usertoken; }
}
