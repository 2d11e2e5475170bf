/*
 * Navigates to the AR area measuring route, then finishes the calling activity so it is removed
 * from the back stack.
 */
package com.obrodex.audiototext.router

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter

class RouterUtilsToMeasureArArea1(
    private val context: AppCompatActivity
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        ARouter.getInstance().build("/app/MEASURE_AR_AREA").navigation(
            this.context
        )
        // Called only after navigation has been requested, so the launch still comes from a live
        // activity.
        this.context.finish()
    }
}
