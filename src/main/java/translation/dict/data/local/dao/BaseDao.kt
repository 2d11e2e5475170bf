/*
 * Room DAO over t_ai_message_table: messages are saved one by one or as a list, and read or
 * cleared per functionType.
 */
package translation.dict.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obrodex.audiototext.model.bean.AiChatViewBean

/** AI assistant chat messages (t_ai_message_table), kept per function type. */
@Dao
interface BaseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bean: AiChatViewBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveList(beans: List<AiChatViewBean>)

    /**
     * Ordering by rowid returns the messages in the order their rows were inserted.
     */
    @Query("SELECT * FROM t_ai_message_table WHERE functionType = :type ORDER BY rowid")
    suspend fun queryByType(type: String): List<AiChatViewBean>

    @Query("DELETE FROM t_ai_message_table WHERE functionType = :type")
    suspend fun deleteForType(type: String): Int
}
