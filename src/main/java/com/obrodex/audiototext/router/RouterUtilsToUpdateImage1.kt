package com.obrodex.audiototext.router

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegateImpl

/**
 * Opens the image update route from the given activity. The Boolean argument is ignored.
 */
class RouterUtilsToUpdateImage1(
    private val context: AppCompatActivity
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        AppCompatDelegateImpl.cJBB_2.vVHDLmGq("/app/UpdateImage").navigation(this.context)
    }
}
