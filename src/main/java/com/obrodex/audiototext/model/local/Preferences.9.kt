package com.obrodex.audiototext.model.local

import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.CommonPhraseBean
import com.obrodex.audiototext.model.bean.PaymentOptions
import com.obrodex.audiototext.model.bean.RCPayWay
import com.obrodex.audiototext.utils.Preference

object Preferences {
    /**
     * authToken and authToken2 use separate keys, so writing one leaves the other unchanged; the
     * same holds for whoAmI/whoAmI2, isLogin/isLogin2 and privacyAgreed/privacyAgreed2.
     */
    var authToken: String by Preference(VENDOR_AUTH_TOKEN, "")
    /**
     * 自定义的token
     */
    var authToken2: String by Preference(VENDOR_AUTH_TOKEN2, "")

    /**
     * Starts as the string "-1" rather than empty, so an isEmpty check does not detect an unset
     * value.
     */
    var whoAmI: String by Preference(VENDOR_WHOAMI, "-1")
    /**
     * 用户Uid
     */
    var whoAmI2: String by Preference(VENDOR_WHOAMI2, "-1")

    var sessionToken: String by Preference(VENDOR_SESSION_TOKEN, "")

    var phoneNumber: String by Preference(VENDOR_PHONE_NUMBER, "")

    var email: String by Preference(VENDOR_EMAIL, "")

    var remainClipToShow: Int by Preference(VENDOR_REMAIN_CLIP, -1)

    var firstInstall2: Boolean by Preference(VENDOR_FIRST_INSTALL, true)

    /**
     * Nullable with a null start value, so null tells a value never written apart from an explicit
     * false.
     */
    var enabledFlag: Boolean? by Preference(VENDOR_ENABLED_FLAG, null)

    var isLogin: Boolean by Preference(VENDOR_IS_LOGIN, false)

    /**
     * 用户是否登录
     */
    var isLogin2: Boolean by Preference(VENDOR_IS_LOGIN2, false)

    var setting: String by Preference(VENDOR_SETTING, "")

    /**
     * The type is inferred from PHONE_DEFAULT.
     */
    var language by Preference(VENDOR_CURRENT_LANGUAGE, PHONE_DEFAULT)

    /**
     * 自定义登录方式，为0（默认）即后端账号密码登录
     * 为1，则是第三方登录方式
     */
    var customerLogin: Int by Preference(VENDOR_CUSTOMER_LOGIN, 0)

    /**
     * 录音时长限制
     */
    var recordingTimeLimit: VipPackage by Preference(VENDOR_RECORDING_TIME_LIMIT, VipPackage.Ordinary1Month)

    /**
     * 意见反馈
     */
    var opinionFeedback: String by Preference(VENDOR_OPINION_FEEDBACK, "")


    /**
     * 常用语数据
     */
    val commonPhrases: MutableList<CommonPhraseBean.ModuleContentBean>
        by Preference(VENDOR_COMMON_PHRASE_LIST, mutableListOf<CommonPhraseBean.ModuleContentBean>())

    /**
     * 用户朗读音色
     */
    var voice: Int by Preference(VENDOR_VOICE_MODE, 0)

    /**
     * 付款方式
     */
    private var storedPayWay: RCPayWay? by Preference(VENDOR_PAYMENT_WAY, PaymentOptions.WX)

    /**
     * Returns a nullable value although setPayWay takes a non-null one, so callers still have to
     * handle null.
     */
    fun getPayWay(): RCPayWay? {
        return storedPayWay
    }


    // Stores the pay way as resolved by PaymentOptions, not the raw value
    fun setPayWay(value: RCPayWay) {
        // getPayWay later returns this resolved value, which need not equal the argument passed
        // here.
        storedPayWay = PaymentOptions.resolve(value)
    }

    var idCard: String by Preference(VENDOR_ID_CARD, "")
    var userName: String by Preference(VENDOR_USER_NAME, "")
    var userIcon: String by Preference(VENDOR_USER_ICON, "")
    var userNickName: String by Preference(VENDOR_USER_NICK_NAME, "")
    var userOpenId: String by Preference(VENDOR_USER_OPEN_ID, "")

    var accessToken2 by Preference(VENDOR_ACCESS_TOKEN2, "")

    /**
     * 是否获取录音权限
     */
    var permissionGranted: Boolean by Preference(VENDOR_PERMISSION_GRANTED, false)

    /**
     * 同步音频记录
     */
    var syncEnabled: Boolean? by Preference(VENDOR_SYNC_ENABLED, null)

    /**
     * 是否同意用户隐私协议
     */
    var privacyAgreed: Boolean by Preference(VENDOR_PRIVACY_AGREED, false)
    var privacyAgreed2: Boolean by Preference(VENDOR_PRIVACY_AGREED2, false)

    var isAutoPlay: Boolean by Preference(VENDOR_AUTO_PLAY, true)

    /**
     * 当前设置的VIP套餐对象
     */
    var vipPackage: VipPackage by Preference(VENDOR_VIP_PACKAGE, VipPackage.Yearly2000)

    /**
     * 当前设置的VIP是否已购买
     */
    var vipPurchased: Boolean by Preference(VENDOR_VIP_PURCHASED, false)

    /**
     * VIP截至时间
     */
    var endTimeVip: Long by Preference(VENDOR_ENDTIME_VIP, 0L)
}
