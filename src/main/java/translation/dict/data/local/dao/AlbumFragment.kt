/*
 * Implements TalkHistoryDao over a RoomDatabase by hand with the DaoSupport helpers. Saves and
 * deletes run in a transaction; the list is read without one.
 */
package translation.dict.data.local.dao

import androidx.room.RoomDatabase
import com.obrodex.audiototext.model.bean.TalkHisBean
import translation.dict.dao.TalkHistoryDao

/** TalkHistoryDao implementation, under the name AppDataBase_Impl gives it. */
class AlbumFragment(private val db: RoomDatabase) : TalkHistoryDao {

    override suspend fun saveTalk(talk: TalkHisBean) = db.run(true) {
        db.write("INSERT OR REPLACE INTO `t_talk_history_table` (`id`,`originalText`,`transText`,`chatType`,`time`) VALUES (?,?,?,?,?)",
            talk.id, talk.originalText, talk.transText, talk.chatType, talk.time)
        Unit
    }

    override suspend fun getAllTalks() = db.run(false) {
        db.rows("SELECT * FROM t_talk_history_table ORDER BY time DESC") {
            // chatType is read as a long and narrowed to Int. A null id or time throws through !!.
            TalkHisBean(it.str("id")!!, it.str("originalText"), it.str("transText"), it.long("chatType").toInt(), it.str("time")!!)
        }
    }

    override suspend fun deleteTalk(id: String) = db.run(true) { db.write("DELETE FROM t_talk_history_table WHERE id = ?", id) }

    /**
     * Deletes all the listed ids in one statement with one ? each and returns the number of rows
     * removed.
     */
    override suspend fun deleteTalks(ids: List<String>) =
        db.run(true) { db.write("DELETE FROM t_talk_history_table WHERE id IN (${placeholders(ids.size)})", *ids.toTypedArray()) }
}
