/*
 * Shows a permission status screen with one status label and one settings button per permission.
 * On every resume it checks camera, storage, all-files access, microphone and overlay permission
 * again and relabels each row, so a change made in system settings shows when the user returns.
 * The storage and all-files rows depend on the Android version, and the overlay row on the device
 * vendor. initView connects each button to the matching system settings page.
 */
package app.ui.listener2

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.widget.TextView
import app.util.PermissionUtils
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding5.PermissionSettingBinding
import app.ui.fragment.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R

/**
 * Registered under this ARouter path so the screen can be opened by route.
 */
@Route(path = "/app/permissionSetting")
class RCPermSettingFragment : BaseBindingFragment<PermissionSettingBinding>() {

    override fun getLayoutId(): Int = R.layout.permission_setting_activity

    /**
     * Shared by every row: a granted permission gets the first label in grey, a missing one the
     * second label in blue.
     */
    fun TextView.setPermissionStatus(isPermission: Boolean) {
        if (isPermission) {
            text = "已允许"
            setTextColor(Color.parseColor("#666666"))
        } else {
            text = "去设置"
            setTextColor(Color.parseColor("#4f8dff"))
        }
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.tvCamera.setPermissionStatus(
            PermissionUtils.hasPermission(
                requireBaseActivity(), "android.permission.CAMERA"
            )
        )
        // From Android 13 storage counts as granted only when all three media read permissions are
        // held, so one missing permission marks the row as not granted. Earlier versions check
        // WRITE_EXTERNAL_STORAGE alone.
        val isStorage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.hasPermission(
                requireBaseActivity(), "android.permission.READ_MEDIA_AUDIO"
            ) &&
                    PermissionUtils.hasPermission(
                        requireBaseActivity(), "android.permission.READ_MEDIA_IMAGES"
                    ) &&
                    PermissionUtils.hasPermission(
                        requireBaseActivity(), "android.permission.READ_MEDIA_VIDEO"
                    )
        } else {
            PermissionUtils.hasPermission(
                requireBaseActivity(), "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        }
        mDataBinding.tvStrorae.setPermissionStatus(isStorage)

        // All-files access exists from Android 11; on older versions its button is hidden and
        // tvManage keeps whatever text it already had.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            CommonUtils.setVisibleOrGone(mDataBinding.btnToSetting3, true)
            mDataBinding.tvManage.setPermissionStatus(Environment.isExternalStorageManager())
        } else {
            CommonUtils.setVisibleOrGone(mDataBinding.btnToSetting3, false)
        }

        mDataBinding.tvMic.setPermissionStatus(
            PermissionUtils.hasPermission(
                requireBaseActivity(),
                "android.permission.RECORD_AUDIO"
            )
        )

        val context = requireContext()
        // MIUI and Huawei devices use their own overlay checks; every other device uses the
        // platform API.
        val isFloat = if (PermissionUtils.isMiuiDevice()) {
            PermissionUtils.canDrawOverlaysMiui(context)
        } else if (PermissionUtils.isHuaweiDevice()) {
            // only mode 0 counts as allowed
            val floatWindowMode = CommonUtils.getFloatWindowMode(context)
            floatWindowMode == 0
        } else {
            // If the platform check throws, the exception is logged and the row is shown as
            // granted.
            try {
                Settings.canDrawOverlays(context)
            } catch (e: Exception) {
                Log.e("Amity", Log.getStackTraceString(e))
                true
            }
        }
        mDataBinding.tvFloat.setPermissionStatus(isFloat)
    }

    /**
     * Each row opens the system settings page it names: the app's details (camera, storage,
     * microphone), all-files access, the overlay permission; back closes the page.
     */
    override fun initView(dataBinding: PermissionSettingBinding) {
        // The package URI points each settings screen at this app's own entry.
        val pkg = Uri.fromParts("package", requireContext().packageName, null)
        val details = { startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg)) }
        CommonUtils.setOnClickActionCoroutine(mDataBinding.btnToSetting1, details)
        CommonUtils.setOnClickActionCoroutine(mDataBinding.btnToSetting2, details)
        CommonUtils.setOnClickActionCoroutine(mDataBinding.btnToSetting3) { startActivity(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, pkg)) }
        CommonUtils.setOnClickActionCoroutine(mDataBinding.btnToSetting4, details)
        CommonUtils.setOnClickActionCoroutine(mDataBinding.btnToSettingFloat) { startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg)) }
        CommonUtils.setOnClickActionCoroutine(mDataBinding.btnBack) { requireActivity().finish() }
    }

    override fun shouldShowStatusBar(): Boolean = false
}
