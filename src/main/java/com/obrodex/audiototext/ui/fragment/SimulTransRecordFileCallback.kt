package com.obrodex.audiototext.ui.fragment

import app.ui.listener2.SimulTransSaveRecordRunnable
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.component.RecordFileCallback
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.utils.PermissionHelper

/**
 * Callback class for handling file-related operations during simultaneous translation.
 * This class implements the RecordFileCallback interface and provides methods for creating,
 * writing, and saving recorded audio files.
 */
class SimulTransRecordFileCallback(private val fragment: SimulTransFragment) : RecordFileCallback {
    // Chunks received while storage permission is pending, kept in arrival order.
    private val pendingChunks = ArrayList<ByteArray>()
    private var permissionRequested = false

    // Writes any pending chunks in arrival order. Call while holding the pendingChunks lock.
    private fun flushPendingChunks() {
        pendingChunks.forEach { fragment.writePcmChunk(it) }
        pendingChunks.clear()
    }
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
            // Check if permission to write to storage is granted.
            if (PermissionHelper.hasStoragePermissions(fragment.mActivity)) {
                // Write the byte array to a file.
                synchronized(pendingChunks) {
                    flushPendingChunks()
                    fragment.writePcmChunk(bytes)
                }
            } else {
                // Request storage permissions and then write the byte array to a file.
                synchronized(pendingChunks) {
                    pendingChunks.add(bytes)
                    if (!permissionRequested) {
                        permissionRequested = true
                        PermissionHelper.requestStorage(fragment.mActivity, {
                            // Chunks queued while permission was pending are written in
                            // arrival order. The TransInit forwarding below does not wait for it.
                            synchronized(pendingChunks) {
                                permissionRequested = false
                                flushPendingChunks()
                            }
                        }, {
                            // Refused: the queued chunks are dropped, as before, and the next chunk asks again.
                            synchronized(pendingChunks) {
                                permissionRequested = false
                                pendingChunks.clear()
                            }
                        })
                    }
                }
            }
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
