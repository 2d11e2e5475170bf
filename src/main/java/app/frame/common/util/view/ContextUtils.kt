/*
 * Hands out the application context; @JvmStatic lets Java call ContextUtils.getContext() directly.
 */
package app.frame.common.util.view

import android.content.Context
import common.app.base.util.context.AppContext

object ContextUtils {
    /** The application context. */
    @JvmStatic
    fun getContext(): Context = AppContext.getContext()
}
