package core.app.main.ui.fragment

import android.view.View
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment
import core.app.main.databinding.FragmentTextTranslateBinding

/** Reads the translation of the current record aloud (the result's voice button). */
class TranslatedVoiceClickListener(val fragment: TextTranslateFragment, val binding: FragmentTextTranslateBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.playVoiceIfAllowed(binding.playButton, true, false, 1)
    }
}
