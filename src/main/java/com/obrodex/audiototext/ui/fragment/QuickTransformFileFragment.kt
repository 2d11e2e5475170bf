/*
 * Shows a progress screen for converting one file, or for re-running text recognition on a list of
 * image results passed in, and closes the host activity once a result record arrives.
 * handleArguments picks the conversion type and path. initView then sets labels and icons by the
 * type's ordinal, decides ocrNeeded, and starts work in the activity-scoped
 * QuickTransformViewModel. Without an ocrResultList, the view model either hands the job to a
 * QuickTransformBackgroundThread kept on the RecognizeApp instance or launches a coroutine; with a
 * list, it recognises each item and saves all results under one record bean. The fragment observes
 * the record and progress LiveData to update the subtitle and to finish.
 */
package com.obrodex.audiototext.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.ext.view.setOnClickActionCoroutine
import com.obrodex.audiototext.R
import app.analytics.EventTracker
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import app.ui.binding5.TextInfoBinding
import app.ui.listener2.QuickTransformInjectableFragmentBase
import app.base.ui.ext.view.setVisibleOrGone
import com.alibaba.android.arouter.facade.annotation.Route
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCTranLang
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.QuickToast
import android.os.Bundle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

/**
 * Registered with ARouter under this path, so it can be opened by route string rather than by
 * class reference.
 */
