package common.app.base.util.context

import android.app.Application
import android.content.Context

/** The running application, for code that has no context at hand. Set once when the app starts. */
object AppContext {
    @JvmStatic
    lateinit var application: Application
        private set

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    val isInitialized: Boolean
        get() = this::application.isInitialized

    val context: Context
        @JvmName("context") get() = application

    @JvmStatic
    fun getContext(): Context = application
}
