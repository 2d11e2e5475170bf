/*
 * Builds a serializable snapshot of the signed-in user's display profile. It reads stored
 * preferences first, then falls back to UserSession and finally to LoginEntry's live user data.
 * Each getInstance call creates a fresh object. Sex and birthday become "/" when the session has
 * no basic info.
 */
package com.obrodex.audiototext.model.bean

import app.account.user.session.UserSession
import app.login.LoginEntry

import android.text.TextUtils

import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.model.local.Preferences

import java.io.Serializable
import java.util.regex.Pattern

class UserBean : Serializable {
    var avatar: String? = null
    var nickname: String? = null
    var sex: String? = null
    var birthday: String? = null

    override fun toString(): String {
        return "UserBean(avatar=$avatar, nickname=$nickname,, sex=$sex, birthday=$birthday)"
    }

    companion object {
        fun getInstance(): UserBean {
            return UserBean().apply {
                // A non-empty stored avatar wins, and only an empty one triggers the session
                // lookup.
                avatar = Preferences.userAvatar.ifEmpty {
                    UserSession.getUserInfo().head_portrait
                }

                // Without basicInfo the nickname becomes "/", which is non-empty, so the
                // LoginEntry fallback below is skipped.
                nickname = if (UserSession.basicInfo != null) {
                    Preferences.userId.ifEmpty {
                        UserSession.getUserInfo().username
                    }
                } else {
                    "/"
                }

                // Reached only when basicInfo exists but both the stored id and the session
                // username are empty.
                if (TextUtils.isEmpty(nickname)) {
                    nickname = if (LoginEntry.getInstance().userLiveData == null) {
                        ""
                    } else {
                        val data: UserInfo = LoginEntry.getInstance().userLiveData.value
                        if (!TextUtils.isEmpty(data.nickname)) {
                            data.nickname
                        } else {
                            val mobile = data.username
                            // The pattern accepts exactly 11 digits starting with 1 and then 3–9.
                            // For example, with 13812345678, substring(3, 7) is 1234, which gives
                            // 138****5678.
                            if (!TextUtils.isEmpty(mobile)
                                && Pattern.compile("^1[3-9]\\d{9}\$").matcher(mobile).matches()
                            ) {
                                // Mask the middle digits of a mobile number
                                mobile.replace(mobile.substring(3, 7), "****")
                            } else {
                                // Usernames that do not match the pattern are shown unmasked.
                                data.username
                            }
                        }
                    }
                }
                // Loaded but not used here
                Preferences.basicUserInfo
                // A gender of 1 maps to 男, and any other value, including 0, maps to 女.
                sex = UserSession.basicInfo?.let {
                    if (it.gender == 1) "男" else "女"
                } ?: "/"
                birthday = UserSession.basicInfo?.let { it.birthday!! } ?: "/"
            }
        }
    }
}
