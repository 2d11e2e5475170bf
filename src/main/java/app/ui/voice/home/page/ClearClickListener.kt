package app.ui.voice.home.page

import android.view.View
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment

/**
 * The clear key does what pulling the list down does: it asks to clear all voice records.
 */
class ClearClickListener(private val fragment: VoiceTransFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.mDataBinding.refreshLayout.autoRefresh()
    }
}
