/*
 * Singleton VipPackage built from fixed constructor values, whose clone() defers explicitly to
 * VipPackage's implementation.
 */
package com.obrodex.audiototext.global

object BPackageMonth : VipPackage(
    790, 68f, "9D089324D8472493879860D12106B6BD",
    88f, "4C487BD4E23FD328879860D12106B6BD", 68f,
    "1个月会员", "￥2.3/天", "88/月", "限时优惠", "", true
), Cloneable {
    override fun clone(): Any {
        return super<VipPackage>.clone()
    }
}
