/*
 * Extracts embedded images from a PDF, which may be password-protected, into a download location
 * named by uniqueName. It then zips those images and appends one OCR result per image. The
 * extraction listener writes the image files while the canvas processor walks each page, and the
 * paths it collects become the list. Any failure while reading or parsing gives an empty list,
 * which is raised as OcrException 20023, the same as a PDF that has no images.
 */
package com.obrodex.audiototext.model.repository.impl

import app.analytics.zipFiles
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.ReaderProperties
import com.itextpdf.kernel.pdf.canvas.parser.PdfCanvasProcessor
import com.obrodex.audiototext.model.bean.RCLangType
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.model.local.LocalPicToPDF
import com.obrodex.audiototext.utils.FileUtils
import java.io.File

fun quickTransform6(
    uniqueName: String,
    path: String,
    pwd: String?,
    ocrResultList: ArrayList<RCOcrResultBean>,
    ocrType: RCOcrType
) {
    val output = FileUtils.getDownloadOutPut().absolutePath + File.separator + uniqueName
    val imageList: Collection<String> = try {
        val pdfReader = if (pwd == null) {
            PdfReader(path)
        } else {
            // Kotlin's toByteArray() encodes the password as UTF-8.
            PdfReader(path, ReaderProperties().setPassword(pwd.toByteArray()))
        }
        val pdfDoc = PdfDocument(pdfReader)
        val listener = LocalPicToPDF.ImageExtractListener(output)
        val processor = PdfCanvasProcessor(listener)
        // iText numbers pages from 1, so a three-page file visits pages 1, 2 and 3.
        for (pageNum in 1..pdfDoc.numberOfPages) {
            val page = pdfDoc.getPage(pageNum)
            processor.processPageContent(page)
        }
        pdfDoc.close()
        listener.savedImagePaths
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
    if (imageList.isEmpty()) {
        throw OcrException(20023)
    }
    // The archive sits beside the output base, so .../name becomes .../name.zip.
    val zipFilePath = "$output.zip"
    zipFiles(imageList, zipFilePath)
    imageList.forEachIndexed { index, imagePath ->
        ocrResultList.add(
            RCOcrResultBean(
                startType = ocrType,
                langType = RCLangType.CHN_ENG,
                content = "",
                // only the first result carries the archive path
                picPathZip = if (index == 0) zipFilePath else "",
                picPath = imagePath,
                picOriginalPath = imagePath,
                position = index
            )
        )
    }
}
