/*
 * Looks up a word through one form-encoded POST whose reply arrives wrapped in the generic
 * BaseResponse.
 */
package network.api

import com.hd.trans.network.bean.trans.BaseResponse
import com.obrodex.audiototext.model.bean.TransDictResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 词典 API 接口
 */
interface DictionaryApi {
    
    /**
     * All three fields are non-null, so each always reaches the form.
     */
    @FormUrlEncoded
    @POST("/lookup_word")
    suspend fun lookupWord(
        @Field("fromLang") fromLang: String,
        @Field("toLang") toLang: String,
        @Field("fromText") fromText: String
    ): BaseResponse<TransDictResponse>
}
