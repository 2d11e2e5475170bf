package app.di.data.local.pdf

import android.graphics.Bitmap
import com.hudun.pdfkits.pdfiumwraper.PdfiumDocument
import com.hudun.pdfkits.pdfiumwraper.PdfiumPagesRenderCallback
import com.hudun.pdfkits.pdfiumwraper.PdfiumWraper
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/**
 * Saves each page [wraper] renders as a JPEG in the folder [dstFileName] (page_1.jpg, page_2.jpg,
 * ...), adds its path to [pageFileNames] and counts it in [pageNum], telling [listener] the count;
 * when all pages are done the listener gets the list.
 */
class PdfRenderCallback(
    private val listener: PdfRenderListener,
    private val pageNum: Ref.IntRef,
    private val dstFileName: String,
    private val pageFileNames: ArrayList<String>,
    wraper: PdfiumWraper,
) : PdfiumPagesRenderCallback {

    override fun rendStart(doc: PdfiumDocument?): Boolean {
        File(dstFileName).mkdirs()
        return false
    }

    override fun rendContine(): Boolean = true

    override fun rend(pageindex: Int, bitmap: Bitmap?): Boolean {
        if (bitmap == null) {
            listener.onError("render failed")
            return false
        }
        val file = File(dstFileName, "page_${pageindex + 1}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        bitmap.recycle()
        pageFileNames.add(file.absolutePath)
        pageNum.element++
        listener.onProgress(pageNum.element)
        return true
    }

    override fun getBitmap(width: Int, height: Int, dpi: Int, scale: Double): Bitmap? = null

    override fun rendEnd(): Boolean {
        listener.onSuccess(pageFileNames)
        return false
    }
}
