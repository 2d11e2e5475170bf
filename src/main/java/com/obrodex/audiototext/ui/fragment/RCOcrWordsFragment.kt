/*
 * Shows one page of an OCR or object-recognition result, taken by index from the parent fragment's
 * OcrResultCallback, and lets the user edit plain text results. bindData picks one of three
 * layouts: an object card with name and description, a card whose name is pulled from the
 * recognized text, or an editable text field wired to ResultTextWatcher. Both card paths ask
 * ImageViewModel for baike data by name, and the image list it publishes fills the banner and its
 * paging buttons. refreshBinding postpones a rebind through pendingRefresh until the fragment is
 * resumed, and onResume replays it.
 */
package com.obrodex.audiototext.ui.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.binding5.HomeBannerBaseBinding
import app.ui.listener2.ImageItemDelegate
import app.ui.listener2.OcrResultCallback
import app.ui.listener2.OcrWordsInjectBase
import app.share.popup.ScanAnimDownListener
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.wenld.wenldbanner.DefaultPageIndicator
import kotlinx.coroutines.delay

/**
 * 图片识别结果
 *
 */
class RCOcrWordsFragment : OcrWordsInjectBase<HomeBannerBaseBinding>() {
    private val viewModel by viewModels<ImageViewModel>()

    /**
     * Which result this page shows; it is read from the "index" argument and passed to getResult,
     * and it is 0 when the argument is absent.
     */
    var pageIndex = 0
    var resultProvider: OcrResultCallback? = null
    /** Set by the result page: opens proofreading (/app/checkText) of the given result. */
    var onBindCallback: ((RCOcrResultBean) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_recognise_result
    }

    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    override fun handleArguments(args: Bundle) {
        pageIndex = args.getInt("index")
    }

    /**
     * Set when refreshBinding runs while not resumed; onResume clears it and binds once, so
     * several postponed calls lead to a single rebind.
     */
    private var pendingRefresh = false

    fun refreshBinding() {
        val viewBinding = mDataBinding
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            bindData(viewBinding as HomeBannerBaseBinding)
        } else {
            pendingRefresh = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // resultProvider stays null unless the parent fragment implements OcrResultCallback. In
        // that case bindData shows no result and text edits notify nobody.
        val parentFrag = this.parentFragment
        if (parentFrag is OcrResultCallback) {
            resultProvider = parentFrag
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            pendingRefresh = false
            val viewBinding = mDataBinding
            bindData(viewBinding as HomeBannerBaseBinding)
        }
    }

    override fun onBind(viewBinding: HomeBannerBaseBinding) {
        bindData(viewBinding)
    }

