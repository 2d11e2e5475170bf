package com.obrodex.audiototext.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runtime permissions: checks, and requests that report back through a callback. Every callback
 * runs on the main thread, after the user answered (or at once when nothing needs asking).
 */
object PermissionHelper {

    private const val OVERLAY = Manifest.permission.SYSTEM_ALERT_WINDOW
    private const val OVERLAY_ACTION = Settings.ACTION_MANAGE_OVERLAY_PERMISSION

    /** What reading and writing the user's files needs on this system version. */
    @JvmStatic
    val storagePermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean = when (permission) {
        OVERLAY, OVERLAY_ACTION -> Settings.canDrawOverlays(context)
        else -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all { hasPermission(context, it) }

    /** Storage and recording, what the voice functions need. */
    @JvmStatic
    fun hasPermission(context: Context): Boolean = hasStoragePermissions(context) && hasAudioPermission(context)

    @JvmStatic
    fun hasStoragePermissions(context: Context): Boolean = hasPermissions(context, storagePermissions)

    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean = hasStoragePermissions(context)

    @JvmStatic
    fun hasAudioPermission(context: Context): Boolean = hasPermission(context, Manifest.permission.RECORD_AUDIO)

    @JvmStatic
    fun hasRecordPermission(context: Context): Boolean = hasAudioPermission(context)

    /**
     * Asks for [permissions] (those not yet granted) and reports whether all are granted. The
     * overlay permission cannot be asked for in a dialog: when it is missing, its settings page is
     * opened and the answer is false.
     */
    @JvmStatic
    fun requestPermissions(activity: FragmentActivity, permissions: Array<String>, onResult: (Boolean) -> Unit) {
        val special = permissions.filter { it == OVERLAY || it == OVERLAY_ACTION }
        if (special.isNotEmpty() && !Settings.canDrawOverlays(activity)) {
            activity.startActivity(Intent(OVERLAY_ACTION, Uri.parse("package:" + activity.packageName)))
            onResult(false)
            return
        }
        val missing = (permissions.toList() - special.toSet()).filterNot { hasPermission(activity, it) }
        if (missing.isEmpty()) {
            onResult(true)
            return
        }
        RequestFragment.request(activity, missing.toTypedArray(), onResult)
    }

    /** Asks for [permissions]: [onGranted] runs when all are granted, [onDenied] when one is refused. */
    @JvmStatic
    fun showPermissionDescriptionAndRequest(activity: FragmentActivity, permissions: Array<String>, onGranted: () -> Unit, onDenied: (() -> Unit)?) =
        requestPermissions(activity, permissions) { if (it) onGranted() else onDenied?.invoke() }

    /**
     * What runs once the storage permissions are granted: [onResult] (true). When [needAllFiles] and
     * the system (11+) has not given the app all-files access, its settings page opens and [onDenied]
     * runs instead.
     */
    @JvmStatic
    fun wrapManageStorageCallback(activity: FragmentActivity, onResult: (Boolean) -> Any?, onDenied: () -> Any?, needAllFiles: Boolean): () -> Unit = {
        if (needAllFiles && Build.VERSION.SDK_INT >= 30 && !android.os.Environment.isExternalStorageManager()) {
            activity.startActivity(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName)))
            onDenied()
        } else {
            onResult(true)
        }
    }

    /** Runs [onGranted] once storage is granted, [onDenied] when it is refused. */
    @JvmStatic
    @JvmOverloads
    fun requestStorage(activity: FragmentActivity, onGranted: () -> Unit, onDenied: (() -> Unit)? = null) =
        requestPermissions(activity, storagePermissions) { if (it) onGranted() else onDenied?.invoke() }

    @JvmStatic
    fun requestStoragePermission(activity: FragmentActivity, onGranted: () -> Unit) = requestStorage(activity, onGranted)

    @JvmStatic
    fun requestPermission(activity: FragmentActivity, onGranted: () -> Unit) = requestStorage(activity, onGranted)

    /** [onGranted] runs only when storage and the camera are both granted (with true). */
    @JvmStatic
    fun requestStorageAndCamera(activity: FragmentActivity, onGranted: (Boolean) -> Unit) =
        requestPermissions(activity, storagePermissions + Manifest.permission.CAMERA) { if (it) onGranted(true) }

    /** [onGranted] runs only when storage and recording are both granted. */
    @JvmStatic
    fun requestStorageAndAudio(activity: FragmentActivity, onGranted: () -> Unit) =
        requestPermissions(activity, storagePermissions + Manifest.permission.RECORD_AUDIO) { if (it) onGranted() }

    /** [onNeverAskAgain] runs when the camera is refused (the system no longer asks after that). */
    @JvmStatic
    fun requestCameraPermission(activity: FragmentActivity, onGranted: () -> Unit, onNeverAskAgain: (() -> Unit)?) =
        requestPermissions(activity, arrayOf(Manifest.permission.CAMERA)) { if (it) onGranted() else onNeverAskAgain?.invoke() }

    /** Reports whether the app may draw over other apps, opening its settings page when not. */
    @JvmStatic
    fun requestFloatWindowPermission(activity: FragmentActivity, onResult: (Boolean) -> Unit) =
        requestPermissions(activity, arrayOf(OVERLAY), onResult)

    /** A fragment without a view that asks for permissions on behalf of its activity, then removes itself. */
    class RequestFragment : Fragment() {
        private var onResult: ((Boolean) -> Unit)? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val callback = onResult
            onResult = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            callback?.invoke(result.isNotEmpty() && result.values.all { it })
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val permissions = arguments?.getStringArray(KEY_PERMISSIONS)
            // Recreated after the process died: the callback is gone, so there is nobody to tell.
            if (onResult == null || permissions == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            launcher.launch(permissions)
        }

        companion object {
            private const val KEY_PERMISSIONS = "permissions"

            fun request(activity: FragmentActivity, permissions: Array<String>, onResult: (Boolean) -> Unit) {
                val fragment = RequestFragment().apply {
                    arguments = Bundle().apply { putStringArray(KEY_PERMISSIONS, permissions) }
                    this.onResult = onResult
                }
                activity.supportFragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
            }
        }
    }
}
