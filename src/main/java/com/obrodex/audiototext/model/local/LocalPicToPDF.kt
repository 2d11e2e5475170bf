/*
 * Builds a PDF from images through the Pdfium wrapper, one page per image. Each page is composed
 * on an off-screen bitmap with the image fitted inside, optional signature overlays and an
 * optional tiled text watermark, then JPEG-encoded, and an app stamp can be added. images2Pdf can
 * re-write the result with iText standard encryption. The other functions work on existing PDFs
 * with iText, to remove a password, merge files, extract chosen pages or count pages, or render
 * pages to image files with Pdfium. Page building adds the estimated JPEG sizes for three quality
 * levels into config.compressSize, which each conversion resets first.
 */
package com.obrodex.audiototext.model.local

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.helpers.DimensionUtils
import com.garsalix.frame.exception.AppException
import com.hudun.pdfkits.pdfiumcore.PdfPasswordException
import com.hudun.pdfkits.pdfiumwraper.PageOperation
import com.hudun.pdfkits.pdfiumwraper.PdfiumDocument
import com.hudun.pdfkits.pdfiumwraper.PdfiumPagesOutputCallback
import com.hudun.pdfkits.pdfiumwraper.PdfiumPagesRenderCallback
import com.hudun.pdfkits.pdfiumwraper.PdfiumWraper
import com.itextpdf.kernel.crypto.BadPasswordException
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.ReaderProperties
import com.itextpdf.kernel.pdf.WriterProperties
import com.itextpdf.kernel.pdf.canvas.parser.EventType
import com.itextpdf.kernel.pdf.canvas.parser.data.IEventData
import com.itextpdf.kernel.pdf.canvas.parser.data.ImageRenderInfo
import com.itextpdf.kernel.pdf.canvas.parser.listener.IEventListener
import com.itextpdf.kernel.utils.PageRange
import com.itextpdf.kernel.utils.PdfMerger
import com.itextpdf.kernel.utils.PdfSplitter
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCPdfConfig
import com.obrodex.audiototext.model.bean.RCPdfDirection
import com.obrodex.audiototext.model.bean.RCPdfSize
import com.obrodex.audiototext.utils.FileUtils
import app.util.file.helper.FileHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID
import kotlin.math.tan
import com.obrodex.audiototext.R

object LocalPicToPDF {

    /**
     * Keeps only entries whose displayImage file exists and adds path and bean to two lists in
     * lockstep, so page i gets the signs of the same entry as its image.
     */
    suspend fun images2Pdf(
        list: List<RCOcrResultBean>,
        config: RCPdfConfig,
        outName: String
    ): String? {
        val imageList = mutableListOf<String>()
        val marginList = mutableListOf<RCOcrResultBean>()
        list.forEach {
            val path = it.displayImage
            if (FileHelper.isFileExists(path)) {
                imageList.add(path)
                marginList.add(it)
            }
        }
        val pdfPath = imagePathList2Pdf(imageList, config, outName, marginList)
        // With a password set, the plain file at pdfPath is copied into an encrypted temp file,
        // the plain file is deleted, and the copy is renamed to outName.pdf; the same bytes serve
        // as user and owner password.
        if (TextUtils.isEmpty(config.password).not()) {
            val tmpPath = FileUtils.getShareFileName(".pdf")
            val pwd = config.password
            val pdfReader = PdfReader(pdfPath)
            val properties = WriterProperties().setStandardEncryption(
                pwd.toByteArray(), pwd.toByteArray(), 2052, 10
            )
            val pdfWriter = PdfWriter(tmpPath, properties)
            // Opening a document with both a reader and a writer and closing it at once copies
            // every page into the writer, applying the writer's encryption.
            val pdfDocument = PdfDocument(pdfReader, pdfWriter)
            pdfDocument.close()
            FileUtils.deleteFile(pdfPath)
            return FileUtils.renameFile(tmpPath, "$outName.pdf")
        } else {
            return pdfPath
        }
    }

