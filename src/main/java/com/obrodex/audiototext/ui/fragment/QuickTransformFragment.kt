/*
 * Shows the progress screen for one conversion or recognition job and hands its result to the
 * matching result page. The fragment reads the job's type, file and options from its arguments and
 * draws the titles and icons for that type. It then asks QuickTransformViewModel to do one of
 * three things: recognise a list of pictures, run a conversion in its own coroutine, or start a
 * QuickTransformBackgroundThread kept on RecognizeApp.instance. A record arriving through the
 * ViewModel's ocrRecord or through the TRANSLATE_RECORD_LIVEDATA bus event leads to
 * navigateToResult, which opens the result route and finishes the host activity. Each of the three
 * close controls cancels both the foreground job and any background thread before finishing.
 */
package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import app.ui.binding5.TextInfoBinding
import app.ui.listener2.QuickTransformBaseFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garsalix.frame.base.BaseViewModel
import com.hd.trans.network.component.FileTranslateManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCTranLang
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.QuickToast
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * 快速识别
 *
 */
@Route(path = "/app/quickTransforme")
class QuickTransformFragment : QuickTransformBaseFragment<ViewDataBinding>() {

    /**
     * Picks the result route from ocrType and passes the record as paramOne. Audio and video to
     * text open the office preview with paramTwo false. The two audio/video translate types open
     * the translation result with both source flags false and an empty idList. Every other type
     * gets result.asLite() instead of the full record. The host activity is finished afterwards,
     * so this screen never stays behind the result page.
     */
    fun navigateToResult(result: RCOcrRecordBean) {
        // by type (the ordinals the code had named another order of RCOcrType)
        when (ocrType) {

            RCOcrType.ImportAudio2Text, RCOcrType.VideoVoice2Text -> {
                ARouter.getInstance().build("/app/officePreview")
                    .withParcelable("paramOne", result)
                    .withBoolean("paramTwo", false)
                    .navigation(requireBaseActivity())
            }

            RCOcrType.ImportAudio2Translate, RCOcrType.VideoVoiceTranslate -> {
                val idList = arrayListOf<String>()
                ARouter.getInstance().build("/app/translationResult")
                    .withParcelable("paramOne", result)
                    .withBoolean("fromOcrResult", false)
                    .withBoolean("fromMainProcess", false)
                    .withStringArrayList("idList", idList)
                    .navigation(requireBaseActivity())
            }

            else -> {
                ARouter.getInstance().build("/app/quickTransformResult")
                    .withParcelable("paramOne", result.asLite())
                    .navigation(requireBaseActivity())
            }
        }
        requireBaseActivity().finish()
    }

    /**
     * Each of these argument values is read once, on first use, from the fragment arguments and is
     * null when there are no arguments or the key is absent.
     */
    private val preDocumentTranslateLanguage: String? by lazy {
        arguments?.getString("preDocumentTranslateLanguage")
    }
    private val postDocumentTranslateLanguage: String? by lazy {
        arguments?.getString("postDocumentTranslateLanguage")
    }
    private val pageNumbers: List<Int>? by lazy {
        arguments?.getIntegerArrayList("pageNumbers")
    }
    /**
     * Bundle.getString with a default gives "" when the key is missing, so null only comes from
     * missing arguments.
     */
    private val password: String? by lazy {
        arguments?.getString("password", "")
    }

    private val pdfOptions: List<PdfOptions>? by lazy {
        arguments?.getParcelableArrayList("pdfOptions")
    }

    /**
     * Sets the two lateinit fields, so it has to run before initView reads ocrType or filePath, or
     * that access throws. With no pictures in ocrResultList, the type comes from paramTwo
     * (Pdf2Word when absent) and the path from filePath (empty when absent). With pictures, the
     * first picture's type is used and no file path is kept.
     */
    override fun handleArguments(args: Bundle) {
        if (ocrResultList.isEmpty()) {
            ocrType = args.getSerializable("paramTwo") as RCOcrType? ?: RCOcrType.Pdf2Word
            filePath = args.getString("filePath") ?: ""
        } else {
            ocrType = ocrResultList[0].ocrType
            filePath = ""
        }
    }

