/*
 * Three POST calls, each sending a caller-built RequestBody. wavToLip and textToVoice post to
 * ae-task creation paths with their own response beans, and queryTask posts to the result path and
 * returns TaskResultResponse.
 */
package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.TaskResultResponse;
import com.hd.trans.network.bean.textToVoice.Text2VoiceResponse;
import com.hd.trans.network.bean.wavToLip.Wav2LipResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface V4ApiService {
    /**
     * 创建任务
     * */
    @POST( "api/v4/sub/ae-task/wav-to-lip" )
    Observable< Wav2LipResponse > wavToLip( @Body RequestBody requestBody);

    /**
     * 创建VOICE任务
     * */
    @POST( "api/v4/sub/ae-task/mac/text-to-voice" )
    Observable< Text2VoiceResponse > textToVoice(@Body RequestBody requestBody);

    /**
     * 查询任务数据
     * */
    @POST( "api/v4/sub/ae-task/result" )
    Observable< TaskResultResponse > queryTask( @Body RequestBody requestBody);

}
