/*
 * Extracts the images embedded in a PDF, which may be password-protected, into a folder named
 * after uniqueName. It zips those images next to that folder and appends one OCR result per image
 * to the caller's list. Any failure while reading the PDF is printed and treated as no images, and
 * having no images raises OcrException 20023.
 */
package com.obrodex.audiototext.model.repository.impl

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
import app.analytics.zipFiles
import java.io.File

/**
 * 从 PDF 各页提取图片，打包成 zip，并为每张图片生成一条 OCR 结果。
 */
internal fun imagePdfToOcrResults(
    uniqueName: String,
    path: String,
    pwd: String?,
    ocrResultList: ArrayList<RCOcrResultBean>,
    ocrType: RCOcrType,
) {
    // This is the output folder under the download directory; the zip later uses the same path
    // with .zip appended.
    val dir = FileUtils.downloadOutPut.absolutePath + File.separator + uniqueName

    // 逐页提取 PDF 中的图片，最后汇总得到全部图片路径列表
    val listBitmap = try {
        // The password is passed as UTF-8 bytes only when one is given.
        val pdfReader = if (pwd == null)
            PdfReader(path)
        else
            PdfReader(path, ReaderProperties().setPassword(pwd.toByteArray(Charsets.UTF_8)))

        val pdfDocument = PdfDocument(pdfReader)
        val listener = LocalPicToPDF.ImageExtractListener(dir)
        val pdfCanvasProcessor = PdfCanvasProcessor(listener)

        // 遍历 PDF 页，逐页处理
        val pages = pdfDocument.numberOfPages
        // PDF page numbers are 1-based, so the loop runs from 1 up to and including the page
        // count.
        for (i in 1..pages) {
            val page = pdfDocument.getPage(i)
            pdfCanvasProcessor.processPageContent(page)
        }
        pdfDocument.close()

        listener.imagePaths
    } catch (ex: Exception) {
        ex.printStackTrace()
        emptyList()
    }
    if (listBitmap.isEmpty()) {
        throw OcrException(20023)
    }

    // 把提取到的图片打包成一个 zip
    val fileName = "${dir}.zip"
    zipFiles(listBitmap, fileName)

    // 每张图片一条记录，只有第一条带上 zip 的路径
    listBitmap.forEachIndexed { index, picPath ->
        ocrResultList.add(
            RCOcrResultBean(
                ocrType = ocrType,
                langType = RCLangType.CHN_ENG,
                filePath = "",
                fileUrl = picPath,
                picName = picPath,
                savePath = if (index == 0) fileName else "",
                pageIndex = index
            )
        )
    }
}
