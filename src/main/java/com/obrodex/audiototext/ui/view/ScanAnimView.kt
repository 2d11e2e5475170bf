package com.obrodex.audiototext.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.share.popup.ScanHeightListener
import app.ui.binding5.ViewScanBinding
import com.obrodex.audiototext.R

/**
 * The scan animation over a recognised page: a line slides down over [scanHeight], then another
 * slides back up (ScanAnimDownListener, ScanAnimHideListener). [scanHeight] follows the view's height.
 */
class ScanAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAG) :
    RelativeLayout(context, attrs, defStyleAttr) {
    val mDataBinding: ViewScanBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_scan, this, true)
    @JvmField
    var scanHeight = 0

    init {
        viewTreeObserver.addOnGlobalLayoutListener(ScanHeightListener(this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
