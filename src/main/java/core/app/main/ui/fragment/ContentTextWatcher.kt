package core.app.main.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import app.base.kit.view.ViewUtils
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment
import core.app.main.databinding.FragmentTextTranslateBinding

/**
 * First watcher of the input: with text the clear button and the input's voice button show and
 * paste hides; empty input the other way round.
 */
class ContentTextWatcher(val fragment: TextTranslateFragment, val binding: FragmentTextTranslateBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val hasText = !s.isNullOrEmpty()
        ViewUtils.setVisible(binding.btnClear, hasText)
        ViewUtils.setVisible(binding.arrowIcon, hasText)
        ViewUtils.setVisible(binding.btnPaste, !hasText)
    }
}
