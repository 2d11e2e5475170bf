/*
 * Lifetime offer with id 792 that charges 88 against 298, while its display texts match
 * PackageForever's.
 */
package com.obrodex.audiototext.global

class PackageRetainForeverNew : VipPackage(792, 88.00f, "4C487BD4E23FD3284B5409CC83F9B9F6", 298.00f, "6821D8D8CB034DDD6AD31616CD09509A",
    0.01f, "终身会员", "￥98/终身", "298/终身", "限时优惠", "") {
    companion object {
        val RETAIN_FOREVER_NEW = PackageRetainForeverNew()
    }
}
