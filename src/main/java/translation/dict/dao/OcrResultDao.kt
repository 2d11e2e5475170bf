package translation.dict.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.obrodex.audiototext.model.bean.RCOcrResultBean

/** Pages / results belonging to a record (t_ocr_result). */
@Dao
interface OcrResultDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertResults(vararg results: RCOcrResultBean)
}
