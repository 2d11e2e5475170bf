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
}
