package app.data.repository

import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCTranLang

/** Server work on pictures and documents: recognition, text translation, file conversion tasks. */
interface OcrRepository {
    /** Translates [content] from [from] to [to] (language codes) and returns the translation. */
    suspend fun translate(from: String, to: String, content: String): String

    /** Recognises the text of the result's picture; the text goes into txtContentLine. */
    suspend fun recognizeText(bean: RCOcrResultBean): RCOcrResultBean

    /**
     * Recognises the result's (cropped) picture as its OCR type asks (api/v4/quickocr): the text
     * goes into txtContentLine, the task tag into taskTag; [isOutFile] asks for a result file too.
     */
    suspend fun recognizeOcrResult(bean: RCOcrResultBean, isOutFile: Boolean): RCOcrResultBean

    /** The recognition step of the crop page: the picture's text (or found objects) for its OCR type. */
    suspend fun ocrRecognize(bean: RCOcrResultBean): RCOcrResultBean

    /** Photo repairs: the repaired picture is downloaded and becomes the result's downloadFile. */
    suspend fun repairOldPhoto(bean: RCOcrResultBean): RCOcrResultBean
    suspend fun colorize(bean: RCOcrResultBean): RCOcrResultBean
    suspend fun enhanceResolution(bean: RCOcrResultBean): RCOcrResultBean
    suspend fun removeScratches(bean: RCOcrResultBean): RCOcrResultBean
    /** Super-resolution: the picture enlarged [scale] times (2, 3 or 4) becomes the result's downloadFile. */
    suspend fun scaleOcrResult(scale: Int, bean: RCOcrResultBean): RCOcrResultBean

    /**
     * Converts or translates the document at [path] as an [ocrType] task: uploads it in chunks,
     * adds the task, follows its progress (0..100 to [progress]) and downloads the result file.
     * The results carry [key] as their record id.
     */
    suspend fun transformDocument(
        path: String,
        password: String?,
        ocrType: RCOcrType,
        key: String,
        preDocumentTranslateLanguage: RCTranLang,
        postDocumentTranslateLanguage: RCTranLang,
        pageNumbers: List<Int>?,
        pdfOptions: List<PdfOptions>?,
        progress: (Int) -> Unit,
    ): List<RCOcrResultBean>

    /**
     * The PDF tools done on the device: split keeps [pageNumbers] (from 1) of the PDF at [path],
     * merge joins the files of [pdfOptions] in order, decryption saves the file without its
     * [password], encryption protects it with the password of the first of [pdfOptions]. The new PDF goes into the app's PDF folder; the result carries [key] as its record id.
     */
    suspend fun transformPdf(
        path: String,
        password: String?,
        ocrType: RCOcrType,
        key: String,
        pageNumbers: List<Int>?,
        pdfOptions: List<PdfOptions>?,
    ): List<RCOcrResultBean>
    /**
     * Format conversion of one picture ("9: 识别后保存到图库"): the picture at [path], as the device
     * decodes it (RAW among others), is written in the [imageType] format ("jpg", "png", "webp")
     * to a new picture file, whose path is returned for the gallery save.
     */
    suspend fun recognize(path: String, imageType: String): String = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val bitmap = android.graphics.BitmapFactory.decodeFile(path) ?: throw com.obrodex.audiototext.model.ex.OcrException(20012)
        val out = java.io.File(com.obrodex.audiototext.utils.FileUtils.getPhotoFileName()).resolveSibling(
            "${java.io.File(path).nameWithoutExtension}_${System.currentTimeMillis()}.$imageType")
        val format = com.obrodex.audiototext.utils.CommonUtils.getCompressFormat(out.path) ?: throw com.obrodex.audiototext.model.ex.OcrException(20012)
        out.outputStream().use { bitmap.compress(format, 100, it) }
        bitmap.recycle()
        out.absolutePath
    }

    /** Proofreads the page's text as it stands now (api/v4/quicktextrepair). */
    suspend fun correctOcr(bean: RCOcrResultBean): com.obrodex.audiototext.model.bean.RCCorrectionResponse

    /** Pictures of [query] from the picture library (their addresses), for a recognised object's page. */
    suspend fun searchImages(query: String): List<String>
}
