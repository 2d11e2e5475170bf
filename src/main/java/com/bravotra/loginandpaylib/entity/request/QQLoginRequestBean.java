/*
 * Carries the QQ openid, profile and showvip. build() signs the fields set at that moment, so a
 * setter called afterwards leaves the sign stale.
 */
package com.bravotra.loginandpaylib.entity.request;

/** QQ sign-in. */
public class QQLoginRequestBean extends BaseRequest {
    public String openid;
    public String nickname;
    public String headportrait;
    public int showvip;

    public void setOpenid(String openid) { this.openid = openid; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setHeadportrait(String headportrait) { this.headportrait = headportrait; }
    public void setShowvip(int showvip) { this.showvip = showvip; }
}
