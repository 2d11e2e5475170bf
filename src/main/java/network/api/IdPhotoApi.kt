package network.api

import com.obrodex.audiototext.model.bean.IdPhotoResponse
import com.obrodex.audiototext.model.bean.SpecResp

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * In getPhotoSpecs a null tab is left out of the form, so none is then the only field sent.
 * (Wildcards suppressed: Retrofit refuses the part map's Map<String, ? extends RequestBody>.)
 */
@JvmSuppressWildcards
interface IdPhotoApi {
    //获取证件照规格接口
    @FormUrlEncoded
    @POST("/api/v4/idphoto/photo-uniform-specs")
    suspend fun getPhotoSpecs(
        @Field("tab") type: Int?,
        @Field("none") param: String
    ): SpecResp


    /**
     * Each map entry becomes a separate form part named by its key. The photo goes in the file
     * part.
     */
    @Multipart
    @POST("/api/v4/idphoto/quick-photo/upload")
    suspend fun uploadQuickPhoto(
        @PartMap params: Map<String, RequestBody>, // 表单参数
        @Part file: MultipartBody.Part // 文件参数
    ): IdPhotoResponse

    @Multipart
    @POST("/api/v4/idphoto/custom-photo/upload")
    suspend fun uploadCustomPhoto(
        @PartMap params: Map<String, RequestBody>, // 表单参数
        @Part file: MultipartBody.Part // 文件参数
    ): IdPhotoResponse
}
