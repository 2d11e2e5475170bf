package com.obrodex.audiototext.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** One toast at a time: a new text replaces the one still showing instead of queueing behind it. */
class QuickToast(context: Context) {
    private val appContext = context.applicationContext
    private var current: Toast? = null

    fun show(text: CharSequence?) = showText(text)

    fun showText(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        current?.cancel()
        current = Toast.makeText(appContext, text, Toast.LENGTH_SHORT).also { it.show() }
    }

    fun showTextRes(@StringRes resId: Int) = showText(appContext.getString(resId))

    /** Hides the toast still showing, if any. */
    fun cancel() {
        current?.cancel()
        current = null
    }
}
