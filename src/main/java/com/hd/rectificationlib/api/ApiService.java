/*
 * Declares the Retrofit endpoints that the repositories turn into service proxies, each returning
 * an RxJava Observable that a Gson converter fills. Most account calls POST a JSON body with
 * explicit JSON headers. The photo upload instead sends its parameters as a query string and the
 * raw file as the body. getOaidFile takes a full URL, which replaces the base URL for that single
 * request.
 */
package com.hd.rectificationlib.api;

import io.reactivex.Observable;

import com.hd.rectificationlib.model.ApiEntity;
import com.bravotra.loginandpaylib.entity.response.PersonalInfo;
import com.hd.rectificationlib.model.UploadImage;
import com.hd.rectificationlib.model.UserInfoApi;
import com.hd.rectificationlib.model.UtcTimeEntity;

import retrofit2.http.Body;
import retrofit2.http.QueryMap;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Retrofit 接口集合
 */
public interface ApiService {
    /**
     * 获取oaid文件
     */
    @GET
    @Headers("Content-Type: application/octet-stream")
    Observable<ResponseBody> getOaidFile(@Url String url);

    /**
     * A plain GET relative to the base URL, with no body or extra headers; its response carries
     * the server's UTC time.
     */
    @GET(value = "api/v4/getUTCTime")
    Observable<UtcTimeEntity> getUTCTime();

    /**
     * 获取用户基本信息
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST(value = "api/v4/membasicinfo")
    Observable<PersonalInfo> getPersonalInfo(@Body RequestBody requestBody);

    /**
     * 获取当前信息
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST(value = "api/v4/memprofile")
    Observable<UserInfoApi> getUserInfo(@Body RequestBody requestBody);

    /**
     * 修改用户信息
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST(value = "api/v4/changebasicinfo")
    Observable<ApiEntity> changeBasicInfo(@Body RequestBody requestBody);

    /**
     * 用户昵称
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST(value = "api/v4/changenick")
    Observable<ApiEntity> changenick(@Body RequestBody requestBody);

    /**
     * Parameters travel as query-string pairs, because the body is the raw image bytes.
     */
    @Headers("Content-Type: application/octet-stream")
    @POST("api/v4/changephoto")
    Observable<UploadImage> changephoto(@QueryMap Map<String,Object> map, @Body RequestBody requestBody);

}
