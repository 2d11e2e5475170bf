/*
 * Runs LocalPicToPDF's PDF operations on files built from blank pictures. image() saves a 60×80
 * white bitmap. pdf() turns one fresh picture per page into a PDF through images2Pdf with the
 * given RCPdfConfig. pixels() renders every page through Pdfium and counts the pixels that pass a
 * colour test. Because the pages are plain white, a red pixel count above zero shows that the red
 * watermark was drawn, or that a locked file's content came through a merge.
 */
package com.obrodex.audiototext.model.local

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.ParcelFileDescriptor
import com.hudun.pdfkits.pdfiumwraper.PdfiumDocument
import com.hudun.pdfkits.pdfiumwraper.PdfiumPagesRenderCallback
import com.hudun.pdfkits.pdfiumwraper.PdfiumWraper
import com.itextpdf.kernel.crypto.BadPasswordException
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.canvas.parser.PdfCanvasProcessor
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCMask
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCPdfConfig
import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.utils.FileUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The local PDF tools: merge, split (page extraction), encryption with its password, watermark. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocalPicToPDFTest {
    @Before
    fun setUp() = CommonUtils.init(RuntimeEnvironment.getApplication())

    private fun image(): String {
        // The white fill gives a red count of 0 for an unmarked page, which
        // watermarkIsDrawnOnThePages relies on.
        val bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        return FileUtils.savePhoto(bitmap, true)
    }

    /**
     * images2Pdf runs inside runBlocking, so the helper returns only after the PDF exists; the !!
     * fails the test on a null path.
     */
    private fun pdf(pages: Int, name: String, config: RCPdfConfig = RCPdfConfig()): String = runBlocking {
        LocalPicToPDF.images2Pdf(List(pages) { RCOcrResultBean(originalFile = image()) }, config, name)!!
    }

    /**
     * The mask colour is Color.RED so that red() can detect the drawn watermark.
     */
    private val mask = RCMask("WATERMARK", 1f, 20f, Color.RED, 1f)

    /**
     * All output files go into the "test" temp directory, under the given name.
     */
    private fun out(name: String) = File(FileUtils.getTmpDir("test"), name).absolutePath

    @Test
    fun mergeAndSplit() {
        val merged = out("merged.pdf")
        // The locked file has 2 pages and the other has 3, so the merge should give 5 pages. Only
        // the locked file carries the red mask, so red pixels in the merge show that its pages
        // were read with the password.
        val locked = pdf(2, "a", RCPdfConfig(password = "123456", mask = mask))
        LocalPicToPDF.mergePdfs(listOf(PdfOptions(path = locked, pwd = "123456"), PdfOptions(path = pdf(3, "b"))), merged)
        assertEquals(5, LocalPicToPDF.getPdfPageCount(merged, null))
        assertTrue(pixels(merged, ::red) > 0) // the locked file's pictures came along readable
        val split = out("split.pdf")
        // Keeping pages 2, 3 and 5 of the 5 gives a 3-page file, read with a null password because
        // the merged output is not encrypted.
        LocalPicToPDF.extractPages(merged, null, listOf(2, 3, 5), split)
        assertEquals(3, LocalPicToPDF.getPdfPageCount(split, null))
    }

    @Test
    fun encryptedPdfOpensOnlyWithItsPassword() {
        val locked = pdf(2, "locked", RCPdfConfig(password = "1234"))
        assertEquals(2, LocalPicToPDF.getPdfPageCount(locked, "1234"))
        // Both the empty and the wrong password must raise BadPasswordException; the
        // AssertionError thrown after a successful open is not caught by that catch, so it fails
        // the test.
        for (wrong in listOf("", "4321")) {
            try {
                LocalPicToPDF.getPdfPageCount(locked, wrong)
                throw AssertionError("opened with '$wrong'")
            } catch (e: BadPasswordException) {
            }
        }
        val open = out("open.pdf")
        // removePassword writes an unlocked copy, which then opens with a null password.
        LocalPicToPDF.removePassword(locked, "1234", open)
        assertEquals(2, LocalPicToPDF.getPdfPageCount(open, null))
    }

    @Test
    fun imagesOfEachPageAreExtracted() {
        val doc = PdfDocument(PdfReader(pdf(2, "pictures")))
        val listener = LocalPicToPDF.ImageExtractListener(out("images"))
        // Every page's content stream is passed through the one listener, which gathers its saved
        // image paths across all pages; 2 pages of one picture each give 2 paths.
        for (page in 1..doc.numberOfPages) PdfCanvasProcessor(listener).processPageContent(doc.getPage(page))
        doc.close()
        assertEquals(2, listener.savedImagePaths.size)
        val first = listener.savedImagePaths[0]
        // The first saved image must be a .jpg file that BitmapFactory can decode.
        assertTrue(first.endsWith(".jpg") && BitmapFactory.decodeFile(first) != null)
    }

    @Test
    fun watermarkIsDrawnOnThePages() {
        assertEquals(0, pixels(pdf(1, "plain"), ::red))
        assertTrue(pixels(pdf(1, "marked", RCPdfConfig(mask = mask)), ::red) > 0)
    }

    /**
     * A pixel counts as red when its red channel is above 180 and its green channel is below 120;
     * white (255, 255, 255) fails on green.
     */
    private fun red(c: Int) = Color.red(c) > 180 && Color.green(c) < 120

    /** Pixels of all rendered pages that pass [test]. */
    private fun pixels(path: String, test: (Int) -> Boolean): Int {
        var n = 0
        PdfiumWraper(RuntimeEnvironment.getApplication()).renderAllPage2(
            ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY), null,
            object : PdfiumPagesRenderCallback {
                override fun rendStart(doc: PdfiumDocument) = false
                override fun rendContine() = true
                override fun getBitmap(width: Int, height: Int, dpi: Int, scale: Double): Bitmap? = null
                override fun rendEnd() = false
                // Each rendered page bitmap is scanned pixel by pixel, and n is shared across
                // pages, so the result is the total for the whole document.
                override fun rend(pageindex: Int, bitmap: Bitmap): Boolean {
                    for (x in 0 until bitmap.width) for (y in 0 until bitmap.height) {
                        if (test(bitmap.getPixel(x, y))) n++
                    }
                    return true
                }
            })
        return n
    }
}
