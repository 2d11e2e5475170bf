package com.obrodex.audiototext.model.local

import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.PhraseTransLanguageData
import com.obrodex.audiototext.utils.Preference

// Settings kept in SharedPreferences. Each property reads its stored value,
// falling back to the default when nothing is stored.
object Preferences {

    var numberOfConsecutiveSign by Preference(
        "number_of_consecutive_sign",
        0
    )

    var lastOnLongClickTime by Preference(
        "lastOnLongClickTime",
        ""
    )

    /**
     * The keys "access_token" and "accessToken" are separate stored entries, so writing
     * accessToken2 never changes what accessToken reads.
     */
    val accessToken by Preference("access_token", "")
    var accessToken2 by Preference("accessToken", "")

    var vipPackageSetting by Preference("vipPackageSetting", VipPackage.Unknown)

    var lastSyncTimePref by Preference("last_sync_time", 0L)

    var apiKey by Preference("api_key", "")

    var isMonitoring by Preference("isMonitoring", false)

    var stringSetting by Preference("stringSetting", "")

    /**
     * Dark mode is kept as a string defaulting to "0", apart from the boolean under "OnDark".
     */
    var darkModePref by Preference("darkMode", "0")

    var intSettingA by Preference("intSettingA", 0)

    var mFileSettingsIntPref by Preference("file_settings_int_pref", 0)

    val darkThemePref by Preference("OnDark", false)

    val hasVPNSet by Preference("hasVPNSet", false)

    val destinationLanguage by Preference("destinationLanguage", "")

    /**
     * Stored values are found by this key string, not the property name, so the key's spelling
     * must stay as is or saved values stop being found.
     */
    var replaceStringById by Preference("Effectivereplasestringid", "")

    var isOpenCategory by Preference("is_open_category", false)

    var fontSize by Preference("fontSize", 24)

    var languageSettingValueCode by Preference("language_setting_value", "")

    var multiSettingValue by Preference("multi_setting_value", "")

    var isEnlargeIcon by Preference("use_enlarge_icon", true)

    var cacheFloatSetting by Preference("cacheDiskSizer", 2048f)

    var keepScreenOnPref by Preference("keepScreenOn", false)

    val stringSetting4 by Preference("languageSettingKey", "")

    var phraseTransLanguageData: PhraseTransLanguageData by Preference(
        "phraseTransLanguageData", PhraseTransLanguageData()
    )
}
