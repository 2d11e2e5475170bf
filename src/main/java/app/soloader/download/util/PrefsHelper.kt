/*
 * Writes one typed value to prefs with apply(). Only String, Boolean, Int, Long and Float are
 * accepted.
 */
package app.soloader.download.util

import android.content.SharedPreferences

object PrefsHelper{

    /**
     * Must be assigned before putValue runs, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: SharedPreferences
    var prefsName: String? = null

    fun putValue(key: String, data:Any?) {
        // A null data value matches no branch and falls through to the exception.
        when (data) {
            is String -> prefs.edit().putString(key, data).apply()
            is Boolean -> prefs.edit().putBoolean(key, data).apply()
            is Int -> prefs.edit().putInt(key, data).apply()
            is Long -> prefs.edit().putLong(key, data).apply()
            is Float -> prefs.edit().putFloat(key, data).apply()
            else -> throw IllegalArgumentException("This type of data cannot be saved!")
        }
    }
}
