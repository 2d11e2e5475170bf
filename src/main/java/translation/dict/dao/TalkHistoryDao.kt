/*
 * Room DAO over t_talk_history_table: it saves one talk, lists all talks latest time first, and
 * deletes by a single id or a list of ids.
 */
package translation.dict.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obrodex.audiototext.model.bean.TalkHisBean

/** Conversation-translation history (t_talk_history_table). */
@Dao
interface TalkHistoryDao {
    /**
     * Saving an id that is already stored replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveTalk(talk: TalkHisBean)

    @Query("SELECT * FROM t_talk_history_table ORDER BY time DESC")
    suspend fun getAllTalks(): List<TalkHisBean>

    @Query("DELETE FROM t_talk_history_table WHERE id = :id")
    suspend fun deleteTalk(id: String): Int

    @Query("DELETE FROM t_talk_history_table WHERE id IN (:ids)")
    suspend fun deleteTalks(ids: List<String>): Int
}
