/*
 * Posts a caller-built RequestBody and emits a Text2SpeechResponse; the leading slash makes
 * Retrofit resolve the path from the host root and drop any path in the base URL.
 */
package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.textToSpeech.Text2SpeechResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface TextToSpeechService {
    @POST("/voice/clone/api/tts")
    Observable<Text2SpeechResponse> textToSpeech(@Body RequestBody requestBody);
}
