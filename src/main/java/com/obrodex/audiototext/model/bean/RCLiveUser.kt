/*
 * LiveData holder for the current user that never returns null. Every assignment first saves the
 * user to Preferences, then refreshes the request token from the session. It then publishes the
 * value, broadcasts the VIP flag, points three preference keys at the user's uid and rebuilds the
 * app's dynamic shortcuts.
 */
package com.obrodex.audiototext.model.bean

import androidx.lifecycle.MutableLiveData

import com.obrodex.audiototext.utils.CommonUtils
import app.analytics.createDynamicShortcuts
import invite.sdk.core.util.RequestConfig

import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.model.local.Preferences

import app.account.user.session.UserSession

class RCLiveUser(user: RCUser) : MutableLiveData<RCUser>() {
    init {
        // Assigning here goes through the overridden setValue, so all of its side effects already
        // run during construction. As with any LiveData setValue, this must happen on the main
        // thread.
        this.value = user;
    }

    override fun getValue(): RCUser {
        // A stored null yields a new RCUser on each call; that instance is not stored.
        return super.getValue() ?: return RCUser()
    }

    override fun setValue(value: RCUser?) {


        val p: Preferences = Preferences
        // A null value is saved to preferences as a default RCUser, but super.setValue still
        // receives the null, so getValue then returns a fresh default.
        p.user = value ?: RCUser()
        var authority = ""
        // If the session is not logged in, the token is reset to an empty string.
        if (UserSession.getUserInfo().isLogin()) {
            authority = UserSession.getUserInfo().getUsertoken()
        }
        RequestConfig.userToken = authority
        super.setValue(value)
        // Posts isVip, which is null when value is null.
        LiveEventBus.get<Any>("KEY_USER_INFO_CHANGED").post(value?.isVip);

        // The keys are built from the stored user's uid; for example, uid 42 gives "currentPkg42",
        // "orderMills42" and "orderExitTime42".
        Preferences.currentPkgPreference.set("currentPkg" + p.user.uid)
        Preferences.orderMillsPreference.set("orderMills" + p.user.uid)
        Preferences.orderExitTimePreference.set("orderExitTime" + p.user.uid)
        CommonUtils.getApplication().createDynamicShortcuts()
    }


}
