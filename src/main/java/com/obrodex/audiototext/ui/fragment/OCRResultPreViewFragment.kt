/*
 * Shows the OCR results of one record as two linked ViewPagers. The picture pager has a page for
 * every result. The words pager has a page for each result up to the last one with output, plus an
 * optional continue page. handleArguments fills bean, listIds and currentIndex. initView asks the
 * view model for the record, and each recordData emission rebuilds both pagers and the button
 * states. The pagers follow each other through onWordsPageSelected, and the suppressPageCallback
 * and pageChanged flags stop a programmatic move on one pager from bouncing back. currentIndex is
 * the shared cursor that copy, share, translate, compose and the correction button read through
 * currentResult(). Actions that leave the screen or export first copy realTimeText into
 * textContent through saveRecord.
 */
package com.obrodex.audiototext.ui.fragment

import app.frame.base.ext.view.observeEvent
import app.frame.base.ext.view.handleChange
import app.base.ui.ext.view.setVisibleOrGone
import com.obrodex.audiototext.utils.CommonUtils.showToast
import com.obrodex.audiototext.utils.CommonUtils.showToastResId
import app.ui.binding5.OcrResultContextBinding
import app.analytics.EventTracker
import app.feature.ocr.track.ChildTextHolder
import app.analytics.GlobalStrings
import app.history.FragmentListPagerAdapter
import app.ui.dialog2.CommonTitleTipDialog
import app.ui.dialog2.ConfirmPopup
import app.ui.dialog2.CorrectedSizePopup
import app.ui.dialog2.CreateOrRenameDialog
import app.ui.dialog2.NextPagePopup
import app.ui.dialog2.SizeMeasurePopup
import app.ui.listener2.OcrResultPreviewFragmentBase
import app.ui.listener2.OcrResultCallback
import app.ui.listener2.OcrResultItem
import app.feature.ocr.ui.popup.SelectRangePopup
import app.share.popup.ClickEvent as SharePopup
import app.ocr.viewmodel.MediaUtils
import app.login.LoginEntry

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hd.trans.db.DataBaseMgr
import com.hudun.sensors.bean.HdClickType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.bean.RCLiveUser
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCShareType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.dialog.CorrectingPop
import com.obrodex.audiototext.ui.dialog.ErrorCorrectionExampleDialog
import com.obrodex.audiototext.ui.dialog.ErrorCorrectionFreeDialog
import com.obrodex.audiototext.ui.dialog.ErrorCorrectionTipPop
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import com.obrodex.audiototext.ui.view.OcrProgressPop
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.PermissionHelper
import com.obrodex.audiototext.utils.QuickToast

import java.io.File
import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Registered with ARouter under this path. The arguments read in handleArguments come with the
 * navigation.
 */
@Route(path = "/app/ocrResult")
class OCRResultPreViewFragment : OcrResultPreviewFragmentBase<OcrResultContextBinding>(), OcrResultCallback {

    /**
     * Pages of the words pager, built by initWords. It stays null until recordData first emits, so
     * refreshWords(true) does nothing before that.
     */
    private var wordFragments: ArrayList<Fragment>? = null

    /**
     * Position shared by both pagers and by every action. It starts from the "index" argument and
     * then follows page changes, so readers compare it with bean.ocrResult.size before indexing.
     */
    private var currentIndex = 0
    /**
     * Scoped to the activity, so other fragments of the same activity see the same instance and
     * its LiveData.
     */
    val viewModel by activityViewModels<OCRResultViewModel>()
    // The rename dialog saves the new name through the record model.
    private val recordViewModel by activityViewModels<com.obrodex.audiototext.ui.viewmodel.RecordViewModel>()

    /**
     * Assigned in handleArguments. Reading it before then throws, because it is lateinit.
     */
    lateinit var bean: RCOcrRecordBean

    // 文字页联动图片页时置位，避免图片页回调再次联动
    private var suppressPageCallback = false
    /**
     * Only read by showPopupAt, which moves the popup left by two thirds of this width.
     */
    private var popupWidth: Int = 0

    var sizeMeasurePopup: SizeMeasurePopup? = null


    // 外部传入的子项 id 列表
    lateinit var listIds: ArrayList<String>

    /**
     * Raised by the picture pager's handler just before it moves the words pager. The words
     * handler then clears it once and skips moving the pictures back.
     */
    private var pageChanged: Boolean = false

    /**
     * Injected, and used by copyToClipboard for its confirmation toast.
     */
    @Inject
    lateinit var toast: QuickToast

    /**
     * Decides, in the translate click, whether a non-VIP user may translate without spending a
     * counted use.
     */
    private val translateLimitListener = TranslateLimitListener.instance

    /**
     * Observed in initView, so any change to the user recomputes the correction button state.
     */
    @Inject
    lateinit var liveUser: RCLiveUser
    var correctingPop: CorrectingPop? = null
    var correctedSizePopup: CorrectedSizePopup? = null
    private var loadedFlag: Boolean = false
    /**
     * Subtracted from the anchor's screen y in showPopupAt to lift popups above the correction
     * button.
     */
    private var popupYOffset: Int = 0

    /**
     * Set just before the translation quota check. The same code is then used to look up and
     * decrement the stored count.
     */
    private var translateLimitCode: Int = 0

    /**
     * Built on first access. Its callback recomputes the correction button from the current
     * result.
     */
    private val mOcrProgressPop by lazy {
        OcrProgressPop(requireBaseActivity()) {
            updateTryButton()
        }
    }

