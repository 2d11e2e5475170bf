package translation.dict.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obrodex.audiototext.model.bean.RCSign

/** Saved signatures (t_sign): the create-sign page saves them, newest first when listed. */
@Dao
interface SignDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSign(sign: RCSign)

    @Query("SELECT * FROM t_sign ORDER BY createTime DESC")
    suspend fun getSigns(): List<RCSign>

    @Delete
    suspend fun deleteSign(sign: RCSign)
}
