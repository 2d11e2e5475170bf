package app.feature.translate.text.actions

import android.text.Editable
import android.text.TextWatcher
import app.feature.translate.databinding.ActivityTextTranslateBinding
import app.base.ui.ext.view.setVisibleOrGone
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/**
 * First watcher of the input: with text the clear button and the input's voice button show and
 * paste hides; empty input the other way round.
 */
class ContentTextWatcher(val activity: TextTranslateActivity, val binding: ActivityTextTranslateBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val hasText = !s.isNullOrEmpty()
        setVisibleOrGone(binding.ivClear, hasText)
        setVisibleOrGone(binding.ivOriginalVoice, hasText)
        setVisibleOrGone(binding.tvPaste, !hasText)
    }
}
