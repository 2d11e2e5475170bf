package com.obrodex.audiototext.ui.fragment

import app.ui.listener2.SimulTransSaveRecordRunnable
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.component.RecordFileCallback
import com.obrodex.audiototext.model.local.Preferences

/**
 * Callback class for handling file-related operations during simultaneous translation.
 * This class implements the RecordFileCallback interface and provides methods for creating,
 * writing, and saving recorded audio files.
 */
class SimulTransRecordFileCallback(private val fragment: SimulTransFragment) : RecordFileCallback {
    // Chunks received while storage permission is pending wait here, in arrival order.
    private val pcmChunks = PcmChunkQueue { fragment.writePcmChunk(it) }

    // Creates a record file with the given task ID.
    override fun createRecordFile(taskId: String) {
        // Check if recording is enabled in preferences.
        if (Preferences.isRecordingEnabled()) {
            // Forward to the callback registered in TransInit.
            TransInit.getRecordFileCallback().createRecordFile(taskId)
        }
    }

    // Saves PCM audio data to a WAV file.
    override fun savePcmToWav(taskId: String) {
        // Get the current time in milliseconds.
        val currentTime = System.currentTimeMillis()
        // Check if recording is enabled in preferences.
        if (Preferences.isRecordingEnabled()) {
            // Check if enough time has passed since the last update.
            if (currentTime - fragment.lastTime >= fragment.updateIntervalMs) {
                // Update the last time to the current time.
                fragment.lastTime = currentTime
                // Post a runnable to the handler to save the record.
                fragment.handler!!.post(SimulTransSaveRecordRunnable(fragment))
            }
        }
    }

    // Writes byte data to a file.
    override fun writeByteToFile(bytes: ByteArray) {
        // Check if recording is enabled in preferences.
        if (Preferences.isRecordingEnabled()) {
            // Write the byte array to a file now, or once storage permission is granted. The
            // TransInit forwarding below does not wait for it.
            pcmChunks.offer(fragment.mActivity, bytes)
            // Forward to the callback registered in TransInit.
            TransInit.getRecordFileCallback().writeByteToFile(bytes)
        }
    }

    // Called with the task ID, language codes and contents of a finished record.
    override fun saveRecord(
        taskId: String,
        origCode: String,
        transCode: String,
        origContent: String,
        transContent: String
    ) {
        // No action needed.
    }
}
