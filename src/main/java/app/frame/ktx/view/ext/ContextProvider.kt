package app.frame.ktx.view.ext

import android.content.Context
import common.app.base.util.context.AppContext

/** The application context, for loads that outlive a screen. */
object ContextProvider {
    @JvmStatic
    fun get(): Context = AppContext.getContext()
}
