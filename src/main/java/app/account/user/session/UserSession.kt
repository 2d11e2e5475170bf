/*
 * Holds the signed-in user's session state and answers login and membership questions. Most checks
 * read the current UserInfo straight from LoginEntry's userInfoLiveData on each call. getUserInfo
 * instead keeps a cached copy: setUserInfo replaces it, and it is reloaded from the live data when
 * empty or when accounttype is 5. Membership answers rest on the first vip entry's auth_value,
 * compared with nowtime, the system clock or utime depending on the method.
 */
package app.account.user.session

import app.login.LoginEntry
import android.util.Log
import com.bravotra.loginandpaylib.config.VipType
import com.bravotra.loginandpaylib.entity.response.PersonalInfo
import com.bravotra.loginandpaylib.entity.response.UserInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// 当前用户的登录与会员信息
object UserSession {
    /** The session itself, for callers that reach it as `UserSession.instance`. */
    @JvmField
    val instance: UserSession = this
    /**
     * Cached copy, null until set or loaded; setUserInfo(null) makes the next getUserInfo reload
     * it.
     */
    private var userInfo: UserInfo? = null
    var basicInfo: PersonalInfo.BasicInfo? = null

    fun setUserInfo(info: UserInfo?) {
        this.userInfo = info
    }

    /**
     * Reloads when the cache is empty or accounttype is 5, so such accounts always see current
     * data; a null live data holder caches a new empty UserInfo instead.
     */
    fun getUserInfo(): UserInfo {
        // 缓存为空或账号类型为 5 时，重新从登录数据中读取
        if (userInfo == null || userInfo!!.accounttype == 5) {
            userInfo = if (LoginEntry.getInstance().userInfoLiveData != null
            ) LoginEntry.getInstance().userInfoLiveData.value
            else UserInfo()
        }
        return userInfo!!
    }

    /**
     * Bypasses the cache and yields an empty string when there is no user or the token is null or
     * empty.
     */
    fun getUserToken(): String {
        val userInfo = LoginEntry.getInstance().userInfoLiveData.value
        val token = if (userInfo == null) null else userInfo.usertoken
        return if (token == null || token.length == 0) "" else token
    }

    /** True when no home screen is open beneath the current screens, so a page that closes goes on to it. */
    fun needOpenMain(): Boolean =
        app.analytics.ActivityManager2.instance?.activityStack?.none { it is com.obrodex.audiototext.ui.activity.HomeActivity2 } ?: true

    fun isLoggedIn(): Boolean {

        return if (LoginEntry.getInstance().userInfoLiveData == null)
            false
        else
            LoginEntry.getInstance().userInfoLiveData.value.isLogin
    }

    /**
     * Active means auth_value is strictly greater than nowtime of the same UserInfo, so auth_value
     * 1000 with nowtime 1000 counts as inactive.
     */
    fun isVipActive(): Boolean {

        return if (LoginEntry.getInstance().userInfoLiveData == null) {
            false
        } else if ((LoginEntry.getInstance().userInfoLiveData.value.vip == null)
        ) false
        else (!LoginEntry.getInstance().userInfoLiveData.value.vip.isEmpty()
                && LoginEntry.getInstance().userInfoLiveData.value.vip[0].auth_value > LoginEntry.getInstance().userInfoLiveData.value.nowtime)
    }

    fun getVipDaysLeft(): Int {
        val userInfo = LoginEntry.getInstance().userInfoLiveData.value
        if (userInfo.vip == null || userInfo.vip.isEmpty()) return 0
        val currentTime = System.currentTimeMillis() / 1000
        val expireTime = userInfo.vip[0].auth_value
        // Integer division truncates toward zero: 129600 seconds left gives 1, and 129600 seconds
        // past expiry gives -1.
        return ((expireTime - currentTime) / (24 * 60 * 60)).toInt()
    }

    // 获取用户UID字符串
    fun getUidString(): String {
        // A uid of 0 is treated as absent.
        return if (LoginEntry.getInstance().userInfoLiveData.value.uid
                != 0L
        ) LoginEntry.getInstance().userInfoLiveData.value.uid.toString()
        else ""
    }

    /**
     * Needs a nonempty vip list and vipType FOREVER; the expiry time is not checked.
     */
    fun isForeverVip(): Boolean {
        return if (LoginEntry.getInstance().userInfoLiveData == null
                    || LoginEntry.getInstance().userInfoLiveData.value.vip == null
        ) false
        else !LoginEntry.getInstance().userInfoLiveData.value.vip
                .isEmpty() && LoginEntry.getInstance().userInfoLiveData.value.vipType === VipType.FOREVER
    }

