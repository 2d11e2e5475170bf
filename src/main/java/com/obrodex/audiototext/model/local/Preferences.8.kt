package com.obrodex.audiototext.model.local

import com.garsalix.album.camerax.CameraLightMode
import com.obrodex.audiototext.model.bean.PhraseTransLanguageData
import com.obrodex.audiototext.utils.Preference

/**
 * Preferences - SharedPreferences 封装
 *
 * 通过 Preference 委托提供 key-value 存储。
 */
object Preferences {

    // region API Key

    private var apiKeyPref by Preference("api_key", "")
    var apiKey: String
        get() = apiKeyPref
        set(value) { apiKeyPref = value }

    var apiKeyCache by Preference("api_key_cache", "")
    var accessToken2 by Preference("access_token_cache", "")
    
    var boolSettingG by Preference("bool_setting_g", false)
    /**
     * Alias of boolSettingG. Both read and write the "bool_setting_g" key.
     */
    var hapticEnabled: Boolean
        get() = boolSettingG
        set(value) { boolSettingG = value }

    var boolPrefB by Preference("bool_prefb", false)
    var boolPrefSetterD by Preference("bool_pref_d", false)
    var boolSettingD2 by Preference("int_setting_d2", 0)
    /**
     * Alias of boolSettingD2, stored as an Int under "int_setting_d2" with a default of 0.
     */
    var intSetting: Int
        get() = boolSettingD2
        set(value) { boolSettingD2 = value }
    
    /**
     * Defaults to 1.0f rather than 0 when nothing is stored.
     */
    var floatSettingB2 by Preference("float_setting_b2", 1.0f)
    var floatCache by Preference("float_cache", 0f)

    // endregion

    // region 历史记录设置

    private var historyPref by Preference("history_enabled", true)
    var isHistoryEnabled: Boolean
        get() = historyPref
        set(value) { historyPref = value }

    /**
     * Defaults to 100. Only code inside this object can write it.
     */
    var maxHistory: Int by Preference("max_history", 100)
        private set

    // endregion

    // region 语言设置

    var phraseTransLanguage: PhraseTransLanguageData by Preference(
        key = "current_language",
        defaultValue = PhraseTransLanguageData()
    )

    /**
     * Computed on each read, not stored in preferences, and has no setter.
     */
    val lastTranscribedLanguage: String  
        get() = ""

    // endregion

    // region 云同步

    private var notificationEnabledPref by Preference("cloud_sync_enabled", false)
    /**
     * Backed by the "bool_prefb" key through boolPrefB, so writing either property changes the
     * other. The "cloud_sync_enabled" key is read and written through isVibration instead.
     */
    var cloudSyncEnabled: Boolean
        get() = boolPrefB
        set(value) { boolPrefB = value }
    
    private var engineTypePref by Preference("last_sync_time", 0L)
    /**
     * Stored under the "last_sync_time" key. It reads 0 until a value is written.
     */
    var lastSyncTime: Long
        get() = engineTypePref
        set(value) { engineTypePref = value }

    // endregion

    // region 最近使用的文件

    var recentFiles: ArrayList<String> by Preference(
        key = "recent_files",
        defaultValue = arrayListOf<String>()
    )

    // endregion

    // region 批量处理

    // 批量任务元数据
    private var privacyAgreedPref by Preference("batch_metadata", "")
    var batchMetadata: String
        get() = privacyAgreedPref
        set(value) { privacyAgreedPref = value }

    // endregion

    // region 首页菜单

    private var homeMenusPref by Preference(
        key = "menu_configuration",
        defaultValue = emptyList<String>()
    )
    var menuConfiguration: List<String>
        get() = homeMenusPref
        set(value) { homeMenusPref = value }

    // endregion
    // region 剪贴板同步

    private var lastSyncTimePref by Preference("clipboard_sync_time", 0L)
    var clipboardSyncTime: Long  
        get() = lastSyncTimePref  
        set(value) { lastSyncTimePref = value }

    /**
     * Holds the "clipboard_sync_enabled" flag, which is exposed as clipboardSyncEnabled.
     */
    private var vibrationPref by Preference("clipboard_sync_enabled", false)
    var clipboardSyncEnabled: Boolean
        get() = vibrationPref
        set(value) { vibrationPref = value }

    private var offlineModePref by Preference("offline_mode", false)
    var isOfflineModeEnabled: Boolean
        get() = offlineModePref
        set(value) { offlineModePref = value }

    // endregion

    // region 通知设置

    var isVibration: Boolean
        get() = notificationEnabledPref
        set(value) { notificationEnabledPref = value }

    // endregion

    var lightOverridePref by Preference("light_override",true)
    var lightOverrideValue: Int by Preference("light_override_value", 1)
    
    var darkModePref by Preference("dark_mode_enabled", false)

    var longSettingD3 by Preference("setting_d3", 0L)
    var longSettingD2 by Preference("setting_d2", 0L)
 

    var boolPrefSetterD_esting by Preference("esting_setter_d", false)

    var boolSettingG_softMode by Preference("soft_mode", false)

    /**
     * Alias of boolSettingG_softMode, stored under the "soft_mode" key.
     */
    var boolSettingD: Boolean
        get() = boolSettingG_softMode
        set(value) { boolSettingG_softMode = value }

    // region 相机

    var cameraModePref by Preference("camera_mode", "auto")
    var cameraLightModePref: CameraLightMode by Preference("camera_light_mode", CameraLightMode.OFF)
    var keepScreenOnPref by Preference("keep_screen_on", false)
    var autoSanitizeScreenshots by Preference("auto_sanitize_screenshots", false)

    // endregion
}
