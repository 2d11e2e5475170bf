/*
 * Sends pictures and documents to remote OCR, translation and photo-repair services, and records
 * each result on an RCOcrResultBean or in a local file. Picture methods read the crop file, or the
 * original file when no crop is set. They upload its bytes as an octet stream, copy the answer's
 * fields onto the same bean and return that bean. Repair jobs that answer with a task id are
 * polled every POLL_MS until finished, and the result image is then saved to the download folder.
 * Document translation registers a task, uploads the file in CHUNK pieces, adds the task, polls it
 * while reporting progress and downloads the finished file; the PDF tools instead run locally.
 */
package com.obrodex.audiototext.model.repository.impl

import app.data.repository.OcrRepository
import com.google.gson.Gson
import com.hd.trans.network.ParamJson
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCTranLang
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.model.repository.BaseRepository
import com.obrodex.audiototext.utils.FileUtils
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.ReaderProperties
import com.itextpdf.kernel.pdf.WriterProperties
import kotlinx.coroutines.withContext
import com.obrodex.audiototext.model.local.LocalPicToPDF
import network.api.OcrApi
import network.api.PhotoRepairApi
import network.api.ServerTimeApi
import network.api.TranslationTaskApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * When no photoRepairService is passed, one is built by RetrofitFactory; timeService goes to the
 * base class and also fetches every result file by URL.
 */
