/*
 * Retrofit calls for a token, a language code, server time, image OCR and text translation. Each
 * returns an RxJava Observable that sends its request only when subscribed. Three calls post
 * ParamJson beans through the configured converter, and getServiceTime is a GET with no
 * parameters.
 */
package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.ParamJson;
import com.hd.trans.network.bean.AliTokenResponse;
import com.hd.trans.network.bean.LanguageCodeResponse;
import com.hd.trans.network.bean.OCRResponse;
import com.hd.trans.network.bean.TimeResponse;
import com.hd.trans.network.bean.TranslationResponse;

import retrofit2.http.Body;
import retrofit2.http.QueryMap;
import retrofit2.http.POST;
import retrofit2.http.GET;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * photoOCR is the only call that mixes a query map with a raw body. Each map entry becomes a URL
 * query pair, and Retrofit rejects a null key or value in that map.
 */
public interface ApiService {

    /**
     * 获取阿里token
     */
    @POST("api/v4/getalitoken")
    Observable<AliTokenResponse> getAlitoken(@Body ParamJson.CommonParam param);

    /**
     * 获取标准翻译语言码
     */
    @POST("api/v4/fanyilanguage")
    Observable<LanguageCodeResponse> getLanguageCode(@Body ParamJson.LanguageParam param);

    /**
     * 获取服务器时间
     */
    @GET("api/v4/getUTCTime")
    Observable<TimeResponse> getServiceTime();

    /**
     * 图片OCR
     */
    @POST("api/v4/quickocr")
    Observable<OCRResponse> photoOCR(@QueryMap Map<String, Object> params, @Body RequestBody requestBody);

    /**
     * 文本翻译
     */
    @POST("api/v4/quickfanyi")
    Observable<TranslationResponse> translationText(@Body ParamJson.TranslationParam param);
}
