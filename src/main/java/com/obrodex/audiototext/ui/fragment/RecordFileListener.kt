package com.obrodex.audiototext.ui.fragment

import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.component.RecordFileCallback
import com.obrodex.audiototext.utils.PermissionHelper

class RecordFileListener(
    private val fragment: VoiceTransFragment
) : RecordFileCallback {
    // Chunks received while storage permission is pending, kept in arrival order.
    private val pendingChunks = ArrayList<ByteArray>()
    private var permissionRequested = false

    override fun writeByteToFile(bytes: ByteArray) {
        // Write the chunk now (after any queued ones), or queue it and ask for storage once
        if (PermissionHelper.hasStoragePermissions(fragment.mActivity)) {
            synchronized(pendingChunks) {
                pendingChunks.forEach { VoiceTransFragment.writePcmChunk(fragment, it) }
                pendingChunks.clear()
                VoiceTransFragment.writePcmChunk(fragment, bytes)
            }
        } else {
            synchronized(pendingChunks) {
                pendingChunks.add(bytes)
                if (!permissionRequested) {
                    permissionRequested = true
                    PermissionHelper.requestStorage(fragment.mActivity, {
                        synchronized(pendingChunks) {
                            permissionRequested = false
                            pendingChunks.forEach { VoiceTransFragment.writePcmChunk(fragment, it) }
                            pendingChunks.clear()
                        }
                    }, {
                        synchronized(pendingChunks) {
                            permissionRequested = false
                            pendingChunks.clear()
                        }
                    })
                }
            }
        }
        // The chunk always goes to TransInit's callback right away, before any permission request
        // has answered.
        TransInit.getRecordFileCallback().writeByteToFile(bytes)
    }

    /**
     * Creating the file is left entirely to TransInit's callback.
     */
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
