package app.feature.translate.text.actions

import android.view.View
import app.feature.translate.databinding.ActivityTextTranslateBinding
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/** Reads the translation of the record on show aloud (the result's voice button). */
class TranslateVoiceClickListener(val activity: TextTranslateActivity, val binding: ActivityTextTranslateBinding) : View.OnClickListener {
    override fun onClick(v: View) = activity.playComposedWithPermission(binding.ivTranslateVoice, true, false, 1)
}
