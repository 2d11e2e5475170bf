package com.bravotra.soDynamicLoading

import java.io.File

/**
 * Loads one downloaded native library into the process. The callback gets 1 when it is loaded (the
 * module goes on to the next one) and -1 when the file could not be loaded.
 */
object DynamicSoLauncher {
    fun loadSoDynamically(soFile: File, callback: (Int) -> Unit) {
        val result = try {
            System.load(soFile.absolutePath)
            1
        } catch (e: UnsatisfiedLinkError) {
            -1
        } catch (e: SecurityException) {
            -1
        }
        callback(result)
    }
}
