package standin

/** Sets the app's tap guard (`lastClickTime` of app.base.ui.ext.view, which outlives a test) to [at]. */
fun setTapGuard(at: Long) = Class.forName("app.base.ui.ext.view.ViewExtKt").getDeclaredField("lastClickTime")
    .run { isAccessible = true; setLong(null, at) }
