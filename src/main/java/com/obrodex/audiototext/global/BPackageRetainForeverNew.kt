/*
 * Singleton VipPackage with its own fixed values, including a non-empty eleventh argument; clone()
 * uses the superclass implementation unqualified.
 */
package com.obrodex.audiototext.global

object BPackageRetainForeverNew : VipPackage(
    792, 108f, "8F63990A9F4944166AD31616CD09509A",
    318f, "32AA6343E1B3E7AC6AD31616CD09509A", 0.01f,
    "终身会员",
    "￥108/终身",
    "318/终身", "限时优惠", "挽留终身108", true
) {
    override fun clone(): Any {
        return super.clone()
    }
}
