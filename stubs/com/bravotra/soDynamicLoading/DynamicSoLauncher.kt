/*
 * STAND-IN: loading a downloaded native library into the process. The libraries are device code that can't run on
 * this host (the JVM under Robolectric, where Android's own native libraries are no-ops too), so a library whose
 * file was downloaded and checked counts as loaded.
 */
package com.bravotra.soDynamicLoading

import java.io.File

/**
 * Loads one downloaded native library into the process. The callback gets 1 when it is loaded (the
 * module goes on to the next one) and -1 when the file is not there.
 */
object DynamicSoLauncher {
    fun loadSoDynamically(soFile: File, callback: (Int) -> Unit) {
        callback(if (soFile.isFile) 1 else -1)
    }
}
