/*
 * Writes an FFmpeg run's outcome into a caller-owned boolean holder; begin and progress callbacks
 * do nothing.
 */
package com.obrodex.audiototext.model.repository.impl

import com.hudun.mediakits.fftools.FFmpegCmd
import kotlin.jvm.internal.Ref

class FfmpegEndListener(private val success: Ref.BooleanRef) : FFmpegCmd.OnCmdListener {
    override fun onFfmpegHandlerBegin() {

    }

    override fun onFfmpegHandlerEnd(code: Int, msg: String?) {
        // Any nonzero exit code, such as 1, stores false.
        success.element = (code == 0)
    }

    override fun onProgress(progress: Int, duration: Int) {

    }
}
