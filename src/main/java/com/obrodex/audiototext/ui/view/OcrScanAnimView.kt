/*
 * Custom layout that inflates view_ocr_scan. Once startAnim runs, it slides its scan image down
 * from the top over scanHeight minus the image's own height, repeating without end.
 */
package com.obrodex.audiototext.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.base.ui.ext.view.setVisibleOrGone
import app.share.popup.ViewHeightListener
import app.ui.binding5.OcrScanBinding
import com.obrodex.audiototext.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OcrScanAnimView : RelativeLayout {
    lateinit var binding: OcrScanBinding
    var scanAnimator: ObjectAnimator? = null
    /**
     * Travel height for the scan line. With 600 here and a 40 px image, the line moves from 0 to
     * 560 px.
     */
    @JvmField var scanHeight = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_FLAG)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_ocr_scan,
                this,
                true
            )
        viewTreeObserver.addOnGlobalLayoutListener(ViewHeightListener(this))
    }

    // 扫描线在可用高度内从上到下循环移动
    fun startAnim() {
        MainScope().launch {
            // Short pause on the main dispatcher before the image is shown and its measured height
            // is read for the distance.
            delay(50)
            binding.ivImage.setVisibleOrGone(true)
            val distance = scanHeight - binding.ivImage.measuredHeight

            scanAnimator =
                ObjectAnimator.ofFloat(binding.ivImage, "translationY", 0f, distance.toFloat())
            scanAnimator?.run {
                // Each 1500 ms pass restarts from the top, indefinitely, until the animator is
                // cancelled.
                repeatCount = ObjectAnimator.INFINITE
                duration = 1500L
                start()
            }
        }

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
