/*
 * Adds a nested UserInfo with nickname and head picture to ApiEntity's code and message. The
 * classes have getters only, and nothing in them sets the fields.
 */
package com.hd.rectificationlib.model;

/** Reply of memprofile: the account's user info. */
public class UserInfoApi extends ApiEntity {
    private UserInfo userinfo;

    public UserInfo getUserinfo() { return userinfo; }

    public static class UserInfo {
        private String nickname;
        private String head_portrait;

        public String getNickname() { return nickname; }
        public String getHead_portrait() { return head_portrait; }
    }
}