    /**
     * Runs on the IO dispatcher through executeOnIo and returns the path of the temp file it
     * wrote. An empty imageList is rejected before any file is created.
     */
    suspend fun imagePathList2Pdf(
        imageList: MutableList<String>,
        config: RCPdfConfig,
        outName: String,
        marginList: List<RCOcrResultBean>?
    ): String = CommonUtils.executeOnIo {
        // substringBeforeLast falls back to the whole name, so "/x/report.pdf" and "/x/report"
        // both give "report"; a match with outName deletes the earlier output through
        // deleteFileIfCreateByApp.
        val srcFile = File(config.pdfPath)
        val fullName = srcFile.name
        val baseName = fullName.substringBeforeLast(".", fullName)
        if (baseName == outName) {
            FileUtils.deleteFileIfCreateByApp(config.pdfPath)
        }
        // Zeroes the three size totals so that the sums below cover only this conversion's pages.
        config.compressSize.reset()
        if (imageList.isEmpty()) {
            throw AppException("文件不存在")
        }

        val tmpPath = FileUtils.getShareFileName(".pdf", outName)

        // Shared by the callbacks: outputContine compares it with the list size, output reads the
        // image at it and raises it by one after each page.
        var pageIndex = 0

        val wooo = PdfiumWraper(CommonUtils.application)

        if (config.compressSize.level1Size != 0L
            && config.compressSize.level2Size != 0L
        ) {
            config.compressSize.level3Size
        }
        // Any exception thrown while writing, including one from the callbacks, reaches the caller
        // only as a generic AppException.
        try {
            wooo.outputPages(tmpPath, object : PdfiumPagesOutputCallback {
                override fun outputStart(document: PdfiumDocument) = false

                // With three images, output is called for indexes 0, 1 and 2, then this returns
                // false and writing stops.
                override fun outputContine() = pageIndex < imageList.size

                override fun output(operation: PageOperation): Boolean {

                    val image = imageList[pageIndex]

                    // Null when marginList is null or has no entry at this index; the page then
                    // gets no overlays.
                    val margin = marginList?.getOrNull(pageIndex)?.signs

                    val option = BitmapFactory.Options()
                    option.inJustDecodeBounds = false

                    val bitmap = BitmapFactory.decodeFile(image, option)

                    val width = bitmap.width

                    val height = bitmap.height


                    val outH: Int
                    val outW: Int

                    // Page size in PDF units, using integer arithmetic. Auto size keeps A4 width
                    // and the image's aspect: a 1000×2000 image gets twice that width as height.
                    // Horizontal swaps the configured sides. With Auto direction and a landscape
                    // image, a 600×800 size would give 600×(600·600/800) = 600×450.
                    when {
                        config.size == RCPdfSize.Auto -> {
                            outW = RCPdfSize.A4.width
                            outH = (height * outW) / width
                        }
                        config.direction == RCPdfDirection.Vertical -> {
                            outW = config.size.width
                            outH = config.size.height
                        }
                        config.direction == RCPdfDirection.Horizontal -> {
                            outW = config.size.height
                            outH = config.size.width
                        }
                        config.direction == RCPdfDirection.Auto -> {
                            if (width > height) {
                                outW = config.size.width
                                outH = (config.size.width * config.size.width) / config.size.height
                            } else {
                                outW = config.size.width
                                outH = config.size.height
                            }
                        }
                        else -> {
                            outW = 0
                            outH = 0
                        }
                    }
                    operation.setSize(outW.toDouble(), outH.toDouble())

                    val stream = ByteArrayOutputStream()

                    val waterMask = config.mask
                    val adMask = config.haveAdMask

                    // Composition canvas: screen width minus the content margin in pixels, with
                    // height keeping the page aspect; w = 1000 on a 600×800 page gives h ≈ 1333.3.
                    val w =
                        DimensionUtils.screenWidth - CommonUtils.application.resources.getDimension(R.dimen.pdf_content_margin)
                    val h = (outH * w) / outW


                    val H = bitmap.height.toFloat()
                    val W = bitmap.width.toFloat()
                    // Fits the whole image inside the canvas: a 2000×1000 image (ratio 2) on a
                    // 1000×1333 canvas (ratio 0.75) is limited by width, so scale = 0.5 and it is
                    // drawn 1000×500.
                    val scaleRatio = if (W / H > w / h) {
                        w / W
                    } else {
                        h / H
                    }

                    var MaskBitmap: Bitmap? = null
                    // tester holds the composed page, or null when composition runs out of memory;
                    // the partly built bitmap is then recycled.
                    val tester = try {
                        val textPainter = Paint()
                        textPainter.isAntiAlias = true
                        textPainter.isDither = true
                        textPainter.isFilterBitmap = true
                        MaskBitmap = Bitmap.createBitmap(w.toInt(), h.toInt(), Bitmap.Config.ARGB_8888)
                        val MaskCanvas = Canvas(MaskBitmap)
                        // A white background fills the bands left around a letterboxed image,
                        // since the JPEG output has no transparency.
                        MaskCanvas.drawColor(Color.WHITE)
                        val matrix = Matrix().apply {
                            // Centres the scaled image; in the example above translateY = (1333 −
                            // 500) / 2 ≈ 416 and translateX = 0. Negative offsets are clamped to
                            // zero.
                            val translateX = ((w - W * scaleRatio) / 2.0).toFloat().let {
                                if (it < 0) {
                                    0f
                                } else {
                                    it
                                }
                            }
                            val translateY = ((h - H * scaleRatio) / 2.0).toFloat().let {
                                if (it < 0) {
                                    0f
                                } else {
                                    it
                                }
                            }
                            // Scaling comes before translation so the offsets, computed in canvas
                            // pixels, are not scaled again.
                            postScale(scaleRatio, scaleRatio)
                            postTranslate(translateX, translateY)
                        }

                        MaskCanvas.drawBitmap(bitmap, matrix, textPainter)

                        // Each sign bitmap gets its stored matrix, when present, then the factor w
                        // / pageWidth to map it from the width it was placed on to this canvas's
                        // width.
                        margin?.forEach {
                            val markLine = BitmapFactory.decodeFile(it.path)
                            val markLineMartix = Matrix()
                            if (it.floatArray != null) {
                                markLineMartix.setValues(it.floatArray)
                            }
                            val markScalpe = w / it.pageWidth
                            markLineMartix.postScale(markScalpe, markScalpe)
                            MaskCanvas.drawBitmap(markLine, markLineMartix, textPainter)
                        }
                        if (waterMask != null) {
                            // Destructuring follows component order: text, alpha, text size,
                            // colour.
                            val (text, alpha, textSize, color) = waterMask
                            val gap = DimensionUtils.dp2px(50f)
                            // Text is drawn only when non-empty with a nonzero size and positive
                            // alpha. Alpha is used as a fraction, so 0.5 gives paint alpha 127.
                            if (TextUtils.isEmpty(text).not() && textSize != 0f && alpha > 0 && alpha <= 255) {
                                textPainter.color = color
                                textPainter.alpha = (255 * alpha).toInt()
                                textPainter.textSize = DimensionUtils.dp2px(textSize).toFloat()
                                // The −30° rotation turns the text rows; save and restore keep it
                                // from affecting anything drawn afterwards.
                                MaskCanvas.save()
                                MaskCanvas.rotate(-30f)
                                // 旋转后按行铺满斜向文字水印，奇偶行错开半个间隔
                                var baseHeight = -gap
                                var tempRate = 0
                                val textWidth = textPainter.measureText(text)
                                // tan(π/6), about 0.577. Each row starts at −2·h·tan30° (about
                                // −1155 for h = 1000), so rows still reach the canvas's left side
                                // after rotation. Rows are spaced gap apart, from −gap to past h +
                                // 2·gap. Copies in a row sit 2·textWidth apart, and odd rows shift
                                // by one textWidth so they fall into the even rows' gaps.
                                val tanDegree = tan(0.16666667f * Math.PI)
                                while (baseHeight <= (gap * 2 + h)) {
                                    var baseWidth = -tanDegree * h * 2
                                    baseWidth += textWidth * (tempRate++ % 2)
                                    while (baseWidth < w) {
                                        MaskCanvas.drawText(text, baseWidth.toFloat(), baseHeight.toFloat(), textPainter)
                                        baseWidth += 2 * textWidth
                                    }
                                    baseHeight += gap
                                }
                                MaskCanvas.restore()
                            }
                        }
                        // The composed bitmap becomes the value of the try expression.
                        MaskBitmap
                    } catch (e: OutOfMemoryError) {
                        if (MaskBitmap != null && !MaskBitmap.isRecycled) {
                            MaskBitmap.recycle()
                        }
                        null
                    }
                    // The stamp bitmap is encoded once per page at full quality; its byte count is
                    // added to all three estimates below.
                    val adOut = if (config.haveAdMask) {
                        val adBitmap = BitmapFactory.decodeFile(getWaterMarkPath())
                        val out = ByteArrayOutputStream()
                        adBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        out
                    } else null
                    // Encodes the page at qualities 100, 80 and 50 only to measure the bytes,
                    // resetting the shared stream after each, and adds the counts to level1,
                    // level2 and level3 totals.
                    val tempStream = ByteArrayOutputStream()
                    tester!!.compress(Bitmap.CompressFormat.JPEG, 100, tempStream)
                    val tempSize = tempStream.size()
                    tempStream.reset()
                    tester.compress(Bitmap.CompressFormat.JPEG, 80, tempStream)
                    val tempSize1 = tempStream.size()
                    tempStream.reset()
                    tester.compress(Bitmap.CompressFormat.JPEG, 50, tempStream)
                    val tempSize2 = tempStream.size()
                    tempStream.reset()

                    config.compressSize.level1Size += tempSize
                    config.compressSize.level2Size += tempSize1
                    config.compressSize.level3Size += tempSize2

                    adOut?.let {
                        config.compressSize.level1Size += it.size()
                        config.compressSize.level2Size += it.size()
                        config.compressSize.level3Size += it.size()
                    }

                    // Level 1 uses quality 80 and level 2 uses 50, matching the level2 and level3
                    // estimates; 0 and any other value use 100.
                    when (config.compressLevel) {
                        1 -> tester.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                        2 -> tester.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                        0 -> tester.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        else -> tester.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    }
                    // The page JPEG covers the whole page from the origin. The canvas already has
                    // the page's aspect, so stretching changes it only by rounding.
                    operation.addJpgBytes(stream.toByteArray(), 0.0, 0.0, outW.toDouble(), outH.toDouble())
                    // The stamp is a third of the page wide, 15 units in from the right edge and
                    // 15 from the origin on y; on a 600-wide page it is 200 by 200·107/284 ≈ 75.4.
                    adOut?.let {
                        val adWidth = outW.toDouble() / 3.0
                        operation.addJpgBytes(it.toByteArray(), outW.toDouble() - adWidth - 15, 15.0, adWidth, adWidth * 107 / 284)
                    }
                    // Returning true after the index moves on lets the wrapper ask outputContine
                    // again for the next page.
                    pageIndex++
                    return true
                }

                override fun outputEnd() = false
            })
            return@executeOnIo tmpPath
        } catch (e: Exception) {
            throw AppException("转换失败")
        }
    }

