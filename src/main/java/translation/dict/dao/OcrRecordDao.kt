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

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecord(record: RCOcrRecordBean)
}
