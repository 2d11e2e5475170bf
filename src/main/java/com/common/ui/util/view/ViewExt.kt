package com.common.ui.util.view

import android.view.View
import app.base.ui.ext.view.hideKeyboard as hideSoftKeyboard
import app.base.ui.ext.view.setOnClickAction as setThrottledClick

// The UI module's names for the app's view helpers (app.base.ui.ext.view).

fun View.hideKeyboard() = hideSoftKeyboard()

@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideSoftKeyboard()

/** A click listener that drops repeated clicks. */
fun View.setOnClickAction(action: () -> Unit) = setThrottledClick(action)
