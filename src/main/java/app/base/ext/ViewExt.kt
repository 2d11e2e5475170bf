package app.base.ext

import android.view.View

/** Shown or gone (callable from Java as ViewExtKt.setVisibleOrGone(view, visible)). */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
