/*
 * Recording callback that writes PCM chunks through the fragment and forwards chunks and file
 * creation to the globally registered RecordFileCallback; saving records and WAV conversion do
 * nothing here.
 */
package com.obrodex.audiototext.ui.fragment

import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.component.RecordFileCallback

class RecordFileListener(
    private val fragment: VoiceTransFragment
) : RecordFileCallback {
    /**
     * One queue per listener, so queued chunks keep their arrival order.
     */
    private val pcmChunks = PcmChunkQueue { VoiceTransFragment.writePcmChunk(fragment, it) }

    override fun writeByteToFile(bytes: ByteArray) {
        // Write the chunk now (after any queued ones), or queue it and ask for storage once
        pcmChunks.offer(fragment.mActivity, bytes)
        // Forwarded at once, even when the local write is only queued.
        TransInit.getRecordFileCallback().writeByteToFile(bytes)
    }

    override fun createRecordFile(taskId: String) {
        TransInit.getRecordFileCallback().createRecordFile(taskId)
    }

    override fun saveRecord(
        taskId: String, origCode: String, transCode: String, origContent: String,
        transContent: String) {
    }

    override fun savePcmToWav(taskId: String) {
    }
}
