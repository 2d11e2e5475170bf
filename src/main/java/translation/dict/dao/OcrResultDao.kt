/*
 * Room DAO over t_ocr_result: each row belongs to a record through recordId and is read back in
 * sortIndex order.
 */
package translation.dict.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obrodex.audiototext.model.bean.RCOcrResultBean

/** Pages / results belonging to a record (t_ocr_result). */
@Dao
interface OcrResultDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertResults(vararg results: RCOcrResultBean)

    @Query("SELECT * FROM t_ocr_result WHERE recordId = :recordId ORDER BY sortIndex")
    suspend fun getResultsByRecordId(recordId: String): List<RCOcrResultBean>

    @Query("DELETE FROM t_ocr_result WHERE id IN (:ids)")
    suspend fun deleteResults(ids: List<String>): Int

    /**
     * Clears every result of the listed records in one statement and returns the number of rows
     * removed.
     */
    @Query("DELETE FROM t_ocr_result WHERE recordId IN (:recordIds)")
    suspend fun deleteByRecordIds(recordIds: List<String>): Int
}
