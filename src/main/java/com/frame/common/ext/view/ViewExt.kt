package com.frame.common.ext.view

import android.view.View
import app.base.ui.ext.view.setOnClickActionCoroutine as setLifecycleClick
import app.base.ui.ext.view.setVisibleOrGone as setShown

// The frame module's names for the app's view helpers (app.base.ui.ext.view).

fun View.setVisibleOrGone(visible: Boolean) = setShown(visible)

/** A throttled click whose action runs in the view owner's lifecycle scope. */
fun View.setOnClickActionCoroutine(action: () -> Unit) = setLifecycleClick(action)
