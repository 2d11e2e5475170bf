/* Stand-in for the QQ open SDK (com.tencent.connect.auth): the app id, openid and access token of a QQ session. */
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;
    private String openId;
    private String accessToken;
    private long expireTimeMillis;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() { return appId; }

    public String getOpenId() { return openId; }

    public void setOpenId(String openId) { this.openId = openId; }

    public String getAccessToken() { return accessToken; }

    public void setAccessToken(String token, String expiresInSeconds) {
        accessToken = token;
        try {
            // An expiry count that does not parse leaves the token expired here, where the QQ SDK
            // throws NumberFormatException.
            expireTimeMillis = System.currentTimeMillis() + Long.parseLong(expiresInSeconds) * 1000L;
        } catch (NumberFormatException e) {
            expireTimeMillis = 0;
        }
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expireTimeMillis;
    }
}
