package common.lang.coroutine.ext.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs CPU-bound [block] on the default dispatcher and returns its result. */
suspend fun <T> runSuspendBlock(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Default, block)
