/*
 * Reports a failed document translation by toasting the message, then tears down the query and
 * manager, clears the background flag and closes the page.
 */
package com.obrodex.audiototext.ui.fragment

import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.RecognizeApp

/**
 * 文档翻译失败的回调
 */
class TranslateFailureCallback(private val fragment: QuickTransformFragment) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        // The string template turns a null message into the text "null".
        ToastUtils.showNormal("$message")
        fragment.mFileTranslateManager.cancelQueryTask()
        fragment.mFileTranslateManager.destroy()
        RecognizeApp.getInstance().isInitialized = false
        // Unlike the cancel popup, which picks one call by the flag, both are called here.
        fragment.viewModel.stopTranslateTask()
        fragment.viewModel.cancelTranslateTask()
        fragment.requireBaseActivity().finish()
    }

}
