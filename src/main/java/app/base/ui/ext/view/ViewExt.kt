package app.base.ui.ext.view

import android.os.SystemClock
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Clicks closer together than this are taken as one. */
private const val CLICK_INTERVAL = 500L

private var lastClickTime = 0L

/**
 * True when the last accepted click is at least 500 ms ago; accepts this one. One guard for the whole
 * app. A clock behind the last click (a restarted clock, as Robolectric's is for each test) counts as
 * a new start.
 */
fun shouldAllowClick(): Boolean {
    val now = SystemClock.elapsedRealtime()
    if (now >= lastClickTime && now - lastClickTime < CLICK_INTERVAL) return false
    lastClickTime = now
    return true
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

/** A click listener that drops repeated clicks (see [shouldAllowClick]). */
fun View.setOnClickAction(action: () -> Unit) {
    setOnClickListener { if (shouldAllowClick()) action() }
}

/**
 * Like [setOnClickAction], but the action runs in the lifecycle scope of the view's owner, so it is
 * dropped once that owner is destroyed; a view without an owner runs it directly.
 */
fun View.setOnClickActionCoroutine(action: () -> Unit) {
    setOnClickListener { v ->
        if (!shouldAllowClick()) return@setOnClickListener
        val owner = v.findViewTreeLifecycleOwner()
        if (owner == null) action() else owner.lifecycleScope.launch { action() }
    }
}

@JvmName("setOnClickActionCoroutineOf")
fun setOnClickActionCoroutine(view: View, action: () -> Unit) = view.setOnClickActionCoroutine(action)

/** Calls [onChanged] with each new progress the user or the code sets. */
fun SeekBar.setOnProgressChanged(onChanged: (Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = onChanged(progress)
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
        as android.view.inputmethod.InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
        as android.view.inputmethod.InputMethodManager
    imm.showSoftInput(this, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
}
