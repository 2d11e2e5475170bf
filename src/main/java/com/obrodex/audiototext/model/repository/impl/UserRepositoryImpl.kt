/*
 * Implements UserRepository2 by forwarding login, SMS and image code, account binding, token and
 * profile calls to UserAccountApi, most of them inside the request wrapper inherited from
 * BaseRepository. The binding and SMS calls read the current UserSession and attach its usertoken
 * only when a VIP condition holds and the token is non-empty. payOrder works differently: it takes
 * the saved user from Preferences, polls the order state and then the member profile with fixed
 * delays, and throws ApiException itself. The ServerTimeApi goes only to BaseRepository, which
 * updateServeTime uses through updateDiffTime.
 */
package com.obrodex.audiototext.model.repository.impl

import android.graphics.Bitmap
import android.text.TextUtils
import app.account.user.session.UserSession
import app.database.factory.ApiUrls
import network.api.ServerTimeApi
import network.api.UserAccountApi
import app.data.repository.UserRepository2
import com.obrodex.audiototext.model.bean.BasicUserInfo
import com.obrodex.audiototext.model.bean.RCApiData
import com.obrodex.audiototext.model.bean.RCApiUser
import com.obrodex.audiototext.model.bean.RCOcpcRequestBean
import com.obrodex.audiototext.model.bean.RCWeChatAppId
import com.obrodex.audiototext.model.ex.ApiException
import com.obrodex.audiototext.utils.BitmapUtils
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.model.repository.BaseRepository
import kotlinx.coroutines.delay

