/*
 * Month-to-year offer with id 791 that charges 10 against 168, with a sensors label and coupon
 * selection on.
 */
package com.obrodex.audiototext.global

class PackageRetainUpToYearForever : VipPackage(791, 10.00f, "5F48D6F6AE643DA554F83F2617628D8A", 168.00f, "",  2.83f, "买1年送1年",
    "￥78/2年",  "168/2年","年会员专属优惠券", "月升级年10", true) {
    companion object {
        val RETAIN_UP_TO_YEAR_FOREVER = PackageRetainUpToYearForever()
    }
}
