/*
 * Declares suspend operations on OCR records, results, specs, signs and shares: counting, listing
 * by type or time range, saving, removing, converting, searching and exporting. Because every
 * member is suspend, callers must run inside a coroutine. Time bounds are passed as Strings, so
 * their format is left to the implementation.
 */
package ocr.api

import com.obrodex.audiototext.imagecount.ModelManager
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCRecordType
import com.obrodex.audiototext.model.bean.RCShareBean
import com.obrodex.audiototext.model.bean.RCShareType
import com.obrodex.audiototext.model.bean.RCSign
import com.obrodex.audiototext.model.bean.SpecInfo

interface OcrRecordService {
    suspend fun countByType(type: RCOcrType): Int
    suspend fun listRecords(startTime: String, endTime: String): List<RCOcrRecordBean>
    suspend fun listRecordsByType(type: RCOcrType): List<RCOcrRecordBean>
    suspend fun listRecordsByRange(type: RCOcrType, startTime: String, endTime: String): List<RCOcrRecordBean>

    /**
     * Takes a record together with its result array, so both are handed over in one call.
     */
    suspend fun saveRecordBundle(
        record: RCOcrRecordBean,
        startTime: Boolean,
        overwrite: Boolean,
        detail: Array<RCOcrResultBean>
    )

    /**
     * This overload and removeResults differ only in taking a List instead of an Array.
     */
    suspend fun removeResultList(records: List<RCOcrResultBean>)
    suspend fun removeResults(records: Array<RCOcrResultBean>)
    suspend fun toRecord(record: RCOcrResultBean, startTime: Boolean): RCOcrRecordBean
    suspend fun saveSpecs(specs: Array<SpecInfo>)
    suspend fun listSpecsByName(specType: String): List<SpecInfo>
    suspend fun saveResults(records: Array<RCOcrResultBean>)
    suspend fun deleteRecords(records: Array<RCOcrRecordBean>)
    suspend fun exportRecord(record: RCOcrRecordBean, startTime: String): String
    suspend fun markRecord(record: RCOcrRecordBean, startTime: Boolean): RCOcrRecordBean
    suspend fun listSpecs(): List<SpecInfo>
    suspend fun clearAll()
    /**
     * The nullable return means callers must handle a missing record.
     */
    suspend fun createRecord(specType: String, startTime: Boolean, detail: MutableList<String>): RCOcrRecordBean?
    suspend fun saveSign(sign1: RCSign)
    /**
     * A LinkedHashMap keeps insertion order, so callers can rely on the order in which entries
     * were put.
     */
    suspend fun loadSpecParams(specType: String, startTime: SpecInfo): LinkedHashMap<String, String>
    /**
     * Returns null when no share is produced, and callers must check for it.
     */
    suspend fun createShare(specType: String, startTime: RCShareType, record: String, detail: String): RCShareBean?
    suspend fun listSigns(): List<RCSign>
    suspend fun confirmSign(sign: RCSign)
    /**
     * type is nullable, unlike the RCOcrType used by the other listing calls.
     */
    suspend fun searchRecords(
        type: RCRecordType?,
        keyword: String,
        content: Boolean,
        startTime: String,
        endTime: String
    ): List<RCOcrRecordBean>

    suspend fun listResults(imageList: String): List<RCOcrResultBean>
    suspend fun updateRecordCount(surplus: Int)

    suspend fun createRecordFromImages(images: ArrayList<String>, type: RCOcrType): RCOcrRecordBean
    /**
     * Returns two Strings as a Pair, and callers read them by position.
     */
    suspend fun resolveResult(records: String, detail: RCOcrResultBean, type: ModelManager.ModelBean): Pair<String, String>
}
