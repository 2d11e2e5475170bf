/*
 * Higher lifetime tier with id 792, priced 158 against 358, exposed as the shared FOREVER_HIGH
 * instance.
 */
package com.obrodex.audiototext.global

/**
 * 终身会员
 */
class PackageForeverHigh : VipPackage(792, 158.00f, "480774DD0FC214666AD31616CD09509A", 358.00f,
    "DE1BC42DA74C8A3A6AD31616CD09509A", 0.01f, "终身会员", "￥158/终身", "358/终身", "限时优惠", "") {
    companion object {
        val FOREVER_HIGH = PackageForeverHigh()
    }
}
