/*
 * A callback with no arguments that only finishes the held activity.
 */
package com.obrodex.audiototext.router

import androidx.appcompat.app.AppCompatActivity

class RouterUtilsToMeasureArArea2(
    private val context: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        this.context.finish()
    }
}
