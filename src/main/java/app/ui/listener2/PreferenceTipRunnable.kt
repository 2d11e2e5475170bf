package app.ui.listener2

import android.view.Gravity
import com.google.gson.reflect.TypeToken
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.fragment.CropMoreFragment

/**
 * Shows a guide popup: the single-page one when the data list has exactly one entry, otherwise the
 * multi-page one.
 */
class PreferenceTipRunnable(val fragment: CropMoreFragment) : Runnable {
    override fun run() {
        if (fragment.getDataList().size == 1) {
            val preference = Preferences.lastOpenedFilePreference
            val defaultValue = preference.defaultValue
            // Reads the stored value the way the preference delegate does, by the type of its default value
            val showGuide: Boolean = when (defaultValue) {
                is Long -> preference.sharedPreferences.getLong(preference.key, defaultValue) as Boolean
                is String -> preference.sharedPreferences.getString(preference.key, defaultValue) as Boolean
                is Int -> preference.sharedPreferences.getInt(preference.key, defaultValue) as Boolean
                is Boolean -> preference.sharedPreferences.getBoolean(preference.key, defaultValue)
                is Float -> preference.sharedPreferences.getFloat(preference.key, defaultValue) as Boolean
                else -> if (!preference.sharedPreferences.contains(preference.key)) {
                    // With no stored entry, the default is used unchanged.
                    defaultValue as Boolean
                } else {
                    // Values of other types are stored as Gson JSON; contains() already confirmed
                    // the key, so the fallback is not used here.
                    val json = preference.sharedPreferences.getString(preference.key, preference.gson.toJson(defaultValue))
                    val stored: Boolean = preference.gson.fromJson(json!!, object : TypeToken<Boolean>() {}.type)
                    stored
                }
            }
            if (showGuide) {
                // The flag is written false before the popup opens, so this guide is shown at most
                // once.
                preference.setValue(Preferences.propertyDelegates[52], false)
                fragment.onePageGuidePop.value.run {
                    setAnimationStyle(R.style.alpha_anim)
                    // Centred on the anchor view with no offset.
                    showAtLocation(anchorView, Gravity.CENTER, 0, 0)
                }
            }
        } else {
            val preference = Preferences.feedbackDraftPreference
            val defaultValue = preference.defaultValue
            // Reads the stored value the way the preference delegate does, by the type of its default value
            val showGuide: Boolean = when (defaultValue) {
                is Long -> preference.sharedPreferences.getLong(preference.key, defaultValue) as Boolean
                is String -> preference.sharedPreferences.getString(preference.key, defaultValue) as Boolean
                is Int -> preference.sharedPreferences.getInt(preference.key, defaultValue) as Boolean
                is Boolean -> preference.sharedPreferences.getBoolean(preference.key, defaultValue)
                is Float -> preference.sharedPreferences.getFloat(preference.key, defaultValue) as Boolean
                else -> if (!preference.sharedPreferences.contains(preference.key)) {
                    defaultValue as Boolean
                } else {
                    val json = preference.sharedPreferences.getString(preference.key, preference.gson.toJson(defaultValue))
                    val stored: Boolean = preference.gson.fromJson(json!!, object : TypeToken<Boolean>() {}.type)
                    stored
                }
            }
            if (showGuide) {
                // Same single-show rule as the single-page branch, for the multi-page guide.
                preference.setValue(Preferences.propertyDelegates[51], false)
                fragment.multiPageGuidePop.value.run {
                    setAnimationStyle(R.style.alpha_anim)
                    showAtLocation(anchorView, Gravity.CENTER, 0, 0)
                }
            }
        }
    }
}
