package com.obrodex.audiototext.ui.fragment.pdf

import standin.setTapGuard
import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.login.LoginEntry
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.google.gson.Gson
import com.obrodex.audiototext.R
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.ToFunctionAction
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.utils.FileUtils
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import standin.ServerStandIn
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.obrodex.audiototext.ui.dialog.SetPdfPwdDialog
import com.obrodex.audiototext.ui.dialog.PdfAdjustDirectionDialog
import com.obrodex.audiototext.ui.dialog.PdfAdjustSizeDialog
import com.obrodex.audiototext.ui.dialog.PdfCompressDialog
import com.obrodex.audiototext.ui.dialog.PdfWaterMarkSettingDialog
import org.robolectric.shadows.ShadowDialog
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The split tool, opened as the tools open it, lists the PDFs; a picked 3-page PDF's pages 1 and 3
 * become a new 2-page PDF saved as a record; the encrypt tool saves a copy locked by the password typed twice; the merge
 * page joins two picked PDFs; the direction tool turns the pages, the compress tool re-encodes them, the watermark tool draws the panel's watermark on them; PDF to Word runs as a server task. An unpaid user without a free use goes to the cashier.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfToolFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val was = LoginEntry.getInstance().userLiveData.value

    @After
    fun reset() {
        LoginEntry.getInstance().userLiveData.value = was
        setTapGuard(0L)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun waitFor(done: () -> Boolean) = com.obrodex.audiototext.waitFor(step = Duration.ofMillis(100), done = done)

    private fun next(): Intent = shadowOf(app).nextStartedActivity

    private lateinit var list: FatherActivity

    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

    /** Opens the [type] tool from the tools and picks the listed 3-page PDF ([marks] black boxes in a row on each page); returns the next screen's intent. */
    private fun pickPdf(freeUses: Int, type: RCOcrType = RCOcrType.PdfSplit, marks: Int = 0, text: String? = null): Intent? {
        grant()
        LoginEntry.getInstance().userLiveData.value =
            Gson().fromJson("{\"nowtime\":1700000000,\"vip\":[{\"auth_value\":1}]}", UserInfo::class.java)
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true).putInt(type.name + "_free_times", freeUses).commit()
        val pdf = File(FileUtils.getImportPath(), "three.pdf")
        PDDocument().use { doc ->
            repeat(3) { val page = PDPage(PDRectangle(100f, 150f)); doc.addPage(page)
                PDPageContentStream(doc, page).use { s -> repeat(marks) { s.addRect(10f + 25f * it, 70f, 15f, 10f) }; s.fill()
                    if (text != null) { s.beginText(); s.setFont(PDType1Font.HELVETICA, 10f); s.newLineAtOffset(5f, 100f); s.showText(text); s.endText() } } }
            doc.save(pdf)
        }
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ToFunctionAction(HomeMenu(0, 0, 0, ocrType = type), from).invoke()
        list = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { (list.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0) > 0 }
        idle()
        list.findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(0).performClick()
        idle()
        return shadowOf(app).nextStartedActivity
    }

    /** The pages of the record of [type] once one is saved. */
    private fun savedPages(type: RCOcrType): List<RCOcrResultBean> {
        val records = RecognizeApp.getInstance().localRepository
        var saved = emptyList<RCOcrRecordBean>()
        waitFor {
            saved = runBlocking { records.queryRecordByCorType(type, "createTime", "DESC") }
            saved.isNotEmpty()
        }
        return runBlocking { records.getOcrResultByRecord(saved.single().id) }
    }

    private fun savedResult(type: RCOcrType) = File(savedPages(type).single().downloadFile!!)

    @Test
    fun pickedPagesBecomeNewPdfRecord() {
        val splitIntent = pickPdf(1)!!
        assertEquals("/app/splitPdf", splitIntent.getStringExtra("KEY_FRAGMENT_NAME"))
        val host = Robolectric.buildActivity(FatherActivity::class.java, splitIntent).setup().get()
        val split = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PdfSplitFragment
        val pages = split.binding.recyclerView
        waitFor { pages.adapter!!.itemCount == 3 }
        pages.measure(1080, 1920); pages.layout(0, 0, 1080, 1920)
        for (page in intArrayOf(0, 2)) pages.findViewHolderForAdapterPosition(page)!!.itemView.performClick()
        idle()
        split.binding.btnSplit.performClick()
        Robolectric.buildActivity(FatherActivity::class.java, shadowOf(host).nextStartedActivity ?: next()).setup()
        assertEquals(2, PDDocument.load(savedResult(RCOcrType.PdfSplit)).use { it.numberOfPages })
    }

    @Test
    fun encryptedCopyOpensOnlyWithNewPassword() {
        assertEquals(null, pickPdf(1, RCOcrType.PdfEncrypt))
        val dialog = list.supportFragmentManager.fragments.filterIsInstance<SetPdfPwdDialog>().single()
        dialog.dataBinding.inputEdit.setText("secret12")
        dialog.dataBinding.confirmEdit.setText("secret12")
        dialog.dataBinding.btnRight.performClick()
        idle()
        Robolectric.buildActivity(FatherActivity::class.java, shadowOf(list).nextStartedActivity ?: next()).setup()
        val out = savedResult(RCOcrType.PdfEncrypt)
        assertThrows(InvalidPasswordException::class.java) { PDDocument.load(out) }
        assertEquals(3, PDDocument.load(out, "secret12").use { it.numberOfPages })
    }

    /** The direction tool: with "horizontal" picked every page of the new PDF (saved as a record) lies landscape. */
    @Test
    fun pagesTurnHorizontalInNewPdf() {
        assertEquals(null, pickPdf(1, RCOcrType.PdfDirection))
        val dialog = list.supportFragmentManager.fragments.filterIsInstance<PdfAdjustDirectionDialog>().single()
        dialog.dataBinding.secondOption.performClick()
        dialog.dataBinding.btnRight.performClick()
        idle()
        PDDocument.load(savedResult(RCOcrType.PdfDirection)).use { doc ->
            assertEquals(3, doc.numberOfPages)
            doc.pages.forEach { assertTrue(it.mediaBox.width > it.mediaBox.height) }
        }
    }

    /** The page-size tool: with A3 picked in the sizes' grid every page of the new PDF (saved as a record) is A3. */
    @Test
    fun pagesTakePickedSize() {
        assertEquals(null, pickPdf(1, RCOcrType.PdfSize))
        val dialog = list.supportFragmentManager.fragments.filterIsInstance<PdfAdjustSizeDialog>().single()
        val grid = dialog.dataBinding.recyclerView
        grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.dataBinding.btnRight.performClick()
        idle()
        PDDocument.load(savedResult(RCOcrType.PdfSize)).use { doc ->
            assertEquals(3, doc.numberOfPages)
            doc.pages.forEach { assertEquals(PDRectangle.A3.height, it.mediaBox.height, 0.1f); assertEquals(PDRectangle.A3.width, it.mediaBox.width, 0.1f) }
        }
    }

    /** The compress tool: with deep compression picked the new PDF (saved as a record) holds the deep level's pictures. */
    @Test
    fun deepCompressionKeepsDeepLevelPictures() {
        assertEquals(null, pickPdf(1, RCOcrType.PdfCompress))
        waitFor { ShadowDialog.getLatestDialog() is PdfCompressDialog }
        val dialog = ShadowDialog.getLatestDialog() as PdfCompressDialog
        dialog.binding.optionThree.performClick()
        // the pages' pictures are the deep level's (JPEG quality 50), whose size the dialog offered
        val pictures = PDDocument.load(savedResult(RCOcrType.PdfCompress)).use { doc ->
            assertEquals(3, doc.numberOfPages)
            doc.pages.sumOf { page -> page.resources.xObjectNames.sumOf { (page.resources.getXObject(it) as PDImageXObject).stream.length.toLong() } }
        }
        assertEquals(dialog.compressSize.level3Size, pictures)
    }

    /** The watermark tool: with red picked on the panel every page of the new PDF (saved as a record) carries red text. */
    @Test
    fun watermarkInPickedColourOnEveryPage() {
        assertEquals(null, pickPdf(1, RCOcrType.PdfWatermark))
        val dialog = ShadowDialog.getLatestDialog() as PdfWaterMarkSettingDialog
        dialog.binding.shuffleButton.performClick()
        dialog.findViewById<android.view.View>(R.id.wm_confirm)!!.performClick()
        PDDocument.load(savedResult(RCOcrType.PdfWatermark)).use { doc ->
            assertEquals(3, doc.numberOfPages)
            for (page in doc.pages) {
                val picture = page.resources.xObjectNames.map { (page.resources.getXObject(it) as PDImageXObject).image }.single()
                val red = (0 until picture.width).sumOf { x -> (0 until picture.height).count { y ->
                    val c = picture.getRGB(x, y); (c shr 16 and 255) - (c shr 8 and 255) > 30 } }
                assertTrue("red pixels $red", red > 50)
            }
        }
    }

    /** The watermark's words are typed in the text input dialog: words with punctuation are refused, others become the watermark's text. */
    @Test
    fun watermarkTextRefusesPunctuation() {
        assertEquals(null, pickPdf(1, RCOcrType.PdfWatermark))
        val dialog = ShadowDialog.getLatestDialog() as PdfWaterMarkSettingDialog
        dialog.binding.timeText.performClick()
        idle()
        val input = list.supportFragmentManager.findFragmentByTag("edit_content") as app.ui.dialog2.InputDialog
        input.dataBinding.editText.setText("机密,文件")
        input.dataBinding.confirmButton.performClick()
        idle()
        assertEquals(app.getString(R.string.contain_spec_chat), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(input.isAdded)
        input.dataBinding.editText.setText("机密文件")
        input.dataBinding.confirmButton.performClick()
        idle()
        assertEquals("机密文件", dialog.binding.timeText.text.toString())
    }

    /** A conversion runs as a server task on the file page; the downloaded result is saved as a record. */
    @Test
    fun pdfConvertsToWordThroughServerTask() {
        ServerStandIn.start()
        try {
            val page = pickPdf(1, RCOcrType.Pdf2Word, text = "Quarterly report")!!
            assertEquals("/app/quickTransforme2", page.getStringExtra("KEY_FRAGMENT_NAME"))
            Robolectric.buildActivity(FatherActivity::class.java, page).setup()
            val out = savedResult(RCOcrType.Pdf2Word)
            // a Word file holding the PDF's text, a paragraph a line
            assertTrue(out.name, out.name.endsWith(".docx"))
            val xml = java.util.zip.ZipFile(out).use { z -> z.getInputStream(z.getEntry("word/document.xml")).readBytes().decodeToString() }
            assertEquals(3, Regex("<w:t[^>]*>Quarterly report</w:t>").findAll(xml).count())
        } finally {
            ServerStandIn.stop()
        }
    }

    /** PDF OCR: the recognition page reads every page of the picked PDF (two boxes a page) as text, saved as a record, and opens the result page. */
    @Test
    fun pdfPagesAreRecognisedAsText() {
        ServerStandIn.start()
        try {
            val page = pickPdf(1, RCOcrType.PdfOcr, marks = 2)!!
            assertEquals("/app/PDF_OCR", page.getStringExtra("KEY_FRAGMENT_NAME"))
            val host = Robolectric.buildActivity(FatherActivity::class.java, page).setup().get()
            assertEquals(List(3) { "line 1: 2 marks" }, savedPages(RCOcrType.PdfOcr).map { it.txtContentLine })
            waitFor { shadowOf(host).peekNextStartedActivity() != null }
            assertEquals("/app/ocrResult", shadowOf(host).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
        } finally {
            ServerStandIn.stop()
        }
    }

    /** Opens the merge page from the tools ([freeUses] left) with two PDFs (3 and 2 pages) to pick. */
    private fun openMerge(freeUses: Int): PdfMergeFragment {
        grant()
        LoginEntry.getInstance().userLiveData.value =
            Gson().fromJson("{\"nowtime\":1700000000,\"vip\":[{\"auth_value\":1}]}", UserInfo::class.java)
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true).putInt("PdfMerge_free_times", freeUses).commit()
        for ((name, pages) in listOf("three.pdf" to 3, "two.pdf" to 2)) {
            val pdf = File(FileUtils.getImportPath(), name).apply { parentFile!!.mkdirs() }
            PDDocument().use { doc -> repeat(pages) { doc.addPage(PDPage()) }; doc.save(pdf) }
        }
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ToFunctionAction(HomeMenu(0, 0, 0, ocrType = RCOcrType.PdfMerge), from).invoke()
        list = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        return list.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PdfMergeFragment
    }

    /** Taps the merge page's add tile and picks row [row] of the file list; the host passes the list's answer on. */
    private fun addPick(merge: PdfMergeFragment, row: Int) {
        val grid = merge.binding.middle_layout
        grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920)
        idle()
        grid.findViewHolderForAdapterPosition(merge.mergeVm.itemCount - 1)!!.itemView.performClick()
        val pick = shadowOf(list).nextStartedActivity
        val files = Robolectric.buildActivity(FatherActivity::class.java, pick).setup().get()
        waitFor { (files.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0) > row }
        idle()
        files.findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(row).performClick()
        shadowOf(list).receiveResult(pick, shadowOf(files).resultCode, shadowOf(files).resultIntent)
        idle()
    }

    @Test
    fun mergePageJoinsTwoPickedPdfs() {
        val merge = openMerge(1)
        addPick(merge, 0)
        addPick(merge, 1)
        merge.binding.titleLabel.performClick()
        Robolectric.buildActivity(FatherActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        assertEquals(5, PDDocument.load(savedResult(RCOcrType.PdfMerge)).use { it.numberOfPages })
    }

    /** A picked file's delete key takes its tile off the merge page, leaving the add tile. */
    @Test
    fun deletedFileLeavesMergePage() {
        val merge = openMerge(1)
        addPick(merge, 0)
        val grid = merge.binding.middle_layout
        grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920)
        setTapGuard(0L)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_delete)!!.performClick()
        assertEquals(1, merge.mergeVm.itemCount)
    }

    /** A merge of one file is refused with the page's injected toast. */
    @Test
    fun mergeOfOneFileAsksForTwo() {
        val merge = openMerge(1)
        addPick(merge, 0)
        merge.binding.titleLabel.performClick()
        assertEquals(app.getString(R.string.at_least_select_two_file), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mergePageSendsUnpaidUserWithoutFreeUseToCashier() {
        val merge = openMerge(0)
        addPick(merge, 0)
        addPick(merge, 1)
        merge.binding.titleLabel.performClick()
        assertEquals("/app/vipNew", shadowOf(list).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
    }

    @Test
    fun unpaidWithoutFreeUseGoesToCashier() {
        assertEquals("/app/vipNew", pickPdf(0)!!.getStringExtra("KEY_FRAGMENT_NAME"))
    }
}
