/*
 * Singleton VipPackage with fixed constructor values; it does not list Cloneable, so clone() calls
 * plain super.
 */
package com.obrodex.audiototext.global

object BPackageRetainForeverNoPay : VipPackage(
    792, 98f, "0937AADD672CD2264B5409CC83F9B9F6", 318f,
    "32AA6343E1B3E7AC6AD31616CD09509A", 0.01f, "终身会员",
    "￥98/终身", "318/终身", "限时优惠", "未支付终身98", true
) {
    override fun clone(): Any {
        return super.clone()
    }
}
