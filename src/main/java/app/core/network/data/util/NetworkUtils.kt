package app.core.network.data.util

import com.obrodex.audiototext.model.local.Preferences

object NetworkUtils {
    /** Server clock minus this device's clock in ms, as BaseRepository stores it after getUTCTime. */
    @JvmStatic
    fun serverTimeOffset(): Long = Preferences.longPref
}
