/*
 * Offer with id 791 that charges 48 against 98, with priceOfMonth 2.83 and coupon selection on,
 * shared as one instance.
 */
package com.obrodex.audiototext.global

class PackageRetainRenewalOfOldVip : VipPackage(791, 48.00f, "1177E7B5BD41F66254F83F2617628D8A", 98.00f, "",  2.83f, "买一年还送一年！",
    "￥48/2年",  "98/2年","老会员立减券", "", true) {
    companion object {
        val RETAIN_RENEWAL_OF_OLD_VIP = PackageRetainRenewalOfOldVip()
    }
}