class UserRepositoryImpl(private val userApi: UserAccountApi,
         timeService: ServerTimeApi
) : BaseRepository(timeService), UserRepository2 {

    override suspend fun getImageCode(): Bitmap {
        // The response's message field, not a dedicated image field, is what gets decoded into the
        // Bitmap.
        return BitmapUtils.decodeImage(
            request {
                userApi.getImageVerifyCode("80", "45", "4", "15")
            }.message
        )
    }

    override suspend fun phoneLogin(account: String, smsCode: String, imageCode: String?): RCApiUser {
        return request {
            // A null or empty image code picks the login call that takes no image code; otherwise
            // imageCode is known to be non-null, so the !! cannot fail.
            if (imageCode.isNullOrEmpty()) {
                userApi.quickSafeLogin(account, smsCode, 1)
            } else {
                userApi.loginQuick(account, smsCode, imageCode!!, 1)
            }
        }
    }

    override suspend fun weChatLogin(code: String, clienttype: String, showvip: Int): RCApiUser {
        return request {
            userApi.loginWeChat(code, clienttype, showvip)
        }
    }

    override suspend fun getAppId(): RCWeChatAppId {
        return request {
            userApi.getWeChatAppId("")
        }
    }

    override suspend fun updateServeTime() {
        // Failures to sync the server time are ignored
        try {
            updateDiffTime()
        } catch (e: Exception) {

        }
    }

    override suspend fun fetchRemoteVersion(): String {
        // This call bypasses request, so any exception from userApi reaches the caller unwrapped;
        // the result is the source field of the response to common/get_utm_source.
        return userApi.postOcpcReport(
            ApiUrls.BASE_URL + "common/get_utm_source",
            RCOcpcRequestBean().toRequestBody()
        ).source
    }

    override suspend fun virtualRegister(androidId: String): RCApiUser {

        return request {
            userApi.registerVirtualAccount("andriod", androidId, 1)
        }
    }

    override suspend fun virtualBindPhone(
        bindAccount: String,
        smsCode: String,
        imageCode: String?
    ): RCApiUser {
        return request {
            // An empty image code is passed as null instead of an empty string.
            val imgCode = if (imageCode.isNullOrEmpty()) null else imageCode
            // The session token is sent only if VIP is active and the token is non-empty;
            // otherwise null is sent.
            val gmtoken =
                if (UserSession.isVipActive() && !TextUtils.isEmpty(UserSession.getUserInfo().usertoken)) {
                    UserSession.getUserInfo().usertoken
                } else {
                    null
                }
            userApi.bindVirtualAccount(gmtoken, bindAccount, smsCode, imgCode)
        }
    }

    override suspend fun virtualBindOneKeyLogin(accessToken: String): RCApiUser {
        return request {
            // Same token rule as virtualBindPhone: VIP active and a non-empty usertoken, else
            // null.
            val gmtoken =
                if (UserSession.isVipActive() && !TextUtils.isEmpty(UserSession.getUserInfo().usertoken)) {
                    UserSession.getUserInfo().usertoken
                } else {
                    null
                }
            userApi.bindAccelerate(gmtoken, accessToken)
        }
    }

    override suspend fun oneKeyLogin(token: String, showVip: Int): RCApiUser {
        return request {
            userApi.accelerateLogin(token, showVip)
        }
    }

    override suspend fun virtualBindOpenId(openid: String, accountType: Int): RCApiUser {
        return request {
            // Same token rule as the other bind calls.
            val gmtoken =
                if (UserSession.isVipActive() && !TextUtils.isEmpty(UserSession.getUserInfo().usertoken)) {
                    UserSession.getUserInfo().usertoken
                } else {
                    null
                }
            userApi.bindVirtualAccountOpenId(gmtoken, openid, accountType)
        }
    }

    override suspend fun payOrder(ordernum: String): RCApiUser {
        // The account and token come from the stored Preferences user, not from UserSession.
        val submitUser = Preferences.user
        val account = submitUser.username
        val content = submitUser.usertoken
        delay(2000)
        var count = 0
        var apiBaseData = userApi.queryPayOrderState(ordernum, account)
        // Example: waits 2000 ms, makes one query, then up to 4 retries 2000 ms apart. That is at
        // most 5 queries and 10 s of waiting before the ApiException.
        while (!apiBaseData.isSuccess() && count < 4) {
            delay(2000)
            count++
            apiBaseData = userApi.queryPayOrderState(ordernum, account)
        }
        if (!apiBaseData.isSuccess())
            throw ApiException(apiBaseData.requestUrl, apiBaseData.code, apiBaseData.message)

        // The profile is only fetched once the order state succeeds; count is reset so this loop
        // also gets up to 4 retries.
        count = 0
        delay(1000)
        var getProfile = userApi.getMemberProfile(account, content)
        // Example: waits 1000 ms, then up to 5 profile queries, 1000 ms apart. Worst case the
        // whole method waits 15 s plus network time.
        while (!getProfile.isSuccess() && count < 4) {
            delay(1000)
            count++
            getProfile = userApi.getMemberProfile(account, content)
        }
        if (!getProfile.isSuccess())
            throw ApiException(getProfile.requestUrl, getProfile.code, getProfile.message)
        return getProfile
    }

    override suspend fun checkToken(
        account: String,
        usertoken: String
    ): RCApiData {
        return request {
            userApi.checkToken(account, usertoken)
        }
    }

    override suspend fun getSmsCode(
        account: String,
        imageCode: String,
        verifytype: String
    ): RCApiData {
        return request {
            // Both branches pick the token the same way, using isSpecialAccountVip rather than
            // isVipActive. An empty imageCode selects verifySafeSms, which takes no image code.
            if (imageCode.isEmpty()) {
                var usertoken: String? = null
                if (UserSession.isSpecialAccountVip && !TextUtils.isEmpty(UserSession.getUserInfo().usertoken))
                    usertoken = UserSession.getUserInfo().usertoken
                userApi.verifySafeSms(account, verifytype, usertoken)
            } else {
                var usertoken: String? = null
                if (UserSession.isSpecialAccountVip && !TextUtils.isEmpty(UserSession.getUserInfo().usertoken))
                    usertoken = UserSession.getUserInfo().usertoken
                userApi.verifySms(account, imageCode, verifytype, usertoken)
            }
        }
    }

    override suspend fun getBasicinfo(usertoken: String): BasicUserInfo {
        // Any exception, or a null basicinfo, yields a fresh default BasicUserInfo, so this method
        // never throws to its caller.
        return try {
            val basic = request {
                userApi.getMemberBasicInfo(usertoken)
            }.basicinfo
            basic ?: BasicUserInfo()
        } catch (e: Exception) {
            BasicUserInfo()
        }
    }

    override suspend fun memprofile(account: String, usertoken: String): RCApiUser {
        return request {
            // A single profile fetch through request, with no retry; payOrder does its own polling
            // of the same endpoint.
            userApi.getMemberProfile(account, usertoken)
        }
    }
}
