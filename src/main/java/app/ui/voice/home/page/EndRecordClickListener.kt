package app.ui.voice.home.page

import android.view.View
import app.ui.voice.databinding.FragmentVoiceTransBinding
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment

/**
 * The stop key of the recognition panel: while the panel is open it ends the recognition and
 * saves and translates what was recognised. Also clicked by the page itself when it is hidden or
 * paused mid-recording.
 */
class EndRecordClickListener(
    private val fragment: VoiceTransFragment,
    private val binding: FragmentVoiceTransBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (binding.lyRecognition.visibility == View.VISIBLE) {
            VoiceTransFragment.finishRecognition(fragment)
        }
    }
}