    /**
     * Built the first time initPdfDialog shows it. The right button corrects the current result,
     * and does nothing when currentIndex is past the last result.
     */
    private val mJcDialog by lazy {
        val dialog = CommonTitleTipDialog(
            requireBaseActivity(),
            "文档纠错",
            "文本纠错可识别拼写错误、语法错误和常见格式错误，并返回修改建议。",
            "取消",
            "立即纠错",
        )
        dialog.rightCallback = {
            currentResult()?.let { viewModel.errorCorrection(it) }
        }
        dialog
    }

    /**
     * Shown once by initScrollToNextTip when the record has more than one result.
     */
    private val nextPagePop by lazy {
        NextPagePopup(requireBaseActivity())
    }
    /**
     * A single instance, reused each time the example link in the correction tip is tapped.
     */
    val errorCorrectionExampleDialog by lazy {
        ErrorCorrectionExampleDialog()
    }

    /**
     * Words page at currentIndex. It is null when that position is the continue page;
     * refreshWords(false) refreshes only this page.
     */
    var currentWordsFragment: RCOcrWordsFragment? = null
    /**
     * When set, the home button is hidden.
     */
    private var previewMode = false
    /**
     * Chooses where onBackPressed navigates after the save prompt.
     */
    private var backToHome = true
    /**
     * Returns null for any index at or past the end of bean.ocrResult instead of throwing.
     */
    override fun getResult(index: Int) = if (index < bean.ocrResult.size) bean.ocrResult[index] else null

    /**
     * 单个图片识别结果
     */
    private fun isSingleResult() = bean.ocrResult.size == 1 || getValidResults().size == 1

    /**
     * Resets each result's tempText to its saved textContent. It runs on record load and on
     * refreshData, before the words pages are rebound.
     */
    private fun initTempText() {
        bean.ocrResult.forEach {
            it.tempText = it.textContent
        }
    }

    override fun getLayoutId(): Int = R.layout.base_fragment_ocr_result_context

    override fun shouldShowStatusBar() = true


    override fun getStatusBarColor(): Int = android.graphics.Color.WHITE

    /**
     * Only "paramOne" is required; the non-null assertion throws if it is missing. Missing listIds
     * gives an empty list, and index, backToHome and preview default to 0, true and false.
     */
    override fun handleArguments(args: Bundle) {
        bean = args.getParcelable("paramOne")!!
        listIds = args.getStringArrayList("listIds") ?: arrayListOf()
        currentIndex = args.getInt("index", 0)
        backToHome = args.getBoolean("backToHome", true)
        previewMode = args.getBoolean("preview", false)
    }

    /**
     * Example: five results where only positions 0 and 2 have output. indexOfLast gives 2, so
     * pages are made for 0, 1 and 2, and a continue page follows because 5 > 3. With no valid
     * results, indexOfLast is -1, no words page is made, and only the continue page is added.
     */
    private fun initWords() {
        val validResults = getValidResults()
        // Words pages pair with the pictures by position, so every result up to the last one with
        // output gets a page, and the index given to it is its position in bean.ocrResult.
        val realResults = bean.ocrResult.take(bean.ocrResult.indexOfLast { it in validResults } + 1)
        val fragments = arrayListOf<Fragment>()
        // Assigned before filling. Pages added below show up in wordFragments because both names
        // point to the same list.
        wordFragments = fragments
        realResults.forEachIndexed { index, _ ->
            val fragment = RCOcrWordsFragment()
            fragment.arguments = bundleOf().apply {
                // Because realResults is a prefix of bean.ocrResult, this position is also the
                // result's index there.
                putInt("index", index)
            }
            // Opens the check-text screen for just this page's result. It uses the same route and
            // extras as the check-text button in onViewClick.
            fragment.onBindCallback = { result: RCOcrResultBean ->
                val activity = requireBaseActivity()
                // 只传当前框对应的子项 id
                val idList = arrayListOf(result.id)
                ARouter.getInstance().build("/app/checkText")
                    .withParcelable("paramOne", bean)
                    .withStringArrayList("idList", idList)
                    .withInt("indexInRealList", index)
                    .navigation(activity)
            }
            fragments.add(fragment)
        }
        // A continue page is appended only when results with neither OCR text nor recognition
        // output follow the last one that has output. Its action re-identifies the whole ocrResult
        // list, not just the missing items.
        if (bean.ocrResult.size > realResults.size) {
            val continueFragment = RCOcResultContinueFragment()
            continueFragment.callback = {
                viewModel.reIdentify(bean.ocrResult, bean)
            }
            fragments.add(continueFragment)
        }
        // A new adapter is set on every recordData emission, which replaces the previous pages.
        binding.vpWords.adapter = FragmentListPagerAdapter(childFragmentManager, fragments)
        // currentIndex can come from the arguments, so it is checked against the page count before
        // indexing.
        if (currentIndex < fragments.size) {
            // The safe cast leaves currentWordsFragment null when currentIndex points at the
            // appended continue page.
            currentWordsFragment = fragments[currentIndex] as? RCOcrWordsFragment
        }
        // A move started by the picture pager only consumes pageChanged. A user swipe raises
        // suppressPageCallback before onWordsPageSelected moves the pictures, so the picture
        // handler returns without moving the words pager back.
        binding.vpWords.handleChange {
            if (pageChanged) {
                pageChanged = false
            } else {
                suppressPageCallback = true
                onWordsPageSelected(it, binding.vpPictures, fragments.size)
            }
            // Updated after the sync so that currentWordsFragment always matches the page now
            // shown.
            currentWordsFragment = fragments[it] as? RCOcrWordsFragment
        }
    }

