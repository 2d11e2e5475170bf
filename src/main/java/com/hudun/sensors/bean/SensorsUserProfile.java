/*
 * Stores the user's fields under plain keys such as uid, username and isVIP, without an hd_
 * prefix. trackLogin copies all of them into the login event before adding its own hd_ fields.
 * Every getter reads back the value its setter stored. Fields that were never set read as null for
 * strings, 0 for numbers and false for isVIP.
 */
package com.hudun.sensors.bean;

/** 登录用户的画像，随登录事件一起上报。 */
public class SensorsUserProfile extends HdBean {
    public String getUid() { return (String) get("uid"); }
    public void setUid(String value) { put("uid", value); }
    public String getUsername() { return (String) get("username"); }
    public void setUsername(String value) { put("username", value); }
    /**
     * The null check matters because a field that was never set is absent from the map. Casting
     * null straight to a primitive would throw.
     */
    public int getUser_type() { Object v = get("user_type"); return v == null ? 0 : (Integer) v; }
    public void setUser_type(int value) { put("user_type", value); }
    public String getNickname() { return (String) get("nickname"); }
    public void setNickname(String value) { put("nickname", value); }
    public String getHead_portrait() { return (String) get("head_portrait"); }
    public void setHead_portrait(String value) { put("head_portrait", value); }
    public String getBindMobile() { return (String) get("bindMobile"); }
    public void setBindMobile(String value) { put("bindMobile", value); }
    public String getBindEmail() { return (String) get("bindEmail"); }
    public void setBindEmail(String value) { put("bindEmail", value); }
    /**
     * The long getters cast to Long, which matches what the long setters box, so each value comes
     * back as it was put.
     */
    public long getCreateTime() { Object v = get("createTime"); return v == null ? 0 : (Long) v; }
    public void setCreateTime(long value) { put("createTime", value); }
    public String getLastLoginIp() { return (String) get("lastLoginIp"); }
    public void setLastLoginIp(String value) { put("lastLoginIp", value); }
    public long getLastLoginTime() { Object v = get("lastLoginTime"); return v == null ? 0 : (Long) v; }
    public void setLastLoginTime(long value) { put("lastLoginTime", value); }
    public long getNowTime() { Object v = get("nowTime"); return v == null ? 0 : (Long) v; }
    public void setNowTime(long value) { put("nowTime", value); }
    public long getVipEndTime() { Object v = get("vipEndTime"); return v == null ? 0 : (Long) v; }
    public void setVipEndTime(long value) { put("vipEndTime", value); }
    /**
     * Boolean.TRUE.equals reads an unset isVIP as false without needing a separate null check.
     */
    public boolean isVIP() { return Boolean.TRUE.equals(get("isVIP")); }
    public void setVIP(boolean value) { put("isVIP", value); }
}
