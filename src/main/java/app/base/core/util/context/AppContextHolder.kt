/*
 * Exposes the application context, fetched from AppContext.getContext() anew each time it is read.
 */
package app.base.core.util.context

import android.content.Context
import common.app.base.util.context.AppContext

/** The application context. */
object AppContextHolder {
    val context: Context
        get() = AppContext.getContext()
}
