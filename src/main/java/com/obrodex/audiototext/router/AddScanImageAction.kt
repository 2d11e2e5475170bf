/*
 * Opens the add-image route for a result under request code 300, so the caller's result handling
 * must check that code; the boolean is ignored.
 */
package com.obrodex.audiototext.router

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter

class AddScanImageAction(private val context: AppCompatActivity): (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        ARouter.getInstance().build("/app/AddImage").withBoolean("backToResult", true).navigation(context, 300)
    }
}
