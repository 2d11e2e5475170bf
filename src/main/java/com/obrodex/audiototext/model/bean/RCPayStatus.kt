package com.obrodex.audiototext.model.bean

/** The outcome of a payment, with the text shown for it. */
enum class RCPayStatus(val message: String) {
    SUCCESS("支付成功"),
    FAIL("支付失败"),
    CANCEL("支付已取消"),
    UNKNOWN("支付结果未知"),
}