    /**
     * Pictures handed over for recognition, empty when the key is absent; whether it is empty
     * decides between the picture path and the file path here and in initView.
     */
    private val ocrResultList: List<RCOcrResultBean> by lazy {
        arguments?.getParcelableArrayList("ocrResultList") ?: arrayListOf()
    }

    private lateinit var ocrType: RCOcrType

    private lateinit var filePath: String

    /**
     * Scoped to the host activity, so it outlives this fragment's view and is shared with anything
     * else in that activity asking for the same type.
     */
    private val viewModel by activityViewModels<QuickTransformViewModel>()

    private var quickToast: QuickToast? = null

    /**
     * Set in initView for the translate types; it shows the finish-tips control and makes the
     * ViewModel run the job on the background thread.
     */
    private var showFinishTips: Boolean = false

    private lateinit var fileTranslateManager: FileTranslateManager

    override fun initView(binding: ViewDataBinding) {
        val lt = binding as TextInfoBinding
        // Built for every type, but only the document-translation branch of the background path
        // uses it.
        fileTranslateManager = FileTranslateManager().apply {
            setProductInfo(423, Preferences.user.uid)
        }
        EventTracker.trackView(title = "转换中-${ocrType.des}")
        lt.countText.text = ocrType.des
        // Ordinals 0 and 1 get fixed subtitles; every other type shows the name taken from
        // filePath.
        lt.subtitleText.text = when (ocrType.ordinal) {
            0 -> getString(R.string.image2word)
            1 -> getString(R.string.paper_scanner)
            else -> {
                FileUtils.getFileName(filePath)
            }
        }
        // A posted record means the foreground job finished; navigating also finishes the
        // activity.
        observeLiveData(viewModel.ocrRecord) {
            navigateToResult(it)
        }

        // Values run from 10 or a task-reported figure up to 100 and are formatted into the
        // progress string resource.
        observeLiveData(viewModel.progress) {
            lt.progressText.text = lt.root.context.getString(R.string.recognizing_text_progress_param, it)
        }

        observeLiveData(viewModel.errorMessage) {
            tips(it)
        }

        // These bus events serve the background path and are observed with the activity as
        // lifecycle owner. Only 100 clears the progress text; the 101 posted by
        // cancelBackgroundTransform leaves the text as it is.
        LiveEventBus.get<Int>("TRANSLATE_PROGRESS")
            .observe(requireBaseActivity()) {
                if (it == 100) {
                    lt.progressText.text = ""
                }
            }

        // A record from the background path navigates the same way as one from the ViewModel.
        LiveEventBus.get<RCOcrRecordBean>("TRANSLATE_RECORD_LIVEDATA")
            .observe(requireBaseActivity()) {
                navigateToResult(it)
            }

        LiveEventBus.get<String>("TRANSLATE_PROGRESS_ERROR_TOAST")
            .observe(requireBaseActivity()) {
                tips(it)
            }

        // Both cancels run, because the job may be either the ViewModel's coroutine or the
        // background thread.
        lt.ivBack.setOnClickActionCoroutine {
            viewModel.cancelTransform()
            viewModel.cancelBackgroundTransform()
            quickToast?.cancel()
            requireBaseActivity().finish()
        }

        // Same as back, except quickToast is left alone.
        lt.tvCancel.setOnClickActionCoroutine {
            viewModel.cancelTransform()
            viewModel.cancelBackgroundTransform()
            requireBaseActivity().finish()
        }

        lt.tvFinishTips.setOnClickActionCoroutine {
            viewModel.cancelTransform()
            viewModel.cancelBackgroundTransform()
            quickToast?.cancel()
            requireBaseActivity().finish()
        }

        // values are RCOcrType ordinals (named where the icons tell the type: the numbers were another
        // order of RCOcrType)
        when (ocrType.ordinal) {
            // Matches on ordinals, so reordering RCOcrType changes which branch a type takes. Each
            // branch sets deleteIcon and, where it is shown, ivAfter to drawable resource ids;
            // unmatched types keep the layout's images.
            0 -> {
                lt.deleteIcon.setImageResource(2131624230)
                lt.ivAfter.setImageResource(2131624159)
            }

            1 -> {
                lt.deleteIcon.setImageResource(2131624230)
                lt.ivAfter.setImageResource(2131624455)
            }

            RCOcrType.Pdf2PPT.ordinal -> {
                lt.deleteIcon.setImageResource(2131624278)
                lt.ivAfter.setImageResource(2131624305)
            }

            RCOcrType.Pdf2Word.ordinal -> {
                lt.deleteIcon.setImageResource(2131624278)
                lt.ivAfter.setImageResource(2131624455)
            }

            RCOcrType.Pdf2Excel.ordinal -> {
                lt.deleteIcon.setImageResource(2131624278)
                lt.ivAfter.setImageResource(2131624159)
            }

            RCOcrType.Pdf2Image.ordinal -> {
                lt.deleteIcon.setImageResource(2131624278)
                lt.ivAfter.setImageResource(2131624230)
            }

            RCOcrType.Pdf2Txt.ordinal -> {
                lt.deleteIcon.setImageResource(2131624278)
                lt.ivAfter.setImageResource(2131624415)
            }

            RCOcrType.Pdf2Html.ordinal -> {
                lt.deleteIcon.setImageResource(2131624278)
                lt.ivAfter.setImageResource(2131624216)
            }

            RCOcrType.Word2Pdf.ordinal -> {
                lt.deleteIcon.setImageResource(2131624455)
                lt.ivAfter.setImageResource(2131624278)
            }

            RCOcrType.Ppt2Pdf.ordinal -> {
                lt.deleteIcon.setImageResource(2131624305)
                lt.ivAfter.setImageResource(2131624278)
            }

            RCOcrType.Excel2Pdf.ordinal -> {
                lt.deleteIcon.setImageResource(2131624159)
                lt.ivAfter.setImageResource(2131624278)
            }

            // The audio and video branches hide the arrow and ivAfter, leaving deleteIcon as the
            // only image.
            RCOcrType.ImportAudio2Text.ordinal -> {
                lt.ivArrow.setVisibleOrGone(false)
                lt.ivAfter.setVisibleOrGone(false)
                lt.deleteIcon.setImageResource(2131624151)
            }

            RCOcrType.VideoVoice2Text.ordinal -> {
                lt.ivArrow.setVisibleOrGone(false)
                lt.ivAfter.setVisibleOrGone(false)
                lt.deleteIcon.setImageResource(2131624365)
            }

            // Translate types also set showFinishTips, which later routes the job to the
            // background thread.
            RCOcrType.ImportAudio2Translate.ordinal -> {
                lt.ivArrow.setVisibleOrGone(false)
                lt.ivAfter.setVisibleOrGone(false)
                showFinishTips = true
                lt.deleteIcon.setImageResource(2131624150)
            }

            RCOcrType.VideoVoiceTranslate.ordinal -> {
                lt.ivArrow.setVisibleOrGone(false)
                lt.ivAfter.setVisibleOrGone(false)
                showFinishTips = true
                lt.deleteIcon.setImageResource(2131624364)
            }

            // Ordinals 63 to 66 are matched by number only; like the audio branches, they hide the
            // arrow and ivAfter.
            63 -> {
                lt.ivArrow.setVisibleOrGone(false)
                lt.ivAfter.setVisibleOrGone(false)
                lt.deleteIcon.setImageResource(2131624385)
            }

            64 -> {
                lt.ivArrow.setVisibleOrGone(false)
                lt.ivAfter.setVisibleOrGone(false)
                lt.deleteIcon.setImageResource(2131624386)
            }

            65 -> {
                lt.ivArrow.setVisibleOrGone(false)
                lt.ivAfter.setVisibleOrGone(false)
                lt.deleteIcon.setImageResource(2131624387)
            }

            66 -> {
                lt.ivArrow.setVisibleOrGone(false)
                lt.ivAfter.setVisibleOrGone(false)
                lt.deleteIcon.setImageResource(2131624279)
            }

            // If the file passes none of the five checks, deleteIcon keeps its layout image.
            RCOcrType.DocumentsTranslate.ordinal, RCOcrType.FILE_PDF_TRANS.ordinal, RCOcrType.FILE_WORD_TRANS.ordinal,
            RCOcrType.FILE_EXCEL_TRANS.ordinal, RCOcrType.FILE_PPT_TRANS.ordinal, RCOcrType.FILE_TXT_TRANS.ordinal -> {
                lt.ivArrow.setVisibleOrGone(false)
                lt.ivAfter.setVisibleOrGone(false)
                showFinishTips = true
                // icon follows the source file's type
                if (FileUtils.isWordFile(filePath)) {
                    lt.deleteIcon.setImageResource(2131624455)
                } else if (FileUtils.isExcelFile(filePath)) {
                    lt.deleteIcon.setImageResource(2131624159)
                } else if (FileUtils.isPdfFile(filePath)) {
                    lt.deleteIcon.setImageResource(2131624278)
                } else if (FileUtils.isPPtFile(filePath)) {
                    lt.deleteIcon.setImageResource(2131624305)
                } else if (FileUtils.isTxtFile(filePath)) {
                    lt.deleteIcon.setImageResource(2131624415)
                }
            }

            else -> {}
        }

        // The second check runs after the first, so a set isInitialized hides the tips even for
        // translate types.
        if (showFinishTips) {
            lt.tvFinishTips.setVisibleOrGone(true)
        }
        if (RecognizeApp.instance.isInitialized) {
            lt.tvFinishTips.setVisibleOrGone(false)
        }


        // With pictures, recognition always starts. With a file, nothing starts while
        // RecognizeApp.instance.isInitialized is set, and the screen then follows only the bus
        // events.
        if (ocrResultList.isEmpty()) {
            if (!RecognizeApp.instance.isInitialized) {
                viewModel.quickTransForm(
                    ocrType,
                    filePath,
                    preDocumentTranslateLanguage,
                    postDocumentTranslateLanguage,
                    fileTranslateManager,
                    pageNumbers,
                    password,
                    pdfOptions,
                    showFinishTips
                )
            }
        } else {
            viewModel.ocr(ocrResultList)
        }
    }

