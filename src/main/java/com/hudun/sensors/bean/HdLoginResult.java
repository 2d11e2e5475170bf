/*
 * Outcome of a login, logged under hd_result.
 */
package com.hudun.sensors.bean;

/** 登录结果 */
public enum HdLoginResult {
    Success, Fail
}