class OcrRepositoryImpl(
    val ocrService: TranslationTaskApi,
    val ocrFileService: OcrApi,
    private val timeService: ServerTimeApi,
    private val photoRepairService: PhotoRepairApi = network.RetrofitFactory.create(PhotoRepairApi::class.java),
) : BaseRepository(timeService), OcrRepository {

    /**
     * Body type for task parameters serialized with Gson; octet, below, is for raw file bytes.
     */
    private val json = "application/json; charset=utf-8".toMediaType()
    private val octet = "application/octet-stream".toMediaType()

    /**
     * Only the answer's txtcontent is returned.
     */
    override suspend fun translate(from: String, to: String, content: String): String =
        apiCall { ocrService.quickTranslate(ParamJson.TranslationParam(from, to, content)) }.txtcontent

    /**
     * The OCR type falls back to "ocr" when its ocr value is empty, and vertical text is sent as 1
     * or 0. Only txtContentLine is set; the passed bean is changed in place and returned.
     */
    override suspend fun recognizeText(bean: RCOcrResultBean): RCOcrResultBean {
        val file = File(bean.cropFile.ifEmpty { bean.originalFile })
        val answer = apiCall {
            ocrFileService.recognizeOcrImage(bean.ocrType.ocr.ifEmpty { "ocr" }, bean.langType.value, file.name, 0, 1, 0,
                if (bean.isVerticalWords) 1 else 0, "none", null, file.readBytes().toRequestBody(octet))
        }
        bean.txtContentLine = answer.txtcontent
        return bean
    }

    /**
     * isOutFile becomes 1 or 0. Plain text, smart text, word positions and the task tag are all
     * copied onto the bean.
     */
    override suspend fun recognizeOcrResult(bean: RCOcrResultBean, isOutFile: Boolean): RCOcrResultBean {
        val file = File(bean.cropFile.ifEmpty { bean.originalFile })
        val answer = apiCall {
            quickOcr(bean.ocrType, bean.isVerticalWords, bean.langType, file, if (isOutFile) 1 else 0, file.readBytes().toRequestBody(octet))
        }
        bean.txtContentLine = answer.txtcontent
        bean.txtContentSmart = answer.txtcontentsmart
        bean.wordsPosition = answer.wordsposition
        bean.taskTag = answer.tasktag
        return bean
    }

    override suspend fun ocrRecognize(bean: RCOcrResultBean): RCOcrResultBean {
        // Without the object-recognition flag this is ordinary OCR with no output file.
        if (!bean.isObjectRecognition) return recognizeOcrResult(bean, false)
        val file = File(bean.cropFile.ifEmpty { bean.originalFile })
        val answer = apiCall {
            // An empty scene is sent as null, and the encyclopedia flag as 1 or null.
            photoRepairService.recognizeImage(bean.objectRecognitionScene.ifEmpty { null }, if (bean.isNeedBaike) 1 else null,
                file.readBytes().toRequestBody(octet))
        }
        // An answer without data leaves an empty result list rather than null.
        bean.objectRecognitionResult = answer.data?.result ?: emptyList()
        return bean
    }

    /**
     * This service answers with the image URL at once, so the result is downloaded without
     * polling.
     */
    override suspend fun repairOldPhoto(bean: RCOcrResultBean) =
        download(bean, apiCall { photoRepairService.uploadPhotoForClear(pictureOf(bean).name, pictureOf(bean).readBytes().toRequestBody(octet)) }.image_url)

    override suspend fun colorize(bean: RCOcrResultBean) =
        download(bean, apiCall { photoRepairService.uploadPhotoForColor(pictureOf(bean).name, pictureOf(bean).readBytes().toRequestBody(octet)) }.image_url)

    /**
     * This upload answers with a task id; finishTask polls the super-resolution result endpoint
     * with it until the job is finished.
     */
    override suspend fun removeScratches(bean: RCOcrResultBean) =
        finishTask(bean, apiCall { photoRepairService.uploadColorRepairAsync(pictureOf(bean).name, pictureOf(bean).readBytes().toRequestBody(octet)) }.task_id)

    /**
     * Fixed scale of 2.
     */
    override suspend fun enhanceResolution(bean: RCOcrResultBean) = scaleOcrResult(2, bean)

    /** Uploads the picture as one chunk, then asks for a [scale]x super-resolution task on its address. */
    override suspend fun scaleOcrResult(scale: Int, bean: RCOcrResultBean): RCOcrResultBean {
        val file = pictureOf(bean)
        val part = okhttp3.MultipartBody.Part.createFormData("file", file.name, file.readBytes().toRequestBody(octet))
        // Chunk 0 of 1 tells the service that the whole file comes in this single part; the values
        // are sent as text parts with no media type.
        val params = mapOf("chunk" to "0", "chunks" to "1", "name" to file.name).mapValues { it.value.toRequestBody(null) }
        // An upload answer without a URL ends the job with OcrException(20001).
        val url = apiCall { photoRepairService.uploadChunkImage(params, part) }.data?.url ?: throw OcrException(20001)
        return finishTask(bean, apiCall { photoRepairService.submitSuperResolution(scale, url) }.task_id)
    }

    /**
     * Crop file when set, otherwise the original file.
     */
    private fun pictureOf(bean: RCOcrResultBean) = File(bean.cropFile.ifEmpty { bean.originalFile })

    /**
     * There is no limit on the number of polls: the loop ends only when the state reports
     * finished. A finished state without an image URL throws.
     */
    private suspend fun finishTask(bean: RCOcrResultBean, taskId: String): RCOcrResultBean {
        var state = apiCall { photoRepairService.getSuperResolutionResult(taskId) }
        while (!state.isFinished) {
            delay(POLL_MS)
            state = apiCall { photoRepairService.getSuperResolutionResult(taskId) }
        }
        return download(bean, state.data?.image_url ?: throw OcrException(20001))
    }

    private suspend fun download(bean: RCOcrResultBean, url: String): RCOcrResultBean {
        // The name is built from the OCR type's name and the current millis, so repeated jobs of
        // one type do not overwrite each other.
        val out = File(FileUtils.getDownloadOutPut(), "${bean.ocrType.name}_${System.currentTimeMillis()}.jpg")
        timeService.downloadFile(url).byteStream().use { input -> out.outputStream().use { input.copyTo(it) } }
        bean.downloadUrl = url
        bean.downloadFile = out.absolutePath
        return bean
    }

    override suspend fun transformDocument(
        path: String,
        password: String?,
        ocrType: RCOcrType,
        key: String,
        preDocumentTranslateLanguage: RCTranLang,
        postDocumentTranslateLanguage: RCTranLang,
        pageNumbers: List<Int>?,
        pdfOptions: List<PdfOptions>?,
        progress: (Int) -> Unit,
    ): List<RCOcrResultBean> {
        val file = File(path)
        // A missing source file fails before any network call.
        if (!file.exists()) throw OcrException(20001)
        val params = mutableMapOf<String, Any?>(
            "filename" to file.name, "filesize" to file.length(), "tasktype" to ocrType.ocr.ifEmpty { ocrType.name },
            "fromlanguage" to preDocumentTranslateLanguage.value, "tolanguage" to postDocumentTranslateLanguage.value,
            "password" to password, "pages" to pageNumbers?.joinToString(","),
        )
        // The upload point's tasktag, timestamp and tasktoken must go with every chunk of this
        // task.
        val point = apiCall { ocrService.uploadPointParams(Gson().toJson(params).toRequestBody(json)) }
        val tag = point.tasktag
        // 1 MiB chunks, in order
        val bytes = file.readBytes()
        // Ceiling division with at least one chunk: 2.5 MiB gives 3 chunks, the last running from
        // 2 MiB to the end, and an empty file still sends one empty chunk.
        val chunks = maxOf(1, (bytes.size + CHUNK - 1) / CHUNK)
        for (i in 0 until chunks) {
            val part = bytes.copyOfRange(i * CHUNK, minOf(bytes.size, (i + 1) * CHUNK))
            apiCall { ocrFileService.uploadFileChunk(tag, point.timestamp.toString(), point.tasktoken, i, chunks, 0, part.toRequestBody(octet)) }
            // The upload phase fills 0–10: after chunk 2 of 3 it reports 10*2/3 = 6.
            progress(10 * (i + 1) / chunks)
        }
        // The task is added with the same parameters plus the tag, and only after every chunk has
        // been sent.
        params["tasktag"] = tag
        apiCall { ocrService.addTranslationTask(Gson().toJson(params).toRequestBody(json)) }
        var state = apiCall { ocrService.queryTaskState(tag, 0, null, null) }
        while (!state.isfinish) {
            // Server progress is scaled into 10–90: 50 reports 50, and 100 reports 90. Polling has
            // no attempt limit.
            progress(10 + state.progress * 8 / 10)
            delay(POLL_MS)
            state = apiCall { ocrService.queryTaskState(tag, 0, null, null) }
        }
        val down = apiCall { ocrService.downloadTaskFile(tag, null, null) }
        // The result is saved under the name the server gives it.
        val out = File(FileUtils.getDownloadOutPut(), down.filename)
        timeService.downloadFile(down.downurl).byteStream().use { input -> out.outputStream().use { input.copyTo(it) } }
        progress(100)
        return listOf(
            RCOcrResultBean(
                ocrType = ocrType, recordId = key, taskTag = tag, downloadUrl = down.downurl, downloadFile = out.absolutePath, originalFile = path,
            )
        )
    }

    override suspend fun transformPdf(
        path: String,
        password: String?,
        ocrType: RCOcrType,
        key: String,
        pageNumbers: List<Int>?,
        pdfOptions: List<PdfOptions>?,
    ): List<RCOcrResultBean> = withContext(Dispatchers.IO) {
        // The output is named by key, so a repeated key replaces the earlier output.
        val out = File(FileUtils.getPdfOutput(), "$key.pdf").absolutePath
        when (ocrType) {
            // An empty password counts as none, and a null page list is passed as empty.
            RCOcrType.PdfSplit -> LocalPicToPDF.extractPages(path, password?.ifEmpty { null }, pageNumbers.orEmpty(), out)
            RCOcrType.PdfMerge -> LocalPicToPDF.mergePdfs(pdfOptions.orEmpty(), out)
            // A null password is passed as "".
            RCOcrType.PdfDecryption -> LocalPicToPDF.removePassword(path, password ?: "", out)
            // the new password comes as the file's options; it is both user and owner password
            RCOcrType.PdfEncrypt -> {
                // The new password is taken from the first option only.
                val pwd = pdfOptions.orEmpty().first().pwd!!.toByteArray()
                // The source is opened with its current password only when one is given.
                val reader = if (password.isNullOrEmpty()) PdfReader(path) else PdfReader(path, ReaderProperties().setPassword(password.toByteArray()))
                // Closing the document writes the encrypted copy to out.
                PdfDocument(reader, PdfWriter(out, WriterProperties().setStandardEncryption(pwd, pwd, 2052, 10))).close()
            }
            else -> throw OcrException(20001)
        }
        // the tools delete a failed output
        if (!File(out).exists()) throw OcrException(20001)
        // One bean that points at the local output; no task tag or URL is set.
        listOf(RCOcrResultBean(ocrType = ocrType, recordId = key, downloadFile = out, originalFile = path))
    }

    private companion object {
        /**
         * 1 MiB per uploaded document chunk.
         */
        const val CHUNK = 1024 * 1024
        /**
         * Wait between two state queries in both polling loops.
         */
        const val POLL_MS = 500L
    }

    /**
     * The live text goes as a single chunk; the service's answer is returned as it comes, without
     * apiCall.
     */
    override suspend fun correctOcr(bean: RCOcrResultBean) = ocrService.quickTextRepair(
        com.obrodex.audiototext.model.bean.RCCorrectionRequestBody(chunks = arrayListOf(bean.realTimeText)).toRequestBody())

    // The picture library's key is not in the tree (kept out of the sources); without it the
    // library refuses the search and the page shows no pictures.
    override suspend fun searchImages(query: String) = ocrService.searchPixabayImages("https://pixabay.com/api/",
        "", "zh", "photo", 10, query).hits.map { it.webformatURL }
}
