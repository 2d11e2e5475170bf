package app.base.ext.view.util

import android.view.View

/** View helpers for Java binding code. */
object Views {
    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
