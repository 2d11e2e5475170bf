package com.obrodex.audiototext.model.bean

/** How an order is paid. */
enum class RCPayWay(val value: Int) {
    WECHAT(1),
    ALI(2),
}
