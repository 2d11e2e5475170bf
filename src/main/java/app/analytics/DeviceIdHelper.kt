package app.analytics

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import com.obrodex.audiototext.utils.CommonUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.util.UUID

/**
 * The device id sent with every request and the OAID start-up state: the id is the device's
 * ANDROID_ID, or a random id kept in the app's settings where the device gives none.
 */
class DeviceIdHelper(val callback: Callback, val libName: String) {
    /** Set once the OAID certificate has been loaded. */
    @JvmField
    var certInitialized = false

    /** Receives the OAID result. */
    interface Callback

    companion object {
        @JvmField
        var startTime = 0L

        @JvmField
        var endTime = 0L

        private var deviceId: String? = null

        @JvmStatic
        fun getDeviceId(): String {
            deviceId?.let { return it }
            val context = CommonUtils.getContext()
            var id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            if (TextUtils.isEmpty(id)) {
                val preferences = context.getSharedPreferences("device_id", Context.MODE_PRIVATE)
                id = preferences.getString("id", null)
                if (id == null) {
                    id = UUID.randomUUID().toString().replace("-", "")
                    preferences.edit().putString("id", id).apply()
                }
            }
            deviceId = id
            return id!!
        }

        @JvmStatic
        fun isWeChatInstalled(api: IWXAPI): Boolean = api.isWXAppInstalled
    }
}
