/*
 * Higher lifetime offer with id 792 that charges 148 against 358, shared as RETAIN_HIGH_FOREVER.
 */
package com.obrodex.audiototext.global

class PackageRetainHighForever : VipPackage(792, 148.00f, "AB3A5764EFCFC9D84B5409CC83F9B9F6", 358.00f,
    "DE1BC42DA74C8A3A6AD31616CD09509A", 0.01f, "终身会员", "￥148/终身", "358/终身", "限时优惠", "") {
    companion object {
        val RETAIN_HIGH_FOREVER = PackageRetainHighForever()
    }
}
