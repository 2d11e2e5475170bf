/*
 * Retrofit calls for file jobs: verifying and uploading a file, polling task state, fetching a
 * download address and downloading from it. Each returns an RxJava Observable that sends its
 * request on subscribe. uploadFile sends raw bytes with its parameters in the query string.
 */
package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.DataResponse;
import com.hd.trans.network.bean.DownloadData;
import com.hd.trans.network.bean.VerifyResponse;

import retrofit2.http.Body;
import retrofit2.http.QueryMap;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Headers;
import retrofit2.http.Url;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface TransitionApi {

    /**
     * 校验文件
     */
    @POST("api/v4/UploadPar")
    Observable<VerifyResponse> verifyFile(@Body RequestBody body);

    /**
     * 上传文件
     */
    @Headers("Content-Type: application/octet-stream")
    @POST("api/v4/uploadfile")
    Observable<DataResponse> uploadFile(@QueryMap Map<String, String> mapParams, @Body RequestBody body);

    /**
     * 获取翻译进度
     */
    @Headers({"Content-Type: application/json", "Accept: */*"})
    @POST("api/v4/taskstate")
    Observable<DataResponse> getconverterProgress(@Body RequestBody body);

    /**
     * 获取文件翻译后下载地址
     */
    @Headers({"Content-Type: application/json", "Accept: */*"})
    @POST("api/v4/taskdown")
    Observable<DownloadData> getDownLoadUrl(@Body RequestBody body);

    /**
     * 下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

}
