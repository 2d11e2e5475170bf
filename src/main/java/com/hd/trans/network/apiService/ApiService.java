package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.ParamJson;
import com.hd.trans.network.bean.AliTokenResponse;
import com.hd.trans.network.bean.LanguageCodeResponse;
import com.hd.trans.network.bean.OCRResponse;
import com.hd.trans.network.bean.TimeResponse;
import com.hd.trans.network.bean.TranslationResponse;

import eoAXT.kNuHvs.BaqcOf;
import eoAXT.kNuHvs.VjjViH_2;
import eoAXT.kNuHvs.arW_2;
import eoAXT.kNuHvs.cJBB_2;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Every path here sits under api/v4/. Most calls take a typed ParamJson body, getServiceTime sends
 * nothing, and photoOCR sends a parameter map together with a raw RequestBody.
 */
public interface ApiService {

    /**
     * 获取阿里token
     */
    @arW_2("api/v4/getalitoken")
    Observable<AliTokenResponse> getAlitoken(@BaqcOf ParamJson.CommonParam param);

    /**
     * 获取标准翻译语言码
     */
    @arW_2("api/v4/fanyilanguage")
    Observable<LanguageCodeResponse> getLanguageCode(@BaqcOf ParamJson.LanguageParam param);

    /**
     * 获取服务器时间
     */
    @cJBB_2("api/v4/getUTCTime")
    Observable<TimeResponse> getServiceTime();

    /**
     * 图片OCR
     */
    @arW_2("api/v4/quickocr")
    Observable<OCRResponse> photoOCR(@VjjViH_2 Map<String, Object> params, @BaqcOf RequestBody requestBody);

    /**
     * 文本翻译
     */
    @arW_2("api/v4/quickfanyi")
    Observable<TranslationResponse> translationText(@BaqcOf ParamJson.TranslationParam param);
}
