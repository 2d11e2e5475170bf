/*
 * Month-to-lifetime offer with id 792 that charges 30 against 298, with its own sensors label and
 * coupon selection on.
 */
package com.obrodex.audiototext.global

class PackageRetainMoUpToLifeForever : VipPackage(792, 30.00f, "9CF1B17B6DBC8AB34B5409CC83F9B9F6", 298.00f,
    "", 0.01f, "终身会员",
    "￥98/终身","298/终身","限时优惠","月升级终身30", true) {
    companion object {
        val RETAIN_MO_UP_TO_LIFE_FOREVER = PackageRetainMoUpToLifeForever()
    }
}
