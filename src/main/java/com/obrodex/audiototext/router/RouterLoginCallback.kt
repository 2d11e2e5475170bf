/*
 * Acts only on login results; the selection, change and cancel events do nothing. Both result
 * branches read the current user from the login entry's live data and convert the login type the
 * same way. The success branch fills a full profile from that user, while the failure branch sends
 * an empty one. Exceptions thrown inside either try block are printed and not rethrown, so a
 * tracking error does not leave this callback.
 */
package com.obrodex.audiototext.router

import com.obrodex.audiototext.utils.CommonUtils
import app.login.LoginEntry
import app.login.callback3.LoginTypeCallback
import com.bravotra.loginandpaylib.config.LoginType
import com.bravotra.loginandpaylib.config.VipType
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hudun.sensors.SensorsTracker
import com.hudun.sensors.SensorsTrackerFactory
import com.hudun.sensors.bean.HdContextProperties
import com.hudun.sensors.bean.HdLoginResult
import com.hudun.sensors.bean.HdLoginType
import com.hudun.sensors.bean.SensorsUserProfile

/**
 * Records login outcomes with the tracker: a success with a toast and the user's profile, a
 * failure with the uid only.
 */
class RouterLoginCallback : LoginTypeCallback {
    override fun onLoginResult(type: LoginType, success: Boolean) {
        if (success) {
            // A successful NONE login returns before the toast and is not tracked.
            if (type == LoginType.NONE) {
                return
            }
            CommonUtils.showToast("登录成功")
            try {
                // The !! throws if no user has been posted yet, and the catch below then skips
                // tracking for this login.
                val value: UserInfo = LoginEntry.getInstance().userLiveData.value!!
                // Maps the login type's position to the tracker's login type
                val hdLoginType = when (type.ordinal) {
                    // Ordinals 0 to 3 map in order, and any later ordinal falls back to
                    // Mobilephone, so reordering or extending LoginType changes what is reported.
                    0 -> HdLoginType.OneKeyLogin
                    1 -> HdLoginType.Mobilephone
                    2 -> HdLoginType.Weixin
                    3 -> HdLoginType.QQ
                    else -> HdLoginType.Mobilephone
                }
                val sensorsTracker: SensorsTracker = SensorsTrackerFactory.getSensorsTracker()
                val profile = SensorsUserProfile()
                profile.setUid(value.uid.toString())
                profile.setUsername(value.username)
                profile.setUser_type(value.accounttype)
                profile.setNickname(value.nickname)
                profile.setHead_portrait(value.head_portrait)
                profile.setBindMobile(value.bindmobile)
                profile.setBindEmail(value.bindemail)
                profile.setCreateTime(value.createtime)
                profile.setLastLoginIp(value.lastloginip)
                profile.setLastLoginTime(value.lastlogintime)
                profile.setNowTime(value.nowtime)
                // VIP is true for every vipType except NONE.
                profile.setVIP(value.vipType != VipType.NONE)
                sensorsTracker.trackLogin(
                    profile, hdLoginType, value.uid.toString(), "",
                    HdLoginResult.Success, HdContextProperties()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Unlike a successful one, a failed NONE login is still tracked.
            try {
                // A failure still needs a posted user for its uid; without one, the throw is
                // caught and nothing is tracked.
                val value: UserInfo = LoginEntry.getInstance().userLiveData.value!!
                // Maps the login type's position to the tracker's login type
                val hdLoginType = when (type.ordinal) {
                    0 -> HdLoginType.OneKeyLogin
                    1 -> HdLoginType.Mobilephone
                    2 -> HdLoginType.Weixin
                    3 -> HdLoginType.QQ
                    else -> HdLoginType.Mobilephone
                }
                // A fresh, empty profile is sent, so only the uid and login type describe the
                // failed attempt.
                SensorsTrackerFactory.getSensorsTracker().trackLogin(
                    SensorsUserProfile(), hdLoginType, value.uid.toString(), "",
                    HdLoginResult.Fail, HdContextProperties()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Selection, change and cancel events are deliberately ignored.
     */
    override fun onLoginTypeSelected(loginType: LoginType, isProtocol: Boolean?) {
    }

    override fun onLoginTypeChanged(loginType: LoginType) {
    }

    override fun onLoginCancel(loginType: LoginType) {
    }
}
