package com.obrodex.audiototext.ui.fragment

import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.component.RecordFileCallback
import com.obrodex.audiototext.utils.PermissionHelper

class RecordFileListener(
    private val fragment: VoiceTransFragment
) : RecordFileCallback {
    override fun writeByteToFile(bytes: ByteArray) {
        // Write the chunk now, or once storage permission has been requested
        if (PermissionHelper.hasStoragePermissions(fragment.mActivity)) {
            VoiceTransFragment.writePcmChunk(fragment, bytes)
        } else {
            PermissionHelper.requestStorage(fragment.mActivity,
                PermissionGrantCallback(fragment, bytes))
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
