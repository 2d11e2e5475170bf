package roomext

import kotlin.coroutines.CoroutineContext

/**
 * Key of the context element that marks a coroutine running inside a database transaction.
 */
object CoroutineContextKey : CoroutineContext.Key<CoroutineContext.Element>
