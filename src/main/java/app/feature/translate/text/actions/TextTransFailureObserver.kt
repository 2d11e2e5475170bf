package app.feature.translate.text.actions

import androidx.lifecycle.Observer
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/** "KEY_TEXT_TRANS_FAILURE_ACTIVITY": a translation started elsewhere for this page failed. */
class TextTransFailureObserver(val activity: TextTranslateActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // As onTranslateFailed: the same text may be retried, and the button is back to idle.
        activity.lastQueryText = ""
        activity.resetTranslatingState()
        activity.homeTextModel?.setTranslateState(0)
        ToastUtils.showNormal(R.string.str_translate_request_failed)
    }
}
