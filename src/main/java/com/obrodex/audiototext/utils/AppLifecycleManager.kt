package com.obrodex.audiototext.utils

import android.app.Activity
import android.app.Application

/**
 * The app's live activities and whether it is in the foreground, kept by [ForegroundTracker] once
 * [register] was called from the Application.
 */
object AppLifecycleManager {
    /** Told when the app comes to the foreground (true) or goes to the background (false). */
    fun interface ForegroundListener {
        fun onChange(foreground: Boolean)
    }

    /** Registered to hear of activity lifecycle steps. */
    interface ActivityCallback

    @JvmField
    val activities: MutableList<Activity> = ArrayList()

    @JvmField
    val activityCallbacks: MutableList<ActivityCallback> = ArrayList()

    @JvmField
    val foregroundListeners: MutableList<ForegroundListener> = ArrayList()

    /** Activities started and not yet stopped. */
    @JvmField
    var startedCount: Int = 0

    @JvmStatic
    val isForeground: Boolean
        get() = startedCount > 0

    @JvmStatic
    val topActivity: Activity?
        get() = activities.lastOrNull()

    @JvmStatic
    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(ForegroundTracker(this))
    }

    @JvmStatic
    fun addForegroundListener(listener: ForegroundListener) {
        foregroundListeners.add(listener)
    }

    @JvmStatic
    fun removeForegroundListener(listener: ForegroundListener) {
        foregroundListeners.remove(listener)
    }
}
