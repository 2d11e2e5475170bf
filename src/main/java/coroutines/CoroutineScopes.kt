package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/** Scopes named from Java. [GLOBAL] is the process-wide scope: work launched there is not cancelled with a screen. */
object CoroutineScopes {
    @OptIn(DelicateCoroutinesApi::class)
    @JvmField
    val GLOBAL: CoroutineScope = GlobalScope
}
