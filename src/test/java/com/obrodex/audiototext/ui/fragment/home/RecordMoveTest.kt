/*
 * Both tests share toFolder, which saves a record with one translated page and an empty folder,
 * then opens the records page. It picks move or copy from the row menu and taps the folder on
 * /app/copyAndMove. Each test then reads the repository by parent id to see where records ended
 * up. runBlocking repository calls set up and check data outside the UI, while waitFor covers list
 * binding and the page closing.
 */
package com.obrodex.audiototext.ui.fragment.home

import com.obrodex.audiototext.tap
import com.obrodex.audiototext.waitFor
import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.HomeFunHandler
import app.ui.binding5.TextPanelBinding
import app.ui.dialog2.FileActionsDialog
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCRecordType
import com.obrodex.audiototext.ui.activity.HomeActivity2
import com.obrodex.audiototext.ui.fragment.RCCopyAndMoveRecordFragment
import com.obrodex.audiototext.ui.fragment.SettingPageTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A record's row menu on /app/record moves it (/app/copyAndMove) into a folder, or puts a copy there. */
@RunWith(RobolectricTestRunner::class)
class RecordMoveTest {
    private val app = RuntimeEnvironment.getApplication()
    private val records get() = RecognizeApp.getInstance().localRepository

    /**
     * Finds a laid-out row by its exact name text, and returns null until the adapter has bound
     * that row.
     */
    private fun RecyclerView.row(name: String): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() == name }

    /**
     * move chooses fourthText to move or secondText to copy from the menu. The target page
     * finishing its activity after the folder tap marks the operation as done.
     */
    private fun toFolder(move: Boolean, record: RCOcrRecordBean, folder: RCOcrRecordBean) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        runBlocking {
            // The record is saved together with its result page, while the folder is inserted as a
            // bare record of type FOLDER.
            records.saveRecord(record, false, true, RCOcrResultBean(RCOcrType.ImportAudio2Translate, recordId = record.id, translateContent = "see you at noon"))
            records.insert(folder)
        }
        val home = Robolectric.buildActivity(HomeActivity2::class.java).setup().get()
        val page = SettingPageTest.openRecords(home)
        val list = page.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.row("memo") != null }
        tap(list.row("memo")!!.requireViewById<View>(R.id.btn_menu))
        val menu = (ShadowDialog.getLatestDialog() as FileActionsDialog).dataBinding as TextPanelBinding
        val target = SettingPageTest.open(home, { tap(if (move) menu.fourthText else menu.secondText) }, "/app/copyAndMove") as RCCopyAndMoveRecordFragment
        val folders = target.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        waitFor { folders.row("trips") != null }
        tap(folders.row("trips")!!)
        waitFor { target.requireActivity().isFinishing }
        assertEquals(true, target.requireActivity().isFinishing)
    }

    @Test
    fun rowMenuMovesRecordIntoFolder() {
        val record = RCOcrRecordBean("memo", RCOcrType.ImportAudio2Translate, childSize = 1)
        val folder = RCOcrRecordBean("trips", recordType = RCRecordType.FOLDER)
        toFolder(true, record, folder)
        // After a move, the top level holds only the folder, and the folder's listing holds the
        // original record id.
        assertEquals(listOf("trips"), runBlocking { records.getRecord2Db("", "createTime", "DESC") }.map { it.recordName })
        assertEquals(listOf(record.id), runBlocking { records.getRecord2Db(folder.id, "createTime", "DESC") }.map { it.id })
    }

    @Test
    fun rowMenuCopiesRecordWithItsPageIntoFolder() {
        val record = RCOcrRecordBean("memo", RCOcrType.ImportAudio2Translate, childSize = 1)
        val folder = RCOcrRecordBean("trips", recordType = RCRecordType.FOLDER)
        toFolder(false, record, folder)
        // single fails unless exactly one record is in the folder, and that record must carry the
        // original name.
        val copy = runBlocking { records.getRecord2Db(folder.id, "createTime", "DESC") }.single()
        assertEquals("memo", copy.recordName)
        // The copy's own id returns a page with the original translation, so the page was copied
        // along with the record.
        assertEquals(listOf("see you at noon"), runBlocking { records.getOcrResultByRecord(copy.id) }.map { it.translateContent })
        // The top level still has two entries, the original memo and the folder, so a copy leaves
        // the source in place.
        assertEquals(2, runBlocking { records.getRecord2Db("", "createTime", "DESC") }.size)
    }
}
