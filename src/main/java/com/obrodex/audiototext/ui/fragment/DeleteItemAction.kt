/*
 * Deletes the record at one adapter position: stops playback, cancels its download, removes the
 * row, shows the empty tip once nothing remains, then deletes the stored record.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.utils.CommonUtils
import app.ui.listener2.DeleteRecordObserver

class DeleteItemAction(
    private val fragment: VoiceTransFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // Read before remove(), after which the position points at a different row.
        val record = fragment.recordAdapter!!.getItem(position)
        if (fragment.voicePlayer!!.isPlaying) {
            fragment.voicePlayer?.stopPlay()
        }

        fragment.ttsDownloadComponent?.stopDownload(record)
        fragment.recordAdapter!!.remove(position)
        if (fragment.recordAdapter!!.data.isEmpty()) {
            fragment.recordAdapter!!.removeAllFooterView()
            CommonUtils.setVisibleOrGone(fragment.mDataBinding.tvTips, true)
        }
        fragment.ttsDownloadComponent?.deleteRecord(
            record, true, DeleteRecordObserver(record, fragment)
        )
    }
}
