/*
 * Builds LocalRepositoryImpl over four DAOs of a fresh database and walks one test through records
 * with pages, folders and signatures. Every check reads back through the repository.
 */
package network

import app.database.factory.AppDatabaseFactory
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCSign
import com.obrodex.audiototext.model.repository.impl.LocalRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A record is stored with its pages in order, read back, counted by type and deleted; signatures list newest first. */
@RunWith(RobolectricTestRunner::class)
class LocalRepositoryTest {
    @Test
    fun recordWithPagesRoundTrips() = runBlocking {
        val db = AppDatabaseFactory.createDatabase(RuntimeEnvironment.getApplication())
        val repo = LocalRepositoryImpl(db.ocrTableDao, db.ocrResultDao, db.specInfoDao, db.talkDao)
        // The second RCOcrType constant, taken by index; every record in the test uses this one
        // type.
        val type = RCOcrType.values()[1]
        val rec = RCOcrRecordBean("Doc", type)
        repo.saveRecord(rec, true, true, RCOcrResultBean(txtContentLine = "a"), RCOcrResultBean(txtContentLine = "b"))
        val back = repo.getRecordById(rec.id, false, listOf())
        assertEquals(listOf("a", "b"), back.ocrResult.map { it.txtContentLine })
        // childSize counts the pages saved with the record: 2 here.
        assertEquals(2, back.childSize)
        assertEquals(1, repo.countRecords(type))
        repo.delete(back)
        assertEquals(0, repo.countRecords(type))
        val folder = RCOcrRecordBean("Dir", type)
        val old = RCOcrRecordBean("b", type, createTime = 1)
        val new = RCOcrRecordBean("a", type, createTime = 2)
        listOf(folder, old, new).forEach { repo.insert(it) }
        repo.moveRecord(folder, listOf(old, new))
        // Sorted by createTime descending: new (2), named "a", comes before old (1), named "b".
        assertEquals(listOf("a", "b"), repo.getRecord2Db(folder.id, "createTime", "DESC").map { it.recordName })
        // An empty parent id lists top-level records: "Doc" was deleted and the two moved records
        // sit in the folder, so only "Dir" is left.
        assertEquals(listOf("Dir"), repo.getRecord2Db("", "createTime", "DESC").map { it.recordName })
        val page = RCOcrResultBean(txtContentLine = "c").apply { recordId = old.id }
        // recordId ties the page to old before saving; the returned record counts it, giving
        // childSize 1.
        assertEquals(1, repo.saveOcrResult(page, false).childSize)
        assertEquals(listOf("c"), repo.getOcrResultByRecord(old.id).map { it.txtContentLine })
        val sign = RCSign(path = "/s.png", createTime = 2)
        repo.insertSign(RCSign(path = "/old.png", createTime = 1)); repo.insertSign(sign)
        // The older signature was inserted first, so this order comes from createTime 2 before 1,
        // not from insert order.
        assertEquals(listOf("/s.png", "/old.png"), repo.getSigns().map { it.path })
        repo.deleteSign(sign)
        assertEquals(listOf("/old.png"), repo.getSigns().map { it.path })
        db.close()
    }
}
