/*
 * Runs an ffmpeg command and writes whether it returned code 0 into success.
 */
package com.obrodex.audiototext.model.repository.impl

import com.hudun.mediakits.fftools.FFmpegCmd
import kotlin.jvm.internal.Ref

private fun runFfmpegCmd(cmd: Array<String?>, success: Ref.BooleanRef) {
    FFmpegCmd.execute(cmd, FfmpegResultListener(success))
}