    /** Shows a failure message (an empty one is not shown). */
    fun tips(message: String?) {
        if (!message.isNullOrEmpty()) {
            ToastUtils.showNormal(message)
        }
    }

    override fun isLazyLoadEnabled(): Boolean {
        if ((binding as TextInfoBinding).ivBack.isEnabled) {
            requireBaseActivity().finish()
        }
        return true
    }

    override fun shouldShowStatusBar(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_quick_transform

    /**
     * Runs the job behind the screen and reports it through progress, ocrRecord and errorMessage.
     */
    class QuickTransformViewModel(
        private val localRepository: LocalRepository,
        private val ocrRepository: OcrRepository
    ) : BaseViewModel() {

        /**
         * Public alongside ocrRecord, so any holder of this ViewModel can post a record, and the
         * fragment navigates on it.
         */
        val mutableOcrRecord = MutableLiveData<RCOcrRecordBean>()
        val ocrRecord: LiveData<RCOcrRecordBean> = mutableOcrRecord

        private val mutableProgress = MutableLiveData<Int>()
        val progress: LiveData<Int> = mutableProgress

        /**
         * The foreground coroutine, replaced on each start; cancelTransform cancels only the one
         * started last.
         */
        private var transformJob: Job? = null

        /** The failures the requests report (BaseViewModel shows them as messages). */
        val errorMessage: LiveData<String> = titleEvent

        fun quickTransForm(
            ocrType: RCOcrType,
            filePath: String,
            preDocumentTranslateLanguage: String?,
            postDocumentTranslateLanguage: String?,
            fileTranslateManager: FileTranslateManager,
            pageNumbers: List<Int>?,
            password: String?,
            pdfOptions: List<PdfOptions>?,
            showFinishTips: Boolean
        ) {
            // Background path: the thread is stored on RecognizeApp.instance, where
            // cancelBackgroundTransform looks for it, and the thread's own ViewModel does the
            // work. This ViewModel posts nothing to progress or ocrRecord on this path.
            if (showFinishTips) {
                RecognizeApp.instance.quickTransformThread =
                    QuickTransformBackgroundThread(
                        localRepository,
                        ocrRepository,
                        filePath,
                        password,
                        ocrType,
                        pageNumbers,
                        pdfOptions
                    )
                RecognizeApp.instance.quickTransformThread?.start()
                // The six document-translation types go through quickTransFormWord with the
                // FileTranslateManager. Everything else uses quickTransFormVideo, which gets page
                // numbers and PDF options instead.
                if (ocrType == RCOcrType.DocumentsTranslate || ocrType == RCOcrType.FILE_PDF_TRANS || ocrType == RCOcrType.FILE_WORD_TRANS
                    || ocrType == RCOcrType.FILE_EXCEL_TRANS || ocrType == RCOcrType.FILE_PPT_TRANS ||
                    ocrType == RCOcrType.FILE_TXT_TRANS
                ) {
                    RecognizeApp.instance.quickTransformThread?.let { thread ->
                        thread.viewModel.quickTransFormWord(
                            fileTranslateManager,
                            thread.path,
                            thread.password,
                            thread.ocrType,
                            preDocumentTranslateLanguage,
                            postDocumentTranslateLanguage
                        )
                    }
                } else {
                    RecognizeApp.instance.quickTransformThread?.let { thread ->
                        thread.viewModel.quickTransFormVideo(
                            thread.path,
                            thread.password,
                            thread.ocrType,
                            preDocumentTranslateLanguage,
                            postDocumentTranslateLanguage,
                            thread.pageNumbers,
                            thread.pdfOptions
                        )
                    }
                }
            } else {
                // On failure, progress is set to 100 but no record is posted, so the fragment does
                // not navigate.
                val exceptionHandler = CoroutineExceptionHandler { _, _ ->
                    mutableProgress.postValue(100)
                }
                transformJob = launch(exceptionHandler) {
                    val record = transform(
                        ocrType,
                        filePath,
                        password,
                        preDocumentTranslateLanguage,
                        postDocumentTranslateLanguage,
                        pageNumbers,
                        pdfOptions
                    )
                    // Progress is posted before the record, so the bar reads 100 before navigation
                    // finishes the activity.
                    mutableProgress.postValue(100)
                    mutableOcrRecord.postValue(record)
                }
            }
        }

        /**
         * Caller must pass a non-empty list, since list[0] throws otherwise; the fragment calls
         * this only with a non-empty list. The list is copied before the coroutine uses it.
         */
        fun ocr(ocrResultList: List<RCOcrResultBean>) {
            mutableProgress.postValue(10)
            val list = mutableListOf<RCOcrResultBean>()
            list.addAll(ocrResultList)
            val exceptionHandler = CoroutineExceptionHandler { _, _ ->
                mutableProgress.postValue(100)
            }
            // The first picture's first two components set the recognition type and the
            // translation type for the whole batch.
            val (ocrLangType, translateLangType) = list[0]
            val name = LocalHelper.generateFileName(ocrLangType.des)
            // For Image2Word, a single picture gives false and two or more give true; any other
            // type is always true.
            val isTranslation = if (ocrLangType == RCOcrType.Image2Word) {
                list.size != 1
            } else {
                true
            }

            // Created before the coroutine and returned unchanged by the private ocr, which saves
            // the results under it.
            val bean = RCOcrRecordBean(
                name,
                ocrLangType,
                translateLangType,
                multigraph = true
            )
            // Runs in viewModelScope, so clearing the ViewModel also cancels the recognition.
            transformJob = launchInScope(exceptionHandler, viewModelScope) {
                val record = ocr(list, ocrLangType, name, bean, isTranslation)
                mutableProgress.postValue(100)
                mutableOcrRecord.postValue(record)
            }
        }

        /**
         * A server conversion of the file at [path]: the task's result files are saved with a new
         * record, which is returned (progress goes to [progress] as the task reports it).
         */
        private suspend fun transform(
            ocrType: RCOcrType,
            path: String,
            password: String?,
            preDocumentTranslateLanguage: String?,
            postDocumentTranslateLanguage: String?,
            pageNumbers: List<Int>?,
            pdfOptions: List<PdfOptions>?
        ): RCOcrRecordBean {
            // The same key names the task in the repository call and the saved record.
            val key = LocalHelper.createRecordName(ocrType.des)
            // split, merge, decryption and encryption are done on the device
            val results = if (ocrType == RCOcrType.PdfSplit || ocrType == RCOcrType.PdfMerge || ocrType == RCOcrType.PdfDecryption || ocrType == RCOcrType.PdfEncrypt) {
                ocrRepository.transformPdf(path, password, ocrType, key, pageNumbers, pdfOptions)
            } else ocrRepository.transformDocument(
                path, password, ocrType, key,
                RCTranLang(preDocumentTranslateLanguage ?: "", 0), RCTranLang(postDocumentTranslateLanguage ?: "", 0),
                pageNumbers, pdfOptions
            ) { mutableProgress.postValue(it) }
            // childSize records how many result files the task returned; the same results are
            // saved with the record.
            val record = RCOcrRecordBean(key, ocrType, childSize = results.size)
            localRepository.saveRecord(record, false, true, *results.toTypedArray())
            return record
        }

        /** Recognises each picture's text (translated unless [isTranslation] is false) and saves them under [bean]. */
        private suspend fun ocr(
            list: List<RCOcrResultBean>,
            ocrType: RCOcrType,
            name: String,
            bean: RCOcrRecordBean,
            isTranslation: Boolean
        ): RCOcrRecordBean {
            // Pictures are recognised one after another inside mapIndexed. Progress uses integer
            // maths: with four pictures it posts 10, 32, 55 and 77, and the caller then posts 100.
            val results = list.mapIndexed { i, item ->
                mutableProgress.postValue(10 + 90 * i / list.size)
                ocrRepository.recognizeText(item)
            }
            localRepository.saveRecord(bean, false, isTranslation, *results.toTypedArray())
            return bean
        }

        /**
         * Cancels only this ViewModel's coroutine; the background thread is handled by
         * cancelBackgroundTransform.
         */
        fun cancelTransform() {
            transformJob?.cancel("取消转换")
            // LiveData.setValue must be called on the main thread, unlike the postValue calls
            // elsewhere; the value 100 is set right away.
            mutableProgress.value = 100
        }

        /**
         * Does nothing when no thread was stored. Otherwise it cancels the job held by the
         * thread's ViewModel, clears isInitialized so a later file job can start in the
         * foreground, and posts 101 on TRANSLATE_PROGRESS.
         */
        fun cancelBackgroundTransform() {
            val thread = RecognizeApp.instance.quickTransformThread
            if (thread != null) {
                thread.viewModel.transformJob?.cancel("取消转换")
                RecognizeApp.instance.isInitialized = false
                LiveEventBus.get<Int>("TRANSLATE_PROGRESS").post(101)
            }
        }
    }
}
