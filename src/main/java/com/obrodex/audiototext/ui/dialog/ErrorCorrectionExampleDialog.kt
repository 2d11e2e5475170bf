/*
 * A non-cancelable dialog that shows a fixed example image loaded with Glide. Its close button
 * logs a click event and then dismisses the dialog.
 */
package com.obrodex.audiototext.ui.dialog

import android.os.Bundle
import android.view.View
import app.analytics.EventTracker
import com.app.core.databinding.ErrorExampleBinding
import com.bumptech.glide.Glide
import app.ui.dialog.BaseDialogFragment
import app.base.ui.ext.view.setOnClickActionCoroutine
import com.obrodex.audiototext.R

class ErrorCorrectionExampleDialog: BaseDialogFragment<ErrorExampleBinding>(R.layout.error_example_layout) {

    override fun isDialogCancelable(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Glide.with(view) ties the image load to this view's lifecycle.
        Glide.with(view).load(R.mipmap.def_bg)
            .into(dataBinding.ivExample)
        dataBinding.ivClose.setOnClickActionCoroutine {
            EventTracker.trackClick("识别结果页", name = "关闭", module = "纠错")
            dismissDialog()
        }
    }
}
