/*
 * Yearly tier with id 791, priced 78 against 178, with priceOfMonth 3.25, shared as the YEAR
 * instance.
 */
package com.obrodex.audiototext.global

/**
 * 年会员
 */
class PackageYear : VipPackage(791, 78.00f, "AB3A5764EFCFC9D854F83F2617628D8A", 178.00f, "21296F143DB739C031F319B18199F45C",
    3.25f, "买1年送1年", "￥78/2年", "178/2年", "年会员专属优惠券", "") {
    companion object {
        val YEAR = PackageYear()
    }
}
