/*
 * Links the circular seek bar to TbsFragment's playback, and only the end of a drag has any
 * effect.
 */
package app.ui.listener2

import app.ui.binding5.PlayerScreenBinding
import com.obrodex.audiototext.ui.fragment.TbsFragment
import com.obrodex.audiototext.ui.view.CircleDragSeekBar

class ProgressSeekListener(private val fragment: TbsFragment) : CircleDragSeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(progress: Int) {
        // Progress changed
    }

    override fun onStartTrackingTouch(progress: Int) {
        // Start tracking touch
    }

    /**
     * On release, the binding's seek bar takes the dropped progress, and playback then seeks to
     * that same value.
     */
    override fun onStopTrackingTouch(progress: Int) {
        val mBinding = fragment.binding as PlayerScreenBinding
        mBinding.seekBar.progress = progress
        fragment.seekToPosition(progress)
    }

}