@Route(path = "/app/quickTransforme2")
class QuickTransformFileFragment :
    QuickTransformInjectableFragmentBase<TextInfoBinding>() {

    /**
     * Assigned only in handleArguments, so that must run before initView reads it.
     */
    private lateinit var ocrType: RCOcrType
    /**
     * Left empty when an ocrResultList is supplied, so later file-name and file-type checks then
     * see an empty path.
     */
    private lateinit var filePath: String

    /**
     * Set to true by initView's type switch for the translate types and by showFileTypeIcon; it
     * decides the toast, the finish tips and which path quickTransForm2 takes.
     */
    private var ocrNeeded = false
    /**
     * Kept so that each loading event can cancel the toast shown for the previous one.
     */
    private var quickToast: QuickToast? = null

    /**
     * These lazy readers resolve on first access and yield null when the key is missing or the
     * fragment has no arguments.
     */
    private val preDocumentTranslateLanguage
            by lazy {
                arguments?.getSerializable("preDocumentTranslateLanguage2") as RCTranLang?
            }
    private val postDocumentTranslateLanguage
            by lazy {
                arguments?.getSerializable("postDocumentTranslateLanguage2") as RCTranLang?
            }
    private val pageNumbers
            by lazy {
                arguments?.getIntegerArrayList("pageNumbers")
            }
    private val password
            by lazy {
                // Yields an empty string when the key is missing, and null only when the fragment
                // has no arguments at all.
                arguments?.getString("password", "")
            }
    private val pdfOptions
            by lazy {
                arguments?.getParcelableArrayList<PdfOptions>("pdfOptions")
            }
    private val ocrResultList
            by lazy {
                // A non-empty list switches the screen from file conversion to re-recognising
                // these results.
                arguments?.getParcelableArrayList<RCOcrResultBean>("ocrResultList") ?: arrayListOf()
            }

    /**
     * Scoped to the host activity, so the same instance and its job survive this fragment's view
     * being recreated.
     */
    private val viewModel by activityViewModels<QuickTransformViewModel>()

    /**
     * Always returns true, but first finishes the activity when ivBack is enabled; only the
     * tvFinishTips click enables it.
     */
    override fun isLazyLoadEnabled(): Boolean {
        if (binding.ivBack.isEnabled) {
            requireBaseActivity().finish()
        }
        return true
    }

    override fun handleArguments(args: Bundle) {
        // This is the first access to ocrResultList, so the argument is read here.
        if (ocrResultList.isEmpty()) {
            // Falls back to Pdf2Word when no type was passed.
            ocrType = args.getSerializable("paramTwo") as RCOcrType? ?: RCOcrType.Pdf2Word
            filePath = args.getString("filePath") ?: ""
        } else {
            // Every item is taken to share the first item's type.
            ocrType = ocrResultList[0].ocrType
            filePath = ""
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_quick_transform
    override fun initView(dataBinding: TextInfoBinding) {
        dataBinding.run {
            EventTracker.trackView(title = "转换中-" + ocrType.des)
            countText.text = ocrType.des

            // 按 RCOcrType 的序号选择提示文字 (the ordinals named below were another order of RCOcrType)
            subtitleText.text = when(ocrType.ordinal) {
                0 -> { getString(R.string.text_image_to_text_hint2) }
                1 -> { getString(R.string.text_pdf_to_text_hint2) }
                else -> { FileUtils.getFileName(filePath) }
            }

            // Any non-null record closes the screen; the exception handlers post null, so a failed
            // job leaves it open.
            observeLiveData(viewModel.record) {
                it?.let {
                    requireBaseActivity().finish()
                }
            }
            // A value of 32 shows as "32%", replacing the hint set above; null clears the text.
            observeLiveData(viewModel.progress) {
                subtitleText.text = it?.toString()?.plus("%")
            }

            // Each emission cancels the previous toast, and only a true value shows a new one;
            // nothing happens unless ocrNeeded was set by the type switch below.
            observeLiveData(viewModel.loadingEvent) {
                if (ocrNeeded) {
                    quickToast?.cancel()
                    if (it != null && it) {
                        quickToast = QuickToast(requireContext()).apply { showText(getString(R.string.text_ocr_warn_toast)) }
                    }
                }
            }

            // 返回
            ivBack.setOnClickActionCoroutine {
                requireBaseActivity().finish()
            }

            // 取消
            tvCancel.setOnClickActionCoroutine {
                // job is set only by the coroutine paths, so this cancels work started by ocr or
                // by the non-OCR branch of quickTransForm2, if any.
                viewModel.job?.cancel()
                requireBaseActivity().finish()
            }

            tvFinishTips.setOnClickActionCoroutine {
                // Enabling ivBack is the condition isLazyLoadEnabled checks before finishing the
                // activity.
                ivBack.isEnabled = true
                requireBaseActivity().finish()
            }

            // 根据转换类型设置对应图片ImageView
            when (ocrType.ordinal) {
                0 -> {
                    deleteIcon.setImageResource(R.mipmap.bg_file_image)
                    ivAfter.setImageResource(R.mipmap.bg_file_excel)
                }
                1 -> {
                    deleteIcon.setImageResource(R.mipmap.bg_file_image)
                    ivAfter.setImageResource(R.mipmap.bg_file_doc)
                }
                RCOcrType.Pdf2PPT.ordinal -> {
                    deleteIcon.setImageResource(R.mipmap.bg_file_pdf)
                    ivAfter.setImageResource(R.mipmap.bg_file_ppt)
                }
                RCOcrType.Pdf2Word.ordinal -> {
                    deleteIcon.setImageResource(R.mipmap.bg_file_pdf)
                    ivAfter.setImageResource(R.mipmap.bg_file_doc)
                }
                RCOcrType.Pdf2Excel.ordinal -> {
                    deleteIcon.setImageResource(R.mipmap.bg_file_pdf)
                    ivAfter.setImageResource(R.mipmap.bg_file_excel)
                }
                RCOcrType.Pdf2Image.ordinal -> {
                    deleteIcon.setImageResource(R.mipmap.bg_file_pdf)
                    ivAfter.setImageResource(R.mipmap.bg_file_image)
                }
                RCOcrType.Pdf2Txt.ordinal -> {
                    deleteIcon.setImageResource(R.mipmap.bg_file_pdf)
                    ivAfter.setImageResource(R.mipmap.bg_file_txt)
                }
                RCOcrType.Pdf2Html.ordinal -> {
                    deleteIcon.setImageResource(R.mipmap.bg_file_pdf)
                    ivAfter.setImageResource(R.mipmap.bg_file_other)
                }
                RCOcrType.Word2Pdf.ordinal -> {
                    deleteIcon.setImageResource(R.mipmap.bg_file_doc)
                    ivAfter.setImageResource(R.mipmap.bg_file_pdf)
                }
                RCOcrType.Ppt2Pdf.ordinal -> {
                    deleteIcon.setImageResource(R.mipmap.bg_file_ppt)
                    ivAfter.setImageResource(R.mipmap.bg_file_pdf)
                }
                RCOcrType.Excel2Pdf.ordinal -> {
                    deleteIcon.setImageResource(R.mipmap.bg_file_excel)
                    ivAfter.setImageResource(R.mipmap.bg_file_pdf)
                }
                RCOcrType.ImportAudio2Text.ordinal -> {
                    // Hides the arrow and the target icon, leaving only the source icon visible.
                    hideArrows(this)
                    deleteIcon.setImageResource(R.mipmap.bg_text_icon)
                }
                RCOcrType.VideoVoice2Text.ordinal -> {
                    hideArrows(this)
                    deleteIcon.setImageResource(R.mipmap.word_file_icon)
                }
                RCOcrType.ImportAudio2Translate.ordinal -> {
                    hideArrows(this)
                    // ocrNeeded set here later sends quickTransForm2 down the background-thread
                    // path.
                    ocrNeeded = true
                    deleteIcon.setImageResource(R.mipmap.icon_photo_file)
                }
                RCOcrType.VideoVoiceTranslate.ordinal -> {
                    hideArrows(this)
                    ocrNeeded = true
                    deleteIcon.setImageResource(R.mipmap.bg_text_photo)
                }
                63 -> {
                    hideArrows(this)
                    deleteIcon.setImageResource(R.mipmap.doc_to_text_arrow)
                }
                64 -> {
                    hideArrows(this)
                    deleteIcon.setImageResource(R.mipmap.text_image)
                }
                65 -> {
                    hideArrows(this)
                    deleteIcon.setImageResource(R.mipmap.text_file_arrow)
                }
                66 -> {
                    hideArrows(this)
                    deleteIcon.setImageResource(R.mipmap.icon_file_tools)
                }
                // For every document-translate type, the source icon comes from the file's
                // extension rather than from the type.
                RCOcrType.DocumentsTranslate.ordinal, RCOcrType.FILE_PDF_TRANS.ordinal, RCOcrType.FILE_WORD_TRANS.ordinal,
                RCOcrType.FILE_EXCEL_TRANS.ordinal, RCOcrType.FILE_PPT_TRANS.ordinal, RCOcrType.FILE_TXT_TRANS.ordinal -> {
                    showFileTypeIcon(this)
                }
                else -> { }
            }

            // 需要 OCR 时显示完成提醒，后台任务进行中时隐藏
            if (ocrNeeded) {
                // This check must come after the type switch, since that switch is what sets
                // ocrNeeded.
                tvFinishTips.setVisibleOrGone(true)
            }
            // Runs last, so whenever isInitialized is true the tips stay hidden even if ocrNeeded
            // is set.
            if (RecognizeApp.getInstance().isInitialized) {
                tvFinishTips.setVisibleOrGone(false)
            }
        }

        // ocrNeeded must be final before this call, because it picks the view model's path.
        if (ocrResultList.isEmpty()) {
            // No new transform is started while isInitialized is true.
            if (!RecognizeApp.getInstance().isInitialized) {
                viewModel.quickTransForm2(
                    filePath,
                    password,
                    ocrType,
                    preDocumentTranslateLanguage,
                    postDocumentTranslateLanguage,
                    pageNumbers,
                    pdfOptions,
                    ocrNeeded
                )
            }
        } else {
            // The list is non-empty on this branch, which ocr needs because it reads the first
            // item before launching.
            viewModel.ocr(ocrResultList)
        }
    }

    private fun hideArrows(bindingView: TextInfoBinding) {
        bindingView.apply {
            ivArrow.setVisibleOrGone(false)
            ivAfter.setVisibleOrGone(false)
        }
    }

    /**
     * Sets ocrNeeded as a side effect; the first matching file check wins, and with no match (for
     * example, an empty path) the icon keeps its layout image.
     */
    private fun showFileTypeIcon(bindingView: TextInfoBinding) {
        hideArrows(bindingView)
        ocrNeeded = true
        when {
            FileUtils.isWordFile(filePath) -> {
                bindingView.apply {
                    deleteIcon.setImageResource(R.mipmap.bg_file_doc)
                }
            }
            FileUtils.isExcelFile(filePath) -> {
                bindingView.apply {
                    deleteIcon.setImageResource(R.mipmap.bg_file_excel)
                }
            }
            FileUtils.isPdfFile(filePath) -> {
                bindingView.apply {
                    deleteIcon.setImageResource(R.mipmap.bg_file_pdf)
                }
            }
            FileUtils.isPPtFile(filePath) -> {
                bindingView.apply {
                    deleteIcon.setImageResource(R.mipmap.bg_file_ppt)
                }
            }
            FileUtils.isTxtFile(filePath) -> {
                bindingView.apply {
                    deleteIcon.setImageResource(R.mipmap.bg_file_txt)
                }
            }
        }
    }

    class QuickTransformViewModel(
        private val mLocalRepository: LocalRepository,
        private val mOcrRepository: OcrRepository
    ) : BaseViewModel() {
        /**
         * Target of the cancel button; assigned only by the coroutine launches below.
         */
        var job: Job? = null

        /**
         * Module-internal accessors for the two repositories.
         */
        internal val localRepository get() = mLocalRepository
        internal val ocrRepository get() = mOcrRepository

        /**
         * postValue hands the value to the main thread, so the coroutine and handler can set it
         * from any thread; the fragment reads the read-only views below.
         */
        internal val mutableRecord = MutableLiveData<RCOcrRecordBean>()
        val record: LiveData<RCOcrRecordBean> = mutableRecord
        internal val mutableProgress = MutableLiveData<Int>()
        val progress: LiveData<Int> = mutableProgress

        fun quickTransForm2(
            path: String,
            password: String?,
            ocrType: RCOcrType,
            preDocumentTranslateLanguage: RCTranLang?,
            postDocumentTranslateLanguage: RCTranLang?,
            pageNumbers: List<Int>?,
            pdfOptions: List<PdfOptions>?,
            ocrNeeded: Boolean
        ) {
            // OCR-bound jobs go to a background thread kept on the RecognizeApp instance; the rest
            // run as a coroutine whose handle is stored in job.
            if (ocrNeeded) {
                // 需要 OCR 的转换交给后台线程执行
                RecognizeApp.getInstance().quickTransformThread =
                        QuickTransformBackgroundThread(
                            mLocalRepository,
                            mOcrRepository,
                            path,
                            password,
                            ocrType,
                            pageNumbers,
                            pdfOptions
                        )
                // The thread is started first, and then the block below is applied to the same
                // object.
                RecognizeApp.getInstance().quickTransformThread?.start()

                // run here is Kotlin's scope function with the thread as receiver, not Thread.run;
                // it passes the thread's own path, password, type, pages and options together with
                // the two languages, which the constructor does not take.
                RecognizeApp.getInstance().quickTransformThread?.run {
                    viewModel.quickTransForm2(
                        this.path,
                        this.password,
                        this.ocrType,
                        preDocumentTranslateLanguage,
                        postDocumentTranslateLanguage,
                        this.pageNumbers,
                        this.pdfOptions
                    )
                }
            } else {
                // The handler turns any failure into a null record, which the fragment ignores, so
                // the screen stays open.
                job = launch(CoroutineExceptionHandler { _, _ ->
                    mutableRecord.postValue(null)
                }) {
                    QuickTransForm(
                        this@QuickTransformViewModel,
                        ocrType,
                        path,
                        password,
                        preDocumentTranslateLanguage,
                        postDocumentTranslateLanguage,
                        pageNumbers,
                        pdfOptions)
                }
            }
        }

        fun ocr(ocrResultList: List<RCOcrResultBean>) {
            // Posts 10% before any recognition starts.
            mutableProgress.postValue(10)
            // Copied into a new list, so the caller's list is not held by the coroutine.
            val list = ArrayList<RCOcrResultBean>()
            list.addAll(ocrResultList)
            val handler = CoroutineExceptionHandler { _, _ ->
                mutableRecord.postValue(null)
            }
            // Takes the first two components of the first item, so the whole batch uses its type
            // and language; an empty list throws here, outside the handler.
            val (ocrType, langType) = list[0]
            val title = LocalHelper.getDefaultName(ocrType.des)
            // 多张或非图片识别时需要合并结果
            val needMerge = ocrType != RCOcrType.Image2Word || list.size != 1
            val recordBean = RCOcrRecordBean(title, ocrType, langType, multigraph = true)
            // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
            job = launchInScope(handler, viewModelScope) {
                mutableRecord.postValue(ocr(list, recordBean, needMerge))
            }
        }

        /** Recognises each picture's text and saves them under [bean] ([needMerge]: as one merged result). */
        private suspend fun ocr(list: List<RCOcrResultBean>, bean: RCOcrRecordBean, needMerge: Boolean): RCOcrRecordBean {
            // Progress is posted before each item: with 4 items, integer division gives 10, 32, 55
            // and 77; 100 is never posted here.
            val results = list.mapIndexed { i, item ->
                mutableProgress.postValue(10 + 90 * i / list.size)
                mOcrRepository.recognizeText(item)
            }
            // All results are saved in one call, only after every item has been recognised.
            mLocalRepository.saveRecord(bean, false, needMerge, *results.toTypedArray())
            // Returns the same bean that was passed in, which ocr then posts to record, and that
            // post closes the screen.
            return bean
        }
    }
}
