/*
 * Opens the database from AppDatabaseFactory on the Robolectric application and runs the DAO calls
 * inside runBlocking on the test thread. The word book is checked by insert, look-up and delete;
 * the chat history by saving two rows of different types and reading one type back.
 */
package network

import org.robolectric.RuntimeEnvironment
import app.database.factory.AppDatabaseFactory
import com.obrodex.audiototext.model.bean.AiChatViewBean
import com.obrodex.audiototext.model.bean.TransDictBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ocr.db opens (schema 11 validated) and the word book and AI history write and read. */
@RunWith(RobolectricTestRunner::class)
class AppDataBaseTest {
    @Test
    fun wordBookAndChatHistoryPersist() = runBlocking {
        val db = AppDatabaseFactory.createDatabase(RuntimeEnvironment.getApplication())
        db.transDictDao.insert(TransDictBean(word = "apple", paraphraseZh = "pingguo"))
        assertTrue(db.transDictDao.existsByWord("apple"))
        assertEquals("pingguo", db.transDictDao.queryByWord("apple")!!.paraphraseZh)
        db.transDictDao.deleteWords(listOf("apple"))
        assertEquals(0, db.transDictDao.queryAll().size)
        // Only the first of the two rows is of type teacher, so the look-up must return just its
        // content.
        db.baseDao.saveList(listOf(AiChatViewBean(functionType = "teacher", chatContent = "hi"), AiChatViewBean(functionType = "exam")))
        assertEquals(listOf("hi"), db.baseDao.queryByType("teacher").map { it.chatContent })
        db.close()
    }
}
