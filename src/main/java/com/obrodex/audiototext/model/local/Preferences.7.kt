package com.obrodex.audiototext.model.local

import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.CommonPhraseBean
import com.obrodex.audiototext.model.bean.OfflineFileSize
import com.obrodex.audiototext.model.bean.RCLangType
import com.obrodex.audiototext.utils.Preference

/**
 * 全局配置存储, 基于[Preference]
 */
object Preferences {
    /**
     * 语言设置 在识别时使用
     */
    var langType by Preference("language_type", RCLangType.ZH_CN)

    var apiKey by Preference(Constants.API_KEY, "")
    var apiKey2 by Preference(Constants.API_KEY2, "")

    var accessToken by Preference(Constants.ACCESS_TOKEN, "")
    var accessToken2 by Preference(Constants.ACCESS_TOKEN2, "")

    var autoPunctuation by Preference(Constants.AUTO_PUNCTUATION, true)

    /**
     * 语速设置
     */
    var speechRateSetting by Preference(Constants.SPEECH_RATE, 1.0f)

    /**
     * 字体
     */
    var fontSize by Preference(Constants.FONT_SIZE, 18f)

    /**
     * 语言设置 app的语言
     */
    var languageSetting by Preference(Constants.LANGUAGE_SETTING, "en")

    /**
     * 自动保存
     */
    var autoSavePref by Preference(Constants.AUTO_SAVE_PREF, "")

    /**
     * 语速设置 在播放时使用
     */
    var speechRate by Preference("SPEECH_RATE2", 1.0f)

    /**
     * 声音活动 name不能变, 兼容老版本
     */
    var voiceActivity by Preference("FUNCTION_REMINDER", true)

    /**
     * 模型下载
     */
    val offlineFileSizes by Preference("offline_file_size", arrayListOf<OfflineFileSize>())

    /**
     * This defaults to false, unlike firstLaunch which defaults to true. They are separate keys.
     */
    var hasLaunched by Preference("has_launched", false)

    /**
     * first launch app
     */
    var firstLaunch by Preference("first_launch", true)

    /**
     * 请求通知权限
     */
    var notificationEnabled by Preference(Constants.NOTIFICATION_ENABLED2, true)


    /**
     * 隐私页面
     */
    var privacyFlag by Preference("privacy_flag", false)

    var appIntroduction by Preference("appIntroduction", false)

    var replenishVoiceBroadcast by Preference("REPLENISH_VOICE_BROADCAST", false)

    var floatCache by Preference("float_cache", 1f)

    var boolSettingD2 by Preference(Constants.SETTING_D2, false)

    /**
     * Casting the default to Any makes this property typed Any. The key is the literal
     * "autoSavePref", not a Constants entry.
     */
    var autoSavePref2 by Preference("autoSavePref", "" as Any)

    var voiceDisplay by Preference("voice_display", true)

    var voiceText by Preference("voice_text", true)

    var boolSettingA2 by Preference(Constants.PP1, false)

    /**
     * The default is whichever VipPackage constant is declared first, so reordering that enum
     * changes the value users with nothing stored get.
     */
    var vipPackage by Preference("vip_package", VipPackage.values().first())

    // 通用短语
    var commonPhrases by Preference("common_phrases", mutableListOf<CommonPhraseBean>())

    /**
     * This is typed as a read-only List<String>, so changing the stored names means assigning a
     * whole new list.
     */
    var saveNameList by Preference("save_name_list", emptyList<String>())

    var highLightSetting by Preference(Constants.HIGHLIGHT_SETTING, false)

    /**
     * 自动播放 原始音频设置
     */
    var voiceBroadcast by Preference(Constants.AUTO_PLAY, false)
    /**
     * The value is stored under "hideIcon". Renaming the property is harmless, but changing this
     * key loses existing values.
     */
    var hideAppIcon by Preference("hideIcon", false)

}
