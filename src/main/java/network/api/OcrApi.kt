/*
 * Posts raw file bytes as octet-stream bodies with all metadata in the query string, either one
 * piece per uploadFileChunk call or a whole image to recognizeOcrImage.
 */
package network.api

import com.obrodex.audiototext.model.bean.RCApiData
import com.obrodex.audiototext.model.bean.RCOcrBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface OcrApi {

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's own path; the
     * declared Content-Type header overrides the RequestBody's media type.
     */
    @POST("api/v4/uploadfile")
    @Headers("Content-Type: application/octet-stream")
    suspend fun uploadFileChunk(
        @Query("tasktag") tasktag: String,
        @Query("timestamp") timestamp: String,
        @Query("tasktoken") tasktoken: String,
        @Query("chunk") chunk: Int,
        @Query("chunks") chunks: Int,
        @Query("fileindex") fileindex: Int,
        @Body body: RequestBody
    ): RCApiData

    /**
     * The flags go as integers in the query; a null usertoken is left out of the query, but none
     * must always be given.
     */
    @POST("api/v4/quickocr")
    @Headers("Content-Type: application/octet-stream")
    suspend fun recognizeOcrImage(
        @Query("ocrtype") ocrType: String,
        @Query("langtype") langType: String,
        @Query("filename") fileName: String,
        @Query("isoutfile") isOutFile: Int,
        @Query("isparagraph") isParagraph: Int,
        @Query("isposition") isPosition: Int,
        @Query("verticallayout") verticalLayout: Int,
        @Query("none") none: String,
        @Query("usertoken") usertoken: String?,
        @Body body: RequestBody
    ): RCOcrBean
}