    /**
     * The stamp is built once: when the file already exists its path is returned without
     * redrawing. Otherwise the drawable is copied to a new bitmap, the caption is centred on it,
     * and the result is saved as appWaterMark.jpg.
     */
    fun getWaterMarkPath(): String {
        val waterMaskPath = FileUtils.mediaCompressOutPut.absolutePath + "/appWaterMark.jpg"
        if (FileUtils.isFileExist(waterMaskPath).not()) {
            val baseWaterMark = BitmapFactory.decodeResource(CommonUtils.application.resources, R.drawable.about_page_icon, BitmapFactory.Options())
            val newBitMark = Bitmap.createBitmap(baseWaterMark.width, baseWaterMark.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(newBitMark)
            val painter = Paint()
            painter.flags = Paint.ANTI_ALIAS_FLAG
            canvas.save()
            canvas.drawBitmap(baseWaterMark, 0f, 0f, painter)
            painter.textSize = CommonUtils.application.resources.getDimensionPixelSize(R.dimen.npf).toFloat()
            val text = CommonUtils.application.getString(R.string.app_name_tip, CommonUtils.application.getString(R.string.app_name))
            val rect = Rect()
            painter.getTextBounds(text, 0, text.length, rect)
            // Centring uses the text bounds: on a 300×100 bitmap with 120×20 text, x = 90 and the
            // baseline y = 40 + 20 = 60.
            val textX = (newBitMark.width - rect.width()).toFloat() / 2
            val textY = ((newBitMark.height - rect.height()).toFloat() / 2) + rect.height()
            canvas.drawText(text, 0, text.length, textX, textY, painter)
            canvas.restore()
            FileUtils.savePhoto(newBitMark, fileName = "appWaterMark.jpg")
        }
        return waterMaskPath
    }

    /**
     * iText content listener that writes every image met during parsing into dstDir and records
     * the paths in savedImagePaths in event order.
     */
    class ImageExtractListener(val dstDir: String) : IEventListener {

        val savedImagePaths = ArrayList<String>()

        /**
         * A null set asks iText to deliver every event type; eventOccurred filters for images
         * itself.
         */
        override fun getSupportedEvents(): MutableSet<EventType>? = null

        override fun eventOccurred(data: IEventData?, type: EventType?) {
            // Only image render events with a non-null image are saved. mkdir creates just the
            // last directory level.
            if (data != null && data is ImageRenderInfo) {
                val dstDirFile = File(dstDir)
                val image = data.image
                if (image != null) {
                    if (!dstDirFile.exists()) {
                        dstDirFile.mkdir()
                    }
                    // A random UUID keeps file names distinct, and the extension comes from
                    // iText's detection of the image format.
                    val imageFileName = "${UUID.randomUUID()}.${image.identifyImageFileExtension()}"
                    val savedPath = dstDirFile.absolutePath + File.separator + imageFileName
                    org.apache.commons.io.FileUtils.writeByteArrayToFile(File(savedPath), image.imageBytes)
                    savedImagePaths.add(savedPath)
                }
            }
        }
    }


    /**
     * Opens the source with the password and copies it to dstPath through a writer without
     * encryption. It returns true on success; any failure, wrong password or otherwise, deletes
     * dstPath and throws AppException, so false is never returned.
     */
    fun removePassword(path: String, password: String, dstPath: String): Boolean {
        try {
            val reader = PdfReader(path, ReaderProperties().setPassword(password.toByteArray()))
            val writer = PdfWriter(dstPath)
            val doc = PdfDocument(reader, writer)
            doc.close()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            FileUtils.deleteFile(dstPath)
            throw AppException("密码错误")
        }
    }


    /**
     * Appends every page of each source to dstPath in list order. A source with a non-empty pwd is
     * opened with it. A failure deletes dstPath and is not rethrown, so callers can only tell by
     * the missing file.
     */
    fun mergePdfs(pdfOptionList: List<PdfOptions>, dstPath: String) {
        try {
            val writer = PdfWriter(dstPath)
            val doc = PdfDocument(writer)
            val pdfMerge = PdfMerger(doc)
            pdfOptionList.forEach {
                val reader = if (TextUtils.isEmpty(it.pwd)) {
                    PdfReader(it.path)
                } else {
                    PdfReader(it.path, ReaderProperties().setPassword(it.pwd!!.toByteArray()))
                }
                val pdfDoc = PdfDocument(reader)
                pdfMerge.merge(pdfDoc, 1, pdfDoc.numberOfPages)
                pdfDoc.close()
            }
            doc.close()
        } catch (e: Exception) {
            e.printStackTrace()
            FileUtils.deleteFile(dstPath)
        }
    }

    //将PDF的第一页渲染成图片并保存到本地，返回图片地址
    fun renderPdfPage(pdfPath: String, pwd: String?): String? {
        // Renders page index 0 at 180 dpi. It returns the saved image path, an empty string when
        // no bitmap arrives or saving gives null, and null when rendering throws, including on a
        // password error.
        return try {
            var result = ""
            val wooo = PdfiumWraper(CommonUtils.application)
            wooo.setDpi(180)
            wooo.renderPage(ParcelFileDescriptor.open(File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY), pwd, 0, object : PdfiumPagesRenderCallback {
                override fun rendStart(doc: PdfiumDocument?) = false

                override fun rendContine() = true

                override fun rend(pageindex: Int, bitmap: Bitmap?): Boolean {
                    bitmap?.let {
                        result = FileUtils.savePhoto(it, true) ?: ""
                    }
                    return true
                }

                override fun getBitmap(width: Int, height: Int, dpi: Int, scale: Double): Bitmap? = null

                override fun rendEnd() = true
            })
           return  result
        } catch (e: PdfPasswordException) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            null
        }
    }

