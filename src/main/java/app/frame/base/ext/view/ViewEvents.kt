/*
 * Small view and event helpers: lifecycle-bound LiveEventBus observation, visibility checks, pager
 * selection callbacks and toasts that go through the main-thread helpers in Toasts.
 */
package app.frame.base.ext.view

import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import app.base.ui.ext.view.setVisibleOrGone
import app.frame.common.util.view.showBetterToastMessage
import common.app.base.util.context.AppContext
import com.jeremyliao.liveeventbus.core.Observable

/** Delivers events posted while [owner] is active. */
fun <T> Observable<T>.observeEvent(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner) { block(it) }
}

/**
 * Once compiled, this has the same JVM signature as the extension above, so it needs a distinct
 * JVM name; Java callers use observeEventOf.
 */
@JvmName("observeEventOf")
fun <T> observeEvent(observable: Observable<T>, owner: LifecycleOwner, block: (T) -> Unit) =
    observable.observeEvent(owner, block)

fun View.isViewVisible(): Boolean = visibility == View.VISIBLE

fun View.handleVisible(visible: Boolean) = setVisibleOrGone(visible)

/** Calls [onSelected] with each page the pager settles on. */
fun ViewPager.handleChange(onSelected: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = onSelected(position)
    })
}

fun String.showBetterToastDelayed() = app.frame.common.util.view.showBetterToastDelayed(this)

/**
 * Long toast of a string resource, posted on the main thread through showBetterToastMessage.
 */
fun showBetterToastLong(resId: Int) =
    showBetterToastMessage(AppContext.getContext().getString(resId), Toast.LENGTH_LONG)
