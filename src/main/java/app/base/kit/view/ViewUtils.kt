/*
 * Static entry points for Java callers, each passing straight to an app.base.ui.ext.view
 * extension: shown or gone, guarded clicks and keyboard hiding.
 */
package app.base.kit.view

import android.view.View
import app.base.ui.ext.view.hideKeyboard as hideSoftKeyboard
import app.base.ui.ext.view.setOnClickAction
import app.base.ui.ext.view.setVisibleOrGone

/** View helpers: shown/gone like core-ktx's `isVisible`, guarded clicks, keyboard. */
object ViewUtils {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

    /**
     * INVISIBLE and GONE both give false.
     */
    @JvmStatic
    fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

    /**
     * The action shares the app-wide 500 ms guard with every other setOnClickAction listener, so a
     * click on another view can swallow this one.
     */
    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) = view.setOnClickAction(action)

    @JvmStatic
    fun hideKeyboard(view: View) = view.hideSoftKeyboard()
}