    /**
     * Shared by both pagers. pager is the other pager to move, and pageSize is the page count of
     * the pager that fired. currentIndex is set before the button refreshes because they read
     * currentResult().
     */
    private fun onWordsPageSelected(position: Int, pager: ViewPager, pageSize: Int) {
        updatePageIndicator(position)
        currentIndex = position
        if (position < pageSize) {
            pager.currentItem = position
        }
        // The check-text and action buttons are refreshed only for positions that map to a result.
        if (currentIndex < bean.ocrResult.size) {
            refreshCheckTextButton()
        }
        EventTracker.trackClick("识别结果页", name = "滑动翻页", hd_click_type = HdClickType.Others)
        updateTryButton()
    }

    /**
     * Compose, correction and translate are hidden for object recognition and for OCR types
     * starting with "jpg2". initErrorCorrection skips these same records.
     */
    private fun updateViewVisibility() {
        val shouldShow = !bean.isObjectRecognition && !bean.ocrType.ocr.startsWith("jpg2")
        setVisibleOrGone(binding.rlCompose, shouldShow)
        setVisibleOrGone(binding.rlErrorCorrection, shouldShow)
        setVisibleOrGone(binding.rlTrans, shouldShow)
    }

    /**
     * true rebinds every words page, skipping the continue page; false rebinds only
     * currentWordsFragment.
     */
    private fun refreshWords(isALl: Boolean) {
        if (isALl) {
            wordFragments?.forEach {
                if (it is RCOcrWordsFragment) {
                    it.refreshBinding()
                }
            }
        } else {
            currentWordsFragment?.refreshBinding()
        }

    }


    @SuppressLint("SetTextI18n")
    private fun updatePageIndicator(position: Int) {
        // The denominator is the total number of results, not the number of words pages. Position
        // 0 of three results reads "1/3".
        binding.tvPageIndex.text = "${position + 1}/${bean.ocrResult.size}"
    }

    /**
     * Makes one picture page per result in bean.ocrResult, so this pager can have more pages than
     * the words pager.
     */
    private fun initPictures() {
        var list = arrayListOf<Fragment>()
        bean.ocrResult.forEach { result ->
            list.add(OcrResultItem().apply {
                arguments = bundleOf().apply {
                    putParcelable("paramOne", result)
                }
            })
        }
        binding.vpPictures.adapter = FragmentListPagerAdapter(childFragmentManager, list)
        binding.vpPictures.handleChange {
            // Set by the words handler when it caused this move. It is cleared and the event
            // ignored, so the words pager is not moved a second time.
            if (suppressPageCallback) {
                suppressPageCallback = false
                return@handleChange
            }
            // pageChanged is raised only when the words pager has a page at this position, so the
            // flag is consumed by the words page change that the move triggers.
            if (it < wordFragments?.size ?: 0) {
                pageChanged = true
            }

            onWordsPageSelected(it, binding.vpWords, list.size)
        }
        viewModel.initPic()
        // On each tip-text emission, both pagers are realigned to currentIndex when it is a valid
        // picture position.
        observe(viewModel.tipTextLiveData) {
            if (currentIndex < list.size) {
                binding.vpPictures.currentItem = currentIndex
                binding.vpWords.currentItem = currentIndex
            }
        }
    }

    /**
     * Runs only on record load. The first time, Preferences.errorCorrection is cleared at once so
     * the tip appears once. The tip's second callback sets it back. Otherwise the state is 1 for
     * isVipUse, 3 for an active VIP, 2 for anyone else, and 7 when the current result cannot be
     * corrected.
     */
    private fun initErrorCorrection() {
        if (bean.isObjectRecognition || bean.ocrType.ocr.startsWith("jpg2")) {
            return
        }
        currentResult()?.let {
            if (it.canCorrection()) {
                if (Preferences.errorCorrection) {
                    Preferences.errorCorrection = false
                    setTryState(1)
                    val pop = ErrorCorrectionTipPop(requireBaseActivity(), {
                        val result = currentResult() ?: return@ErrorCorrectionTipPop
                        viewModel.errorCorrection(result)
                    }, {
                        Preferences.errorCorrection = true
                    })
                    pop.onExampleClick = {
                        errorCorrectionExampleDialog.show(
                            childFragmentManager,
                            "example_dialog"
                        )
                    }
                    showPopupAt(pop)
                } else if (Preferences.isVipUse) {
                    setTryState(1)
                } else {
                    var isVip = false
                    val userLiveData = LoginEntry.getInstance().userLiveData
                    if (userLiveData != null) {
                        val data: UserInfo = userLiveData.value
                        // Only the first VIP entry is checked. Its auth_value is compared with the
                        // nowtime sent in the same user info.
                        if (data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime) {
                            isVip = true
                        }
                    }
                    setTryState(if (isVip) 3 else 2)
                }
            } else {
                setTryState(7)
            }
        }

    }

    /**
     * Returns a new list, in order, of results that have OCR text or object recognition output.
     * isSingleResult uses it: a record counts as single when it has one result or exactly one
     * valid result.
     */
    private fun getValidResults(): ArrayList<RCOcrResultBean> {
        return ArrayList<RCOcrResultBean>().apply {
            bean.ocrResult.forEach {
                if (it.isHaveOcr || it.objectRecognitionResult.isNotEmpty()) {
                    add(it)
                }
            }
        }
    }

