package com.obrodex.audiototext.model.local

import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.utils.Preference

/**
 * Preferences
 */
object Preferences {
    /**
     * Touching any property initialises the whole object, which evaluates ApplicationHolder.app
     * for every delegate, so that value must be set before Preferences is first used.
     */
    var notificationsEnabled by Preference(ApplicationHolder.app, "notifications_enabled", false)
    var darkModeEnabled by Preference(ApplicationHolder.app, "dark_mode_enabled", false)
    var autoPlayPreference by Preference(ApplicationHolder.app, "auto_play", false)
    var lastLoginTime by Preference(ApplicationHolder.app, "last_login_time", 0L)
    var vipPackage: VipPackage? by Preference<VipPackage?>(ApplicationHolder.app, "vip_package", null)
    var notificationsEnabledPref by Preference(ApplicationHolder.app, "notifications_enabled_pref", true)
    var syncPreference by Preference(ApplicationHolder.app, "sync_enabled", true)
    var languageSetting by Preference(ApplicationHolder.app, "selected_language", "zh-CN")
    /**
     * Shares "selected_language" with languageSetting, so a write through either one is read back
     * by both.
     */
    var toggleHolder by Preference(ApplicationHolder.app, "selected_language", "zh-CN")
    var playerPreference by Preference(ApplicationHolder.app, "auto_play_enabled", false)
    var tranLangType by Preference(ApplicationHolder.app, "tran_language_type", "zh-CN")
    var langList by Preference(ApplicationHolder.app, "selected_language_list", "[]")
    /**
     * Shares "selected_language_list" with langList; both fall back to the "[]" text when nothing
     * is stored.
     */
    var languageList by Preference(ApplicationHolder.app, "selected_language_list", "[]")
    var namePreference by Preference(ApplicationHolder.app, "user_name", "")
    var keepScreenOnPref by Preference(ApplicationHolder.app,"key_keep_screen_on",false)
    var recentFilesPref by Preference(ApplicationHolder.app,"key_recent_files","")
    var divPref by Preference(ApplicationHolder.app,"key_div","")
    var longPref by Preference(ApplicationHolder.app,"key_long_press",false)
    /**
     * Same key as notificationEnabledPref, and separate from notificationsEnabled, which uses
     * "notifications_enabled".
     */
    var notificationEnabled by Preference(ApplicationHolder.app, "notification_enabled", false)

    /**
     *確認隱私政策是否同意 在launch time
     */
    val privacyAgreed: Boolean by Preference(
        ApplicationHolder.app,
        "privacy_agreed",
        false
    )
    /**
     * Shares "auto_play_enabled" with playerPreference and autoPlayEnabled; all three hold one
     * stored flag.
     */
    var enabledFlag by Preference(ApplicationHolder.app,"auto_play_enabled", false)
    // 保存和获取隐私政策同意状态
    var privacyAgreed2: Boolean by Preference(
        ApplicationHolder.app, "privacy_agreed", false
    )
    var privacyFlag by Preference(ApplicationHolder.app, "key_privacy_agreed", false)
    /**
     * Shares "auto_play" with autoPlayPreference, and is separate from the "auto_play_enabled"
     * flag.
     */
    var playerPref by Preference(ApplicationHolder.app,"auto_play",false)

    /**
     * 第一次啟動
     */
    var firstLaunch: Boolean by Preference(ApplicationHolder.app,
        "first_launch",
        true )
    /**
    是否启用自动保存启用自动保存
     */
    var autoSavePref by Preference(ApplicationHolder.app, "auto_save_enabled", false)

    /**
     * 字型大小
     */
    var fontSize by Preference(ApplicationHolder.app, "font_size", 20)
    /**
     * 自動播放
     */
    var autoPlayEnabled: Boolean by Preference(ApplicationHolder.app,
        "auto_play_enabled", false )

    /**
     *  selected background theme
     */
    var darkModePref by Preference(ApplicationHolder.app, "dark_mode", 0)

