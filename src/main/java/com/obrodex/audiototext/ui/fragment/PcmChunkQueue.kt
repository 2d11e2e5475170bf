package com.obrodex.audiototext.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.obrodex.audiototext.utils.PermissionHelper

/**
 * Recorded PCM chunks on their way to the page's file. While storage may be written, a chunk is
 * written at once, after any queued ones. Otherwise it is queued in arrival order and storage is
 * asked for once: a grant writes the queue, a refusal drops it and the next chunk asks again.
 */
class PcmChunkQueue(private val write: (ByteArray) -> Unit) {
    private val pendingChunks = ArrayList<ByteArray>()
    private var permissionRequested = false

    fun offer(activity: FragmentActivity, bytes: ByteArray) {
        synchronized(pendingChunks) {
            if (PermissionHelper.hasStoragePermissions(activity)) {
                flush()
                write(bytes)
            } else {
                pendingChunks.add(bytes)
                if (!permissionRequested) {
                    permissionRequested = true
                    PermissionHelper.requestStorage(activity, {
                        synchronized(pendingChunks) {
                            permissionRequested = false
                            flush()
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
    }

    // Call while holding the pendingChunks lock.
    private fun flush() {
        pendingChunks.forEach(write)
        pendingChunks.clear()
    }
}
