package app.frame.common.util.view

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import app.base.ui.ext.view.setOnClickAction
import common.app.base.util.context.AppContext

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** A toast of [message] (empty ones are skipped); callable from any thread. */
fun showBetterToastMessage(message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    if (message.isNullOrEmpty()) return
    mainHandler.post { Toast.makeText(AppContext.getContext(), message, duration).show() }
}

fun showBetterToastMessage(resId: Int) = showBetterToastMessage(AppContext.getContext().getString(resId))

/** Shown after the screen in front has had time to close (300 ms). */
fun showBetterToastDelayed(message: CharSequence?) {
    mainHandler.postDelayed({ showBetterToastMessage(message) }, 300)
}

fun View.clickAction(action: () -> Unit) = setOnClickAction(action)
