/*
 * Holds the inputs of one quick transform and a view model that starts the work. The view model
 * launches either a document translation through the translation SDK's file manager or a server
 * conversion through QuickTransformTask, and keeps the running job in transformJob. For a server
 * conversion, the finished record goes to RecordCallback and a failure goes to
 * QuickTransformErrorCallback. Progress reaches progressLiveData and the TRANSLATE_PROGRESS event
 * through OcrProgressCallback.
 */
package com.obrodex.audiototext.ui.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.data.repository.LocalRepository
import app.data.repository.OcrRepository

import com.garsalix.frame.base.BaseViewModel
import com.hd.trans.network.component.FileTranslateManager
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCTranLang
import com.obrodex.audiototext.utils.FileUtils

import kotlinx.coroutines.Job

/*
* 闪电OCR
* */
class QuickTransformBackgroundThread(
    mLocalRepository: LocalRepository,
    mOcrRepository: OcrRepository,
    var path: String,
    var password: String?,
    var ocrType: RCOcrType,
    var pageNumbers: List<Int>?,
    var pdfOptions: List<PdfOptions>?
) : Thread() {
    /**
     * Created together with the thread, so its LiveData can be observed before start() is called.
     */
    val viewModel: QuickTransformViewModel =
        QuickTransformViewModel(mLocalRepository, mOcrRepository)

    override fun run() {

    }

    class QuickTransformViewModel(
        mLocalRepository: LocalRepository,
        mOcrRepository: OcrRepository
    ) : BaseViewModel() {
        var pendingTask: Job? = null

        /**
         * Public so QuickTransformTask and QuickTransformClearRecordTask can save results and
         * records through them.
         */
        val localRepository: LocalRepository = mLocalRepository
        val ocrRepository: OcrRepository = mOcrRepository

        //任务的记录
        val recordLiveData = MutableLiveData<RCOcrRecordBean>()

        /**
         * OcrProgressCallback writes it with postValue from whatever thread reports progress, and
         * readers use the read-only progress view.
         */
        val progressLiveData = MutableLiveData<Int>()
        val progress: LiveData<Int> = progressLiveData

        /** The running translation or conversion; cancelling it stops the work of this thread. */
        var transformJob: Job? = null

        /**
         * Document translation (Word, PDF, Excel, PPT, TXT): the translation SDK's file task, whose
         * callback reports progress and saves the translated file as a record.
         */
        fun quickTransFormWord(
            fileTranslateManager: FileTranslateManager,
            path: String,
            password: String?,
            ocrType: RCOcrType,
            preDocumentTranslateLanguage: String?,
            postDocumentTranslateLanguage: String?
        ) {
            // The callback is set before the job is launched, so it is in place when the file task
            // begins; it carries the file name and both language codes.
            fileTranslateManager.setFileTranslateCallback(
                QuickTransformFileTranslateCallback(this, ocrType, FileUtils.getFileName(path), preDocumentTranslateLanguage, postDocumentTranslateLanguage)
            )
            // Each call replaces transformJob, and a job started earlier is not cancelled here.
            transformJob = launch {
                quickTransFormWord(fileTranslateManager, preDocumentTranslateLanguage, postDocumentTranslateLanguage, path, password)
            }
        }

        /** The file page's (QuickTransformFileFragment) server tasks: as [quickTransFormVideo], with the page's languages. */
        fun quickTransForm2(
            path: String,
            password: String?,
            ocrType: RCOcrType,
            preDocumentTranslateLanguage: RCTranLang?,
            postDocumentTranslateLanguage: RCTranLang?,
            pageNumbers: List<Int>?,
            pdfOptions: List<PdfOptions>?
        ) = quickTransFormVideo(path, password, ocrType, preDocumentTranslateLanguage?.value, postDocumentTranslateLanguage?.value, pageNumbers, pdfOptions)

        /** Audio and video (and the other server conversions): one server task through QuickTransformTask. */
        fun quickTransFormVideo(
            path: String,
            password: String?,
            ocrType: RCOcrType,
            preDocumentTranslateLanguage: String?,
            postDocumentTranslateLanguage: String?,
            pageNumbers: List<Int>?,
            pdfOptions: List<PdfOptions>?
        ) {
            transformJob = launch {
                // The record returned by QuickTransformTask.run is handed to RecordCallback; an
                // exception captured by the request goes to QuickTransformErrorCallback instead.
                val result = request {
                    QuickTransformTask(this@QuickTransformViewModel, ocrType, path, password,
                        RCTranLang(preDocumentTranslateLanguage ?: "", 0), RCTranLang(postDocumentTranslateLanguage ?: "", 0),
                        pageNumbers, pdfOptions).run()
                }.onSuccess(RecordCallback(this@QuickTransformViewModel))
                result.exception?.let(QuickTransformErrorCallback(this@QuickTransformViewModel))
            }
        }
    }
}
