/*
 * Seeds the local repository with a camera-translation record and its one result, then drives the
 * real screens: home, the records list, the text page and the result page. Each step waits with
 * waitFor for a view or a started intent. The captured intent is used to build the next
 * FatherActivity by hand, because Robolectric does not launch started activities itself. The After
 * method stops ServerStandIn and resets the tap guard, so neither carries into the next test.
 */
package com.obrodex.audiototext.ui.fragment.photo

import com.obrodex.audiototext.waitFor
import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.HomeFunHandler
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.ui.activity.HomeActivity2
import com.obrodex.audiototext.ui.fragment.SettingPageTest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ServerStandIn
import standin.setTapGuard

/**
 * A stored camera-translation record, reopened from the records page and confirmed on its text page, shows
 * on /app/cameraTransResult with its text and the server's translation, also after a configuration change.
 */
@RunWith(RobolectricTestRunner::class)
class CameraTransRecordTest {
    @After
    fun stop() { ServerStandIn.stop(); setTapGuard(0L) }

    @Test
    fun storedCameraTranslationShowsTextAndTranslation() {
        ServerStandIn.start()
        setTapGuard(0L) // no tap of an earlier test's clock may swallow this test's taps
        val app = RuntimeEnvironment.getApplication()
        // Storage and media permissions are granted before any activity is built, so the pages
        // find them already granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        // childSize = 1 matches the single result saved below, and both carry record.id, which
        // links the result to this record.
        val record = RCOcrRecordBean("sign", RCOcrType.CameraTranslate, childSize = 1)
        runBlocking { RecognizeApp.getInstance().localRepository.saveRecord(record, false, true,
            RCOcrResultBean(RCOcrType.CameraTranslate, recordId = record.id, txtContentLine = "good morning", isLine = true)) }

        val home = Robolectric.buildActivity(HomeActivity2::class.java).setup().get()
        val page = SettingPageTest.openRecords(home)
        val list = page.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // Searches only the RecyclerView's attached children, so it returns null until the list
        // has laid out the "sign" row.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "sign" }
        waitFor { row() != null }
        // Clicking the row is the action that opens the text page, and the fragment returned is
        // then read for its et_content field.
        val select = SettingPageTest.open(home, { row()!!.performClick() }, "/app/selTextTran")
        waitFor { select.requireView().requireViewById<EditText>(R.id.et_content).text.isNotEmpty() }

        select.requireView().requireViewById<View>(R.id.btn_confirm).performClick()
        var opened: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in opened at
        // the moment it appears.
        waitFor { opened = shadowOf(select.requireActivity()).nextStartedActivity; opened != null }
        assertEquals("/app/cameraTransResult", opened!!.getStringExtra("KEY_FRAGMENT_NAME"))
        // The result page is built from the captured intent, whose KEY_FRAGMENT_NAME was checked
        // just above.
        val ctl = Robolectric.buildActivity(FatherActivity::class.java, opened).setup()
        val result = ctl.get()
        val translated = result.requireViewById<EditText>(R.id.translated_text)
        // The translation arrives asynchronously, so the reads wait until this field is filled.
        waitFor { translated.text.isNotEmpty() }
        assertEquals("good morning", result.requireViewById<EditText>(R.id.original_text).text.toString())
        // The expected translation is the original line with a "[zh] " prefix.
        assertEquals("[zh] good morning", translated.text.toString())
        ctl.recreate() // a configuration change: the page's view model keeps its record and languages
        // Drains the work posted during recreation before the new activity's field is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("[zh] good morning", ctl.get().requireViewById<EditText>(R.id.translated_text).text.toString())
    }
}
