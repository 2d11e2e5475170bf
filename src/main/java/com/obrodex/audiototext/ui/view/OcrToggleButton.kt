/*
 * Toggle card with two looks. Before and during recognition it shows a single scan button that
 * calls startOcr, and after recognition it becomes an info/file tab switch. The selected tab lives
 * in tabLiveData: the tab buttons write to it, applyState sets it per state, and the static
 * animateIndicator reads it to recolour the labels and slide the shadowSecond highlight. The
 * widths must be loaded before the first applyState call.
 */
package com.obrodex.audiototext.ui.view

import com.obrodex.audiototext.utils.CommonUtils
import app.base.ui.ext.view.setVisibleOrGone
import app.share.popup.ObserveButtonTask
import app.ui.binding5.ShadowCardBinding
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.obrodex.audiototext.R

class OcrToggleButton : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_FLAG)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.view_ocr_toogle_button,
            this,
            true
        )
        collapsedWidth = resources.getDimensionPixelOffset(R.dimen.layout_width_107)
        expandedWidth = resources.getDimensionPixelOffset(R.dimen.layout_width_91)
        slideDistance = resources.getDimensionPixelOffset(R.dimen.layout_width_24)
        // Property initializers run before this constructor body, so state is already NO_OCR and
        // tabLiveData exists; this first call applies the widths read just above.
        applyState(state, Tab.TAB_FILE)
        CommonUtils.setOnClickActionCoroutine(binding.btnOcr) {
            startOcr?.invoke()
        }
        CommonUtils.setOnClickActionCoroutine(binding.btnInfo) {
            // Writes only when the tab actually changes, so observers of tabLiveData are not
            // notified of a repeated tab.
            if (tabValue != Tab.TAB_INFO) {
                tabLiveData.value = Tab.TAB_INFO
            }
        }
        CommonUtils.setOnClickActionCoroutine(binding.btnFile) {
            if (tabValue != Tab.TAB_FILE) {
                tabLiveData.value = Tab.TAB_FILE
            }
        }
        post(ObserveButtonTask(this))
    }

    var collapsedWidth = 0
    var expandedWidth = 0
    var state: State = State.NO_OCR
    var slideDistance = 0
    val tabLiveData = MutableLiveData(Tab.TAB_FILE)
    /**
     * Falls back to TAB_FILE when the LiveData holds null.
     */
    private val tabValue get() = tabLiveData.value ?: Tab.TAB_FILE
    lateinit var binding: ShadowCardBinding

    var startOcr: (() -> Unit)? = null
    var tabChange: ((Tab) -> Unit)? = null

    /**
     * NO_OCR and OCR_ING ignore the tab argument, use collapsedWidth and force TAB_FILE. Only OCR
     * uses expandedWidth and the given tab, and shows the tab view in place of the scan button.
     */
    fun applyState(state: State, tab: Tab) {
        val lp = binding.shadowSecond.layoutParams
        when (state) {
            State.NO_OCR -> {
                lp.width = collapsedWidth
                binding.viewInfo.setVisibleOrGone(false)
                binding.btnOcr.setVisibleOrGone(true)
                binding.ivScan.setVisibleOrGone(true)
                binding.tvScan.setVisibleOrGone(true)
                binding.tvScan.text = "提取信息"
                tabLiveData.value = Tab.TAB_FILE

            }
            State.OCR_ING -> {
                lp.width = collapsedWidth
                binding.viewInfo.setVisibleOrGone(false)
                binding.btnOcr.setVisibleOrGone(true)
                binding.ivScan.setVisibleOrGone(false)
                binding.tvScan.setVisibleOrGone(true)
                binding.tvScan.text = "正在提取信息···"
                tabLiveData.value = Tab.TAB_FILE

            }
            State.OCR -> {
                lp.width = expandedWidth
                binding.viewInfo.setVisibleOrGone(true)
                binding.btnOcr.setVisibleOrGone(false)
                tabLiveData.value = tab
            }
        }
        // Assigning the params back makes the new width take effect through a layout request.
        binding.shadowSecond.layoutParams = lp

    }

    enum class State {
        NO_OCR, OCR_ING, OCR
    }

    enum class Tab {
        TAB_INFO,

        TAB_FILE
    }

    companion object {
        @JvmStatic
        fun animateIndicator(tabScan: OcrToggleButton) {
            val readTab = tabScan.tabValue
            if (readTab === Tab.TAB_INFO) {
                tabScan.binding.btnInfo.setTextColor(Color.WHITE)
                tabScan.binding.btnFile.setTextColor(Color.parseColor("#285AF5"))
            } else {
                tabScan.binding.btnFile.setTextColor(Color.WHITE)
                tabScan.binding.btnInfo.setTextColor(Color.parseColor("#285AF5"))
            }
            val offset = if (tabScan.tabValue === Tab.TAB_INFO) 0 else tabScan.slideDistance
            val animator = ObjectAnimator
                .ofFloat(
                    tabScan.binding.shadowSecond,
                    "translationX",
                    tabScan.binding.shadowSecond.translationX,
                    offset.toFloat()
                )
            animator.duration = 200L
            animator.start()
        }

        @JvmStatic
        fun readTab(tabScan: OcrToggleButton): Tab {
            return tabScan.tabValue
        }

        const val DEFAULT_FLAG = 0
    }

}
