/*
 * A non-cancelable, content-width dialog offering two choices. "Give up" logs a click and just
 * closes. "Correction" closes and then runs onCorrection.
 */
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

    var onCorrection: (() -> Unit)? = null

    override fun isDialogCancelable(): Boolean = false
    override fun getWindowWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.tvGiveUp.setOnClickActionCoroutine {
            EventTracker.trackClick("识别结果页", name = "放弃", module = "纠错")
            dismissDialog()
        }
        dataBinding.btnCorrection.setOnClickActionCoroutine {
            // The dialog is dismissed before the callback runs. If onCorrection is null, the
            // button only closes the dialog.
            dismissDialog()
            onCorrection?.invoke()
        }
    }
}
