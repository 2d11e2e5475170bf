package com.hd.rectificationlib.util

import android.app.Activity
import android.content.pm.PackageManager
import android.util.Log

/** The library's permission results; its screens ask through the app's PermissionHelper, so this only notes denials. */
object PermissionUtils {
    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        for (i in permissions.indices) {
            if (i < grantResults.size && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                Log.w("PermissionUtils", "${activity.javaClass.simpleName} request $requestCode: ${permissions[i]} denied")
            }
        }
    }
}
