/*
 * Shortcut entry that asks for the camera permission before opening the home route with a
 * shortcutId extra.
 */
package com.obrodex.audiototext.ui.activity.shortcuts

import android.util.Log
import app.analytics.EventTracker
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.utils.PermissionHelper

class CameraTransActivity : BaseShortCutsActivity() {

    override fun toRouter() {
       // Navigation, tracking and finish happen only on grant; if the user chose never ask again,
       // the activity just closes.
       PermissionHelper.requestCameraPermission(
            activity = this,
            onGranted = {
               ARouter.getInstance().build("/app/home")
                    .withInt("shortcutId", 1)
                    .navigation(this)
                Log.v("卸载挽留入口","拍照翻译页面")
                EventTracker.trackClick("卸载挽留", name = "拍照翻译")
                finish()
            },
            onNeverAskAgain = { finish() }
        )
    }
}
