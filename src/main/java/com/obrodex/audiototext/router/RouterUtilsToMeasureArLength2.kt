/*
 * A callback with no arguments whose only effect is to finish the held activity.
 */
package com.obrodex.audiototext.router

import androidx.appcompat.app.AppCompatActivity

class RouterUtilsToMeasureArLength2(private val context: AppCompatActivity) :
    () -> Unit {
    override operator fun invoke() {
        context.finish()
    }
}
