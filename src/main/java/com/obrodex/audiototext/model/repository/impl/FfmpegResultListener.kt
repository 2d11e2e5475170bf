/*
 * Reports the outcome of an ffmpeg command into a caller-supplied boolean reference and ignores
 * start and progress events.
 */
package com.obrodex.audiototext.model.repository.impl

import com.hudun.mediakits.fftools.FFmpegCmd
import kotlin.jvm.internal.Ref

/**
 * 收集 ffmpeg 执行结果，完成时记录是否成功。
 */
class FfmpegResultListener(
    private val success: Ref.BooleanRef
) : FFmpegCmd.OnCmdListener {
    override fun onFfmpegHandlerBegin() = Unit

    override fun onProgress(progress: Int, pts: Int) = Unit

    override fun onFfmpegHandlerEnd(ret: Int, msg: String?) {
        // A return code of 0 counts as success.
        success.element = ret == 0
    }
}
