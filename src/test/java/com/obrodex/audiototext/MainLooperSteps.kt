package com.obrodex.audiototext

import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Main-looper steps the screen tests share: wait for work that ends on other threads, and tap past
 * the app-wide click guard.
 */

/** Up to [tries] times: stop once [done] holds, else give other threads 50 ms and run the main looper [step] on. */
fun waitFor(tries: Int = 100, step: Duration = Duration.ofMillis(300), done: () -> Boolean) {
    for (i in 0 until tries) {
        if (done()) return
        Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(step)
    }
}

/** Runs the main looper an hour on (past the click guard), then [click] and what it posts. */
fun tap(click: () -> Unit) { ShadowLooper.idleMainLooper(1, TimeUnit.HOURS); click(); ShadowLooper.idleMainLooper() }

fun tap(v: View) = tap { v.performClick() }