    /**
     * Speech rate preference, default: 1.0
     */
    var speechRate by Preference(ApplicationHolder.app, "speech_rate", 1.0f)

    var transDictList by Preference(ApplicationHolder.app, "transDictList", "[]")

    /**
     * whether enable auto punctuation, default: false
     */
    val autoPunctuation: Boolean by Preference(
        ApplicationHolder.app,
        "auto_punctuation",
        false
    )
    /**
     * Writes to "auto_punctuation", the key read by autoPunctuation and autoPunctuationPref, so
     * setting this changes what those return.
     */
    var boolPreference: Boolean by Preference(
        ApplicationHolder.app,
        "auto_punctuation",
        false
    )

    /**
     * whether enable sound effects, default: true
     */
    val soundEnabled: Boolean by Preference(ApplicationHolder.app, "sound_enabled", true)
    var isFirstLaunchPref: Boolean by Preference(ApplicationHolder.app,"is_first_launch",true)
    var vibrationOnPref: Boolean by Preference(ApplicationHolder.app,"is_vibration_on",true)
    /**
     * Same key as userSignature.
     */
    var userSignaturePref: String by Preference(ApplicationHolder.app,"user_signature","")

    /**
     * 通知權限
     */
    var notificationEnabledPref by Preference(ApplicationHolder.app,"notification_enabled",false)

    var vibrationPref by Preference(ApplicationHolder.app,"is_enable_vibrate",false)
    var supportedLanguages by Preference(ApplicationHolder.app, "supported_languages", "[]")
    // 保存 autoPunctuation 狀態
    var autoPunctuationPref by Preference(ApplicationHolder.app,"auto_punctuation",false)
    /**
     * apiKeyPref and apiKey2 share "api_key" but default to an empty string, so with nothing
     * stored this property reads differently from them.
     */
    var apiKey by Preference(ApplicationHolder.app,"api_key","YOUR_API_KEY")
    var apiKeyPref by Preference(ApplicationHolder.app,"api_key","")
    var apiKey2: String by Preference(ApplicationHolder.app, "api_key", "")
    /**
    掉模式設置
    is_dropped_mode_on
     */
    var offlineModePref by Preference(ApplicationHolder.app,"is_dropped_mode_on", false)
    /**
     *  camera flash
     */

    var cameraModePref by Preference(ApplicationHolder.app,"is_camera_flash_on", false)
    var  playbackVolume by Preference(ApplicationHolder.app,"playback_volume",0.8f)
    var cameraLightModePref by Preference(ApplicationHolder.app,"is_torch_on", false)

    var enabledPreference by Preference(ApplicationHolder.app,"is_haptic_feedback_on",false)

    var loginCount by Preference(ApplicationHolder.app,"login_count",0)
    /**
     * 是否自動翻譯
     */
    var autoTranslationPref by Preference(ApplicationHolder.app,"is_auto_translation_enabled",false)
    /**
     * 歷史記錄
     */
    val showHistoryPref by Preference(ApplicationHolder.app,"is_show_history",false)
    /**
     * 語系
     */
    var currentLanguagePref by Preference(ApplicationHolder.app,"current_language", "c")
    /**
     * language code
     */
    var languageCode: String by Preference(ApplicationHolder.app, "locale_language", "")

    var fontSizeEnabledPref by Preference(ApplicationHolder.app,"is_large_font_enabled",false)

    var counterSetting by Preference(ApplicationHolder.app,"count_screen",0)


    /**
     * Read-only view of "privacy_agreed"; privacyAgreed2 is the writable property on that key.
     */
    val privacyAgreedPref by Preference(ApplicationHolder.app, "privacy_agreed", false)

    // 用戶簽名
    var userSignature by Preference(ApplicationHolder.app,"user_signature","")

    /**
     * Uses "key_font_size", which is distinct from "font_size" used by fontSize and fontSizes.
     */
    var fontSizePref by Preference(ApplicationHolder.app,"key_font_size",14)
    // 保存字體大小
    var fontSizes by Preference(ApplicationHolder.app,"font_size",14)

