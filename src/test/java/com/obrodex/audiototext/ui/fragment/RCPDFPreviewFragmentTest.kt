/*
 * Shows a two-page PDF in /app/pdfPreview and checks the Word conversion for a member and for an
 * unpaid user. open builds the user from JSON, writes the PDF with PDFBox and saves a Pdf2Image
 * record. It then routes to the preview with the file path and the record and builds the
 * FatherActivity the route started. The member case starts the server and waits for the Pdf2Word
 * record and its downloaded file. The unpaid case never starts the server, since its click goes
 * straight to the cashier.
 */
package com.obrodex.audiototext.ui.fragment

import standin.setTapGuard
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.login.LoginEntry
import com.alibaba.android.arouter.launcher.ARouter
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.google.gson.Gson
import com.obrodex.audiototext.R
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.utils.FileUtils
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.ServerStandIn
import java.io.File
import java.time.Duration

/**
 * The PDF preview (/app/pdfPreview): the PDF's pages are shown with the page number; a member's "to Word"
 * converts it by a server task into a new record shown by the office preview, anyone else goes to the cashier.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RCPDFPreviewFragmentTest {
    /**
     * Holds the signed-in user as it was before the test, and reset puts it back so the next test
     * sees it unchanged.
     */
    private val was = LoginEntry.getInstance().userLiveData.value

    @After
    fun reset() {
        LoginEntry.getInstance().userLiveData.value = was
        ServerStandIn.stop()
        setTapGuard(0L)
    }

    private fun waitFor(done: () -> Boolean) = com.obrodex.audiototext.waitFor(600, Duration.ofMillis(100), done)

    private fun open(authValue: Long): FatherActivity {
        // Both tests share a nowtime of 1700000000. The member passes an auth_value of 1800000000,
        // above it, and the unpaid user passes 1, below it.
        LoginEntry.getInstance().userLiveData.value =
            Gson().fromJson("{\"nowtime\":1700000000,\"vip\":[{\"auth_value\":$authValue}]}", UserInfo::class.java)
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true).commit()
        val pdf = File(FileUtils.getImportPath(), "two.pdf").apply { parentFile!!.mkdirs() }
        // Two blank pages, so the page counter reads 1/2.
        PDDocument().use { doc -> repeat(2) { doc.addPage(PDPage()) }; doc.save(pdf) }
        val record = RCOcrRecordBean("two", RCOcrType.Pdf2Image)
        runBlocking { RecognizeApp.getInstance().localRepository.saveRecord(record, false, false) }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/app/pdfPreview").withString("paramOne", pdf.path).withParcelable("paramTwo", record).navigation(from)
        val page = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the app's click guard
        return page
    }

    @Test
    fun memberConvertsShownPdfToWord() {
        ServerStandIn.start()
        val page = open(1800000000)
        val number = page.findViewById<TextView>(R.id.page_text)!!
        waitFor { number.text.isNotEmpty() }
        assertEquals("1/2", number.text.toString())
        page.findViewById<View>(R.id.mWordEditor)!!.performClick()
        var shown = shadowOf(page).nextStartedActivity
        // nextStartedActivity hands each started intent out only once, so shown keeps the first
        // one seen instead of being overwritten by a later null.
        waitFor { shown = shown ?: shadowOf(page).nextStartedActivity; shown != null }
        assertEquals("/app/officePreview", shown!!.getStringExtra("KEY_FRAGMENT_NAME"))
        // Queries records of the Pdf2Word type, newest first, and single() requires the conversion
        // to have made exactly one.
        val saved = runBlocking { RecognizeApp.getInstance().localRepository.queryRecordByCorType(RCOcrType.Pdf2Word, "createTime", "DESC") }
        assertTrue(File(runBlocking { RecognizeApp.getInstance().localRepository.getOcrResultByRecord(saved.single().id) }.single().downloadFile!!).exists())
    }

    @Test
    fun unpaidUserGoesToCashier() {
        val page = open(1)
        page.findViewById<View>(R.id.mWordEditor)!!.performClick()
        // There is no waiting here, because the cashier start is already queued right after the
        // click.
        assertEquals("/app/vipNew", shadowOf(page).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
    }
}
