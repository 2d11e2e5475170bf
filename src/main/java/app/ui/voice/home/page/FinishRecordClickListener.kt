package app.ui.voice.home.page

import android.view.View
import app.ui.voice.databinding.FragmentVoiceTransBinding
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment

/**
 * The finish key beside the stop key: ends the recognition that is running and translates it.
 */
class FinishRecordClickListener(
    private val fragment: VoiceTransFragment,
    @Suppress("unused") private val binding: FragmentVoiceTransBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.homeVoiceModel?.recordState?.value == fragment.recognizingState) {
            VoiceTransFragment.finishRecognition(fragment)
        }
    }
}
