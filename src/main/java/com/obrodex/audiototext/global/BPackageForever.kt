/*
 * Singleton VipPackage fixed by constructor constants; clone() must name VipPackage in super
 * because Cloneable is also a supertype.
 */
package com.obrodex.audiototext.global

object BPackageForever : VipPackage(
    792,
    118f,
    "500CA78623FCC6616AD31616CD09509A",
    318f,
    "32AA6343E1B3E7AC6AD31616CD09509A",
    0.01f,
    "终身会员", "￥118/终身", "318/终身",
    "限时优惠", "", true
), Cloneable {
    override fun clone(): Any {
        return super<VipPackage>.clone()
    }
}
