/*
 * Reacts to each edit by resetting the view model's translate state to 0, showing the translate
 * options and divider only for non-empty text, and asking the activity to refresh the translation.
 */
package app.ui.callback

import app.base.kit.view.ViewUtils
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.ui.binding5.WebTransBinding
import com.obrodex.audiototext.ui.activity.WebTransActivity

class TranslateInputWatcher(val activity: WebTransActivity, val binding: WebTransBinding) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.run {
            val state = viewModel!!.translateState.value
            // A null or any other state becomes 0; the write is skipped when it is already 0.
            if (state == null || state != 0) {
                viewModel!!.translateState.value = 0
            }
            binding.run {
                // A null s turns into the text "null" through toString, so it counts as non-empty
                // and the views are shown.
                ViewUtils.setVisible(lyTranslateOp, !TextUtils.isEmpty(s.toString()))
                ViewUtils.setVisible(viewTransLine, !TextUtils.isEmpty(s.toString()))
            }
            refreshTranslate(true)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
