package com.hd.trans.network.bean;

/** The signed-in user of the host app, as the SDK sends it with its requests. */
public class UserInfoBean {
    private String userId;
    private String token;
    private boolean vip;

    public UserInfoBean() {
    }

    public UserInfoBean(String userId, String token, boolean vip) {
        this.userId = userId;
        this.token = token;
        this.vip = vip;
    }

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public boolean isVip() { return vip; }
    public void setVip(boolean vip) { this.vip = vip; }
}