    /**
     * Shares "login_count" with loginCount.
     */
    var counterPreference by Preference(ApplicationHolder.app, "login_count", 0)

    val operatingRegion by Preference(ApplicationHolder.app, "key_combine_number", 0)



    /**
     * 判斷是否登入
     */
    var loggedInPref by Preference(ApplicationHolder.app, "is_logged_in", false)

    /**
     * Stores "using_taiwanese_mandarin", the same flag as taiwaneseMandarinPref and
     * usingTaiwaneseMandarin, not any punctuation setting.
     */
    var autoPunctuation2 by Preference(ApplicationHolder.app,"using_taiwanese_mandarin",true)
    // 保存和获取是否使用台灣国语
    var taiwaneseMandarinPref by Preference(ApplicationHolder.app,"using_taiwanese_mandarin",true)
    var usingTaiwaneseMandarin by Preference(ApplicationHolder.app,"using_taiwanese_mandarin",true)

    /**
    是否顯示啟動頁
     */
    var hasLaunched: Boolean by Preference(
        ApplicationHolder.app,
        "has_launched",
        false
    )

    // 保存和获取亮色模式状态
    var lightModePref by Preference(ApplicationHolder.app,"is_light_mode_on",false)
    /**
     * Shares "access_token" with tokenCache.
     */
    var accessToken: String by Preference(ApplicationHolder.app, "access_token", "")
    var lightOverrideSetting by Preference(ApplicationHolder.app,"key_light_override",false)
    /**
     * lightOverrideSetting, lightOverridePref and lightOverrideFlag all hold "key_light_override".
     */
    var lightOverridePref: Boolean by Preference(
        ApplicationHolder.app,
        "key_light_override",
        false
    )
    // 保存和获取是否启用共筆
    var collaborativeModePref by Preference(ApplicationHolder.app,"is_collaborative_mode_enabled",false)
    // 保存和获取是否自動接聽
    var autoAnswerPref by Preference(ApplicationHolder.app,"is_auto_answer_enabled",false)

    // 保存和获取最大歷史記錄数量
    var maxHistoryPref by Preference(ApplicationHolder.app,"key_max_history",100)
    var lightOverrideFlag by Preference(ApplicationHolder.app,"key_light_override",false)
    var enabledFlag2 by Preference(ApplicationHolder.app, "auto_punctuation_enabled", false)
    /// 用戶相關
    var tokenCache: String by Preference(ApplicationHolder.app,
        "access_token", "" )

    // 保存翻译目标语言
    var translationTargetLangPref by Preference(ApplicationHolder.app,"translation_target_language","chinese")

    var sttEnabledPref by Preference(ApplicationHolder.app,"is_stt_enabled",false)


    var languageCodePref by Preference(ApplicationHolder.app,"language_code","")
    var sttPref by Preference(ApplicationHolder.app,"key_stt",false)


    // 保存和獲取播放器當前播放位置
    var playbackPositionPref by Preference(ApplicationHolder.app,"key_playback_position",0)

    var path by Preference(ApplicationHolder.app, "key_local_log_path", "")
    /**
     * Stored under "playback_speed", separate from playbackSpeedPref on "key_playback_speed".
     */
    var floatCache by Preference(ApplicationHolder.app, "playback_speed", 1.0f)
    /**
     * Shares "first_launch" with firstLaunch and also defaults to true, so both read true until
     * one of them is written.
     */
    var hasLaunchedB by Preference(ApplicationHolder.app,"first_launch",true)
    var playbackSpeedPref by Preference(ApplicationHolder.app,"key_playback_speed",1f)

    /**
     * The key comes from a constant rather than a literal; 530 applies until a value is stored.
     */
    var maxRecordSeconds by Preference(ApplicationHolder.app, PREFS_KEY_MAX_RECORD_SECONDS, 530)
    var languageType by Preference(ApplicationHolder.app,
        PREFS_LANG_TYPE, 0 )

}
