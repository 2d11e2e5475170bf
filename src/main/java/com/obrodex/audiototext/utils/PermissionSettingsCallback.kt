package com.obrodex.audiototext.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import permission.PermissionCallback

class PermissionSettingsCallback(val requestTime: Long, val activity: AppCompatActivity, val onOpenSettings: (() -> Unit)?, val onResult: (granted: Boolean) -> Unit) :
    PermissionCallback() {

    override fun onPermissionResult(granted: Boolean) {
        // Only a grant reported under 500 ms after requestTime opens this app's details page in
        // system settings.
        if (granted && System.currentTimeMillis() - requestTime < 500) {
            val context: Context = activity
            val intent = Intent().apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", context.packageName, null)
            }
            context.startActivity(intent)
        }
        // Runs after every result, granted or not; onResult is called only from onDenied, always
        // with false.
        onOpenSettings?.invoke()
    }

    override fun onDenied() {
        onResult(false)
    }
}
