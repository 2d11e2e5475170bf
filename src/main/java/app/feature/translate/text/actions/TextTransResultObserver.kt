package app.feature.translate.text.actions

import androidx.lifecycle.Observer
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/**
 * "KEY_TEXT_TRANS_ACTIVITY": another screen hands a text over to be translated here. It goes into
 * the input and through the same checks as the translate button.
 */
class TextTransResultObserver(val activity: TextTranslateActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val text = value as? String ?: return
        if (text.isBlank()) return
        activity.dataBinding.etContent.setText(text)
        activity.execute()
    }
}
