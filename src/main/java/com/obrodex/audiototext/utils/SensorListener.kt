package com.obrodex.audiototext.utils

import analytics.AnalyticsListener
import android.app.Application
import android.util.Log

/** Writes each tracked event to the log, tagged with the app's package. */
class SensorListener(private val app: Application) : AnalyticsListener {
    override fun onEvent(event: String, properties: Map<String, Any?>) {
        Log.d("SensorListener", "${app.packageName}: $event $properties")
    }
}
