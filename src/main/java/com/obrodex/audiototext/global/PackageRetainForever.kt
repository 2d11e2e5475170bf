/*
 * Offer built with exactly the same constructor arguments as PackageForever, shared as
 * RETAIN_FOREVER.
 */
package com.obrodex.audiototext.global

class PackageRetainForever : VipPackage(792, 98.00f, "0937AADD672CD2264B5409CC83F9B9F6", 298.00f, "6821D8D8CB034DDD6AD31616CD09509A",
    0.01f, "终身会员", "￥98/终身", "298/终身", "限时优惠", "") {
    companion object {
        val RETAIN_FOREVER = PackageRetainForever()
    }
}