    /**
     * With no result (resultProvider null or getResult returning null), all three layouts are
     * skipped but the image observer is still registered. The banner starts with looping and
     * swiping off until images arrive.
     */
    fun bindData(viewBinding: HomeBannerBaseBinding) {
        mDataBinding.banner.run {
            canLoop = false
            setTouchScroll(false)
        }
        val resultBean = resultProvider?.getResult(pageIndex)
        if (resultBean != null) {
            if (resultBean.isObjectRecognition) {
                setVisibleOrGone(viewBinding.txtResultItem, false)
                setVisibleOrGone(viewBinding.llObject, true)
                val result = resultBean.recognitionResult
                if (result != null) {
                    viewBinding.txtName.run {
                        text = result.name
                        // Example: name "cat" with root "animal" shows "cat(animal)"; an empty or
                        // null root leaves just the name.
                        if (!TextUtils.isEmpty(result.root)) {
                            append("(${result.root})")
                        }
                    }
                    viewBinding.txtDescription.text = result.baike_info?.description
                    // A null name requests baike for an empty string.
                    viewModel.requestBaike(result.name ?: "")
                }
            } else if (resultBean.isNeedBaike) {
                setVisibleOrGone(viewBinding.txtResultItem, false)
                setVisibleOrGone(viewBinding.llObject, true)
                // Builds a label-to-value map from "label:value" lines, splitting on CRLF and the
                // ASCII colon. The first line for a label wins, and only the text between the
                // first and second colon is kept, e.g. "菜名:A:B" maps 菜名 to "A".
                val strSplit = resultBean.textContent.split("\r\n")
                val map = mutableMapOf<String, String>()
                for (item in strSplit) {
                    if (item.contains(":")) {
                        val temp = item.split(":")
                        if (temp.size >= 2 && !map.containsKey(temp[0])) {
                            map[temp[0]] = temp[1]
                        }
                    }
                }
                // The label to look up depends on the OCR type. When that label is missing from
                // the map, the name is blank and baike is requested with an empty string.
                val key = when (resultBean.ocrType) {
                    RCOcrType.CarVinOcr -> {
                        "车型名称"
                    }
                    RCOcrType.CookNameOcr -> {
                        "菜名"
                    }
                    RCOcrType.NameOcr -> {
                        "名称"
                    }
                    RCOcrType.LogoOcr -> {
                        "商标名称"
                    }
                    else -> {
                        ""
                    }
                }
                val content = map[key] ?: ""
                viewBinding.txtName.text = content
                viewBinding.txtDescription.text = resultBean.textContent
                viewModel.requestBaike(content)
            } else {
                setVisibleOrGone(viewBinding.txtResultItem, true)
                setVisibleOrGone(viewBinding.llObject, false)
                var content = resultBean.textContent
                // 自动加上序号
                if (resultBean.ocrType == RCOcrType.NumberOcr && !content.contains("：")) {
                    var index = 1
                    content = buildString {
                        content.split("\r\n").forEach {
                            if (!TextUtils.isEmpty(it)) {
                                append("${index++}：${it}\n")
                            }
                        }
                    }
                    // Writing the numbered text back to the bean means a later rebind finds the
                    // full-width colon and shows the text unchanged.
                    resultBean.textContent = content
                }
                viewBinding.txtResultItem.run {
                    // The text is set before this watcher is added, so the initial setText does
                    // not reach it.
                    setText(content)
                    addTextChangedListener(ResultTextWatcher(resultBean, this@RCOcrWordsFragment))
                }
            }
        }

        // Each non-empty image list rebuilds the banner. A new two-drawable indicator replaces the
        // old indicator view, looping is turned on, and the arrow buttons move one page from the
        // current item.
        observeLiveData(viewModel.imageList) {
            if (it.isNotEmpty()) {
                val indicator = DefaultPageIndicator<Any>(requireBaseActivity(), null)
                indicator.setPaddingRelative(0, 0, 0, 30)
                indicator.pageIndicatorIds = intArrayOf(R.drawable.indicator_click_point, R.drawable.indicator_unclick_point)
                indicator.refresh()

                mDataBinding.banner.run {
                    setData(ImageItemDelegate(), it)
                    setPageIndicator(indicator)
                    // 替换为新的指示器
                    removeView(indicatorView)
                    indicatorView = indicator
                    addView(indicator)
                    setIndicatorAlign(12, 14)
                    canLoop = true
                    setTouchScroll(true)
                    setTouchScroll(false)
                }


                mDataBinding.btnLeft.setOnClickActionCoroutine {
                    mDataBinding.banner.run {
                        setCurrentItem(viewPager.currentItem - 1)
                    }
                }
                mDataBinding.btnRight.setOnClickActionCoroutine {
                    mDataBinding.banner.run {
                        setCurrentItem(viewPager.currentItem + 1)
                    }
                }
            } else {
                // An empty list turns looping and swiping off again.
                mDataBinding.banner.run {
                    canLoop = false
                    setTouchScroll(false)
                }
            }
        }
    }

    private suspend fun startScanAnim() {
        val animLayout = mDataBinding.scanAnimation
        setVisibleOrGone(animLayout,true)
        // The short delay lets the scan layout be measured before its height and the arrow's
        // measured height are read.
        delay(50)
        animLayout.mDataBinding.ivDown.let {
            setVisibleOrGone(it,true)

            // Travel distance that stops the arrow at the bottom edge. For example, scanHeight 600
            // minus an arrow height of 40 moves it 560 px over 1000 ms.
            val height = animLayout.scanHeight - animLayout.mDataBinding.ivDown.measuredHeight
            val anim = ObjectAnimator.ofFloat(it, "translationY", 0f, height.toFloat())
            anim.addListener(ScanAnimDownListener(animLayout))
            anim.duration = 1000
            anim.start()
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
