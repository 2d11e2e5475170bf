package analytics

import android.app.Application
import android.util.Log
import config.DomainConfig

/** Receives each event the app tracks, in-process. */
interface AnalyticsListener {
    fun onEvent(event: String, properties: Map<String, Any?>)
}

/**
 * Local analytics facade: keeps the hosts from [init] and hands every tracked event to [listener].
 * Nothing is sent off the device.
 */
object AnalyticsManager {
    @JvmField
    var listener: AnalyticsListener? = null

    @JvmStatic
    var config: DomainConfig? = null
        private set

    @JvmStatic
    var oaidCertUrl: String? = null
        private set

    @JvmStatic
    val isInitialized: Boolean
        get() = config != null

    @JvmStatic
    fun init(app: Application, oaidCertUrl: String, config: DomainConfig) {
        this.oaidCertUrl = oaidCertUrl
        this.config = config
        Log.i("AnalyticsManager", "init for ${app.packageName}")
    }

    /** Events tracked before [init] are dropped. */
    @JvmStatic
    fun track(event: String, properties: Map<String, Any?> = emptyMap()) {
        if (!isInitialized) return
        listener?.onEvent(event, properties)
    }
}
