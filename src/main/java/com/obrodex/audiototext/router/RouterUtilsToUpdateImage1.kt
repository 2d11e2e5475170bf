/*
 * Opens the update image route from the given activity, ignores the Boolean argument and leaves
 * the activity open.
 */
package com.obrodex.audiototext.router

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter

class RouterUtilsToUpdateImage1(
    private val context: AppCompatActivity
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        ARouter.getInstance().build("/app/UpdateImage").navigation(this.context)
    }
}
