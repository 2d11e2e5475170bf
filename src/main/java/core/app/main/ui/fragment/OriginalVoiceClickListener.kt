package core.app.main.ui.fragment

import android.view.View
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment
import core.app.main.databinding.FragmentTextTranslateBinding

/** Reads the typed text aloud (the input's voice button); free code 1 as the record playback. */
class OriginalVoiceClickListener(val fragment: TextTranslateFragment, val binding: FragmentTextTranslateBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.playVoiceIfAllowed(binding.arrowIcon, false, true, 1)
    }
}
