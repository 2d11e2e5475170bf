/*
 * Clears the whole voice record list: stops any playback, empties the adapter and resets its
 * selection and collapse state, shows the empty-state tip, then passes the removed records to the
 * download component for removal.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.utils.CommonUtils
import app.ui.listener2.ClearRecordsCallback

class ClearRecordsAction(private val fragment: VoiceTransFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.voicePlayer!!.isPlaying) {
            fragment.voicePlayer?.stopPlay()
            fragment.voicePlayView?.stopPlay()
        }

        // Captured before setNewInstance(null) so the old records can still be handed on.
        val records = fragment.recordAdapter!!.data
        fragment.recordAdapter!!.setNewInstance(null)
        fragment.recordAdapter?.apply {
            selectedPosition = -1
            collapsePosition = -1
            notifyDataSetChanged()
        }

        fragment.recordAdapter?.removeAllFooterView()
        fragment.mDataBinding.refreshLayout.resetRefreshState()
        CommonUtils.setVisibleOrGone(fragment.mDataBinding.tvTips, true)
        fragment.ttsDownloadComponent?.removeRecords(ClearRecordsCallback(records))
    }
}
