/*
 * Saves two translation records straight into the app's local repository, then works the records
 * page, its row menu dialog, the rename popup, the search page and the result page through
 * HomeActivity2. Repository reads inside runBlocking confirm what each UI action changed, while
 * waitFor keeps checking until list rows or labels catch up. One record is never touched, so the
 * list count and the final delete check have a second entry to compare against.
 */
package com.obrodex.audiototext.ui.fragment.home

import com.obrodex.audiototext.tap
import com.obrodex.audiototext.waitFor
import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.HomeFunHandler
import app.ui.dialog2.ConfirmPopup
import app.ui.dialog2.FileActionsDialog
import app.ui.binding5.TextPanelBinding
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.activity.HomeActivity2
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
import java.io.File

/**
 * A record saved the way the document flow saves it is listed on /app/record (the mine tab's
 * files row); its row menu renames and deletes it, the search page finds it and a tap reopens its result page.
 */
@RunWith(RobolectricTestRunner::class)
class HomeRecordTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks RecognizeApp for its current localRepository instead of keeping
     * one captured when the test object was built.
     */
    private val records get() = RecognizeApp.getInstance().localRepository

    @Test
    fun savedRecordIsListedRenamedSearchedReopenedAndDeleted() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        // The translate module is initialised with the application and a HomeFunHandler before any
        // page is created.
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        // This file becomes the result's downloadFile, and its text is what the reopened result
        // page must show.
        val text = File(app.filesDir, "memo.txt").apply { writeText("see you at noon") }
        // createTime = 1 makes "list" the older entry. With the list ordered newest first, "memo"
        // is then the first named row, as asserted below.
        val other = RCOcrRecordBean("list", RCOcrType.ImportAudio2Translate, childSize = 1, createTime = 1)
        runBlocking { records.saveRecord(other, false, true, RCOcrResultBean(RCOcrType.ImportAudio2Translate, recordId = other.id, downloadFile = text.path)) }
        val record = RCOcrRecordBean("memo", RCOcrType.ImportAudio2Translate, childSize = 1)
        runBlocking { records.saveRecord(record, false, true, RCOcrResultBean(RCOcrType.ImportAudio2Translate, recordId = record.id, downloadFile = text.path)) }

        val home = Robolectric.buildActivity(HomeActivity2::class.java).setup().get()
        val page = SettingPageTest.openRecords(home) as HomeRecordFragment
        val list = page.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // Takes the first laid-out child whose tv_name is not empty. It returns null while the
        // list has not bound any named row yet.
        fun row(): View? = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text?.isNotEmpty() == true }
        waitFor { row() != null }
        assertEquals("memo", row()!!.requireViewById<TextView>(R.id.tv_name).text.toString())
        // The all_history format filled with 2 counts both saved records.
        assertEquals(String.format(app.getString(R.string.all_history), 2), page.binding.leftLabelText!!.text.toString())

        // rename through the row menu
        tap(row()!!.requireViewById<View>(R.id.btn_menu))
        // The delete step later taps this same dialog instance, so the row menu is expected to
        // show it again when reopened.
        val menu = ShadowDialog.getLatestDialog() as FileActionsDialog
        // fifthText is the rename entry. Its form comes up as a popup window rather than a dialog,
        // so it is read from the latest popup.
        tap((menu.dataBinding as TextPanelBinding).fifthText)
        val rename = shadowOf(app).latestPopupWindow.contentView
        rename.requireViewById<EditText>(R.id.et_folder_name).setText("trip memo")
        tap(rename.requireViewById<View>(R.id.confirm_button))
        // Checks the repository repeatedly until the new name is stored, then asserts it once
        // more.
        waitFor { runBlocking { records.getRecordById(record.id, true, emptyList()) }.recordName == "trip memo" }
        assertEquals("trip memo", runBlocking { records.getRecordById(record.id, true, emptyList()) }.recordName)

        // the search page finds it by a part of its name
        val search = SettingPageTest.open(home, { page.binding.rightIconImage!!.performClick() }, "/app/SearchRecord").requireView()
        search.requireViewById<EditText>(R.id.et_search).setText("trip")
        val found = search.requireViewById<RecyclerView>(R.id.list_view)
        waitFor { (0 until found.childCount).any { found.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString() == "trip memo" } }
        assertEquals(View.VISIBLE, found.visibility)
        assertEquals(true, (0 until found.childCount).any { found.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString() == "trip memo" })

        // a tap reopens the record's page
        val result = SettingPageTest.open(home, { row()!!.performClick() }, "/app/translationResult").requireView()
        waitFor { result.requireViewById<TextView>(R.id.tv_origin).text.isNotEmpty() }
        assertEquals("see you at noon", result.requireViewById<TextView>(R.id.tv_origin).text.toString())

        // delete through the row menu
        tap(row()!!.requireViewById<View>(R.id.btn_menu))
        // thirdText is the delete entry. It asks through a ConfirmPopup, and the last one shown is
        // the one confirmed.
        tap((menu.dataBinding as TextPanelBinding).thirdText)
        (ShadowDialog.getShownDialogs().last { it is ConfirmPopup } as ConfirmPopup).mDataBinding.confirmButton.let(::tap)
        // Keeps checking until one record remains, then checks that it is the other one, which
        // shows that only memo was deleted.
        waitFor { runBlocking { records.getRecord2Db("", "createTime", "DESC") }.size == 1 }
        assertEquals(listOf(other.id), runBlocking { records.getRecord2Db("", "createTime", "DESC") }.map { it.id })
        // The records label must drop to the count of 1 once the list reloads.
        val none = String.format(app.getString(R.string.all_history), 1)
        waitFor { page.binding.leftLabelText!!.text.toString() == none }
        assertEquals(none, page.binding.leftLabelText!!.text.toString())
    }
}
