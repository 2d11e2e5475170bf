package app.ui.ext

import android.view.View
import app.base.ui.ext.view.setOnClickActionCoroutine

/** Runs action on a click, dropping clicks that follow the last accepted one too closely. */
fun View.onClickActionCoroutine(action: () -> Unit) = setOnClickActionCoroutine(action)
