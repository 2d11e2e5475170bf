/*
 * One POST that serializes a SpeechReq through the configured converter to the wav2text path and
 * emits the parsed SpeechRes.
 */
package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.recognition.SpeechReq;
import com.hd.trans.network.bean.recognition.SpeechRes;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SpeechRecognitionApi {

    @POST("api/wav2text")
    Observable<SpeechRes> translationText(@Body SpeechReq requestBody);


}
