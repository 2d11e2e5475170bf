/*
 * Aliases over two app helpers: singleClick and click both attach setOnClickAction, while
 * setVisibile and visible both switch between VISIBLE and GONE through setVisibleOrGone.
 */
package ext

import android.view.View
import app.base.ui.ext.view.setOnClickAction
import app.base.ui.ext.view.setVisibleOrGone

/** A click listener that drops repeated clicks. */
fun View.singleClick(action: () -> Unit) = setOnClickAction(action)

fun View.click(action: () -> Unit) = setOnClickAction(action)

fun View.setVisibile(visible: Boolean) = setVisibleOrGone(visible)

fun View.visible(visible: Boolean) = setVisibleOrGone(visible)
