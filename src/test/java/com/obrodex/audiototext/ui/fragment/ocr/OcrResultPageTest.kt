/*
 * Drives the OCR result page end to end under Robolectric while ServerStandIn runs, following each
 * navigation by building the next FatherActivity from the intent the previous activity started.
 * openResult is the common entry: it writes a small picture, opens the crop page, confirms it and
 * returns the OCRResultPreViewFragment that recognition leads to. shareAs, openCheckText and idle
 * then act on that fragment. Outcomes are read from its views, from started intents'
 * KEY_FRAGMENT_NAME extra, from the clipboard, from files in FileUtils.tempOut and from
 * ocrResultDao rows for the page's recordId.
 */
package com.obrodex.audiototext.ui.fragment.ocr

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.database.factory.AppDatabaseFactory
import app.login.LoginEntry
import app.ui.dialog2.ConfirmPopup
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.google.gson.Gson
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.ui.fragment.CropMoreFragment
import com.obrodex.audiototext.ui.fragment.CropOneFragment
import com.obrodex.audiototext.ui.dialog.DragTipDialog
import com.obrodex.audiototext.ui.fragment.OCRResultPreViewFragment
import com.obrodex.audiototext.ui.fragment.RCCheckTextFragment
import com.obrodex.audiototext.ui.fragment.RCInnerCropOneFragment
import com.obrodex.audiototext.utils.FileUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.ServerStandIn
import standin.setTapGuard
import java.io.File