    /** Every page of the PDF rendered (180 dpi) and saved as a picture, in page order. */
    fun renderPdfPages(pdfPath: String, pwd: String?): List<String> {
        // Collects saved paths in the order rend is called at 180 dpi. A page whose bitmap is null
        // or fails to save is skipped, so the list can be shorter than the page count. The
        // descriptor is closed by use, and exceptions reach the caller.
        val pages = mutableListOf<String>()
        val wooo = PdfiumWraper(CommonUtils.application)
        wooo.setDpi(180)
        ParcelFileDescriptor.open(File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
            wooo.renderAllPage2(fd, pwd, object : PdfiumPagesRenderCallback {
                override fun rendStart(doc: PdfiumDocument?) = false

                override fun rendContine() = true

                override fun rend(pageindex: Int, bitmap: Bitmap?): Boolean {
                    bitmap?.let { FileUtils.savePhoto(it, true)?.let(pages::add) }
                    return true
                }

                override fun getBitmap(width: Int, height: Int, dpi: Int, scale: Double): Bitmap? = null

                override fun rendEnd() = true
            })
        }
        return pages
    }

    /**
     * Writes the chosen pages to dstPath. Consecutive numbers are grouped into ranges, each range
     * is split into its own temp file, and the temp files are merged in order. On failure dstPath
     * is deleted and the exception is not rethrown.
     */
    fun extractPages(path: String, password: String?, pages: List<Int>, dstPath: String) {
        try {
            val reader = if (password == null) PdfReader(path) else PdfReader(path, ReaderProperties().setPassword(password.toByteArray()))
            val doc = PdfDocument(reader)
            // 将连续的页码合并为页码区间
            var lastPage = -1
            val ranges = mutableListOf<PageRange>()
            var pageCount = 0
            var startPage = 0
            // Grouping needs ascending page numbers: [1,2,3,5,7,8] gives "1-3", "5", "7-8". The
            // first page is only recorded, because startPage is still 0, and the last range is
            // added after the loop. A repeated number such as [2,2] starts a new range, so the
            // page appears twice.
            for (pageIndex in pages) {
                if (pageIndex == lastPage + 1) {
                    pageCount++
                } else {
                    if (startPage != 0 && pageCount != 0) {
                        ranges.add(PageRange(if (pageCount == 1) "$startPage" else "$startPage-${startPage + pageCount - 1}"))
                    }
                    startPage = pageIndex
                    pageCount = 1
                }
                lastPage = pageIndex
            }
            ranges.add(PageRange(if (pageCount == 1) "$startPage" else "$startPage-${startPage + pageCount - 1}"))
            val tmpDir = FileUtils.getTmpDir("splitPdf")
            var i = 1
            val tmpFilePaths = mutableListOf<String>()
            val tmpWriter = object : PdfSplitter(doc) {
                // Called by extractPageRanges once per range; the counter gives each range its own
                // numbered file, and the list keeps the order used for merging.
                override fun getNextPdfWriter(documentPageRange: PageRange?): PdfWriter {
                    try {
                        // 每个页码区间写入临时目录下的单独文件
                        val filePath = (tmpDir.absolutePath + "/splitDocument_" + i++ + ".pdf")
                        tmpFilePaths.add(filePath)
                        return PdfWriter(filePath)
                    } catch (fileNotFound: FileNotFoundException) {
                        throw RuntimeException()
                    }
                }
            }
            val tmpPdfDoc = tmpWriter.extractPageRanges(ranges)
            // The split documents are closed before merging so their files are complete when
            // reopened.
            tmpPdfDoc.forEach { it.close() }
            val tmpWriter1 = PdfWriter(dstPath)
            val targetDoc = PdfDocument(tmpWriter1)
            val pdfMerge = PdfMerger(targetDoc)
            tmpFilePaths.forEach {
                val reader = PdfReader(it)
                val pdfDoc = PdfDocument(reader)
                pdfMerge.merge(pdfDoc, 1, pdfDoc.numberOfPages)
                pdfDoc.close()
            }
            // Temp files are deleted after merging, before targetDoc is closed.
            tmpFilePaths.forEach { FileUtils.deleteFile(it) }
            targetDoc.close()
            doc.close()
        } catch (e: Exception) {
            e.printStackTrace()
            FileUtils.deleteFile(dstPath)
        }
    }

    /**
     * Returns the page count. A wrong password is rethrown as BadPasswordException so callers can
     * tell it apart, and any other failure gives 0. The document is closed in finally, and an
     * error while closing is only printed.
     */
    fun getPdfPageCount(path: String, password: String?): Int {
        try {
            val reader = if (password == null) PdfReader(path) else PdfReader(path, ReaderProperties().setPassword(password.toByteArray()))
            val doc = PdfDocument(reader)
            try {
                return doc.numberOfPages
            } catch (e: BadPasswordException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {

                try {
                    doc.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            return 0
        } catch (e: BadPasswordException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }
}
