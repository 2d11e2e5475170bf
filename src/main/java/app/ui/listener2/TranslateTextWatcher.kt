/*
 * Watches the record input field: each edit resets the translate state and redraws the buttons and
 * the translated area around the field.
 */
package app.ui.listener2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.ui.binding5.RecordDetailBinding
import app.ui.ext.isVisible
import app.ui.ext.visible
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

class TranslateTextWatcher(private val fragment: TextTranslateFragment , private val binding : RecordDetailBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Not used
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Not used
    }

    override fun afterTextChanged(s: Editable?) {
        // Any non-zero state is reset to 0 after each edit, and the write is skipped when it is
        // already 0 so observers are not notified again; homeTextModel must be non-null.
        if (fragment.homeTextModel!!.translateState.value != 0) {
            fragment.homeTextModel!!.translateState.value = 0
        }

        binding.actvStickup.visible(false)
        // Clear and quash take turns: clear shows for non-empty text, and quash shows whenever
        // clear is hidden.
        binding.actvClear.visible(!TextUtils.isEmpty(s.toString()))
        binding.actvQuash.visible(!binding.actvClear.isVisible())
        binding.lyTranslateOp.visible(binding.inputField.hasFocus())
        binding.llAfterTitle.visible(!TextUtils.isEmpty(s.toString()))
        binding.viewTransLine.visible(!TextUtils.isEmpty(s.toString()))
        fragment.animateVoiceButton(true)
    }
}
