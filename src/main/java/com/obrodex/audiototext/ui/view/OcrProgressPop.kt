/*
 * Shows a progress dialog built from the dialog_ocr layout whose bar follows updateProgress. It
 * opens on the first value below 100 and closes itself at 100, and its cancel button runs the
 * supplied callback and then dismisses.
 */
package com.obrodex.audiototext.ui.view

import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding5.LoadingBinding2
import app.ui.dialog.ActionTarget
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.obrodex.audiototext.R

/**
 * 识别进度弹窗
 */
class OcrProgressPop constructor(
    context: FragmentActivity,
    cancel: () -> Unit
) :
    ActionTarget<LoadingBinding2>(
        context, LayoutInflater.from(context).inflate(R.layout.dialog_ocr, null), false
    ) {

    val activity: FragmentActivity = context
    var cancelCallback: () -> Unit = cancel

    init {
        CommonUtils.setOnClickActionCoroutine(mDataBinding.btnCancel) {
            cancelCallback.invoke()
            dismiss()
        }

    }

    /**
     * A value of 100 or more that arrives while the dialog is hidden is dropped. For example, 30
     * opens the dialog at 30, and a later 100 fills the bar and then dismisses unless the activity
     * is finishing. Any exception from dismiss is only printed.
     */
    fun updateProgress(process: Int) {
        if (!isShowing && process >= 100) {
            return
        }
        if (!isShowing && process < 100) {
            show()
        }
        mDataBinding.progressBar.progress = process
        if (process >= 100 && activity?.isFinishing == false) {
            try {
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
