package com.hd.trans.network.apiService;

import io.reactivex.Observable;

import com.hd.trans.network.bean.trans.BaseResponse;
import com.hd.trans.network.bean.trans.MessageRes;
import com.hd.trans.network.bean.trans.QueryTaskStatus;
import com.hd.trans.network.bean.trans.TextTransNewReq;
import com.hd.trans.network.bean.trans.TextTransNewRes;
import com.hd.trans.network.bean.trans.TextTransReq;
import com.hd.trans.network.bean.trans.TextTransRes;
import com.hd.trans.network.bean.trans.UploadTaskStatus;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Field;

/**
 * createTask returns Call<String>, not Observable like every other call. uploadTask and
 * uploadTaskNew share task_upload; the new form adds image layout, scale, font size, productId,
 * userId and password. When isBigFile is set, further data is sent through writeBigFileTask under
 * the same taskId. queryTask and queryTaskEx take only taskId and differ in path alone.
 */
public interface TransitionNewApi {

    /**
     * 创建任务
     */
    @GET("task_create")
    Call<String> createTask();

    /**
     * 文本翻译
     */
    @POST("trans_text")
    Observable<TextTransNewRes> tansText(@Body TextTransNewReq body);

    /**
     * 文本翻译
     *
     * @param textData
     */
    @POST("trans_diff")
    Observable<BaseResponse<TextTransRes>> tansTextDiff(@Body TextTransReq textData);

    /**
     * 快速文本翻译
     */
    @POST("trans_text_quick")
    Observable<TextTransNewRes> tansTextQuick(@Body TextTransNewReq body);

    /**
     * 查询任务状态
     *
     * @param taskId
     */
    @GET("task_query")
    Observable<BaseResponse<QueryTaskStatus>> queryTask(@Query("taskId") String taskId);

    /**
     * 查询任务状态
     *
     * @param taskId
     */
    @GET("task_query_ex")
    Observable<BaseResponse<QueryTaskStatus>> queryTaskEx(@Query("taskId") String taskId);

    /**
     * 文件上传
     */
    @retrofit2.http.FormUrlEncoded
    @POST("task_upload")
    Observable<BaseResponse<UploadTaskStatus>> uploadTask(@Field("fromLang") String fromLang,
                                                    @Field("toLang") String toLang,
                                                    @Field("taskId") String taskId,
                                                    @Field("fileName") String fileName, @Field("data") String
                                                            data, @Field("isBigFile") boolean isBigFile);

    /**
     * 文件上传
     */
    @retrofit2.http.FormUrlEncoded
    @POST("task_upload")
    Observable<BaseResponse<UploadTaskStatus>> uploadTaskNew(@Field("fromLang") String fromLang,
                                                    @Field("toLang") String toLang,
                                                    @Field("taskId") String taskId,
                                                    @Field("fileName") String fileName,
                                                    @Field("data") String data,
                                                    @Field("imageTextLayout") String imageTextLayout,
                                                    @Field("imageScale") int imageScale,
                                                    @Field("imageFontSize") int imageFontSize,
                                                    @Field("isBigFile") boolean isBigFile,
                                                    @Field("productId") int productId,
                                                    @Field("userId") String userId,
                                                    @Field("password") String password);

    /**
     * 文件分段上传
     */
    @retrofit2.http.FormUrlEncoded
    @POST("task_bigfile_write")
    Observable<MessageRes> writeBigFileTask(@Field("taskId") String taskId,
                                      @Field("data") String data);

}
