package com.bravotra.loginandpaylib.config;

/**
 * Sign-in methods. The order is relied on (RouterLoginCallback maps the ordinal to the tracker's
 * login type: one-key, phone, WeChat, QQ); saved last-login values are stored by name.
 */
public enum LoginType {
    ONE_KEY, PHONE, WX, QQ, NONE
}
