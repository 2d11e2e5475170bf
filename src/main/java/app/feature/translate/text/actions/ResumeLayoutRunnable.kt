package app.feature.translate.text.actions

import app.base.ui.ext.view.setVisibleOrGone
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/**
 * Posted from onResume once the page is laid out: the VIP views follow the VIP state read there,
 * and the result area shows only while the input holds the translated text.
 */
class ResumeLayoutRunnable(val activity: TextTranslateActivity) : Runnable {
    override fun run() {
        val binding = activity.dataBinding
        setVisibleOrGone(binding.lavVipIcon, !activity.isVip)
        setVisibleOrGone(binding.banner, !activity.isVip && binding.etContent.text.toString().isEmpty())
        val translated = activity.lastQueryText
        setVisibleOrGone(binding.lyTranslated, !translated.isNullOrEmpty() && binding.etContent.text.toString() == translated)
    }
}
