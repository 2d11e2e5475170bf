/*
 * True only for VISIBLE; INVISIBLE and GONE views both count as not showing.
 */
package app.base.ui.view.ext

import android.view.View

fun View.isShowing(): Boolean = visibility == View.VISIBLE
