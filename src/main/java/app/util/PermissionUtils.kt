/*
 * Static helpers, callable from Java through @JvmStatic, for runtime permission checks,
 * manufacturer tests and the MIUI floating-window check. isGranted gives the same answer as
 * hasPermission. The manufacturer tests compare Build.MANUFACTURER while ignoring case.
 */
package app.util

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

/** Permission checks, including the vendor ways of allowing floating windows. */
object PermissionUtils {
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean = hasPermission(context, permission)

    @JvmStatic
    fun isMiuiDevice(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

    @JvmStatic
    fun isHuaweiDevice(): Boolean = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)

    /** MIUI keeps the floating-window switch as app op 24; allowed when that op is. */
    @JvmStatic
    fun canDrawOverlaysMiui(context: Context): Boolean = try {
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // checkOp with an int op code is not part of the public AppOpsManager API, so it is
        // reached by reflection. Any failure, whether a missing method, a refused call or a bad
        // cast, falls through to the catch.
        val check = AppOpsManager::class.java.getMethod("checkOp", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java)
        check.invoke(ops, 24, Binder.getCallingUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    } catch (e: Exception) {
        // The fallback uses the platform overlay check, which exists from API 23.
        Settings.canDrawOverlays(context)
    }
}