    val vipExpireDate: String
        // 获取会员到期时间（格式：yyyy/MM/dd），剩余十年及以上时返回终身会员
        get() {
            if (LoginEntry.getInstance().userInfoLiveData == null) {
                return ""
            }
            val userInfo = LoginEntry.getInstance().userInfoLiveData.value
            if (userInfo.vip != null && userInfo.vip.size > 0) {
                val vipDTO: UserInfo.VipDTO = userInfo.vip[0]
                val currentTime = System.currentTimeMillis()
                val currentCalendar = Calendar.getInstance()
                currentCalendar.time = Date(currentTime)
                val expireTime: Long = vipDTO.auth_value * 1000
                val expireCalendar = Calendar.getInstance()
                expireCalendar.time = Date(expireTime)
                // auth_value was scaled by 1000 to milliseconds, and an expiry at or before now
                // gives an empty string.
                if (currentTime >= expireTime) {
                    return ""
                }
                val currentYear = currentCalendar[Calendar.YEAR]
                val currentMonth = currentCalendar[Calendar.MONTH]
                val currentDay = currentCalendar[Calendar.DAY_OF_MONTH]
                val expireYear = expireCalendar[Calendar.YEAR]
                val expireMonth = expireCalendar[Calendar.MONTH]
                val expireDay = expireCalendar[Calendar.DAY_OF_MONTH]
                // The year gap drops by one when the expiry month or day is not yet reached: ten
                // years apart with expiry day 5 against today's 20 in the same month gives
                // monthDiff -1 and yearDiff 9, so the date is shown.
                var yearDiff = expireYear - currentYear
                var monthDiff = expireMonth - currentMonth
                val dayDiff = expireDay - currentDay
                if (dayDiff < 0) {
                    monthDiff--
                    expireCalendar.add(Calendar.MONTH, -1)
                    val daysInLastMonth = expireCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                }
                if (monthDiff < 0) {
                    yearDiff--
                }
                if (yearDiff >= 10) {
                    return "终身会员"
                }
                return SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(vipDTO.auth_value * 1000)
            }
            return ""
        }

    val vipLevel: VipType
        get() {
            if (getUserInfo().vip == null || getUserInfo().vip.isEmpty()) {
                return VipType.NONE
            }
            // 获取会员到期时间和当前时间
            val vipDTO: UserInfo.VipDTO = getUserInfo().vip[0]
            val vipExpireTime: Long = vipDTO.auth_value
            // The vip entry comes from the cache, but the time comes from utime on the live data
            // holder.
            val currentTime: Long = LoginEntry.getInstance().userInfoLiveData.utime

            // 计算剩余天数（向零取整）
            val remainingSeconds = vipExpireTime - currentTime
            val remainingDays = remainingSeconds / 60 / 60 / 24

            // 剩余不足一天但未过期按月会员处理，已过期返回无会员等级
            if (remainingDays <= 0) {
                // Truncation also gives 0 days for up to a day past expiry, so the sign decides:
                // 3600 seconds left is MONTH, 3600 past is NONE.
                return if (remainingSeconds >= 0) VipType.MONTH else VipType.NONE
            }

            // 根据剩余天数判断会员等级
            if (remainingDays <= 31) {
                // 31天及以内
                return VipType.MONTH
            } else if (remainingDays <= 93) {
                // 32-93天
                return VipType.QUARTER
            } else if (remainingDays <= 3720) {
                // 94-3720天
                return VipType.YEAR
            } else {
                // 大于3720天（>10年，按终身处理）
                return VipType.FOREVER
            }
        }

    // 是否是限时会员
    fun isTimedVip(): Boolean = isVipActive() && !isForeverVip()

    val isSpecialAccountVip: Boolean
        get() {
            Log.e("dev", "accounttype=" + getUserInfo().accounttype + ",isAuth=" + isVipActive())
            // The log line runs on every access.
            return getUserInfo().accounttype == 5 && isVipActive()
        }

    /**
     * Same rule as isVipActive for a given UserInfo; null info or a null or empty vip list gives
     * false.
     */
    fun isInfoVipActive(info: UserInfo?): Boolean {
        return if (info == null) {
            false
        } else if (info.vip == null
        ) false
        else (!info.vip.isEmpty()
                && info.vip[0].auth_value > info.nowtime)
    }
}
