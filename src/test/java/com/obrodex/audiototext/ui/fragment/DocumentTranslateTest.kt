/*
 * Drives the document and audio tools against ServerStandIn. openFileList starts the server,
 * writes sample files into the import folder, sets the type's free uses, opens
 * /app/uploadDoc2Translate, taps upload and builds the file list. pickFirst taps the first row;
 * the work page then uploads and waits for the server task, and stores a record whose result file
 * the tests read from localRepository. Each screen is built from the intent the previous one
 * started, found by next(). stop() shuts the server after each test.
 */
package com.obrodex.audiototext.ui.fragment

import standin.setTapGuard
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.HomeFunHandler
import com.alibaba.android.arouter.launcher.ARouter
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.utils.FileUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ServerStandIn
import java.io.File
import kotlinx.coroutines.runBlocking
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import android.net.Uri
import app.module.core.ui.home.pending.PendingImport
import com.obrodex.audiototext.ui.activity.receive.SaveReceiveActivity
import com.obrodex.audiototext.ui.activity.HomeActivity2
import com.obrodex.audiototext.ui.activity.StarterActivity

/**
 * The tools' TXT translation (/app/uploadDoc2Translate) uploads a picked text file; the server
 * task's translated file is downloaded and saved as a record, the result page shows it and its title renames it. A user with
 * no free use left goes to the cashier instead.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentTranslateTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = ServerStandIn.stop()

    /** Opens the [type] page from the tools, taps upload and answers the file list (the next screen). */
    private fun openFileList(freeUses: Int, type: RCOcrType = RCOcrType.FILE_TXT_TRANS): FatherActivity {
        // The tap guard is cleared before any tap so a click from an earlier test does not swallow
        // this one.
        ServerStandIn.start()
        setTapGuard(0L)
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        // Both the older storage permissions and the media permissions are granted, so whichever
        // set the code checks is allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true)
            .putInt(type.name + "_free_times", freeUses).commit()
        // Both files are written on every call; writeText and writeBytes overwrite them, so
        // repeated calls leave the same content. memo.mp3 is 4096 bytes counting 0 to 255 over and
        // over, not real audio.
        File(FileUtils.getImportPath(), "notes.txt").apply { parentFile!!.mkdirs() }.writeText("good morning\nsee you")
        File(FileUtils.getImportPath(), "memo.mp3").writeBytes(ByteArray(4096) { it.toByte() })
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The tool type travels to the page as the serializable extra paramTwo.
        ARouter.getInstance().build("/app/uploadDoc2Translate").withSerializable("paramTwo", type).navigation(from)
        val upload = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // Each idle of 1 s lets the page finish its posted work before the next tap or the next
        // read of a started intent.
        idle(Duration.ofSeconds(1))
        upload.findViewById<View>(R.id.btn_upload)!!.performClick()
        idle(Duration.ofSeconds(1))
        val list = Robolectric.buildActivity(FatherActivity::class.java, next(upload)).setup().get()
        idle(Duration.ofSeconds(1))
        return list
    }

    private fun idle(d: Duration) = shadowOf(Looper.getMainLooper()).idleFor(d)

    /** Lets background work (database, server) and the main looper run until [done] or about 10 s. */
    private fun waitFor(done: () -> Boolean) = com.obrodex.audiototext.waitFor(step = Duration.ofMillis(100), done = done)

    /**
     * Falls back to the application's started intents for screens started through the application
     * context rather than the activity.
     */
    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity ?: shadowOf(app).nextStartedActivity

    /**
     * Waits up to 50 rounds, about 2.5 s of real time and 5 s of looper time, for the list to show
     * a row, then taps the first row. If no row appears, getChildAt(0) returns null and the click
     * throws.
     */
    private fun pickFirst(list: FatherActivity) {
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)!!
        for (i in 0 until 50) {
            if (rows.childCount > 0) break
            Thread.sleep(50); idle(Duration.ofMillis(100))
        }
        rows.getChildAt(0).performClick()
        idle(Duration.ofSeconds(1))
    }

    @Test
    fun txtFileIsTranslatedSavedAndShown() {
        val list = openFileList(1)
        pickFirst(list)
        val work = Robolectric.buildActivity(FatherActivity::class.java, next(list)).setup().get()
        val records = RecognizeApp.getInstance().localRepository
        var saved = emptyList<RCOcrRecordBean>()
        // Polls the repository up to 100 times for the newest FILE_TXT_TRANS record, because
        // upload, the server task and the download finish on other threads.
        for (i in 0 until 100) {
            saved = runBlocking { records.queryRecordByCorType(RCOcrType.FILE_TXT_TRANS, "createTime", "DESC") }
            if (saved.isNotEmpty()) break
            Thread.sleep(100); idle(Duration.ofMillis(200))
        }
        // single() on both the records and their results requires exactly one of each.
        val result = runBlocking { records.getOcrResultByRecord(saved.single().id) }.single()
        val file = File(result.downloadFile!!)
        // Each line of the result file is prefixed with a bracketed tag, as in "[x] good
        // morning\n[x] see you". The text is passed as the failure message so a mismatch shows the
        // content.
        assertTrue(file.readText(), file.readText().startsWith("[") && file.readText().contains("] good morning\n["))
        idle(Duration.ofSeconds(1))
        // The result page is started by the work page once the record exists.
        val shown = shadowOf(work).nextStartedActivity
        assertEquals("/app/quickTransformResult", shown.getStringExtra("KEY_FRAGMENT_NAME"))
        val page = Robolectric.buildActivity(FatherActivity::class.java, shown).setup().get()
        idle(Duration.ofSeconds(1))
        val title = page.findViewById<TextView>(R.id.title_text)!!
        waitFor { title.text.isNotEmpty() }
        assertEquals(RCOcrType.FILE_TXT_TRANS.des, title.text.toString())
        // the title renames the record
        title.performClick()
        idle(Duration.ofSeconds(1))
        // The rename dialog is a PopupWindow, found as the application's latest popup.
        val dialog = shadowOf(app).latestPopupWindow.contentView
        dialog.findViewById<EditText>(R.id.et_folder_name)!!.setText("trip notes")
        dialog.findViewById<View>(R.id.confirm_button)!!.performClick()
        waitFor { title.text.toString() == "trip notes" }
        // getRecordById reads the database, so the new name is checked as stored, not only as
        // shown.
        assertEquals("trip notes", runBlocking { records.getRecordById(saved.single().id, true, emptyList()) }.recordName)
        assertEquals("trip notes", title.text.toString())
        // The one free use is spent by the translation.
        assertEquals(0, Config.getPrefs().getInt(RCOcrType.FILE_TXT_TRANS.name + "_free_times", -1))
    }

    /** A file picked on the [type] page becomes a record of the server task's result file (answered); [page] gets the result page. */
    private fun audioBecomesRecord(type: RCOcrType, page: ((Intent) -> Unit)? = null): File {
        // Shared by the audio, Word and PDF tests. waitFor polls for the type's newest record,
        // then page, if given, receives the intent the work page started. The single result's
        // downloadFile is returned after that, so page's assertions run inside the calling test.
        val list = openFileList(1, type)
        pickFirst(list)
        val work = Robolectric.buildActivity(FatherActivity::class.java, next(list)).setup().get()
        val records = RecognizeApp.getInstance().localRepository
        var saved = emptyList<RCOcrRecordBean>()
        waitFor {
            saved = runBlocking { records.queryRecordByCorType(type, "createTime", "DESC") }
            saved.isNotEmpty()
        }
        val result = runBlocking { records.getOcrResultByRecord(saved.single().id) }.single()
        idle(Duration.ofSeconds(1))
        page?.invoke(shadowOf(work).nextStartedActivity)
        return File(result.downloadFile!!)
    }

    /** Audio to text gives a transcript record, shown by /app/officePreview. */
    @Test
    fun audioFileBecomesTranscriptRecord() {
        var shown: TextView? = null
        val text = audioBecomesRecord(RCOcrType.ImportAudio2Text) {
            assertEquals("/app/officePreview", it.getStringExtra("KEY_FRAGMENT_NAME"))
            shown = Robolectric.buildActivity(FatherActivity::class.java, it).setup().get().findViewById(R.id.tv_content)
            waitFor { shown!!.text.isNotEmpty() }
        }.readText()
        // memo.mp3 holds no speech, so the transcript only has to name the file. The preview must
        // show the file text exactly.
        assertTrue(text.contains("memo.mp3"))
        assertEquals(text, shown!!.text.toString())
    }

    /** Audio translation gives a record of the transcript, shown with its translation by /app/translationResult. */
    @Test
    fun audioFileBecomesTranslatedRecord() {
        var origin = ""
        var translation = ""
        val text = audioBecomesRecord(RCOcrType.ImportAudio2Translate) {
            assertEquals("/app/translationResult", it.getStringExtra("KEY_FRAGMENT_NAME"))
            val page = Robolectric.buildActivity(FatherActivity::class.java, it).setup().get()
            val shown = page.findViewById<TextView>(R.id.tv_translate)!!
            waitFor { shown.text.isNotEmpty() }
            origin = page.findViewById<TextView>(R.id.tv_origin)!!.text.toString()
            translation = shown.text.toString()
        }.readText()
        // The transcript is a bracketed tag followed by memo.mp3. The translation must end with "]
        // " plus the whole transcript: for "[x] memo.mp3" it ends "] [x] memo.mp3".
        assertTrue(text.matches(Regex("\\[\\w+] memo.mp3.*")))
        assertEquals(text, origin)
        assertTrue(translation, translation.endsWith("] $text"))
    }

    @Test
    fun unpaidUserWithoutFreeUseGoesToCashier() {
        val list = openFileList(0)
        pickFirst(list)
        // With no free use left, the pick itself sends the list page to the cashier, and no work
        // page is built.
        assertEquals("/app/vipNew", next(list).getStringExtra("KEY_FRAGMENT_NAME"))
    }

    /** A Word file comes back as a Word file whose paragraphs are translated. */
    @Test
    fun docxFileIsTranslated() {
        // A minimal docx here is a zip holding only word/document.xml. The result is opened as a
        // zip too, so it must keep that entry.
        ZipOutputStream(File(FileUtils.getImportPath().apply { mkdirs() }, "letter.docx").outputStream()).use {
            it.putNextEntry(ZipEntry("word/document.xml"))
            it.write("<w:document><w:body><w:p><w:r><w:t>good morning</w:t></w:r></w:p></w:body></w:document>".toByteArray())
        }
        val result = ZipFile(audioBecomesRecord(RCOcrType.FILE_WORD_TRANS)).use { it.getInputStream(it.getEntry("word/document.xml")).reader().readText() }
        // The run text inside w:t must come back as the tagged text.
        assertTrue(result, result.matches(Regex(".*<w:t>\\[\\w+] good morning</w:t>.*")))
    }

    /** A PDF's translation translates its text lines. */
    @Test
    fun pdfFileTextIsTranslated() {
        org.apache.pdfbox.pdmodel.PDDocument().use { doc ->
            val page = org.apache.pdfbox.pdmodel.PDPage(); doc.addPage(page)
            org.apache.pdfbox.pdmodel.PDPageContentStream(doc, page).use { s ->
                s.beginText(); s.setFont(org.apache.pdfbox.pdmodel.font.PDType1Font.HELVETICA, 12f); s.newLineAtOffset(50f, 700f)
                // The second line is placed 20 points below the first. The result must be exactly
                // the two tagged lines joined by one newline.
                s.showText("soup of the day"); s.newLineAtOffset(0f, -20f); s.showText("green tea"); s.endText() }
            doc.save(File(FileUtils.getImportPath().apply { mkdirs() }, "menu_card.pdf"))
        }
        val result = audioBecomesRecord(RCOcrType.FILE_PDF_TRANS).readText()
        assertTrue(result, result.matches(Regex("\\[\\w+] soup of the day\n\\[\\w+] green tea")))
    }

    /** A .txt shared to the open app is copied into the import folder, handed to the home screen and listed for translation. */
    @Test
    fun sharedTxtFileLandsInTheFileList() {
        val shared = File(app.cacheDir, "shared.txt").apply { writeText("hello") }
        // The earlier copy is deleted so that only a copy made by this share can satisfy the
        // checks.
        File(FileUtils.getImportPath(), "shared.txt").delete()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        Robolectric.buildActivity(Activity::class.java).setup() // a screen of the app is already open
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared))
        val receive = Robolectric.buildActivity(SaveReceiveActivity::class.java, send).setup().get()
        // The copy finishes after setup returns, so the test waits for PendingImport to hold the
        // file.
        waitFor { PendingImport.pendingFile != null }
        assertEquals(File(FileUtils.getImportPath(), "shared.txt"), PendingImport.pendingFile)
        assertEquals(HomeActivity2::class.java.name, next(receive).component!!.className)
        val rows = openFileList(1).findViewById<RecyclerView>(R.id.recycler_view)!!
        // openFileList also writes notes.txt and memo.mp3, so it waits for more than one row
        // before searching for shared.txt.
        waitFor { rows.childCount > 1 }
        assertTrue((0 until rows.childCount).any { i -> "shared.txt" in texts(rows.getChildAt(i)) })
    }

    /** A file shared while no screen of the app is open starts the app through its starter (consent, start-up tasks). */
    @Test
    fun sharedFileWithTheAppClosedOpensTheStarter() {
        val shared = File(app.cacheDir, "cold.txt").apply { writeText("hello") }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared))
        val receive = Robolectric.buildActivity(SaveReceiveActivity::class.java, send).setup().get()
        // The receiving activity finishes itself, and the intent it started must open
        // StarterActivity.
        waitFor { receive.isFinishing }
        assertEquals(StarterActivity::class.java.name, next(receive).component!!.className)
    }

    /**
     * Recursively joins the text of every leaf under v with ", ". A leaf that is not a TextView
     * gives "null", since toString() is called on a null value.
     */
    private fun texts(v: View): String = if (v is android.view.ViewGroup) (0 until v.childCount).joinToString { texts(v.getChildAt(it)) } else (v as? TextView)?.text.toString()
}
