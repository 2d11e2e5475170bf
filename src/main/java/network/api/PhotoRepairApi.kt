/*
 * Declares image-processing endpoints that take an image as a multipart chunk, as a raw
 * octet-stream body named by image_name, or as an image_url form field. The photo-color and
 * photo-clear uploads return OldPhotoRepairResponse directly, while submitSuperResolution and
 * uploadColorRepairAsync return OldPhotoRepairAsyncResponse and getSuperResolutionResult fetches a
 * PhotoRepairTaskResponse by task_id.
 */
package network.api

import com.obrodex.audiototext.model.bean.OldPhotoRepairAsyncResponse
import com.obrodex.audiototext.model.bean.OldPhotoRepairResponse
import com.obrodex.audiototext.model.bean.PhotoRepairTaskResponse
import com.obrodex.audiototext.model.bean.RecognizeResponse
import com.obrodex.audiototext.model.bean.UploadPhotoChuckResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface PhotoRepairApi {

    /**
     * Each map entry becomes its own named part; the wildcard suppression on the value type lets
     * Retrofit accept the Kotlin Map, and the file part carries its own part name.
     */
    @Multipart
    @POST("api/v4/sub/chunk-upload/ae-image")
    suspend fun uploadChunkImage(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): UploadPhotoChuckResponse

    /**
     * Relative path, so it resolves under the base URL's path; the octet-stream header overrides
     * the body's own media type, and photo-clear below works the same way.
     */
    @POST("api/v4/sub/upload/image/photo-color")
    @Headers("Content-Type: application/octet-stream")
    suspend fun uploadPhotoForColor(
        @Query("image_name") imageName: String,
        @Body requestBody: RequestBody
    ): OldPhotoRepairResponse

    @POST("api/v4/sub/upload/image/photo-clear")
    @Headers("Content-Type: application/octet-stream")
    suspend fun uploadPhotoForClear(
        @Query("image_name") imageName: String,
        @Body requestBody: RequestBody
    ): OldPhotoRepairResponse

    @FormUrlEncoded
    @POST("api/v4/sub/ae-task/super-resolution")
    suspend fun submitSuperResolution(
        @Field("scale") scale: Int,
        @Field("image_url") imageUrl: String
    ): OldPhotoRepairAsyncResponse

    @POST("api/v4/sub/upload/image/photo-colour-repair/async")
    @Headers("Content-Type: application/octet-stream")
    suspend fun uploadColorRepairAsync(
        @Query("image_name") imageName: String,
        @Body requestBody: RequestBody
    ): OldPhotoRepairAsyncResponse

    @FormUrlEncoded
    @POST("api/v4/sub/ae-task/result")
    suspend fun getSuperResolutionResult(
        @Field("task_id") taskId: String
    ): PhotoRepairTaskResponse

    /**
     * A null scene or baike is left out of the query string, so either may be omitted while the
     * raw body is still sent.
     */
    @POST("api/v4/sub/upload/image/recognition")
    @Headers("Content-Type: application/octet-stream")
    suspend fun recognizeImage(
        @Query("scene") scene: String?,
        @Query("baike") baike: Int?,
        @Body imagePart: RequestBody
    ): RecognizeResponse
}
