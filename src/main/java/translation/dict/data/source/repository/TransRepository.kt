/*
 * Declares one suspending look-up that returns a wrapped dictionary response for the given text.
 */
package translation.dict.data.source.repository

import com.hd.trans.network.bean.trans.BaseResponse
import com.obrodex.audiototext.model.bean.TransDictResponse

/** Smart-dictionary look-ups. */
interface TransRepository {
    /**
     * Must be called from a coroutine; the result wraps TransDictResponse in BaseResponse.
     */
    suspend fun getTransDictEx(content: String): BaseResponse<TransDictResponse>
}
