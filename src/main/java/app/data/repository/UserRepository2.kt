package app.data.repository

import android.graphics.Bitmap
import com.obrodex.audiototext.model.bean.BasicUserInfo
import com.obrodex.audiototext.model.bean.RCApiData
import com.obrodex.audiototext.model.bean.RCApiUser
import com.obrodex.audiototext.model.bean.RCWeChatAppId

/** Account, login and payment-state calls of the user API (implemented by UserRepositoryImpl). */
interface UserRepository2 {
    suspend fun getImageCode(): Bitmap
    suspend fun phoneLogin(account: String, smsCode: String, imageCode: String?): RCApiUser
    suspend fun weChatLogin(code: String, clienttype: String, showvip: Int): RCApiUser
    suspend fun getAppId(): RCWeChatAppId
    suspend fun updateServeTime()

    /** The install's attribution (utm source) that picks the price package. */
    suspend fun fetchRemoteVersion(): String
    suspend fun virtualRegister(androidId: String): RCApiUser
    suspend fun virtualBindPhone(bindAccount: String, smsCode: String, imageCode: String?): RCApiUser
    suspend fun virtualBindOneKeyLogin(accessToken: String): RCApiUser
    suspend fun oneKeyLogin(token: String, showVip: Int): RCApiUser
    suspend fun virtualBindOpenId(openid: String, accountType: Int): RCApiUser
    suspend fun payOrder(ordernum: String): RCApiUser
    suspend fun checkToken(account: String, usertoken: String): RCApiData
    suspend fun getSmsCode(account: String, imageCode: String, verifytype: String): RCApiData
    suspend fun getBasicinfo(usertoken: String): BasicUserInfo
    suspend fun memprofile(account: String, usertoken: String): RCApiUser

    // The login pages and the cashier name some of these calls differently; each name is the
    // same request as the one it returns.

    /** WeChat login with the code WeChat sent back. */
    suspend fun weChatLogin3(code: String, clienttype: String, showvip: Int) = weChatLogin(code, clienttype, showvip)

    /** Binds a third-party account (openid, its account type) to the install's virtual account. */
    suspend fun createVirtualUser3(openid: String, accountType: Int) = virtualBindOpenId(openid, accountType)

    /** Signs in with an account and its user token: the account's current profile. */
    suspend fun vipLogin3(account: String, usertoken: String) = memprofile(account, usertoken)
    suspend fun loginWithToken(account: String, usertoken: String) = memprofile(account, usertoken)

    /** SMS login that binds the phone to the virtual account. */
    suspend fun LogintoSMS(account: String, smsCode: String, imageCode: String?) = virtualBindPhone(account, smsCode, imageCode)

    /** SMS login straight to the phone's account. */
    suspend fun smsVipLogin(account: String, smsCode: String, imageCode: String?) = phoneLogin(account, smsCode, imageCode)

    /** One-key login token bound to the virtual account. */
    suspend fun bindVirtual(accessToken: String) = virtualBindOneKeyLogin(accessToken)
    suspend fun Sendtosms(account: String, imageCode: String, verifytype: String) = getSmsCode(account, imageCode, verifytype)
    suspend fun captcha() = getImageCode()

    /** The install's virtual account, registered by device id. */
    suspend fun getRandomVipAccount(deviceId: String) = virtualRegister(deviceId)
    suspend fun verifiyVipToken(account: String, usertoken: String) = checkToken(account, usertoken)
    suspend fun fetchBasicInfo(usertoken: String) = getBasicinfo(usertoken)

    /** The paid order's state, then the account it paid for (fails while the order is unpaid). */
    suspend fun queryPayResult(ordernum: String) = payOrder(ordernum)
}
