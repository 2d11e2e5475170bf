/*
 * Writes the content string into a Chinese-language PDF at outPath with iText and, for a user
 * whose first vip entry has not expired, tiles a half-opacity app-name watermark over every page.
 * Content is added before the watermark loop so that the page count is known. Exceptions are
 * printed and swallowed, so the returned outPath does not prove the file exists.
 */
package com.obrodex.audiototext.model.repository.impl

import com.obrodex.audiototext.utils.CommonUtils
import app.login.LoginEntry
import app.ocr.viewmodel.MediaUtils
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.itextpdf.kernel.font.PdfFont
import com.itextpdf.kernel.font.PdfFontFactory
import com.itextpdf.kernel.geom.PageSize
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfPage
import com.itextpdf.kernel.pdf.PdfString
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.WriterProperties
import com.itextpdf.kernel.pdf.canvas.PdfCanvas
import com.itextpdf.kernel.pdf.extgstate.PdfExtGState
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Paragraph
import com.itextpdf.layout.element.Text
import com.itextpdf.layout.property.TextAlignment
import com.itextpdf.layout.property.UnitValue
import org.pytorch.R

suspend fun txtToPdfBlock(content: String, outPath: String): String {
    try {
        val writer = PdfWriter(
            outPath,
            WriterProperties().addXmpMetadata()
        )
        val pdf = PdfDocument(writer)
        val layout = Document(pdf)
        pdf.setTagged()
        pdf.catalog.setLang(PdfString("zh-CN"))
        // STSong-Light is one of iText's built-in CJK font names, used so the Chinese text can be
        // shown.
        val fontStype: PdfFont =
            PdfFontFactory.createFont("STSong-Light")
        val paragraph = Paragraph()
        // iText layout property ids
        paragraph.setProperty(20, fontStype)
        val text = Text(content)
        paragraph.add(text)
        layout.add(paragraph)
        // vip stays false when there is no live data or the vip list is null or empty; it becomes
        // true only when the first entry's auth_value is greater than nowtime.
        var vip = false
        LoginEntry.getInstance().userLiveData?.run {
            val data: UserInfo = value!!
            if (!data.vip.isNullOrEmpty()
                && data.vip[0].auth_value > data.nowtime
            ) {
                vip = true
            }
        }
        if (vip) {//水印
            val bold: PdfFont = PdfFontFactory.createFont("Helvetica")
            val watermark =
                Paragraph(CommonUtils.getApplication().getString(R.string.app_name))
            watermark.setProperty(20, bold)
            watermark.setProperty(55, 30f)
            watermark.setProperty(24, UnitValue.createPointValue(30f))
            val state = PdfExtGState().setFillOpacity(0.5f)

            for (i in 1..pdf.numberOfPages) {
                val page: PdfPage = pdf.getPage(i)
                val pageSize = page.getPageSizeWithRotation()
                val over: PdfCanvas
                page.setIgnorePageRotationForContent(true)
                over = PdfCanvas(page)
                over.saveState()
                over.setExtGState(state)
                // Rows are spaced s = dpToPxInt(50f) apart, start at -s and run while y ≤ page
                // height + 2s; e.g. s = 100 on an 842-high page gives y = -100, 0, …, 1000, twelve
                // rows.
                var y: Int = -MediaUtils.dpToPxInt(
                    CommonUtils.getApplication(),
                    50f
                )
                var count = 0
                while (y.toFloat() <= pageSize.getHeight() + MediaUtils.dpToPxInt(
                        CommonUtils.getApplication(), 50f
                    ) * 2
                ) {
                    // Each row starts far left (842 × 0.58 × 2, about -977, for A4), odd rows
                    // shift 50 points to stagger the copies, and a copy is drawn every 100 points
                    // until x reaches the A4 width of 595.
                    val offset = -PageSize.A4.getHeight() * 0.58f * 2
                    val flag = count % 2
                    var x = offset + flag * 50f
                    while (x < PageSize.A4.getWidth()) {
                        layout.showTextAligned(watermark, x, y.toFloat(), TextAlignment.RIGHT)
                        x += 100f
                    }
                    y += MediaUtils.dpToPxInt(CommonUtils.getApplication(), 50f)
                    count++
                }
            }
        }
        // Closing the Document finishes and writes the PDF, so it has to come after all watermark
        // drawing.
        layout.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return outPath
}
