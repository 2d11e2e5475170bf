package com.obrodex.audiototext.ui.activity.receive

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.Log
import app.core.common.ui.listener.pending.PendingImportFile
import app.core.common.ui.listener.pending.PendingImportHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.ui.activity.StarterActivity

class SaveReceiveActivity : BaseReceiveActivity() {

    override fun openFile(path: String) {
        // Stored before any navigation so the screen that opens next can pick up the imported
        // file.
        PendingImportHolder.pendingImportFile = PendingImportFile(path, "")
        // 判断app进程是否存活
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = activityManager.runningAppProcesses
        var isAppRunning = false
        val packageName = "com.obrodex.audiototext"
        for (process in processes) {
            Log.e("abc--", "包名:" + process.processName)
            if (process.processName == packageName) {
                isAppRunning = true
                break
            }
        }
        // When a matching process is found, home opens and this activity stays; otherwise the
        // starter launches and this one finishes.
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
