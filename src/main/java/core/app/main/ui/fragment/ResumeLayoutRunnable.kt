package core.app.main.ui.fragment

import app.base.kit.view.ViewUtils
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/**
 * Posted from onResume once the page is laid out: the VIP views follow the VIP state read there,
 * and the result area shows only while the input holds the translated text.
 */
class ResumeLayoutRunnable(val fragment: TextTranslateFragment) : Runnable {
    override fun run() {
        val binding = fragment.binding ?: return
        fragment.updateVipView()
        val translated = fragment.lastTranslatedText
        ViewUtils.setVisible(binding.lyTranslated, !translated.isNullOrEmpty() && binding.etContent.text.toString() == translated)
    }
}
