/*
 * Runs a suspend block on Dispatchers.IO and resumes the caller with its result.
 */
package app.frame.ktx.view.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
