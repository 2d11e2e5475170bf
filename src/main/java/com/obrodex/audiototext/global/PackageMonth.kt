/*
 * Monthly tier with id 790, priced 48 against 68, whose priceOfMonth equals its price, shared as
 * MONTH.
 */
package com.obrodex.audiototext.global

/**
 * 月会员
 */
class PackageMonth : VipPackage(790, 48.00f, "1177E7B5BD41F662879860D12106B6BD", 68.00f,
    "9D089324D8472493879860D12106B6BD", 48.00f, "1个月会员", "￥1.6/天", "68/月", "限时优惠", "") {
    companion object {
        val MONTH = PackageMonth()
    }
}