    /**
     * Actions call this through ?.let, so a currentIndex past the end makes them do nothing.
     */
    fun currentResult(): RCOcrResultBean? {
        return if (currentIndex < bean.ocrResult.size) bean.ocrResult[currentIndex] else null
    }

    /**
     * Gravity 0 places the window at absolute screen coordinates. Example: the anchor is at x 500
     * with width 100 and popupWidth is 300. The integer division gives 300 / 3 * 2 = 200, so x =
     * 50 + 500 - 200 = 350; y is the anchor top minus popupYOffset.
     */
    fun showPopupAt(window: PopupWindow) {
        val location = IntArray(2)
        binding.rlErrorCorrection.getLocationOnScreen(location)
        val anchor = binding.rlErrorCorrection
        // 弹窗横向对准纠错按钮中间，纵向显示在其上方
        window.showAtLocation(anchor, 0, anchor.width / 2 + location[0] - popupWidth / 3 * 2, location[1] - popupYOffset)
    }

    /**
     * Registers the observers, starts the load with getRecordById, and applies the type-driven
     * visibility. Page building waits for recordData.
     */
    override fun initView(dataBinding: OcrResultContextBinding) {
        dataBinding.click = this
        // Pans the window instead of resizing it when the keyboard opens, as it does for the
        // rename dialog.
        requireBaseActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        bindViewModel(viewModel)
        // Pictures are built before words, and both pagers exist before the indicator, visibility,
        // check-text and correction states are computed from currentIndex.
        observe(viewModel.recordData) {
            initTempText()
            initPictures()
            initWords()
            updatePageIndicator(currentIndex)
            updateViewVisibility()
            refreshCheckTextButton()
            initErrorCorrection()
        }
        // The title is read back from bean, so the rename path must update bean.recordName.
        observe(viewModel.renameData) {
            dataBinding.tvTitle.text = bean.recordName
        }
        observe(viewModel.correctingData) {
            updateTryButton()
        }
        observe(viewModel.correctedData) {
            refreshWords(false)
            updateTryButton()
        }
        // The proofreading answer is shown by the correction flow (marked errors, then the corrected text).
        observe(viewModel.correctionResultLiveData) { it?.let { lifecycleScope.launch { correctionFlow(it, this@OCRResultPreViewFragment) } } }
        // The same loading flag makes onViewClick and onBackPressed ignore input while it is true.
        observe(viewModel.loading) {
            setVisibleOrGone(dataBinding.lavSave, it == true)
        }
        observe(liveUser) {
            updateTryButton()
        }
        // Resets the temporary text first, so the rebound pages show the saved content.
        observe(viewModel.refreshData) {
            initTempText()
            refreshWords(true)
        }
        dataBinding.tvTitle.text = bean.recordName
        // The save animation is started once and loops. Only its visibility follows the loading
        // flag.
        dataBinding.lavSave.setAnimation("save.json")
        dataBinding.lavSave.loop(true)
        dataBinding.lavSave.playAnimation()

        // Loads the record limited to the ids passed in listIds.
        viewModel.getRecordById(bean.id, listIds = listIds)
        setVisibleOrGone(binding.ivHome, !previewMode)
        // Uses the result count from the arguments, before the load finishes.
        if (bean.ocrResult.size > 1) {
            initScrollToNextTip()
        }
        // Both bus events rebind every words page, so edits made on other screens show up here.
        observeEvent(LiveEventBus.get(RCEvent.KEY_CHECK_TEXT, RCEvent.BoxMode::class.java), this) {
            refreshWords(true)
        }
        observeEvent(LiveEventBus.get(RCEvent.KEY_RECORD_REFRESH, RCEvent.RecordFresh::class.java), this) {
            refreshWords(true)
        }
        dataBinding.toggleButton.handlerClickRight = { refreshWords(true) }
        dataBinding.toggleButton.tabChange = { dataBinding.vpWords.currentItem = currentIndex }
        setVisibleOrGone(
            dataBinding.ivBaiKe,
            bean.isObjectRecognition || bean.isNeedBaike
        )
        // pdf 识别类型的弹窗处理
        if (arguments?.getBoolean("showDialogByPdf", false) == true) {
            // post defers the dialog until after initView returns and the view is attached.
            if (bean.ocrType == RCOcrType.PdfJc) {
                binding.root.post {
                    initPdfDialog()
                }
            } else if (bean.ocrType == RCOcrType.PdfPb) {
                binding.root.post {
                    // Performing the compose click runs its whole path, including saveRecord and
                    // the range popup.
                    initPdfDialog2()
                }
            }
        }
        // The toggle is hidden for the PdfOcr, PdfJc and PdfPb types and shown for all others.
        var show = true
        if (bean.ocrType == RCOcrType.PdfOcr) {
            show = false
        }
        if (bean.ocrType == RCOcrType.PdfJc || bean.ocrType == RCOcrType.PdfPb) {
            show = false
        }
        setVisibleOrGone(binding.toggleButton, show)
    }

    /**
     * Placed with showPopupAt, so it sits above the correction button like the correction tip.
     */
    private fun initScrollToNextTip() {
        lifecycleScope.launch {
            showPopupAt(nextPagePop)
        }
    }

    /**
     * While loading, state 6 keeps the button enabled and leaves its badge as it was. When loading
     * ends, state 7 disables it until updateTryButton runs again.
     */
    override fun setLoading(loading: Boolean) {
        setTryState(if (loading) 6 else 7)
    }

