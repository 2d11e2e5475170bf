/*
 * Reacts to each new UserInfo for the home screen by storing it in UserSession, recomputing the
 * fragment's VIP flag and refreshing its VIP views, then choosing at most one of two dialogs, and
 * finally setting the avatar. Two boolean preferences, offline mode and auto save, are read
 * through the same type-switch on the preference default. The renewal dialog sets
 * shouldPromptVipDialog, which keeps the upgrade dialog from showing on the same update. Whenever
 * auto save is set for a timed VIP it is cleared again, whichever path is taken.
 */
package app.ui.listener

import androidx.lifecycle.Observer
import app.analytics.EventTracker
import app.image.loader.ImageLoader
import app.login.LoginEntry
import app.ui.binding5.ItemDetailBinding
import app.account.user.session.UserSession
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.google.gson.reflect.TypeToken
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCPayWay
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.activity.HomeFragment
import com.obrodex.audiototext.ui.dialog.ReNewVipDialog
import com.obrodex.audiototext.ui.dialog.RetainUpDialog

class HomeUserInfoObserver(private val homeFragment: HomeFragment) : Observer<UserInfo> {

    override fun onChanged(userInfo: UserInfo) {
        val currentHomeFragment = this.homeFragment
        val userInfoData = userInfo
        val userSession = UserSession
        // The session is updated first, so the later isTimedVip and isLoggedIn checks, which take
        // no argument, are asked after this update.
        userSession.setUserInfo(userInfoData)
        currentHomeFragment.isVip = userSession.isInfoVipActive(userInfoData)
        currentHomeFragment.refreshVipViews()

        val localPreferences = Preferences
        val offlineModePrefs = Preferences.offlineModePreference
        val offlineModeDefaultValue = offlineModePrefs.defaultValue
        // The stored value is read with the getter that matches the default's runtime type; the
        // Boolean branch reads it directly, and the else branch returns the default when the key
        // is absent or Gson-decodes the stored JSON string.
        val isOfflineMode = when (offlineModeDefaultValue) {
            is Long -> offlineModePrefs.prefs.getLong(offlineModePrefs.name, offlineModeDefaultValue) as Boolean
            is String -> offlineModePrefs.prefs.getString(offlineModePrefs.name, offlineModeDefaultValue) as Boolean
            is Int -> offlineModePrefs.prefs.getInt(offlineModePrefs.name, offlineModeDefaultValue) as Boolean
            is Boolean -> offlineModePrefs.prefs.getBoolean(offlineModePrefs.name, offlineModeDefaultValue)
            is Float -> offlineModePrefs.prefs.getFloat(offlineModePrefs.name, offlineModeDefaultValue) as Boolean
            else -> {
                if (!offlineModePrefs.prefs.contains(offlineModePrefs.name)) {
                    offlineModePrefs.defaultValue as Boolean
                } else {
                    // The default is turned into JSON only as the fallback argument, because
                    // contains() has already confirmed that the key exists.
                    val json = offlineModePrefs.prefs.getString(offlineModePrefs.name, offlineModePrefs.gson.toJson(offlineModePrefs.defaultValue))
                    offlineModePrefs.gson.fromJson<Boolean>(json!!, object : TypeToken<Boolean>() {}.type)
                }
            }
        }

        var shouldPromptVipDialog = false
        // The renewal check runs only when offline mode is on and the session holds a timed VIP.
        if (isOfflineMode && userSession.isTimedVip()) {
            // The expiry time is read from LoginEntry's live data, not from the userInfo passed
            // in.
            val userInfoData2: UserInfo = LoginEntry.getInstance().userLiveData.value
            val vipList = userInfoData2.vip
            // Remaining VIP time in hours, 0 when there is none or it has expired
            val remainingHours: Int =
                if (vipList == null || (vipList[0] as UserInfo.VipDTO).auth_value <= userInfoData2.nowtime) 0
                else (((vipList[0] as UserInfo.VipDTO).auth_value - userInfoData2.nowtime) / 3600).toInt()

            // Example: an auth_value of 200000 and a nowtime of 110000 give 90000 / 3600 = 25
            // hours, so the else branch runs; exactly 86400 seconds left gives 24 and qualifies,
            // as does a null vip list or an expired time, which give 0.
            if (remainingHours <= 24) {
                val loggedInCount = localPreferences.loginCount
                // The flag is set only when the dialog is actually shown, so a login count of zero
                // still leaves the upgrade dialog below free to appear.
                if (loggedInCount > 0) {
                    shouldPromptVipDialog = true
                    ReNewVipDialog(RCPayWay.WECHAT).showDialog(currentHomeFragment.requireBaseActivity())
                }
            } else {
                Preferences.closeOverdueVipTimes = 3
            }
        }

        // This block depends only on the timed-VIP check, not on offline mode.
        if (userSession.isTimedVip()) {
            val autoSavePrefs = Preferences.autoSavePreference
            val autoSaveDefaultValue = autoSavePrefs.defaultValue
            val autoSave = when (autoSaveDefaultValue) {
                is Long -> autoSavePrefs.prefs.getLong(autoSavePrefs.name, autoSaveDefaultValue) as Boolean
                is String -> autoSavePrefs.prefs.getString(autoSavePrefs.name, autoSaveDefaultValue) as Boolean
                is Int -> autoSavePrefs.prefs.getInt(autoSavePrefs.name, autoSaveDefaultValue) as Boolean
                is Boolean -> autoSavePrefs.prefs.getBoolean(autoSavePrefs.name, autoSaveDefaultValue)
                is Float -> autoSavePrefs.prefs.getFloat(autoSavePrefs.name, autoSaveDefaultValue) as Boolean
                else -> {
                    if (!autoSavePrefs.prefs.contains(autoSavePrefs.name)) {
                        autoSavePrefs.defaultValue as Boolean
                    } else {
                        val json = autoSavePrefs.prefs.getString(autoSavePrefs.name, autoSavePrefs.gson.toJson(autoSavePrefs.defaultValue))
                        autoSavePrefs.gson.fromJson<Boolean>(json!!, object : TypeToken<Boolean>() {}.type)
                    }
                }
            }

            if (autoSave) {
                // When the renewal dialog was already shown for this update, only the flag is
                // cleared, so the two dialogs never appear together.
                if (shouldPromptVipDialog) {
                    localPreferences.autoSave = false
                } else {
                    EventTracker.trackClick(
                        title = "\u9996\u9875",
                        name = "\u5347\u7ea7\u63d0\u793a\u6d6e\u7a97"
                    )
                    localPreferences.autoSave = false
                    RetainUpDialog(RCPayWay.WECHAT).showDialog(currentHomeFragment.requireBaseActivity())
                }
            }
        }

        // Logged-in users get head_portrait loaded with the default avatar passed as the third
        // argument; otherwise the default drawable is set directly.
        if (userSession.isLoggedIn()) {
            val imageLoader = ImageLoader
            // mDataBinding is cast to ItemDetailBinding, so any other binding type throws
            // ClassCastException here.
            val view = (currentHomeFragment.mDataBinding as ItemDetailBinding).personImageview
            val userInfoData4 = userSession.getUserInfo()
            imageLoader.load(view, userInfoData4.head_portrait, R.drawable.ic_avatar_default)
        } else {
            (currentHomeFragment.mDataBinding as ItemDetailBinding).personImageview.setImageResource(R.drawable.ic_avatar_default)
        }
    }
}
