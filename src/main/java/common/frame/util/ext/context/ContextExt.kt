package common.frame.util.ext.context

import android.content.Context
import common.app.base.util.context.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun getContext(): Context = AppContext.getContext()

/** Runs [block] on the IO dispatcher and returns its result. */
suspend fun <T> executeOnIo(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
