/*
 * Login methods, logged under hd_login_type.
 */
package com.hudun.sensors.bean;

/** 登录方式 */
public enum HdLoginType {
    OneKeyLogin, Mobilephone, Weixin, QQ
}
