/*
 * Reads and writes OCR records in t_ocr_table. EntityMapper maps whole rows over the eighteen
 * listed columns, and look-ups, counts and deletes use hand-written SQL against the same table.
 */
package translation.dict.data.local.dao

import androidx.room.RoomDatabase
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import translation.dict.dao.OcrRecordDao

class OcrRecordDaoImpl(private val db: RoomDatabase) : OcrRecordDao {
    /**
     * The order of this list fixes the order of values in insertSql and args. langtype still finds
     * its field, because EntityMapper compares names in lower case.
     */
    private val mapper = EntityMapper(RCOcrRecordBean::class.java, "t_ocr_table", listOf("recordName", "ocrType", "langtype",
        "cloudState", "parentId", "recordType", "uid", "createTime", "cover", "isRead", "multigraph", "id", "childSize", "pdfConfig",
        "a4Image", "isMarked", "updateTime", "firstLetter"))

    override suspend fun getAllRecords() = db.run(false) { db.rows("SELECT * FROM t_ocr_table", row = mapper::read) }

    /**
     * Each record becomes 19 arguments: its 18 column values, then its id for the WHERE clause.
     * UPDATE OR ABORT stops the statement on a constraint conflict.
     */
    override suspend fun updateRecords(vararg records: RCOcrRecordBean) =
        db.run(true) { db.write(mapper.updateSql, records.map(mapper::updateArgs)); Unit }

    override suspend fun insertRecord(record: RCOcrRecordBean) = db.run(true) { db.write(mapper.insertSql, *mapper.args(record)); Unit }

    /**
     * Returns null when no row has this id.
     */
    override suspend fun getRecordById(id: String) =
        db.run(false) { db.rows("SELECT * FROM t_ocr_table WHERE id = ?", id, row = mapper::read).firstOrNull() }

    override suspend fun getRecordsByParent(parentId: String) =
        db.run(false) { db.rows("SELECT * FROM t_ocr_table WHERE parentId = ?", parentId, row = mapper::read) }

    override suspend fun getRecordsByType(ocrType: Int) =
        db.run(false) { db.rows("SELECT * FROM t_ocr_table WHERE ocrType = ?", ocrType, row = mapper::read) }

    /**
     * COUNT(*) always yields exactly one row, so first() has a value even when no record matches.
     */
    override suspend fun countByType(ocrType: Int) =
        db.run(false) { db.rows("SELECT COUNT(*) FROM t_ocr_table WHERE ocrType = ?", ocrType) { it.getInt(0) }.first() }

    /**
     * Uses one placeholder per id and returns whatever db.write gives back.
     */
    override suspend fun deleteRecords(ids: List<String>) =
        db.run(true) { db.write("DELETE FROM t_ocr_table WHERE id IN (${placeholders(ids.size)})", *ids.toTypedArray()) }
}
