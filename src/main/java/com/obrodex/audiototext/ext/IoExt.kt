package com.obrodex.audiototext.ext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the block on Dispatchers.IO, then resumes the caller with its result.
 */
suspend fun <T> ioExecute(func: suspend () -> T): T = withContext(Dispatchers.IO) {
    func()
}
