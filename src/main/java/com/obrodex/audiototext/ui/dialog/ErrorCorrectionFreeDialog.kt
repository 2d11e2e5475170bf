package com.obrodex.audiototext.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.analytics.EventTracker
import app.ui.binding5.CardTextBindingBase
import app.ui.dialog.BaseDialogFragment
import app.base.ui.ext.view.setOnClickActionCoroutine
import com.obrodex.audiototext.R

class ErrorCorrectionFreeDialog: BaseDialogFragment<CardTextBindingBase>(R.layout.card_text_layout_base) {

    /**
     * Invoked after the dialog is dismissed by the correction button. When it is null, that tap
     * only closes the dialog.
     */
    var onCorrection: (() -> Unit)? = null

    override val isCancelable: Boolean
        get() = false
    override val windowWidth: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.tvGiveUp.setOnClickActionCoroutine {
            EventTracker.instance.trackClick("识别结果页", elementName = "放弃", moduleName = "纠错")
            dismissProgress2()
        }
        dataBinding.btnCorrection.setOnClickActionCoroutine {
            // Dismissal comes before the callback. Unlike give-up, this tap records no tracking
            // event.
            dismissProgress2()
            onCorrection?.invoke()
        }
    }
}