    /**
     * Same VIP logic as initErrorCorrection, but without the tip. An already corrected result gets
     * state 5.
     */
    private fun updateTryButton() {
        currentResult()?.let { bean ->
            if (bean.canCorrection()) {
                if (bean.isCorrected) {
                    setTryState(5)
                } else {
                    if (Preferences.isVipUse) {
                        setTryState(1)
                    } else {
                        var isVip = false
                        val userLiveData = LoginEntry.getInstance().userLiveData
                        if (userLiveData != null) {
                            val data: UserInfo = userLiveData.value
                            if (data.vip != null) {
                                isVip = data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime
                            }
                        }
                        setTryState(if (isVip) 3 else 2)
                    }
                }
            } else {
                setTryState(7)
            }
        }
    }

    /**
     * 设置纠错按钮的状态：1~5 可用并切换角标（3 不显示角标），6 仅可用，7 不可用
     */
    fun setTryState(state: Int) {

        // Values outside 1 to 7 change nothing. State 6 changes neither ivTry's visibility nor its
        // image.
        when (state) {
            1 -> {
                binding.llErrorCorrection.isEnabled = true
                binding.tvErrorCorrection.alpha = 1f
                setVisibleOrGone(binding.ivTry, true)
                binding.ivTry.setImageResource(com.hd.trans.R.drawable.svg_correction_end)
            }
            2 -> {
                binding.llErrorCorrection.isEnabled = true
                binding.tvErrorCorrection.alpha = 1f
                setVisibleOrGone(binding.ivTry, true)
                binding.ivTry.setImageResource(com.hd.trans.R.drawable.svg_correction)
            }
            3 -> {
                binding.llErrorCorrection.isEnabled = true
                binding.tvErrorCorrection.alpha = 1f
                setVisibleOrGone(binding.ivTry, false)
            }
            4 -> {
                binding.llErrorCorrection.isEnabled = true
                binding.tvErrorCorrection.alpha = 1f
                setVisibleOrGone(binding.ivTry, true)
                binding.ivTry.setImageResource(2131624133)
            }
            5 -> {
                binding.llErrorCorrection.isEnabled = true
                binding.tvErrorCorrection.alpha = 1f
                setVisibleOrGone(binding.ivTry, true)
                binding.ivTry.setImageResource(com.hd.trans.R.drawable.svg_correction_list)
            }
            6 -> {
                binding.llErrorCorrection.isEnabled = true
                binding.tvErrorCorrection.alpha = 1f
            }
            7 -> {
                setVisibleOrGone(binding.ivTry, false)
                binding.llErrorCorrection.isEnabled = false
                binding.tvErrorCorrection.alpha = 0.3f
            }
        }
    }

