/*
 * Central settings and checks: which distribution channel the app came from, whether cloud control
 * is open, whether the user counts as VIP, and how many free uses each OCR type or named feature
 * has left. Counters live in one SharedPreferences file reached through getPrefs(), and the
 * "is_cloud_control_open" flag there gates the cloud-control checks. Check functions such as
 * isCloudControlAllowed, canUseOcr and hasFreeUse only read counters, while consumeCloudControl,
 * consumeFreeTimes and useFree decrement them, so callers check before they consume. The Huawei
 * channel decides whether charging and quotas apply.
 */
package com.obrodex.audiototext.global

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import app.login.LoginEntry
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hd.trans.limit4Use.Limit4Use
import com.hd.trans.limit4Use.LimitSettingAll
import com.hudun.sensors.utils.ChannelUtil
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.Preference
import com.obrodex.audiototext.model.local.Preferences

object Config {
    @JvmField
    var cloudControlFlag = false

    /** Key of the first navigation argument (a record or an OCR type). */
    const val PARAM_ONE = "paramOne"

    /** This build charges for VIP features: it is neither the free nor the store-review edition. */
    private const val FREE_VERSION = false
    private const val REVIEW_VERSION = false

    /**
     * Opened on first getPrefs(): the cloud control values, in their own preferences file.
     */
    private val prefs = lazy {
        // Lazy, so Preference.appContext must already be set when getPrefs() is first called.
        Preference.appContext.getSharedPreferences(Preference.FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Names carry the "lib" prefix and no file extension.
     */
    val nativeLibraryNames = arrayOf(
        "libpytorch_jni",
        "libsmart_cropper",
        "libsentence_jni",
        "libnlsCppSdk",
        "libheif",
        "libtensorflowlite_gpu_jni",
        "libocr-native-lib",
        "libtensorflowlite_jni",
        "libid_matcher",
        "libfilament-jni",
        "libhuawei_arengine_ndk",
        "libswscale",
        "libavcodec",
        "libavformat",
        "libfftools",
        "libavfilter",
        "libswresample",
        "libarsceneview_jni",
        "libavutil",
        "libmodft2", "libmodpng", "libmodpdfium", "libjniPdfium"
    )

    /**
     * Computed once when Config is first touched; if ChannelUtil returns empty, the
     * SENSORS_CHANNEL manifest meta-data must exist, since channel!! throws on null.
     */
    val channel: String? = run {
        val application = Preference.appContext
        var channel = ChannelUtil.getChannel(application)
        if (TextUtils.isEmpty(channel)) {
            val appInfo = application.packageManager.getApplicationInfo(
                application.packageName, PackageManager.GET_META_DATA
            )
            channel = appInfo.metaData.getString("SENSORS_CHANNEL")
            Log.e("Channels", channel!!)
        }
        channel
    }

    fun getPrefs(): SharedPreferences {
        return prefs.value
    }

    fun consumeCloudControl(name: String) {
        val cloudControlOpen = getPrefs().getBoolean("is_cloud_control_open", false)
        if (!cloudControlOpen) return
        // Key example: name "scan" with version 3 gives "scan-3"; a new version yields a fresh
        // key, so counts restart.
        val key = name + "-" + getPrefs().getInt("cloud_control_version", -1)
        // A missing key defaults to 2, the same default isCloudControlAllowed uses, so each name
        // gets two uses per version: 2, then 1, then 0, after which nothing is written.
        val remaining = getPrefs().getInt(key, 2)
        if (cloudControlOpen && remaining > 0) {
            // commit() writes synchronously, so a check right after sees the new count.
            getPrefs().edit().putInt(key, remaining - 1).commit()
        }
    }

    fun isCloudControlAllowed(name: String): Boolean {
        if (!getPrefs().getBoolean("is_cloud_control_open", false)) return false
        val key = name + "-" + getPrefs().getInt("cloud_control_version", -1)
        // Returns false whenever cloud control is closed, whatever the stored count.
        return getPrefs().getInt(key, 2) > 0
    }

    fun consumeFreeTimes(ocRCOcrType: RCOcrType) {
        // Sets the offline plan straight to 0 rather than decrementing it, so canUseOcr's Huawei
        // branch denies afterwards.
        Preferences.offlinePlan = 0
        val isOpen = getPrefs().getBoolean("is_cloud_control_open", false)
        // Free-times keys default to 0, unlike the per-name counters above that default to 2.
        val key = ocRCOcrType.name + "_free_times"
        val times = getPrefs().getInt(key, 0)
        if (isOpen && times > 0) {
            getPrefs().edit().putInt(key, times - 1).commit()
        }
    }

    // Returns the text between "://" and the next "/" of the URL, or an empty string.
    fun extractHost(url: String): String {
        var host = ""
        if (url != "" && url.contains("://")) {
            val parts = url.split("://".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.size > 1) {
                host = parts[1]
            }
            if (host.contains("/")) {
                val h = host.split("/".toRegex())
                host = h[0]
            }
        }
        return host
    }

    /**
     * The JVM getter is renamed so it does not clash with the isOppoChannel() function below; the
     * other renamed getters here do the same.
     */
    @get:JvmName("isOppoChannelValue")
    val isOppoChannel: Boolean
        get() {
            // Looks the channel up again on each call instead of reading the cached channel value.
            var channel = ChannelUtil.getChannel(Preference.appContext)
            if (TextUtils.isEmpty(channel)) {
                val appInfo =
                    Preference.appContext.packageManager.getApplicationInfo(
                        Preference.appContext.packageName,
                        PackageManager.GET_META_DATA
                    )
                channel = appInfo.metaData.getString("SENSORS_CHANNEL")
                Log.e("Channels", channel!!)
            }
            // Case-insensitive here, whereas isHuaweiChannel matches "HuaWei" exactly.
            return "OPPO".equals(channel, ignoreCase = true)
        }

    fun isOppoChannel(): Boolean = isOppoChannel

    fun isOppo(): Boolean = isOppoChannel

    /**
     * With cloud control open, only the type's "_free_times" count matters; with it closed, the
     * app must be on the Huawei channel and have offlinePlan above 0.
     */
    fun canUseOcr(ocRCOcrType: RCOcrType): Boolean {
        if (getPrefs().getBoolean("is_cloud_control_open", false)) {
            val key = ocRCOcrType.name + "_free_times"
            if (getPrefs().getInt(key, 0) <= 0) return false
        } else {
            if (!Config.isHuaweiChannel) return false
            if (Preferences.offlinePlan <= 0) return false
        }
        return true
    }

    /**
     * These quota checks return false off the Huawei channel, whatever values Preferences holds.
     */
    fun hasPrimaryQuota(): Boolean {
        return isHuaweiChannel && Preferences.intPref > 0
    }

    fun hasAnyPaidQuota(): Boolean {
        return isHuaweiChannel && (Preferences.sortOrder > 0 || Preferences.longSetting2 > 0)
    }

    fun hasSecondaryQuota(): Boolean {
        return isHuaweiChannel && Preferences.intSetting > 0
    }

    @get:JvmName("isHuaweiChannelValue")
    val isHuaweiChannel: Boolean
        get() {
            var channel = ChannelUtil.getChannel(Preference.appContext)
            if (TextUtils.isEmpty(channel)) {
                val mContext = Preference.appContext
                val appInfo = mContext.packageManager.getApplicationInfo(
                    mContext.packageName, PackageManager.GET_META_DATA
                )
                channel = appInfo.metaData.getString("SENSORS_CHANNEL")
                Log.e("Channels", channel!!)
            }
            // Exact, case-sensitive match: "huawei" or "HUAWEI" does not count.
            return "HuaWei".equals(channel)
        }

    fun isHuaweiChannel(): Boolean = isHuaweiChannel

    /**
     * Paid features, their free counts and the use limits are charged on the Huawei channel; the
     * other channels limit uses through the Limit4Use rules instead.
     */
    fun isChargeEnabled(): Boolean = isHuaweiChannel

    /**
     * These three return the same Huawei check as isChargeEnabled().
     */
    fun isFreeLimitEnabled(): Boolean = isChargeEnabled()

    fun hasFreeQuota(): Boolean = isChargeEnabled()

    fun isUseLimitOpen(): Boolean = isChargeEnabled()

    /**
     * Both version flags are compile-time constants, so these return false.
     */
    fun isFreeVersion(): Boolean = FREE_VERSION

    fun isReviewVersion(): Boolean = REVIEW_VERSION

    fun isLimitReached(ocRCOcrType: RCOcrType): Boolean {
        // Exact inverse of canUseOcr, so it follows the same two branches.
        return canUseOcr(ocRCOcrType).not()
    }

    /**
     * Free uses of this OCR type left from cloud control: only while cloud control is open, from
     * the "<type>_free_times" count that MainViewModel fills.
     */
    fun hasFreeUse(ocRCOcrType: RCOcrType): Boolean {
        // Unlike canUseOcr, there is no Huawei offline-plan fallback when cloud control is closed.
        if (!getPrefs().getBoolean("is_cloud_control_open", false)) return false
        return getPrefs().getInt(ocRCOcrType.name + "_free_times", 0) > 0
    }

    /** Takes one free use of this OCR type; the count stops at 0. */
    fun useFree(ocRCOcrType: RCOcrType) {
        // Decrements regardless of the cloud-control flag and leaves offlinePlan untouched, unlike
        // consumeFreeTimes.
        val key = ocRCOcrType.name + "_free_times"
        val times = getPrefs().getInt(key, 0)
        if (times > 0) {
            getPrefs().edit().putInt(key, times - 1).commit()
        }
    }

    /**
     * Free use left of a function a non-VIP reaches only with a free count (the QR scanner): the
     * same count as [canUseOcr], the "<type>_free_times" cloud control grants, or the Huawei
     * offline plan.
     */
    fun hasFreeCount(ocRCOcrType: RCOcrType): Boolean = canUseOcr(ocRCOcrType)

    /** Takes one use of that free count, as [consumeFreeTimes]. */
    fun useFreeCount(ocRCOcrType: RCOcrType) = consumeFreeTimes(ocRCOcrType)

    @get:JvmName("isVipActiveValue")
    val isVipActive: Boolean
        get() = isVipActive()

    /**
     * VIP when the first vip entry's auth_value is later than the server nowtime, or whenever
     * cloud control is open; userLiveData must already hold a value, since value!! throws on null.
     */
    fun isVipActive(): Boolean {
        var cloudVip = false
        if (LoginEntry.getInstance().userLiveData != null) {
            val userInfo: UserInfo = LoginEntry.getInstance().userLiveData.value!!
            if (userInfo.vip != null) {
                if (!userInfo.vip.isEmpty()) {
                    // Only the first entry is compared; further entries are ignored.
                    if (userInfo.vip[0].auth_value > userInfo.nowtime) {
                        cloudVip = true
                    }
                }
            }
        }
        return cloudVip || getPrefs().getBoolean("is_cloud_control_open", false)
    }

    @get:JvmName("isVipProtocolShownValue")
    val isVipProtocolShown: Boolean
        get() = isVipProtocolShown()

    fun isVipProtocolShown(): Boolean {
        // Defaults to true, so the protocol counts as shown until the key is written.
        return getPrefs().getBoolean("is_show_vip_protocol", true)
    }

    /**
     * setting() registers one Limit4Use rule for code; 1025 always gets a limit of 3 with 0 as the
     * second argument, ignoring count, while 1027 and 1033 use 60 * 1000 = 60000 as the second
     * argument with count, and every other code uses 0 with count.
     */
    class UsageLimitSetting(val code: Int, val count: Int) : LimitSettingAll {
        override fun setting() {
            when (code) {
                1025 -> Limit4Use.getInstance().setLimitRule(code, 0, 3)
                1027 -> Limit4Use.getInstance().setLimitRule(1027, (60 * 1000).toLong(), count)
                1033 -> Limit4Use.getInstance().setLimitRule(1033, (60 * 1000).toLong(), count)
                else -> Limit4Use.getInstance().setLimitRule(code, 0, count)
            }
        }
    }
}
