package app.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A PopupWindow over its own inflated content: full width, content height, focusable, closed by a
 * touch outside. [rootView] is the page it is shown over (the activity's content), and
 * [setBackgroundAlpha] dims that page while the popup stands.
 */
open class BasePopupWindow(contentView: View) :
    PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    private val hostActivity: Activity? = findActivity(contentView.context)

    /** The page under the popup; showAtLocation needs a view of a window that is already shown. */
    val rootView: View
        get() = hostActivity?.findViewById(android.R.id.content) ?: contentView

    init {
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** 1 leaves the page as it is; below 1 darkens it. */
    fun setBackgroundAlpha(alpha: Float) {
        val window = hostActivity?.window ?: return
        val params = window.attributes
        params.alpha = alpha
        window.attributes = params
    }

    private fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
