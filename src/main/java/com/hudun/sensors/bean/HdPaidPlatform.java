/*
 * Payment platforms, logged under hd_paid_platform.
 */
package com.hudun.sensors.bean;

/** 支付平台 */
public enum HdPaidPlatform {
    WeChatPay, Alipay
}
