package app.feature.translate.text.actions

import android.view.View
import app.feature.translate.databinding.ActivityTextTranslateBinding
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/** Reads the typed text aloud (the input's voice button); free code 1 as the record playback. */
class OriginalVoiceClickListener(val activity: TextTranslateActivity, val binding: ActivityTextTranslateBinding) : View.OnClickListener {
    override fun onClick(v: View) = activity.playComposedWithPermission(binding.ivOriginalVoice, false, true, 1)
}
