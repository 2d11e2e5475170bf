/*
 * Reacts to each edit of the web-translation input. It resets the translate state to 0, shows the
 * translate-operation row and its divider only while the text is non-empty, and animates the scale
 * button.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.ui.binding5.TranslateBarHolder
import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.ui.activity.WebTransActivity

class WebTransTextWatcher(val activity: WebTransActivity,
                          val translateBar: TranslateBarHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Checked first so the state is written only when it is not already 0.
        if (activity.homeModel!!.getTranslateState().value != 0) {
            activity.homeModel!!.getTranslateState().value = 0
        }
        // Both views use the same emptiness test, so clearing the text hides the row and its line
        // together.
        CommonUtils.setVisibleOrGone(translateBar.lyTranslateOp,
                !TextUtils.isEmpty(java.lang.String.valueOf(s)))
        CommonUtils.setVisibleOrGone(translateBar.viewTransLine,
                !TextUtils.isEmpty(java.lang.String.valueOf(s)))
        activity.animateScaleButton(true)
    }
}
