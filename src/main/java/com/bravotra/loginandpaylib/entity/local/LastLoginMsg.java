/*
 * Holds the method, avatar and nickname of the last sign-in in final fields set once by the
 * constructor, so a copy cannot change after it is built.
 */
package com.bravotra.loginandpaylib.entity.local;

import com.bravotra.loginandpaylib.config.LoginType;

/** The last sign-in, shown on the login page (stored as JSON). */
public class LastLoginMsg {
    /**
     * Any of the three may be null; the constructor does not check them.
     */
    private final LoginType loginType;
    private final String headPortrait;
    private final String nickName;

    public LastLoginMsg(LoginType loginType, String headPortrait, String nickName) {
        this.loginType = loginType;
        this.headPortrait = headPortrait;
        this.nickName = nickName;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getNickName() {
        return nickName;
    }
}
