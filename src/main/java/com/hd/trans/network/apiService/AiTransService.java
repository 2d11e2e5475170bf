/*
 * Two Retrofit POST calls, each sending a caller-built RequestBody and emitting the parsed reply
 * as an RxJava Observable: chatTask on the chat task path, queryTack on the chat query path.
 */
package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.aiTrans.AiTransResponse;
import com.hd.trans.network.bean.aiTrans.AiTransTaskResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface AiTransService {
    @POST("api/v4/sub/ai/com/chat/task")
    Observable<AiTransTaskResponse> chatTask(@Body RequestBody requestBody);

    @POST("api/v4/sub/ai/com/chat/query")
    Observable<AiTransResponse> queryTack(@Body RequestBody requestBody);

}
