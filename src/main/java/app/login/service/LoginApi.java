/*
 * Declares the login service endpoints, resolved against the base URL that ApiClient gives
 * Retrofit. Each method returns an RxJava Observable of a response bean. Every endpoint except
 * getUtcTime is a POST whose request bean is serialized as the JSON body by the Gson converter;
 * getUtcTime is a bodiless GET. Only loginQuick, bindOpenId, loginSafQuick and bindPhone declare
 * fixed Content-Type, Accept and Accept-Language zh-CN headers; the rest rely on the converter and
 * the interceptors.
 */
package app.login.service;

import io.reactivex.Observable;

import com.bravotra.loginandpaylib.entity.request.BindAccelerateRequestBean;
import com.bravotra.loginandpaylib.entity.request.CheckTokenRequest;
import com.bravotra.loginandpaylib.entity.request.LoginAccelerateRequestBean;
import com.bravotra.loginandpaylib.entity.request.OpenIdBindRequestBean;
import com.bravotra.loginandpaylib.entity.request.PhoneBindRequestBean;
import com.bravotra.loginandpaylib.entity.request.PhoneLoginRequestBean;
import com.bravotra.loginandpaylib.entity.request.QQLoginRequestBean;
import com.bravotra.loginandpaylib.entity.request.SignoutRequestBean;
import com.bravotra.loginandpaylib.entity.request.SmsRequestBean;
import com.bravotra.loginandpaylib.entity.request.VerifyImageRequestBean;
import com.bravotra.loginandpaylib.entity.request.VirtualRegisterRequest;
import com.bravotra.loginandpaylib.entity.request.WechatLoginRequestBean;
import com.bravotra.loginandpaylib.entity.response.BaseResponse;
import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.entity.response.TimeStamp;
import com.bravotra.loginandpaylib.entity.response.VerifyImageResp;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LoginApi {

    /**
     * The paths have no leading slash, so they resolve under the base URL's path; with a leading
     * slash, Retrofit would drop that path.
     */
    @POST("api/v4/loginquick")
    @Headers({"Content-Type: application/json","Accept: application/json","Accept-Language:zh-CN"})
    Observable<LoginResp> loginQuick(@Body PhoneLoginRequestBean entity);


    @POST("api/v4/virtualactbindopenid")
    @Headers({"Content-Type: application/json","Accept: application/json","Accept-Language:zh-CN"})
    Observable<LoginResp> bindOpenId(@Body OpenIdBindRequestBean openIdBindRequestBean);


    /**
     * Replies with a plain BaseResponse rather than a LoginResp.
     */
    @POST("api/v4/checktoken")
    Observable<BaseResponse> checkToken(@Body CheckTokenRequest checkTokenRequest);


    @POST("api/v4/loginappqq")
    Observable<LoginResp> loginQq(@Body QQLoginRequestBean entity);


    @POST("api/v4/smsverify")
    Observable<BaseResponse> verifySms(@Body SmsRequestBean entity);

    @POST("api/v4/virtualactregister")
    Observable<LoginResp> registerVirtual(@Body VirtualRegisterRequest entity);

    @POST("api/v4/loginappwechat")
    Observable<LoginResp> loginWechat(@Body WechatLoginRequestBean entity);

    /**
     * Uses the same bean and reply types as loginQuick, but a separate path.
     */
    @POST("api/v4/safloginquick")
    @Headers({"Content-Type: application/json","Accept: application/json","Accept-Language:zh-CN"})
    Observable<LoginResp> loginSafQuick(@Body PhoneLoginRequestBean entity);

    /**
     * This is the only endpoint that replies with VerifyImageResp.
     */
    @POST("api/v4/imgverify")
    Observable<VerifyImageResp> verifyImage(@Body VerifyImageRequestBean entity);

    /**
     * The saf counterpart of verifySms, taking the same SmsRequestBean.
     */
    @POST("api/v4/safsmsverify")
    Observable<BaseResponse> verifySafSms(@Body SmsRequestBean entity);

    @POST("api/v4/bindaccelerate")
    Observable<LoginResp> bindAccelerate(@Body BindAccelerateRequestBean entity);

    /**
     * Takes a SignoutRequestBean; LoginRequests uses this endpoint for both loginWithToken and
     * signout.
     */
    @POST("api/v4/memprofile")
    Observable<LoginResp> getMemProfile(@Body SignoutRequestBean entity);


    @POST("api/v4/virtualactbind")
    @Headers({"Content-Type: application/json","Accept: application/json","Accept-Language:zh-CN"})
    Observable<LoginResp> bindPhone(@Body PhoneBindRequestBean entity);




    @POST("api/v4/loginaccelerate")
    Observable<LoginResp> loginAccelerate(@Body LoginAccelerateRequestBean entity);

    /**
     * Takes no parameters and replies with a TimeStamp.
     */
    @GET("api/v4/getutctime")
    Observable<TimeStamp> getUtcTime();
}
