/*
 * Loads the logged-in user's basic profile in a coroutine and stores it in two places. The raw
 * response goes to Preferences, and a gender and birthday copy goes to UserSession. Nothing is
 * requested unless the user is logged in.
 */
package com.obrodex.audiototext.ui.fragment.home

import android.util.Log
import com.garsalix.frame.base.BaseViewModel
import com.bravotra.loginandpaylib.entity.response.PersonalInfo
import com.obrodex.audiototext.model.bean.RCLiveUser
import com.obrodex.audiototext.model.local.Preferences
import app.login.LoginEntry
import app.data.repository.UserRepository2
import app.account.user.session.UserSession

class MineViewModel(
    liveUser: RCLiveUser,
    val userRepository: UserRepository2
) : BaseViewModel() {

    // 更新用户基础信息（如性别、生日）
    fun updateBasicInfo() {
        val liveUserInfo = LoginEntry.getInstance().userInfoLiveData

        // Skips the request when there is no user data or no login.
        if (liveUserInfo != null && liveUserInfo.value.isLogin) {
            launch {
                request {
                    // The token is read again inside the request, and an empty string is used if
                    // it is missing.
                    val token = LoginEntry.getInstance().userInfoLiveData.value?.usertoken ?: ""
                    userRepository.fetchBasicInfo(token)
                }.map { user ->
                    Preferences.basicUserInfo = user

                    // Preferences already holds the response at this point, so a failed gender
                    // parse leaves Preferences newer than UserSession.
                    val basicInfo = PersonalInfo.BasicInfo().apply {
                        // Throws NumberFormatException if the response has no gender, so the
                        // session is not updated.
                        gender = user.gender.toInt()
                        birthday = user.birthday
                    }

                    // Logs the parsed values at error level under the tag "dev".
                    Log.e("dev", "性别:${basicInfo.gender},生日：${basicInfo.birthday}")
                    UserSession.basicInfo = basicInfo
                }
            }
        }
    }
}
