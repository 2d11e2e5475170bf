/*
 * Shows a permission prompt that hides all four permission rows, then shows the row for each
 * requested permission that is not granted. Visibility is set once, in init, from the grant state
 * at construction time, and this class does not recompute it.
 */
package app.ui.dialog2

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.view.LayoutInflater
import app.ui.binding5.PopupPermissionsBinding
import app.ui.dialog.ActionTarget
import app.util.PermissionUtils as PermissionChecker
import app.base.ui.ext.view.setVisibleOrGone
import com.obrodex.audiototext.R

/**
 * Shows a row for each requested permission that is still denied. labelA (OpenAppSettingsClickListener)
 * dismisses, then opens the app's settings page when showSettings is set or runs call; labelB
 * (CallbackDismissListener) runs cancelCallback if one is set, then dismisses.
 */
@SuppressLint("SetTextI18n")
class PermissionPopup(
    context: Context,
    var items: Array<out String>,
    @JvmField var showSettings: Boolean,
    @JvmField var call: () -> Unit,
    @JvmField var cancelCallback: (() -> Unit)?
) : ActionTarget<PopupPermissionsBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.popup_permissions, null),
    false
) {
    init {
        mDataBinding.labelB.setOnClickListener(CallbackDismissListener(this))
        mDataBinding.labelA.setOnClickListener(OpenAppSettingsClickListener(this))
        // Reset every row to gone first. A row becomes visible only when an item maps to it and
        // its check finds a missing grant.
        mDataBinding.savePermissionSet.setVisibleOrGone(false)
        mDataBinding.cameraPermissionSet.setVisibleOrGone(false)
        mDataBinding.maikefeng.setVisibleOrGone(false)
        mDataBinding.llFloat.setVisibleOrGone(false)
        // An empty array makes takeIf return null, so the loop is skipped and every row stays
        // hidden. Strings that match no branch are ignored.
        items.takeIf(Array<out String>::isNotEmpty)?.forEach { permission ->
            val denied = !PermissionChecker.isGranted(context, permission)
            when (permission) {
                Manifest.permission.CAMERA ->
                    mDataBinding.cameraPermissionSet.setVisibleOrGone(denied)

                // Several items map to savePermissionSet, so its final visibility comes from
                // whichever of them appears last in items. For example, with
                // [WRITE_EXTERNAL_STORAGE (denied), READ_MEDIA_IMAGES] and all three media grants
                // held, the row ends up gone.
                Manifest.permission.WRITE_EXTERNAL_STORAGE ->
                    mDataBinding.savePermissionSet.setVisibleOrGone(denied)

                // Each of the three media branches ignores denied. It shows the storage row if any
                // of READ_MEDIA_AUDIO, READ_MEDIA_IMAGES or READ_MEDIA_VIDEO is missing, so asking
                // for one media permission reflects all three.
                Manifest.permission.READ_MEDIA_VIDEO -> mDataBinding.savePermissionSet.setVisibleOrGone(
                    !PermissionChecker.isGranted(context, Manifest.permission.READ_MEDIA_AUDIO)
                            || !PermissionChecker.isGranted(context, Manifest.permission.READ_MEDIA_IMAGES)
                            || !PermissionChecker.isGranted(context, Manifest.permission.READ_MEDIA_VIDEO)
                )

                Manifest.permission.SYSTEM_ALERT_WINDOW -> mDataBinding.llFloat.setVisibleOrGone(
                    denied
                )

                Manifest.permission.RECORD_AUDIO ->
                    mDataBinding.maikefeng.setVisibleOrGone(denied)

                // The overlay-settings action string drives the same floating-window row as
                // SYSTEM_ALERT_WINDOW.
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION -> mDataBinding.llFloat.setVisibleOrGone(
                    denied
                )

                Manifest.permission.READ_MEDIA_AUDIO -> mDataBinding.savePermissionSet.setVisibleOrGone(
                    !PermissionChecker.isGranted(context, Manifest.permission.READ_MEDIA_AUDIO)
                            || !PermissionChecker.isGranted(context, Manifest.permission.READ_MEDIA_IMAGES)
                            || !PermissionChecker.isGranted(context, Manifest.permission.READ_MEDIA_VIDEO)
                )

                Manifest.permission.READ_MEDIA_IMAGES -> mDataBinding.savePermissionSet.setVisibleOrGone(
                    !PermissionChecker.isGranted(context, Manifest.permission.READ_MEDIA_AUDIO)
                            || !PermissionChecker.isGranted(context, Manifest.permission.READ_MEDIA_IMAGES)
                            || !PermissionChecker.isGranted(context, Manifest.permission.READ_MEDIA_VIDEO)
                )
            }
        }
    }
}
