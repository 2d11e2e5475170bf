package com.hd.trans.utils

import android.app.Activity
import android.content.Intent
import com.hd.trans.limit4Use.Limit4UseListenner
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity

/** Opens the app's Kotlin screens from the translation SDK's pages. */
object OpenKotlinAty {

    /**
     * Opens the picture-translation history. The history page takes the limit listener through its
     * static field, as CameraTranslateActivity hands it over.
     */
    @JvmStatic
    fun openPictureTransHistoryActivity(activity: Activity, limitListener: Limit4UseListenner?) {
        PictureTransHistoryActivity.limitListener = limitListener
        activity.startActivity(Intent(activity, PictureTransHistoryActivity::class.java))
    }
}
