/*
 * Implements BaseDao over a RoomDatabase by hand. Both inserts share one SQL string and one value
 * mapping, and reads map the columns back to AiChatViewBean.
 */
package translation.dict.data.local.dao

import androidx.room.RoomDatabase
import com.obrodex.audiototext.model.bean.AiChatViewBean

class BaseDaoImpl(private val db: RoomDatabase) : BaseDao {
    private val insertSql = "INSERT OR REPLACE INTO `t_ai_message_table` (`id`,`functionType`,`chatType`,`chatContent`,`code`) VALUES (?,?,?,?,?)"

    /**
     * The values must stay in the column order of insertSql.
     */
    private fun args(b: AiChatViewBean): Array<out Any?> = arrayOf(b.id, b.functionType, b.chatType, b.chatContent, b.code)

    override suspend fun insert(bean: AiChatViewBean) = db.run(true) { db.write(insertSql, *args(bean)); Unit }

    /**
     * Writes the whole list in one transaction through the list form of write. An empty list runs
     * no statement, commits, and counts 0.
     */
    override suspend fun saveList(beans: List<AiChatViewBean>) = db.run(true) { db.write(insertSql, beans.map(::args)); Unit }

    override suspend fun queryByType(type: String) = db.run(false) {
        db.rows("SELECT * FROM t_ai_message_table WHERE functionType = ? ORDER BY rowid", type) {
            AiChatViewBean(it.str("id")!!, it.str("functionType"), it.long("chatType").toInt(), it.str("chatContent"), it.str("code"))
        }
    }

    override suspend fun deleteForType(type: String) = db.run(true) { db.write("DELETE FROM t_ai_message_table WHERE functionType = ?", type) }
}
