/*
 * Runs when the user asks to be reminded once translation finishes: logs the click, sets the
 * background flag and lets the user leave.
 */
package com.obrodex.audiototext.ui.fragment

import app.base.ui.ext.view.setVisibleOrGone
import app.analytics.EventTracker
import app.ui.binding5.TextInfoBinding
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.RecognizeApp

class TranslateStartedCallback(private val binding: TextInfoBinding): () -> Unit {
    override fun invoke() {
        EventTracker.trackClick(
            "文档翻译",
            name = "完成后再提醒我"
        )
        // CancelDialogCancelCallback reads this to choose stopTranslateTask;
        // TranslateFailureCallback resets it to false.
        RecognizeApp.getInstance().isInitialized = true
        // Hides the finish tip and shows and enables back, so the page can be left while
        // translation runs.
        binding.tvFinishTips.setVisibleOrGone(false)
        binding.ivBack.setVisibleOrGone(true)
        binding.ivBack.setEnabled(true)
        ToastUtils.showNormal("后台努力翻译中，请勿息屏或退出APP")
    }

}
