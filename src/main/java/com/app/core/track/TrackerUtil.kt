/*
 * Sends one button-click event per call to the shared sensors tracker. The page becomes the
 * event's title and the event becomes its name, and the context properties are empty. When page is
 * left out, the title is an empty string.
 */
package com.app.core.track

import com.hudun.sensors.SensorsTrackerFactory
import com.hudun.sensors.bean.HdClick
import com.hudun.sensors.bean.HdClickType
import com.hudun.sensors.bean.HdContextProperties

/** Click tracking of the measure pages. */
object TrackerUtil {
    @JvmStatic
    fun trackClick(event: String, page: String = "") {
        val click = HdClick()
        click.setHd_title(page)
        click.hd_name = event
        click.setHd_click_type(HdClickType.Button)
        SensorsTrackerFactory.getSensorsTracker().trackHdEventClick(click, HdContextProperties())
    }
}
