/*
 * Implements TransDictDao over a RoomDatabase by hand. Each method wraps its SQL in run, passing
 * true for writes and false for reads, and goes through write or rows from DaoSupport. Rows are
 * mapped by bean.
 */
package translation.dict.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import com.obrodex.audiototext.model.bean.TransDictBean
import translation.dict.data.local.dao.placeholders
import translation.dict.data.local.dao.rows
import translation.dict.data.local.dao.run
import translation.dict.data.local.dao.str
import translation.dict.data.local.dao.write

class TransDictDaoImpl(private val db: RoomDatabase) : TransDictDao {

    /**
     * Reads the cursor's current row by column name; a null id throws through !!.
     */
    private fun bean(c: Cursor) = TransDictBean(c.str("id")!!, c.str("word"), c.str("phonetic"), c.str("paraphraseZh"), c.str("paraphraseEn"))

    /**
     * Returns Unit because write returns a row count, which insert does not pass on.
     */
    override suspend fun insert(bean: TransDictBean) = db.run(true) {
        db.write("INSERT OR REPLACE INTO `t_trans_dict_table` (`id`,`word`,`phonetic`,`paraphraseZh`,`paraphraseEn`) VALUES (?,?,?,?,?)",
            bean.id, bean.word, bean.phonetic, bean.paraphraseZh, bean.paraphraseEn)
        Unit
    }

    override suspend fun queryAll() = db.run(false) { db.rows("SELECT * FROM t_trans_dict_table", row = ::bean) }

    override suspend fun getHisTrans() = db.run(false) { db.rows("SELECT * FROM t_trans_dict_table ORDER BY rowid DESC", row = ::bean) }

    override suspend fun queryByWord(word: String) =
        db.run(false) { db.rows("SELECT * FROM t_trans_dict_table WHERE word = ? LIMIT 1", word, row = ::bean).firstOrNull() }

    /**
     * EXISTS always yields exactly one row holding 0 or 1, so first() always has a row to take.
     */
    override suspend fun existsByWord(word: String) =
        db.run(false) { db.rows("SELECT EXISTS(SELECT 1 FROM t_trans_dict_table WHERE word = ?)", word) { it.getInt(0) != 0 }.first() }

    override suspend fun deleteWord(word: String) = db.run(true) { db.write("DELETE FROM t_trans_dict_table WHERE word = ?", word) }

    /**
     * Binds one ? per word, so two words give IN (?,?), and the words are spread as the bound
     * values.
     */
    override suspend fun deleteWords(words: List<String>) =
        db.run(true) { db.write("DELETE FROM t_trans_dict_table WHERE word IN (${placeholders(words.size)})", *words.toTypedArray()) }

    override suspend fun deleteAll() = db.run(true) { db.write("DELETE FROM t_trans_dict_table"); Unit }
}
