package core.app.main.ui.fragment

import androidx.lifecycle.Observer
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/**
 * "KEY_TEXT_TRANS": another screen hands a text over to be translated here. It goes into the
 * input and through the same checks as the translate button.
 */
class TextTransObserver(val fragment: TextTranslateFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val text = value as? String ?: return
        if (text.isBlank()) return
        fragment.binding?.etContent?.setText(text)
        fragment.executeTranslate()
    }
}
