/*
 * Declares the account endpoints: image and SMS verification codes, logins by SMS, WeChat code or
 * access token, virtual-account registration and binding, token checks, order status and an event
 * report. Most are form-encoded POSTs, and the calls that log in or bind a user return RCApiUser.
 * usertoken recurs as a field across calls and is nullable in some of them, where Retrofit leaves
 * a null value out of the form. Paths with a leading slash resolve from the host root and the rest
 * under the base URL's path, so the two match only when the base URL has no path.
 */
package network.api

import com.obrodex.audiototext.model.bean.RCApiData
import com.obrodex.audiototext.model.bean.RCApiUser
import com.obrodex.audiototext.model.bean.RCOcpcResult
import com.obrodex.audiototext.model.bean.RCWeChatAppId
import com.obrodex.audiototext.model.bean.RcBasicUserInfo

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Every method is a suspend call, so a non-2xx reply surfaces as a Retrofit HttpException rather
 * than as a returned body; postOcpcReport alone takes a caller-given URL and a raw body.
 */
interface UserAccountApi {

    /**
     * 获取图片验证码
     */
    @FormUrlEncoded
    @POST("api/v4/imgverify")
    suspend fun getImageVerifyCode(
        @Field("width") w: String,
        @Field("height") h: String,
        @Field("length") l: String,
        @Field("fontsize") f: String
    ): RCApiData

    /**
     * 获取短信验证码（当显示图片验证码时，信息中需包含图片验证码）
     * 返回是否发送成功
     */
    @FormUrlEncoded
    @POST("api/v4/smsverify")
    suspend fun verifySms(
        @Field("account") phone: String,
        @Field("imgcode") data: String,
        @Field("verifytype") func: String,
        @Field("usertoken") usertoken: String?
    ): RCApiData

    /**
     * Unlike verifySms, it sends no imgcode, and a null account or usertoken is dropped from the
     * form, so the request may carry only verifytype.
     */
    @FormUrlEncoded
    @POST("api/v4/safsmsverify")
    suspend fun verifySafeSms(
        @Field("account") phone: String?,
        @Field("verifytype") func: String,
        @Field("usertoken") usertoken: String?
    ): RCApiData


    /**
     * 快速登录
     * 返回服务器提供的用户信息
     */
    @FormUrlEncoded
    @POST("api/v4/loginquick")
    suspend fun loginQuick(
        @Field("account") account: String,
        @Field("smscode") smscode: String,
        @Field("imgcode") imgcode: String,
        @Field("showvip") showvip: Int
    ): RCApiUser

    /**
     * Both fields are non-null here, so this call needs an account and a usertoken already in
     * hand.
     */
    @FormUrlEncoded
    @POST("api/v4/memprofile")
    suspend fun getMemberProfile(
        @Field("account") phone: String,
        @Field("usertoken") usertoken: String
    ): RCApiUser

    /**
     * 安全快速登录
     * 返回服务器提供的用户信息
     */
    @FormUrlEncoded
    @POST("api/v4/safloginquick")
    suspend fun quickSafeLogin(
        @Field("account") phone: String,
        @Field("smscode") smscode: String,
        @Field("showvip") showvip: Int
    ): RCApiUser

    /**
     * 绑定虚拟账号
     */
    @FormUrlEncoded
    @POST("api/v4/virtualactbind")
    suspend fun bindVirtualAccount(
        @Field("usertoken") usertoken: String?,
        @Field("bindaccount") account: String,
        @Field("smscode") smscode: String,
        @Field("imgcode") imgcode: String?
    ): RCApiUser

    /**
     * 查询订单状态
     */
    @FormUrlEncoded
    @POST("api/v4/payorderstate")
    suspend fun queryPayOrderState(
        @Field("orderno") orderno: String,
        @Field("account") account: String
    ): RCApiData

    /**
     * 加速/迷你版 绑定登录 => 和虚拟账号绑定，然后会用此登录
     */
    @FormUrlEncoded
    @POST("api/v4/bindaccelerate")
    suspend fun bindAccelerate(
        @Field("usertoken") usertoken: String?,
        @Field("accesstoken") accesstoken: String
    ): RCApiUser

    /**
     * 加速/迷你版 加速登录 => 和微信或虚拟账号登录后，绑定至高版本
     */
    @FormUrlEncoded
    @POST("/api/v4/loginaccelerate")
    suspend fun accelerateLogin(
        @Field("accesstoken") accesstoken: String,
        @Field("showvip") showvip: Int
    ): RCApiUser

    /**
     * 注册虚拟账号
     */
    @FormUrlEncoded
    @POST("/api/v4/virtualactregister")
    suspend fun registerVirtualAccount(
        @Field("devicetype") deviceType: String,
        @Field("andriodid") deviceID: String,
        @Field("showvip") showVip: Int
    ): RCApiUser

    /**
     * 验证用户的usertoken
     */
    @FormUrlEncoded
    @POST("/api/v4/checktoken")
    suspend fun checkToken(
        @Field("account") market: String,
        @Field("usertoken") lnglat: String
    ): RCApiData


    /**
     * 获取微信环境参数
     */
    @FormUrlEncoded
    @POST("/api/v4/getappid")
    suspend fun getWeChatAppId(
        @Field("none") none: String
    ): RCWeChatAppId

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("api/v4/loginappwechat")
    suspend fun loginWeChat(
        @Field("wechatcode") wechatcode: String,
        @Field("clienttype") clienttype: String,
        @Field("showvip") showvip: Int
    ): RCApiUser

    /**
     * 绑定虚拟账号和微信openId
     */
    @FormUrlEncoded
    @POST("api/v4/virtualactbindopenid")
    suspend fun bindVirtualAccountOpenId(
        @Field("usertoken") usertoken: String?,
        @Field("openid") openid: String,
        @Field("accounttype") accounttype: Int
    ): RCApiUser

    /**
     * Ocpc事件上报
     */
    @POST
    suspend fun postOcpcReport(
        @Url url: String,
        @Body requestBody: RequestBody
    ): RCOcpcResult

    /**
     * Identifies the user by usertoken alone, which is non-null, so it always reaches the form.
     */
    @FormUrlEncoded
    @POST("api/v4/membasicinfo")
    suspend fun getMemberBasicInfo(
        @Field("usertoken") usertoken: String
    ): RcBasicUserInfo
}
