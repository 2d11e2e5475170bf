/*
 * Reacts to every edit by checking whether the translation field holds text, and switches three
 * image views of the same binding between two icon states that the fragment applies; the watcher
 * keeps no state of its own.
 */
package app.ui.listener2

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding5.FragmentSimulTransBinding
import com.obrodex.audiototext.ui.fragment.SimulTransFragment

class CopyButtonTextWatcher(
    val binding: FragmentSimulTransBinding,
    val fragment: SimulTransFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // The check reads binding.translation, not the edited text s, so the result is the same
        // whichever watched field changed; an empty translation takes the reset branch.
        if (binding.translation.getText().toString().length > 0) {
            val copyTranslated = binding.imageBackThree
            fragment.applyStartIcon(copyTranslated)
            val copyOriginal = binding.imageBackTwo
            fragment.applyStartIcon(copyOriginal)
            val copyTranslated2 = binding.imageBackFour
            fragment.applyStartIcon(copyTranslated2)
        } else {
            val copyTranslated = binding.imageBackThree
            fragment.resetVoiceIcon(copyTranslated)
            val copyOriginal = binding.imageBackTwo
            fragment.resetVoiceIcon(copyOriginal)
            val copyTranslated2 = binding.imageBackFour
            fragment.resetVoiceIcon(copyTranslated2)
        }
    }
}
