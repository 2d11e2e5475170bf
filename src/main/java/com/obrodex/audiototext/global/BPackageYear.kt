/*
 * Singleton VipPackage with its own fixed values; because it also lists Cloneable, clone()
 * qualifies super with VipPackage.
 */
package com.obrodex.audiototext.global

object BPackageYear : VipPackage(
    791, 98f, "0937AADD672CD22654F83F2617628D8A",
    198f, "DAAFE909D5C8F3A331F319B18199F45C", 4.1f,
    "买1年送1年", "￥98/2年", "198/2年", "年会员专属优惠券", "", true
), Cloneable {
    override fun clone(): Any {
        return super<VipPackage>.clone()
    }
}
