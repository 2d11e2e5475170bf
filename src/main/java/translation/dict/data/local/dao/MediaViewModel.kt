/*
 * Stores, lists and deletes RCSign rows in t_sign, mapping whole rows through EntityMapper.
 */
package translation.dict.data.local.dao

import androidx.room.RoomDatabase
import com.obrodex.audiototext.model.bean.RCSign
import translation.dict.dao.SignDao

/** SignDao implementation, under the name AppDataBase_Impl gives it. */
class MediaViewModel(private val db: RoomDatabase) : SignDao {
    private val mapper = EntityMapper(RCSign::class.java, "t_sign", listOf("id", "createTime", "path", "width", "height"))

    /**
     * Inserts as a one-row batch; INSERT OR REPLACE overwrites a row with a conflicting key.
     */
    override suspend fun insertSign(sign: RCSign) = db.run(true) { db.write(mapper.insertSql, listOf(mapper.args(sign))); Unit }

    /**
     * Returns the newest signs first, by createTime.
     */
    override suspend fun getSigns() = db.run(false) { db.rows("SELECT * FROM t_sign ORDER BY createTime DESC", row = mapper::read) }

    /**
     * Deletion matches only the sign's id.
     */
    override suspend fun deleteSign(sign: RCSign) = db.run(true) { db.write("DELETE FROM `t_sign` WHERE `id` = ?", sign.id); Unit }
}