/**
 * /app/ocrResult, entered as the crop page opens it after recognition (quickocr stand-in):
 * the recognised text is shown, edited, exported as Word and saved into the record on leaving;
 * the long-picture export sends an unpaid user to the cashier; proofreading (quicktextrepair stand-in)
 * puts the corrected text in place; the result page's select-text key opens /app/checkText, whose chosen
 * word boxes are saved into the page; its compose key opens /app/compose with the page's edited text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrResultPageTest {
    /**
     * A getter, so each use asks Robolectric for the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Starts the server before every test and stops it after, so each test gets its own server;
     * openResult depends on it for recognition.
     */
    @Before fun start() { ServerStandIn.start() }
    @After fun stop() = ServerStandIn.stop()

    /**
     * Runs 200 rounds, each moving the main looper 25 ms of fake time and sleeping 10 ms of real
     * time: about 5 s of looper time and at least 2 s of wall time. The sleeps give work off the
     * main thread time to post its results back.
     */
    private fun idle() = repeat(200) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25)); Thread.sleep(10) }

    private fun openResult(): OCRResultPreViewFragment {
        // Turns cloud control on and sets one free use under the key type name plus "_free_times"
        // ("CameraWords_free_times"), so the crop page goes on to recognition.
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true).putInt(RCOcrType.CameraWords.name + "_free_times", 1).commit()
        val pic = File(app.cacheDir, "page.png")
        val bitmap = Bitmap.createBitmap(90, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        repeat(2) { Canvas(bitmap).drawRect(10f + 25 * it, 10f, 25f + 25 * it, 30f, Paint().apply { color = Color.BLACK }) }
        pic.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A bare activity that RouterUtils starts from; its started intent is read back with
        // nextStartedActivity.
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RouterUtils.toCropOne(from, arrayListOf(pic.path), RCOcrType.CameraWords)
        // Builds the crop page from the intent toCropOne started, since Robolectric starts nothing
        // by itself.
        val crop = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        ((crop.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CropOneFragment).innerFragment as RCInnerCropOneFragment)
            .mDataBinding.btnConfirm.performClick()
        // Lets recognition finish and the result page's intent be started before it is read from
        // the crop activity.
        idle()
        val result = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(crop).nextStartedActivity).setup().get()
        idle()
        return result.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as OCRResultPreViewFragment
    }

    /** Taps [target] on the result page's share sheet of [type] (0: one page, 1: the long picture of the pages). */
    private fun shareAs(page: OCRResultPreViewFragment, target: Int, type: Int = 0) {
        // Shows the sheet, then finds it as the application's latest popup window; the !! fails
        // the test if the sheet lacks [target].
        page.showShareDialog(type)
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(target)!!.performClick()
        idle()
    }

    /** Taps the check-text key on the result page and opens the page it starts. */
    private fun openCheckText(page: OCRResultPreViewFragment): RCCheckTextFragment {
        // Clears the tap guard so this click is not dropped after an earlier tap.
        setTapGuard(0L)
        page.mDataBinding.ivCheckText.performClick()
        // Follows the intent started by the result page's own activity.
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        idle()
        return host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RCCheckTextFragment
    }

    @Test
    fun recognisedTextIsShownEditedExportedAndSaved() {
        val page = openResult()
        // The page's text field, R.id.id_7f090a99.
        val words = page.requireView().findViewById<EditText>(R.id.id_7f090a99)!!
        assertEquals("line 1: 2 marks", words.text.toString())
        words.setText("edited")
        // action_layout on the one-page sheet exports Word. single() fails if tempOut holds no
        // .doc file or more than one.
        shareAs(page, R.id.action_layout)
        assertEquals("edited", FileUtils.tempOut.listFiles { f -> f.name.endsWith(".doc") }!!.single().readText())

        // Leaving asks for confirmation through a ConfirmPopup; only after confirming and idling
        // is the row written.
        page.onBackPressed()
        (ShadowDialog.getLatestDialog() as ConfirmPopup).mDataBinding.confirmButton.performClick()
        idle()
        // Opens the database from the factory and demands exactly one result row for the page's
        // record.
        val saved = runBlocking { AppDatabaseFactory.createDatabase(app).ocrResultDao.getResultsByRecordId(page.currentResult()!!.recordId) }
        assertEquals("edited", saved.single().textContent)
    }

    @Test
    fun longPictureExportSendsAnUnpaidUserToTheCashier() {
        val page = openResult()
        // An open cloud control counts as paid (Config.isVipActive); the free use was for the recognition.
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", false).commit()
        // bottom_layout on the long-picture sheet (type 1); with cloud control now off, the next
        // start goes to the cashier route.
        shareAs(page, R.id.bottom_layout, 1)
        assertEquals("/app/vipNew", shadowOf(page.requireActivity()).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
    }

    @Test
    fun proofreadingShowsTheCorrectedText() {
        Preferences.errorCorrection = false // the first-time tip's measuring starts a proofreading of its own
        val page = openResult()
        val words = page.requireView().findViewById<EditText>(R.id.id_7f090a99)!!
        // Doubled spaces and a tab; the proofreading reply is expected to be the single-spaced
        // text, and the result is marked isCorrected.
        words.setText("line  1:\t2 marks")
        page.mDataBinding.llErrorCorrection.performClick()
        // Four idle rounds, about 20 s of looper time, leave room for the proofreading round trip.
        repeat(4) { idle() }
        assertEquals("line 1: 2 marks", words.text.toString())
        assertEquals(true, page.currentResult()!!.isCorrected)
    }

    @Test
    fun checkTextPageSavesTheChosenWords() {
        // Makes the drag tip show on entry; the cast below fails if it does not, and tapping its
        // key clears it before the test.
        Preferences.firstInCheckText = true
        val page = openResult()
        val check = openCheckText(page)
        (check.childFragmentManager.findFragmentByTag("drag_tip_dialog") as DragTipDialog).dataBinding.btnKnow.performClick()
        val choose = check.binding.selectAllButton
        assertEquals("清除选择", choose.text) // every line starts selected
        choose.performClick()
        assertEquals("全选", choose.text)
        val host = check.requireActivity()
        val box = host.findViewById<ImageView>(R.id.id_7f090447)!!
        // Maps a point in the picture's own coordinates through the ImageView's imageMatrix, so
        // the touch lands on the line however the picture is scaled.
        val at = floatArrayOf(5f, 10f).also { box.imageMatrix.mapPoints(it) } // inside the line's box (0,0 180x20)
        // A DOWN then an UP at the same point counts as a tap; reselecting the one line after
        // clearing all brings back the first label.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) box.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0], at[1], 0))
        assertEquals("清除选择", choose.text)
        // The check key saves the chosen lines into the record's selectContent and finishes the
        // host.
        host.findViewById<View>(R.id.btn_check)!!.performClick()
        idle()
        assertEquals(true, host.isFinishing)
        val saved = runBlocking { AppDatabaseFactory.createDatabase(app).ocrResultDao.getResultsByRecordId(page.currentResult()!!.recordId) }
        assertEquals("line 1: 2 marks", saved.single().selectContent)
    }

    /** The record comes again while the check-text page is open: its select-all key still acts on the page shown. */
    @Test
    fun checkTextPageKeysWorkWhenTheRecordComesAgain() {
        val page = openResult()
        val check = openCheckText(page)
        // Setting the LiveData to its own value re-delivers it to observers, as if the record had
        // arrived again.
        check.getCheckTextViewModel().recordData.run { value = value }
        idle()
        val choose = check.binding.selectAllButton
        assertEquals("清除选择", choose.text)
        choose.performClick()
        assertEquals("全选", choose.text)
    }

    @Test
    fun composeShowsThePageText() {
        val page = openResult()
        page.requireView().findViewById<EditText>(R.id.id_7f090a99)!!.setText("edited page")
        setTapGuard(0L)
        page.mDataBinding.llCompose.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.run { performItemClick(null, 0, 0) } // the current page
        // The compose page is built from the intent the result page started; its text view must
        // hold the edited text, not the recognised text.
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        assertEquals("edited page", host.findViewById<android.widget.TextView>(R.id.tv_compose_text)!!.text.toString())
    }

    /** Two pages where only the second was read: its picture shows its text, Translate opens the translation of that page and Copy copies its text. */
    @Test
    fun onlyTheSecondPageReadIsTranslatedAndCopied() {
        val user = LoginEntry.getInstance().userLiveData
        val was = user.value
        // Saves the logged-in user and puts in one whose vip auth_value is above its nowtime; the
        // finally block restores it so later tests do not see it.
        user.value = Gson().fromJson("{\"nowtime\":1700000000,\"vip\":[{\"auth_value\":1800000000}]}", UserInfo::class.java)
        try {
            // repeat(2 * marks) gives page0 no boxes and page1 two boxes, so only the second page
            // has text to read.
            val pics = (0..1).map { marks -> File(app.cacheDir, "page$marks.png").apply {
                val bitmap = Bitmap.createBitmap(90, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
                repeat(2 * marks) { Canvas(bitmap).drawRect(10f + 25 * it, 10f, 25f + 25 * it, 30f, Paint().apply { color = Color.BLACK }) }
                outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.path }
            val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            RouterUtils.toCropMore(from, ArrayList(pics), RCOcrType.CameraWords, false)
            val crop = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            // Lets the crop page load both pictures before confirm is tapped.
            idle()
            setTapGuard(0L)
            (crop.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CropMoreFragment).binding.btnConfirm.performClick()
            idle()
            val result = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(crop).nextStartedActivity).setup().get()
            idle()
            val page = result.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as OCRResultPreViewFragment
            // Selects the second page; currentWordsFragment and currentResult then refer to it.
            page.mDataBinding.vpPictures.currentItem = 1 // the page that was read
            assertEquals("line 1: 2 marks", page.currentWordsFragment!!.requireView().findViewById<EditText>(R.id.id_7f090a99)!!.text.toString())
            setTapGuard(0L)
            page.mDataBinding.llTrans.performClick()
            idle()
            val trans = shadowOf(result).nextStartedActivity
            assertEquals("/app/translationResult", trans?.getStringExtra("KEY_FRAGMENT_NAME"))
            // The translation page gets only the shown page's result id.
            assertEquals(arrayListOf(page.currentResult()!!.id), trans!!.getStringArrayListExtra("idList"))
            setTapGuard(0L)
            page.mDataBinding.llCopy.performClick()
            // Copy places the shown page's text in the system clipboard.
            assertEquals("line 1: 2 marks", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        } finally {
            user.value = was
        }
    }
}