    /**
     * Every click is ignored while the view model reports loading.
     */
    override fun onViewClick(view: View) {
        if (viewModel.loading.value == true) {
            return
        }
        when (view) {
            binding.ivHome -> {
                exit {
                    ARouter.getInstance().build("/app/home").navigation(requireBaseActivity())
                    requireBaseActivity().finish()
                }
            }
            binding.llErrorCorrection -> {
                EventTracker.trackClick("识别结果页", name = "纠错按钮", aName = "纠错")
                // VIP users correct at once. Other users go straight through for an already
                // corrected result; otherwise ErrorCorrectionFreeDialog is shown first and its
                // onCorrection starts the correction.
                if (Config.isVipActive || Preferences.isVipUse) {
                    currentResult()?.let { viewModel.errorCorrection(it) }
                } else {
                    currentResult()?.let { result ->
                        if (result.isCorrected) {
                            viewModel.errorCorrection(result)
                        } else {
                            val dialog = ErrorCorrectionFreeDialog()
                            dialog.onCorrection = { viewModel.errorCorrection(result) }
                            dialog.show(childFragmentManager, "free_dialog")
                        }
                    }
                }
            }

            binding.ivCheckText -> {
                // Guarded because currentIndex can be past the last result. Only the current
                // result's id is passed.
                if (currentIndex < bean.ocrResult.size) {
                    EventTracker.trackClick("识别结果页", name = "选择文字")
                    val activity = requireBaseActivity()
                    val index = currentIndex
                    // 只传当前框对应的子项 id
                    val idList = arrayListOf(bean.ocrResult[currentIndex].id)
                    ARouter.getInstance().build("/app/checkText")
                        .withParcelable("paramOne", bean)
                        .withStringArrayList("idList", idList)
                        .withInt("indexInRealList", index)
                        .navigation(activity)
                }
            }

            binding.ivBack -> {
                EventTracker.trackClick("识别结果", name = "返回")
                requireBaseActivity().onBackPressed()
            }

            binding.ivRename, binding.tvTitle -> {
                EventTracker.trackClick("识别结果", name = "重命名")
                // The dialog saves through recordViewModel. Its callback refreshes the title from
                // bean.
                CreateOrRenameDialog(
                    requireBaseActivity(),
                    bean,
                    recordViewModel
                ) {
                        binding.tvTitle.text = bean.recordName
                    }.showWithKeyboard()
            }

            binding.llShare -> {
                ChildTextHolder.clickName = "分享"
                EventTracker.trackClick("识别结果页", name = "导出")
                // A single-result record shares with position 0. Otherwise the range popup's
                // choice goes to showShareDialog, which treats 1 as all results.
                if (isSingleResult()) {
                    showShareDialog(0)
                } else {
                    val activity = requireBaseActivity()
                    val title = resources.getString(com.hd.trans.R.string.share)
                    SelectRangePopup(activity, title, false, currentIndex + 1) { range ->
                        showShareDialog(range)
                    }.show()
                }
            }
            binding.llCopy -> {
                ChildTextHolder.clickName = "复制"
                EventTracker.trackClick("识别结果", name = "复制", aName = "复制")
                if (isSingleResult()) {
                    (getValidResults().firstOrNull() ?: bean.firstResult)?.let {
                        if (it.isObjectRecognition) {
                            copyToClipboard(it.recognitionResultString)
                        } else {
                            copyToClipboard(it.realTimeText)
                        }
                    }
                } else {
                    val activity = requireBaseActivity()
                    val title = resources.getString(R.string.copy)
                    SelectRangePopup(activity, title, false, 1 + currentIndex) { range ->
                        if (range == 1) {
                            val sb = StringBuilder()
                            for (result in bean.ocrResult) {
                                sb.append(result.realTimeText)
                            }
                            copyToClipboard(sb.toString())
                        } else {
                            currentResult()?.let { copyToClipboard(it.realTimeText) }
                        }
                    }.show()
                }
            }
            binding.llCompose -> {
                ChildTextHolder.clickName = "排版"
                EventTracker.trackClick("识别结果页", name = "排版", aName = "排版")
                // Saved first so the compose screen opens with the committed text. Range 1 passes
                // index -1 for all results.
                saveRecord {
                    val activity = requireBaseActivity()
                    val title = resources.getString(R.string.compose)
                    SelectRangePopup(activity, title, !isSingleResult(), currentIndex + 1) { range ->
                        ARouter.getInstance().build("/app/compose")
                            .withParcelable("paramOne", bean)
                            .withInt("index", if (range == 1) -1 else currentIndex)
                            .navigation(requireBaseActivity())
                    }.show()
                }
            }
            binding.llTrans -> {
                ChildTextHolder.clickName = "翻译"
                EventTracker.trackClick("识别结果页", name = "翻译", aName = "翻译")
                // Non-VIP users go through the quota. If rule(1038) is true, they go on. Otherwise
                // a stored count of zero or less, or no row at all, calls intercept, appends to
                // GlobalStrings.stringThree and stops. A positive count, for example 3, is
                // decremented by subLimitCount and translation goes on.
                var isVip = false
                val userLiveData = LoginEntry.getInstance().userLiveData
                if (userLiveData != null) {
                    val data: UserInfo = userLiveData.value
                    if (data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime) {
                        isVip = true
                    }
                }
                if (!isVip) {
                    translateLimitCode = 1038
                    var canUse = false
                    if (!translateLimitListener.rule(1038)) {
                        val limit2Code = DataBaseMgr.getInstance().getLimit2Code(1038)
                        if (limit2Code == null || limit2Code.count <= 0) {
                            translateLimitListener.intercept(1038)
                        } else {
                            if (!translateLimitListener.rule(translateLimitCode)) {
                                val limit = DataBaseMgr.getInstance().getLimit2Code(translateLimitCode)
                                if (limit != null && limit.count > 0) {
                                    DataBaseMgr.getInstance().subLimitCount(limit)
                                    DataBaseMgr.getInstance().getLimit2Code(translateLimitCode).count
                                }
                            }
                            canUse = true
                        }
                    } else {
                        canUse = true
                    }
                    if (!canUse) {
                        GlobalStrings.stringThree = GlobalStrings.stringThree + "翻译"
                        return
                    }
                }
                // A single result translates the first valid result, or result 0, with its own
                // index. With several results, range 1 translates getShareContent(-1) with index
                // -1, and any other range translates the current result.
                saveRecord {
                    if (isSingleResult()) {
                        val single = getValidResults().firstOrNull() ?: bean.ocrResult[0]
                        navigateTranslation(single.realTimeText, bean.ocrResult.indexOf(single))
                    } else {
                        val activity = requireBaseActivity()
                        val title = resources.getString(R.string.translation)
                        SelectRangePopup(activity, title, false, currentIndex + 1) { range ->
                            if (range == 1) {
                                navigateTranslation(bean.getShareContent(-1), -1)
                            } else {
                                navigateTranslation(currentResult()?.realTimeText, currentIndex)
                            }
                        }.show()
                    }
                }
            }

            binding.tvShareOrigin -> {
                // The view model prepares the original image, and the callback passes it to the
                // system share.
                viewModel.shareOrigin(bean) {
                    MediaUtils.shareImage(requireBaseActivity(), it)
                }
            }

            binding.tvSaveOrigin -> {
                // Saving to the album starts only after the permission request succeeds.
                PermissionHelper.requestPermission(requireBaseActivity(), {
                    viewModel.saveOrigin2Album(bean)
                })
            }

            binding.ivBaiKe -> {
                // Returns early when currentIndex is past the last result.
                val result = currentResult() ?: return
                // isNeedBaike records take the name from baikeNameFor; other records use the
                // recognition name or an empty string.
                val text = if (bean.isNeedBaike) baikeNameFor(result) else result.recognitionResult?.name ?: ""
                if (TextUtils.isEmpty(text)) {
                    showToast("无效链接")
                } else {
                    val url = "https://baike.baidu.com/item/$text"
                    ARouter.getInstance().build("/app/Suggestion")
                        .withString("url", url)
                        .withInt("paramTwo", 0)
                        .withString("title", text)
                        .navigation(requireBaseActivity())
                }
            }
        }
    }

