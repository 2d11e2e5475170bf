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
        // Only a denial reported under 500 ms after requestTime opens this app's details page in
        // system settings.
        if (!granted && System.currentTimeMillis() - requestTime < 500) {
            val context: Context = activity
            val intent = Intent().apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", context.packageName, null)
            }
            context.startActivity(intent)
            onOpenSettings?.invoke()
        }
        // onOpenSettings runs only when the settings page is opened; a grant is reported here
        // with true, a denial from onDenied with false.
        if (granted) {
            onResult(true)
        }
    }

    override fun onDenied() {
        onResult(false)
    }
}
