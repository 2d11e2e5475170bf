/*
 * Year-to-lifetime offer with id 792 that charges 10 against 298, with a sensors label and coupon
 * selection on.
 */
package com.obrodex.audiototext.global

class PackageRetainYeUpToLifeForever : VipPackage(792, 10.00f, "5F48D6F6AE643DA54B5409CC83F9B9F6", 298.00f,
    "", 0.01f, "终身会员",
    "￥98/终身","298/终身","限时优惠","年升级终身10", true) {
    companion object {
        val RETAIN_YE_UP_TO_LIFE_FOREVER = PackageRetainYeUpToLifeForever()
    }
}
