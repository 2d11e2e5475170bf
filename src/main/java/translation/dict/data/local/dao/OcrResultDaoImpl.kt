/*
 * Stores OCR result rows in t_ocr_result through EntityMapper over 36 columns. It lists them per
 * record and deletes them either by their own ids or by their record's id.
 */
package translation.dict.data.local.dao

import androidx.room.RoomDatabase
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import translation.dict.dao.OcrResultDao

class OcrResultDaoImpl(private val db: RoomDatabase) : OcrResultDao {
    /**
     * Among these fields, enums are written as their value and other objects and lists as JSON,
     * following EntityMapper's conversions.
     */
    private val mapper = EntityMapper(RCOcrResultBean::class.java, "t_ocr_result", listOf("ocrType", "langType", "fileType",
        "recordId", "txtContentLine", "txtContentSmart", "taskTag", "downloadUrl", "downloadFile", "unZipDir", "isLine", "originalFile",
        "cropFile", "points", "tranLangType", "translateLangType", "fromLanguage", "toLanguage", "preDocumentTranslateLanguage",
        "postDocumentTranslateLanguage", "translateContent", "rotate", "isCropAll", "filter", "waterWords", "wordsPosition",
        "objectRecognitionScene", "objectRecognitionResult", "selectContent", "isHandWrite", "isVerticalWords", "imageSize",
        "sortIndex", "id", "mask", "signs"))

    /**
     * All results are written as one list of argument rows; a conflicting key replaces the stored
     * row.
     */
    override suspend fun insertResults(vararg results: RCOcrResultBean) =
        db.run(true) { db.write(mapper.insertSql, results.map(mapper::args)); Unit }

    /**
     * Returns a record's results in ascending sortIndex order.
     */
    override suspend fun getResultsByRecordId(recordId: String) =
        db.run(false) { db.rows("SELECT * FROM t_ocr_result WHERE recordId = ? ORDER BY sortIndex", recordId, row = mapper::read) }

    override suspend fun deleteResults(ids: List<String>) =
        db.run(true) { db.write("DELETE FROM t_ocr_result WHERE id IN (${placeholders(ids.size)})", *ids.toTypedArray()) }

    /**
     * Removes every result that belongs to any listed record, using one placeholder per record id.
     */
    override suspend fun deleteByRecordIds(recordIds: List<String>) =
        db.run(true) { db.write("DELETE FROM t_ocr_result WHERE recordId IN (${placeholders(recordIds.size)})", *recordIds.toTypedArray()) }
}
