/*
 * Unzips an archive and records the destination path in the caller's holder only when it exists
 * afterwards.
 */
package com.obrodex.audiototext.model.repository.impl

import app.analytics.unzip
import com.obrodex.audiototext.utils.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref

fun unzipToDestFile(f: File, destFile: File, unzipDir: Ref.ObjectRef<String?>) {
    unzip(f, destFile)
    if (FileUtils.isFileExist(destFile)) {
        unzipDir.element = destFile.absolutePath
    }
}
