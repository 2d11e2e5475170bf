/*
 * Outcome of a payment, logged under hd_result.
 */
package com.hudun.sensors.bean;

/** 支付结果 */
public enum HdPaymentResult {
    Success, Fail
}
