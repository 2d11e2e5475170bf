package app.ui.voice.home.page

import android.view.View
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment

/**
 * Keeps the newest recognised text in sight by scrolling the recognition panel to its end.
 */
class ScrollContentRunnable(private val fragment: VoiceTransFragment) : Runnable {
    override fun run() {
        fragment.mDataBinding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
