/*
 * Room DAO over t_ocr_table: records are read all at once, by id, by parent or by type, and
 * written by insert, update or delete. Room builds each call from its annotation.
 */
package translation.dict.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obrodex.audiototext.model.bean.RCOcrRecordBean

/** Records (documents, scans, recordings) of the file manager (t_ocr_table). */
@Dao
interface OcrRecordDao {
    @Query("SELECT * FROM t_ocr_table")
    suspend fun getAllRecords(): List<RCOcrRecordBean>

    @Update
    suspend fun updateRecords(vararg records: RCOcrRecordBean)

    /**
     * With REPLACE, a record whose key is already stored takes the old row's place instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecord(record: RCOcrRecordBean)

    /**
     * Null when no row has that id.
     */
    @Query("SELECT * FROM t_ocr_table WHERE id = :id")
    suspend fun getRecordById(id: String): RCOcrRecordBean?

    @Query("SELECT * FROM t_ocr_table WHERE parentId = :parentId")
    suspend fun getRecordsByParent(parentId: String): List<RCOcrRecordBean>

    @Query("SELECT * FROM t_ocr_table WHERE ocrType = :ocrType")
    suspend fun getRecordsByType(ocrType: Int): List<RCOcrRecordBean>

    @Query("SELECT COUNT(*) FROM t_ocr_table WHERE ocrType = :ocrType")
    suspend fun countByType(ocrType: Int): Int

    /**
     * Returns how many rows were removed; ids that are not found are skipped.
     */
    @Query("DELETE FROM t_ocr_table WHERE id IN (:ids)")
    suspend fun deleteRecords(ids: List<String>): Int
}
