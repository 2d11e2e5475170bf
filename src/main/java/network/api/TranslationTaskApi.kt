/*
 * Groups text repair, quick translation, task handling and an image search. queryTaskState and
 * downloadTaskFile both name a task by tasktag, while quickTextRepair, addTranslationTask and
 * uploadPointParams take prebuilt RequestBody payloads.
 */
package network.api

import com.hd.trans.network.ParamJson
import com.obrodex.audiototext.model.bean.PixabayImageBean
import com.obrodex.audiototext.model.bean.RCAddTransTaskResponse
import com.obrodex.audiototext.model.bean.RCCorrectionResponse
import com.obrodex.audiototext.model.bean.RCOcrConvert
import com.obrodex.audiototext.model.bean.RCOcrFileDownload
import com.obrodex.audiototext.model.bean.RCTranslateBean
import com.obrodex.audiototext.model.bean.RCUploadPointPar

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface TranslationTaskApi {

    /**
     * No Content-Type header is declared, so the media type comes from the RequestBody itself.
     */
    @POST("/api/v4/quicktextrepair")
    suspend fun quickTextRepair(@Body body: RequestBody): RCCorrectionResponse

    /**
     * The body goes through the registered converter; Retrofit rejects a null argument before
     * sending.
     */
    @POST("/api/v4/quickfanyi")
    suspend fun quickTranslate(@Body translationParam: ParamJson.TranslationParam?): RCTranslateBean

    /**
     * Adds a Keep-Alive header to this call only; null account or usertoken fields are dropped
     * from the form.
     */
    @POST("/api/v4/taskstate")
    @FormUrlEncoded
    @Headers("Keep-Alive:true")
    suspend fun queryTaskState(
        @Field("tasktag") tasktag: String,
        @Field("ifshowtxt") ifshowtxt: Int,
        @Field("account") account: String?,
        @Field("usertoken") usertoken: String?
    ): RCOcrConvert

    @POST("/api/v4/taskaddpar")
    suspend fun addTranslationTask(@Body requestBody: RequestBody): RCAddTransTaskResponse

    @POST("/api/v4/taskdown")
    @FormUrlEncoded
    suspend fun downloadTaskFile(
        @Field("tasktag") tasktag: String,
        @Field("account") account: String?,
        @Field("usertoken") usertoken: String?
    ): RCOcrFileDownload

    @POST("/api/v4/uploadpar")
    suspend fun uploadPointParams(@Body requestBody: RequestBody): RCUploadPointPar

    /**
     * The caller gives the full url, which replaces the base URL, and Retrofit appends the five
     * query parameters to it.
     */
    @GET
    suspend fun searchPixabayImages(
        @Url url: String,
        @Query("key") apiKey: String,
        @Query("lang") lang: String,
        @Query("image_type") imageType: String,
        @Query("per_page") perPage: Int,
        @Query("q") query: String
    ): PixabayImageBean

}
