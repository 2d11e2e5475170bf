package core.app.main.ui.fragment

import androidx.lifecycle.Observer
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/** "KEY_TEXT_TRANS_FAILURE": a translation started elsewhere for this page failed. */
class TextTransFailureObserver(val fragment: TextTranslateFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // As onTranslateFailed: the same text may be retried, and the button is back to idle.
        fragment.lastTranslatedText = ""
        fragment.showIdleState()
        fragment.homeTextModel?.setTranslateState(0)
        ToastUtils.showNormal(R.string.str_translate_request_failed)
    }
}
