package com.obrodex.audiototext.model.local

import com.obrodex.audiototext.model.bean.PhraseTransLanguageData
import com.obrodex.audiototext.model.bean.RCLoginType
import com.obrodex.audiototext.utils.Preference

object Preferences {

    /**
     * These key strings are the names values are stored under, so changing one makes its setting
     * fall back to the default.
     */
    private const val LATEST_UPGRADE_VERSION_CODE = "latest_upgrade_version_code"
    private const val ENABLE_TYPE_WRITING = "enable_type_writing"
    private const val CAMERA_MODE_PREF = "camera_mode"
    private const val UPGRADE_DIALOG_DESCRIPTION = "upgrade_dialog_description"
    private const val BOOL_PREF_E = "bool_pref_e"
    private const val LONG_PREF_C = "long_pref_c"
    private const val BOOL_PREF_F = "bool_pref_f"
    private const val TRANS_LANGUAGE_PROVIDER_B = "TRANS_LANGUAGE_PROVIDER_B"
    private const val INT_PREF = "int_pref"
    private const val PROPERTY_FLOAT_CACHE = "property_float_cache"
    private const val PHRASE_TRANS_LANGUAGE_PREF = "phrase_trans_language_pref" // 文本翻译 语言设置

    // 使用自定义委托属性来创建 Preference 对象
    var latestUpgradeVersionCode: Long by Preference(LATEST_UPGRADE_VERSION_CODE, 0L)

    var enableTypeWriting: Boolean by Preference(ENABLE_TYPE_WRITING, false)

    /**
     * Stored under the camera-mode key despite the property name. Keep that key so saved values
     * still load.
     */
    var loginType: RCLoginType by Preference(CAMERA_MODE_PREF, RCLoginType.CloseAll)

    var upgradeDialogDescription: String by Preference(UPGRADE_DIALOG_DESCRIPTION, "")

    var isListView: Boolean by Preference(BOOL_PREF_E, false)

    /**
     * Reads as -1 until a backup time is written.
     */
    var lastBackupTime: Long by Preference(LONG_PREF_C, -1L)

    var isAudioEncrypted: Boolean by Preference(BOOL_PREF_F, false)

    /**
     * Defaults to true, unlike the other flags.
     */
    var enablePayTranslation: Boolean by Preference(TRANS_LANGUAGE_PROVIDER_B, true)

    var pcmOrAudioFile: Int by Preference(INT_PREF, 0)

    var isDoAudioBackAgain: Boolean by Preference(PROPERTY_FLOAT_CACHE, false)

    var phraseTransLanguage: PhraseTransLanguageData by Preference(PHRASE_TRANS_LANGUAGE_PREF, PhraseTransLanguageData())
}
