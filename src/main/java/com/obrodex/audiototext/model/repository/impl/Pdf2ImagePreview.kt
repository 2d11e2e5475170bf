/*
 * Renders each page of a possibly password-protected PDF to images in destDir at 180 DPI, handing
 * page events and the finished image list to a PdfPreviewListener. Any exception during rendering
 * goes to the listener's onError, which throws, so the caller gets an OcrException in place of the
 * original exception.
 */
package com.obrodex.audiototext.model.repository.impl

import android.os.ParcelFileDescriptor
import com.hudun.pdfkits.pdfiumcore.PdfPasswordException
import com.hudun.pdfkits.pdfiumwraper.PdfiumWraper
import java.io.File
import kotlin.jvm.internal.Ref
import translation.dict.dao.PdfPageCallback

/**
 * pdf 转图片
 */

fun pdf2ImagePreview(
    pdfPath: String,
    password: String?,
    destDir: String,
    photoList: ArrayList<String>,
    block: ((Int) -> Unit)?
) {
    val listener = PdfPreviewListener(photoList, block)
    val file = File(pdfPath)
    val ref = Ref.IntRef()
    val imageList = ArrayList<String>()
    val pdfiumWraper = PdfiumWraper(application)
    try {
        pdfiumWraper.dpi = 180
        pdfiumWraper.renderAllPage2(
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY),
            password,
            PdfPageCallback(listener, ref, destDir, imageList, pdfiumWraper)
        )
    } catch (e: PdfPasswordException) {
        listener.onError("密码错误")
    } catch (e: Exception) {
        listener.onError("密码错误")
        // Not reached, because onError has already thrown.
        e.printStackTrace()
    }
}