    /**
     * 跳转到翻译结果页
     */
    private fun navigateTranslation(text: String?, index: Int) {
        // Null or empty text shows a toast and does not navigate.
        if (TextUtils.isEmpty(text)) {
            showToastResId(R.string.no_get_word)
            return
        }
        // 单选时只翻译当前框对应的子项 id
        val currentListIds = if (index == -1) {
            listIds
        } else {
            if (bean.ocrResult.size > index) {
                arrayListOf(bean.ocrResult[index].id)
            } else {
                listIds
            }
        }

        val activity = requireBaseActivity()
        ARouter.getInstance().build("/app/translationResult")
            .withParcelable("paramOne", bean)
            .withBoolean("fromOcrResult", true)
            .withBoolean("fromMainProcess", false)
            .withStringArrayList("idList", currentListIds)
            .navigation(activity)
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume. clearPendingFlags switches it off when the screen is left with
        // nothing to save.
        setVisibleOrGone(binding.llSaveOcrResult, Preferences.showSaveOcrResult)
    }

    /**
     * Copies every result's live text into textContent before upDateSQL. block runs only from the
     * update callback, so the screens it opens read the saved record.
     */
    private fun saveRecord(block: () -> Unit) {
        bean.ocrResult.forEach {
            it.textContent = it.realTimeText
        }
        viewModel.upDateSQL(bean) {
            block()
        }
    }

    private fun copyToClipboard(text: String) {
        // Uses the legacy android.text ClipboardManager, whose text setter replaces the clipboard
        // content.
        val clipboard = requireBaseActivity().getSystemService("clipboard") as ClipboardManager
        clipboard.text = text
        toast.showTextRes(2131821152)
    }

    /**
     * Any result with needSave() brings up the prompt. Save runs saveRecord and then action; not
     * saving runs action at once. The AddRecordOcrType event and clearPendingFlags run only on the
     * path without the prompt.
     */
    private fun exit(action: () -> Unit) {
        var needDialog = false
        bean.ocrResult.forEach {
            if (it.needSave()) {
                needDialog = true
            }
        }
        if (needDialog) {
            val dialog = ConfirmPopup(requireBaseActivity(), R.string.select_optional, R.string.save, com.hd.trans.R.string.do_not_save)
            dialog.confirmCallback = {
                dialog.dismiss()
                saveRecord { action() }
            }
            dialog.cancelCallback = {
                dialog.dismiss()
                action()
            }
            dialog.showDialog()
        } else {
            LiveEventBus.get<Any>("KEY_ADD_RECORD_OCR_TYPE").post(
                RCEvent.AddRecordOcrType(bean.ocrType)
            )
            clearPendingFlags()
            action()
        }
    }

    /**
     * Each preference is written only when it is currently set.
     */
    private fun clearPendingFlags() {
        if (Preferences.hasFilterPending) {
            Preferences.hasFilterPending = false
        }
        if (Preferences.showSaveOcrResult) {
            Preferences.showSaveOcrResult = false
        }
    }

