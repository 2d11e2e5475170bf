/*
 * Runs an FFmpeg command, and FfmpegEndListener stores success in the caller's holder.
 */
package com.obrodex.audiototext.model.repository.impl

import com.hudun.mediakits.fftools.FFmpegCmd
import kotlin.jvm.internal.Ref

fun ffmpegExecute(cmd: Array<String?>?, success: Ref.BooleanRef) {
    FFmpegCmd.execute(cmd, FfmpegEndListener(success))
}
