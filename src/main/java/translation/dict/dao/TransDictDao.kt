/*
 * Room DAO over t_trans_dict_table: rows are looked up and deleted by word. TransDictDaoImpl
 * carries out the same statements by hand.
 */
package translation.dict.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obrodex.audiototext.model.bean.TransDictBean

/** Word book of the smart dictionary (t_trans_dict_table). */
@Dao
interface TransDictDao {
    /**
     * A clash on the key deletes the old row and inserts a new one, so a saved-again word gets a
     * new rowid and moves to the top of getHisTrans.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bean: TransDictBean)

    @Query("SELECT * FROM t_trans_dict_table")
    suspend fun queryAll(): List<TransDictBean>

    /** The saved words, newest first, for the search history. */
    @Query("SELECT * FROM t_trans_dict_table ORDER BY rowid DESC")
    suspend fun getHisTrans(): List<TransDictBean>

    /**
     * LIMIT 1 keeps at most one matching row, and the result is null when the word is absent.
     */
    @Query("SELECT * FROM t_trans_dict_table WHERE word = :word LIMIT 1")
    suspend fun queryByWord(word: String): TransDictBean?

    @Query("SELECT EXISTS(SELECT 1 FROM t_trans_dict_table WHERE word = :word)")
    suspend fun existsByWord(word: String): Boolean

    @Query("DELETE FROM t_trans_dict_table WHERE word = :word")
    suspend fun deleteWord(word: String): Int

    @Query("DELETE FROM t_trans_dict_table WHERE word IN (:words)")
    suspend fun deleteWords(words: List<String>): Int

    @Query("DELETE FROM t_trans_dict_table")
    suspend fun deleteAll()
}