    /**
     * Position 1 means all results (index -1); any other value means the current result. content
     * is computed once, when the popup opens, and reused by the share branches.
     */
    fun showShareDialog(position: Int) {
        val index = if (position == 1) -1 else currentIndex
        val content = bean.getShareContent(index)
        ChildTextHolder.sourceName = "提取文字"
        val pop = SharePopup(requireBaseActivity(), position, true)
        pop.show()
        // The all flag picks between copying every result, or the record's recognition string for
        // object recognition, and copying only the current result.
        pop.dismissCallback = { all: Boolean ->
            ChildTextHolder.clickName = "复制"
            EventTracker.trackClick(
                "识别结果页",
                name = "复制文本",
                aName = "识别结果导出面板"
            )
            if (all) {
                if (bean.isObjectRecognition) {
                    copyToClipboard(bean.recognitionResultString)
                } else {
                    val sb = StringBuilder()
                    for (result in bean.ocrResult) {
                        sb.append(result.realTimeText)
                    }
                    copyToClipboard(sb.toString())
                }
            } else {
                currentResult()?.let {
                    if (it.isObjectRecognition) {
                        copyToClipboard(it.recognitionResultString)
                    } else {
                        copyToClipboard(it.realTimeText)
                    }
                }

            }
        }
        // Branches on the share type's ordinal. 0 to 2 share content as .txt, 4 as .doc, 5 and 6
        // build a PDF and open its preview, 7 shares one image, and 8 makes a long image for VIP
        // users. Every branch, including unlisted ordinals, ends by dismissing the popup.
        pop.shareCallback = { type: RCShareType ->
            when (type.ordinal) {
                0, 1, 2 -> {
                    when (type.ordinal) {
                        0 -> EventTracker.trackClick("识别结果", name = "微信", aName = "分享")
                        1 -> EventTracker.trackClick("识别结果", name = "QQ", aName = "分享")
                        2 -> EventTracker.trackClick("识别结果", name = "更多工具", aName = "分享")
                    }
                    viewModel.shareToPath(
                        bean.recordName,
                        type,
                        content, ".txt"
                    )
                }
                4 -> {
                    EventTracker.trackClick(
                        "识别结果",
                        name = "以word分享",
                        aName = "分享"
                    )
                    viewModel.shareToPath(
                        bean.recordName,
                        type,
                        content, ".doc"
                    )
                }
                5, 6 -> {
                    when (type.ordinal) {
                        5 -> EventTracker.trackClick("识别结果", name = "以PDF分享", aName = "分享")
                        6 -> EventTracker.trackClick("识别结果", name = "预览", aName = "分享")
                    }
                    // The PDF covers all results for index -1, or only the current result when it
                    // is in range, else nothing.
                    val list: List<RCOcrResultBean> = if (index == -1) {
                        bean.ocrResult
                    } else {
                        if (currentIndex < bean.ocrResult.size) arrayListOf(bean.ocrResult[currentIndex]) else arrayListOf<RCOcrResultBean>()
                    }
                    val idList =
                        ArrayList<String>().apply {
                            list.forEach {
                                add(it.id)
                            }
                        }
                    viewModel.image2Pdf(bean, list) {
                        ARouter.getInstance().build("/app/pdfPreview")
                            .withParcelable("paramOne", bean)
                            .withStringArrayList("idList", idList)
                            .navigation(requireBaseActivity())
                    }
                }

                7 -> {
                    EventTracker.trackClick(
                        "识别结果",
                        name = "以原图分享",
                        aName = "分享"
                    )
                    // Prefers the cropped file when it exists, then the original, and passes an
                    // empty path when neither exists.
                    val orgPath = if (FileUtils.isFileExist(File(bean.ocrResult[currentIndex].originalFile))) {
                        bean.ocrResult[currentIndex].originalFile
                    } else ""
                    val cropPath = if (FileUtils.isFileExist(File(bean.ocrResult[currentIndex].cropFile))) {
                        bean.ocrResult[currentIndex].cropFile
                    } else ""
                    MediaUtils.shareImage(requireBaseActivity(), if (cropPath.isNotEmpty()) cropPath else orgPath)
                }
                8 -> {
                    EventTracker.trackClick(
                        "识别结果",
                        name = "以长图分享",
                        aName = "分享"
                    )
                    // Non-VIP users are sent to the cashier instead of getting the long image.
                    if (Config.isVipActive) {
                        viewModel.shareToPic(
                            bean,
                            type
                        )
                    } else {
                        RouterUtils.toCashier(requireBaseActivity(), "识别结果页")
                    }

                }
                else -> {}
            }
            pop.dismiss()
        }
    }



    /**
     * The first call builds mJcDialog through its lazy initializer.
     */
    private fun initPdfDialog() {
        mJcDialog.show()
    }

    private fun initPdfDialog2() {
        // Runs the compose click path, so the record is saved before the range popup appears.
        binding.llCompose.performClick()
    }

    /**
     * Picks a label from the result type's ordinal; other types get an empty label. The first
     * CRLF-separated line whose text before the first colon equals the label returns the text
     * after it, up to any second colon. A line "<label>:a:b" gives "a", and no match gives "".
     */
    private fun baikeNameFor(result: RCOcrResultBean): String {
        val key = when (result.ocrType.ordinal) {
            91 -> "菜名"
            92 -> "名称"
            94 -> "商标名称"
            99 -> "车型名称"
            else -> ""
        }
        // 文本按行存放 "名称:值"，取与类型对应的那一行的值
        for (line in result.textContent.split("\r\n")) {
            if (line.contains(":")) {
                val parts = line.split(":")
                if (parts.size >= 2 && key == parts[0]) {
                    return parts[1]
                }
            }
        }
        return ""
    }

    /**
     * Always consumes back. Nothing happens while loading; otherwise exit runs first, so unsaved
     * text can be saved before going home or finishing.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.loading.value == true) {
            return true
        }
        if (backToHome) {
            exit {
                val activity = requireBaseActivity()
                // The home route gets the start flag and a shortcut id, which the other home
                // navigation in onViewClick does not pass.
                ARouter.getInstance().build("/app/home")
                    .withBoolean("start", true)
                    .withInt("shortcutId", 10086)
                    .navigation(activity)
                requireBaseActivity().finish()
            }
        } else {
            exit {
                requireBaseActivity().finish()
            }
        }
        return true
    }

    /**
     * Check-text shows only when the current result has word positions, OCR text and non-empty
     * saved text. The four action buttons are disabled only for a single-result record whose
     * current result has neither OCR text nor recognition output.
     */
    private fun refreshCheckTextButton() {
        currentResult()?.let {
            val canShowCheckText = it.hasWordsPosition() && it.isHaveOcr && !TextUtils.isEmpty(bean.ocrResult[currentIndex].textContent)
            setVisibleOrGone(binding.ivCheckText, canShowCheckText)
            if (isSingleResult() && !it.isHaveOcr && it.objectRecognitionResult.isEmpty()) {
                binding.llTrans.isEnabled = false
                binding.tvTrans.alpha = 0.3f
                binding.llCompose.isEnabled = false
                binding.tvCompose.alpha = 0.3f
                binding.llShare.isEnabled = false
                binding.tvShare.alpha = 0.3f
                binding.llCopy.isEnabled = false
                binding.tvCopy.alpha = 0.3f
            } else {
                binding.llTrans.isEnabled = true
                binding.tvTrans.alpha = 1f
                binding.llCompose.isEnabled = true
                binding.tvCompose.alpha = 1f
                binding.llShare.isEnabled = true
                binding.tvShare.alpha = 1f
                binding.llCopy.isEnabled = true
                binding.tvCopy.alpha = 1f
            }

        }
    }

}
