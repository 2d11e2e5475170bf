package com.obrodex.audiototext.ui.activity.receive

import android.content.Intent
import android.util.Log
import app.analytics.ActivityManager2
import app.core.common.ui.listener.pending.PendingImportFile
import app.core.common.ui.listener.pending.PendingImportHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.ui.activity.StarterActivity

class SaveReceiveActivity : BaseReceiveActivity() {

    override fun openFile(path: String) {
        // Stored before any navigation so the screen that opens next can pick up the imported
        // file.
        PendingImportHolder.pendingImportFile = PendingImportFile(path, "")
        // The app counts as running when another of its activities is alive; its process always
        // is, since this code runs in it.
        val isAppRunning = ActivityManager2.instance.activityStack.any { it !== this }
        // When the app is running, home opens and this activity stays; otherwise the starter
        // launches and this one finishes.
        if (isAppRunning) {
            Log.e("abc--", "isAppRunningInBackground:" + true)
            ARouter.getInstance().build("/app/home").navigation(this)
        } else {
            Log.e("abc--", "isAppRunningInBackground:" + false)
            val intent = Intent(this, StarterActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
