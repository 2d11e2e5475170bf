/*
 * Keeps the app's settings in one object of Kotlin delegated properties. Each base property gives
 * a key and a default to a Preference delegate, and alias properties delegate to a bound reference
 * of a base property, so many names read and write one stored value. Defaults that need resources,
 * the channel flag in Config or UIDataProvider are worked out in getters over nullable stored
 * values, not during initialisation. Only the three unpaid-order keys are built while the object
 * initialises, from userInfo.uid. Because of that, userInfo has to stay declared above them.
 */
package com.obrodex.audiototext.model.local

import app.translation.model.ItemData
import com.garsalix.album.camerax.CameraLightMode
import com.google.gson.reflect.TypeToken
import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.BasicUserInfo
import com.obrodex.audiototext.model.bean.CommonPhraseBean
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.OfflineFileSize
import com.obrodex.audiototext.model.bean.PaymentOptions
import com.obrodex.audiototext.model.bean.PhraseTransLanguageData
import com.obrodex.audiototext.model.bean.RCLangType
import com.obrodex.audiototext.model.bean.RCLoginType
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCPayWay
import com.obrodex.audiototext.model.bean.RCTranLangType
import com.obrodex.audiototext.model.bean.RCUser
import com.obrodex.audiototext.model.bean.RCWaterMarkColor
import com.obrodex.audiototext.model.bean.TransDictBean
import com.obrodex.audiototext.model.bean.UIDataProvider
import java.lang.reflect.Type

/**
 * 全局配置存储, 基于[Preference]
 *
 * One key per setting. A setting that is read under one name and written under another (the
 * older versions of this object and the callers use several names for one value) has one base
 * property; every other name for it is an alias (`by this::base`) and reads and writes the same key.
 * Nothing here touches storage until a setting is read, except the three uid keys below, which read
 * userInfo when the object is first used, so Preference.init must have run by then.
 */
object Preferences {
    /** Same object, for callers written as `Preferences.instance`. */
    @JvmField
    val instance: Preferences = this

    // 内部类，用于存储偏好设置的key值
    private object Keys {
        /**
         * Each string is the name a value is stored under. Renaming one makes its properties read
         * their defaults again, because nothing here copies values from an old key to a new one.
         */
        const val CURRENT_PAY_WAY = "currentPayWay"

        /**
         * This key and the next two are used only as prefixes: the Preference objects in the
         * unpaid-order section append userInfo.uid, so each user gets separate package, countdown
         * and exit-time values.
         */
        const val CURRENT_PKG = "currentPkg"//当前会员包
        const val ORDER_MILLS = "orderMills"
        const val ORDER_EXIT_TIME = "orderExitTime"
        /**
         * BASIC_INFO and BASIC_INFO_USER back two separate BasicUserInfo values, basicInfo and
         * basicInfoNew, so writing one leaves the other as it was.
         */
        const val BASIC_INFO = "basicInfo"//基础信息
        const val BASIC_INFO_USER = "basicInfoNew"//新基础信息
        const val DAY_THEME = "dayTheme"
        /**
         * The AI counters below all start at 3 at their properties. The stored names differ in
         * case (for example "AiTeacherTimes" against "aiReadTimes") and must be kept exactly as
         * spelled.
         */
        const val AI_TEACHER_TIMES = "AiTeacherTimes" //AI虚拟老师次数
        const val AI_TRANSLATOR_TIMES = "AiTranslatorTimes" //AI虚拟翻译官次数
        const val AI_WRITE_TIMES = "AiWriteTimes" //AI助写次数
        const val AI_SPECK_TIMES = "AiSpeckTimes"
        const val AI_READ_TIMES = "aiReadTimes"
        const val AI_LEVEL_TIMES = "aiLevelTimes"
        /**
         * VOICE_TRANS_TIMES and CAMERA_TRANS_TIMES start at 1 and SIMUL_TRANS_TIMES at 0. The
         * defaults are given where the properties are declared, not here.
         */
        const val VOICE_TRANS_TIMES = "voiceTransTimes" //语音翻译次数
        const val SIMUL_TRANS_TIMES = "simulTransTimes" //同声传译次数
        const val CAMERA_TRANS_TIMES = "cameraTransTimes" //相机翻译次数
        const val MORE_FUNCTION_TIMES = "moreFunctionTimes" //更多功能次数
        const val SIMUL_TRANS_TRYOUT_TIMES = "simulTransTryOutTimes"//同声传译试用时间
        const val V2300_DIALOG_IS_SHOW_KEY = "v2300DialogIsShow"
        /**
         * INVITE_SCORE_CLOSE_TIMES holds an Int count starting at 0, and INVITE_SCORE_CLOSE_TIME
         * holds a Long time. The two keys differ only by the final "s".
         */
        const val INVITE_SCORE_CLOSE_TIMES = "inviteScoreCloseTimes"//邀请好友得积分引导弹框关闭次数
        const val INVITE_SCORE_CLOSE_TIME = "inviteScoreCloseTime"//邀请好友得积分引导弹框关闭时间
        /**
         * Read through ocpcString with the default "no-set", which is what callers see until
         * something is written.
         */
        const val OCPC_STRING = "ocpcString"
        /**
         * AB_NAME, AB_NAME_SKU and AB_NAME_UP_VERSION are three separate keys, and each of their
         * properties reads only its own.
         */
        const val AB_NAME = "abName"//AB名字
        const val AB_NAME_SKU = "abNameSku"//AB名字
        const val LH_NAME = "lHName"//LH名字
        const val IS_FIRST_IN_PHOTO_RESULT = "isFirstInPhotoResult"///照片翻译首次进入结果页
        const val AB_NAME_UP_VERSION = "abNameUpVersion"//AB名字
        const val SIMUL_RECORD_SELECT = "simulRecordSelect"
        /**
         * The SW_* translation switches: detect language, show word and show phrase default to
         * true, while add word and play voice default to false.
         */
        const val SW_DETECT_LANGUAGE = "swDetectLanguage"//翻译自动检测语言
        const val SW_SHOW_WORD = "swShowWord"//翻译返回单词
        const val SW_SHOW_PHRASE = "swShowPhrase"//翻译返回推荐短语
        const val SW_ADD_WORD = "swAddWord"
        const val SW_PLAY_VOICE = "swPlayVoice"//翻译播放语音
        /**
         * Both font-size keys store a Float scale whose default is 1f at the property.
         */
        const val TRANS_DICT_FONT_SIZE = "transDictFontSize"//翻译字典页字体大小
        const val SIMUL_FONT_SIZE = "simulFontSize"//同声传译字体大小
        const val SIMUL_VOICE_SAVE = "simulVoiceSave"//是否保存同声传译录音
        const val SIMUL_VOICE_SAVE_TYPE_IS_CHANGE = "simulVoiceSaveTypeIsChange"//保存格式是否发生变化
        const val DIF_LOGIN_SIMUL_VOICE_TOKEN = "difLoginOpenSimulVoiceToken"//同声传译相关的token
        const val AUTO_CHANGE_LINE = "autoChangeLine"//是否自动切换线路
        const val USE_SMART_NOISE = "smartNoise"//智能减噪是否开启
        const val DICT_SEARCH_HISTORY = "dictSearchHistory"//翻译字典历史记录
        /**
         * Count of free translations, starting at 4, read through freeTransTimes and its two
         * aliases.
         */
        const val FREE_TRANS_TIMES = "freeTransTimes"  //免费翻译次数
        const val SAVE_TALK_HIS_TIME = "saveTalkHisTime"
        /**
         * The stored strings are spelled "currentPayIsDiapaly" and "mineCurrentPayIsDiapaly". They
         * must stay as written for existing values to be found.
         */
        const val CURRENT_PAY_IS_DIAPLAY = "currentPayIsDiapaly"
        const val MINE_CURRENT_PAY_IS_DIAPLAY = "mineCurrentPayIsDiapaly"
        /**
         * The stored name ends in "List", while the base property is offlineFileSizes;
         * offlineFileSizeList is its alias.
         */
        const val OFFLINE_FILE_SIZE = "offlineFileSizeList"
        const val IS_ALLOW_MOBILE_DOWNLOAD = "isAllowMobileDownload"
        /**
         * DOWNLOADED_PRETRAINED_MODELS and NOT_DOWNLOADED_PRE_MODELS hold the two offline language
         * lists. Each is an ArrayList<ItemData> read back with an explicit type.
         */
        const val DOWNLOADED_PRETRAINED_MODELS = "downloadedModelList"
        const val NOT_DOWNLOADED_PRE_MODELS = "notDownloadedModelList"
        /**
         * The stored name is "phraseLanguageFrom" and backs the source side.
         * PHRASE_TRANS_LANGUAGE_TO backs the target side.
         */
        const val PHRASE_TRANS_LANGUAGE_STORE = "phraseLanguageFrom"      //短句翻译语言
        const val PHRASE_TRANS_LANGUAGE_TO = "phraseLanguageTO"      //短句翻译语言
        /**
         * This key holds the whole phrase JSON data. PHRASE_MODULE_COLLECT_DATA holds the content
         * of one module together with its collect marks.
         */
        const val PHRASE_JSON_DATA = "JsonCommonPhraseData"
        const val PHRASE_MODULE_COLLECT_DATA = "phraseModuleCollectData"
        const val CANCEL_VOICE_ANIMA = "isCancelVoiceAnima"      //取消语音动画
        /**
         * LANGUAGE_TOP_MUTABLE_LIST holds language objects and LANGUAGE_TOP_CODE_LIST holds code
         * strings, under two separate keys.
         */
        const val LANGUAGE_TOP_MUTABLE_LIST = "languageTopMutableList"
        const val LANGUAGE_TOP_CODE_LIST = "languageTopCodeList"
        /**
         * Counter starting at 3, read through closeOverdueVipTimes and its two aliases.
         */
        const val CLOSE_OVERDUE_VIP_TIMES = "closeOverdueVipTimes"
        /**
         * Defaults to true, so a launch that never wrote it still reads as coming from the start
         * screen.
         */
        const val IS_FROM_STARTER_ACTIVITY = "isFromStarterActivity"      //是否从启动页
        /**
         * Day string for the home phrase refresh. accessToken, tokenCache and stringSetting alias
         * dailyRefresh, so they read this same value.
         */
        const val DAILY_REFRESH = "dailyRefresh"
        /**
         * Module index and sub-module index of the random home phrase, both Ints starting at 0.
         */
        const val HOME_PHRASE_RANDOM_MODULE = "homePhraseRandomModule"      //常用短句随机模块
        const val HOME_PHRASE_RANDOM_SUB = "homePhraseRandomSub"      //常用短句随机模块子模块序号
        /**
         * IS_OPEN_OFF_LINE_TRANS defaults to false and IS_FIRST_OPEN_OFF_LINE_TRANS to true at
         * their properties.
         */
        const val IS_OPEN_OFF_LINE_TRANS = "isOpenOffLineTrans"      //是否开通离线翻译
        const val IS_FIRST_OPEN_OFF_LINE_TRANS = "isFirstOpenOffLineTrans"      //是否首次开通离线翻译
    }

    /** Keys of the settings kept from the Constants-based version. */
    private object Constants {
        /**
         * The stored name "accessToken" is the key of accessToken2. The property called
         * accessToken is an alias of dailyRefresh and reads "dailyRefresh" instead.
         */
        const val ACCESS_TOKEN2 = "accessToken"
        /**
         * "notification_enabled" backs notificationEnabled. notificationsEnabled uses
         * "notifications_enabled" and notificationsEnabledPref uses "notifications_enabled_pref",
         * so these are three independent values.
         */
        const val NOTIFICATION_ENABLED2 = "notification_enabled"
        /**
         * "int_setting_d2" is read by intSetting. longSettingD2 uses the different key
         * "setting_d2".
         */
        const val SETTING_D2 = "int_setting_d2"
        /**
         * PP1 backs boolSettingA2 and HIGHLIGHT_SETTING backs highLightSetting, one property each.
         */
        const val PP1 = "pp1"
        const val HIGHLIGHT_SETTING = "highlight_setting"
    }

    /**
     * Each of these keys is used by exactly one property further down, from
     * latestUpgradeVersionCode to isDoAudioBackAgain; PREFS_KEY_MAX_RECORD_SECONDS is used by
     * maxRecordSeconds.
     */
    private const val LATEST_UPGRADE_VERSION_CODE = "latest_upgrade_version_code"
    private const val ENABLE_TYPE_WRITING = "enable_type_writing"
    private const val UPGRADE_DIALOG_DESCRIPTION = "upgrade_dialog_description"
    private const val BOOL_PREF_E = "bool_pref_e"
    private const val LONG_PREF_C = "long_pref_c"
    private const val BOOL_PREF_F = "bool_pref_f"
    private const val TRANS_LANGUAGE_PROVIDER_B = "TRANS_LANGUAGE_PROVIDER_B"
    private const val INT_PREF = "int_pref"
    /**
     * The key's name mentions a float, but the value stored under it is the Boolean
     * isDoAudioBackAgain. The key string, not its name, decides which value is read.
     */
    private const val PROPERTY_FLOAT_CACHE = "property_float_cache"
    private const val PREFS_KEY_MAX_RECORD_SECONDS = "max_record_seconds"

    /**
     * Each VENDOR_* key backs exactly one property in the account block at the end of the object.
     */
    private const val VENDOR_AUTH_TOKEN = "vendor_auth_token"
    private const val VENDOR_AUTH_TOKEN2 = "vendor_auth_token2"
    private const val VENDOR_WHOAMI = "vendor_whoami"
    private const val VENDOR_WHOAMI2 = "vendor_whoami2"
    private const val VENDOR_SESSION_TOKEN = "vendor_session_token"
    private const val VENDOR_PHONE_NUMBER = "vendor_phone_number"
    private const val VENDOR_EMAIL = "vendor_email"
    private const val VENDOR_REMAIN_CLIP = "vendor_remain_clip"
    private const val VENDOR_FIRST_INSTALL = "vendor_first_install"
    private const val VENDOR_IS_LOGIN = "vendor_is_login"
    private const val VENDOR_IS_LOGIN2 = "vendor_is_login2"
    private const val VENDOR_SETTING = "vendor_setting"
    private const val VENDOR_CURRENT_LANGUAGE = "vendor_current_language"
    private const val VENDOR_CUSTOMER_LOGIN = "vendor_customer_login"
    /**
     * The value stored here is a whole VipPackage (recordingTimeLimit), not a number of seconds.
     */
    private const val VENDOR_RECORDING_TIME_LIMIT = "vendor_recording_time_limit"
    private const val VENDOR_OPINION_FEEDBACK = "vendor_opinion_feedback"
    private const val VENDOR_VOICE_MODE = "vendor_voice_mode"
    private const val VENDOR_ID_CARD = "vendor_id_card"
    private const val VENDOR_USER_NAME = "vendor_user_name"
    private const val VENDOR_USER_ICON = "vendor_user_icon"
    private const val VENDOR_USER_OPEN_ID = "vendor_user_open_id"
    private const val VENDOR_PERMISSION_GRANTED = "vendor_permission_granted"
    private const val VENDOR_SYNC_ENABLED = "vendor_sync_enabled"
    private const val VENDOR_AUTO_PLAY = "vendor_auto_play"
    private const val VENDOR_VIP_PURCHASED = "vendor_vip_purchased"
    /**
     * Holds the Long read through endTimeVip, 0 until written.
     */
    private const val VENDOR_ENDTIME_VIP = "vendor_endtime_vip"

    /** Language value meaning "follow the phone's language". */
    private const val PHONE_DEFAULT = "phone_default"

    /** Gson type of a generic default (a list), so items come back with their own class. */
    private inline fun <reified T> typeOf(): Type = object : TypeToken<T>() {}.type

    // ---------------------------------------------------------------- account and user

    /**
     * 是否同意用户隐私协议. Defaults to false, so the protocol counts as not accepted until true is
     * written (the start screen writes it through firstLaunch when the user agrees).
     */
    var allowedProtocol: Boolean by Preference("allowedProtocol", false)
    /**
     * firstLaunch and the next seven names all read and write the "allowedProtocol" key. The ones
     * declared with val are read-only views of it.
     */
    var firstLaunch: Boolean by this::allowedProtocol
    var privacyPolicyStatus: Boolean by this::allowedProtocol
    var privacyAgreed: Boolean by this::allowedProtocol
    var privacyAgreed2: Boolean by this::allowedProtocol
    var hasLaunchedB: Boolean by this::allowedProtocol
    val privacyAgreedPref: Boolean by this::allowedProtocol
    /**
     * isSoundEnabled reads the protocol flag. The separate "sound_enabled" key belongs to
     * soundEnabled.
     */
    val isSoundEnabled: Boolean by this::allowedProtocol
    val isPrivacyAgreed: Boolean by this::allowedProtocol

    /**
     * Returns allowedProtocol, so it stays false until the protocol flag is written as true.
     */
    fun isDomainCheckEnabled(): Boolean = allowedProtocol

    /**
     * A whole RCUser stored under "userInfo". Its uid is read once during initialisation to build
     * the unpaid-order keys, so a later change of user does not by itself change those keys.
     */
    var userInfo: RCUser by Preference("userInfo", RCUser())
    /**
     * user reads and writes the same stored RCUser as userInfo.
     */
    var user: RCUser by this::userInfo
    /**
     * userNickName, userId and userIdPreference below all read and write this "userNickname"
     * string.
     */
    var userNickname: String by Preference("userNickname", "")
    var userNickName: String by this::userNickname
    var userId: String by this::userNickname
    var userIdPreference: String by this::userNickname
    /**
     * userAvatar and api_key read and write this "userHeader" string.
     */
    var userHeader: String by Preference("userHeader", "")
    var userAvatar: String by this::userHeader
    var api_key: String by this::userHeader

    /**
     * Offset in ms between the server clock and this device (server minus local), stored under
     * "timeDifference"; 0 means not synced yet.
     */
    var diffTime: Long by Preference("timeDifference", 0L)
    /**
     * longPref shares the offset. Example: a server time of 1 000 500 ms and a device time of 1
     * 000 000 ms give a stored value of 500.
     */
    var longPref: Long by this::diffTime

    /**
     * Stored under "langType" with the default RCLangType.CHN_; langType and languageType are
     * aliases.
     */
    var fromLangType: RCLangType by Preference("langType", RCLangType.CHN_)
    var langType: RCLangType by this::fromLangType
    var languageType: RCLangType by this::fromLangType
    /**
     * Target language under "toLangType" with the default RCTranLangType.EN; tranLangType is its
     * alias.
     */
    var toLangType: RCTranLangType by Preference("toLangType", RCTranLangType.EN)
    var tranLangType: RCTranLangType by this::toLangType

    /**
     * Stored under "NetType" and false until written.
     */
    var isWifi: Boolean by Preference("NetType", false)

    /**
     * These first-time flags default to true and are cleared only by writing false; reading never
     * changes them.
     */
    var isFirstIn: Boolean by Preference("isFirstIn", true)
    var isFirstToVip: Boolean by Preference("isFirstToVip", true)
    var isFirstClickMore: Boolean by Preference("isFirstClickMore", true)
    /**
     * outputFormatPreference reads and writes this same "isExampleShow" flag.
     */
    var isExampleShow: Boolean by Preference("isExampleShow", true)
    var outputFormatPreference: Boolean by this::isExampleShow
    /**
     * isCameraHint, showCameraGuide and cameraGuideShown share one key, so clearing any one of
     * them clears all three.
     */
    var isCameraHint: Boolean by Preference("isCameraHint", true)
    var showCameraGuide: Boolean by this::isCameraHint
    var cameraGuideShown: Boolean by this::isCameraHint
    /**
     * Unlike the flags around it, this one defaults to false.
     */
    var isExampleNext: Boolean by Preference("isExampleNext", false)
    /**
     * multipleImageGuide shares this key.
     */
    var isHintMultiple: Boolean by Preference("isHintMultiple", true)
    var multipleImageGuide: Boolean by this::isHintMultiple
    /**
     * showOcrGuide shares this key.
     */
    var isMultipleItemOcr: Boolean by Preference("isMultipleItemOcr", true)
    var showOcrGuide: Boolean by this::isMultipleItemOcr

    /** Cached WeChat app id; empty until fetched from the server. */
    var wxAppId: String by Preference("wxAppId", "")
    /**
     * weChatAppId reads and writes the same cached id.
     */
    var weChatAppId: String by this::wxAppId

    /**
     * Stored under "loginType"; reads RCLoginType.NONE until a login type is written.
     */
    var lastLoginType: RCLoginType by Preference("loginType", RCLoginType.NONE)
    var loginType: RCLoginType by this::lastLoginType
    /**
     * Stored under "loginNumber". vip_channel and vipPreference read and write this same string.
     */
    var lastLoginNumber: String by Preference("loginNumber", "")
    var vip_channel: String by this::lastLoginNumber
    var vipPreference: String by this::lastLoginNumber

    /**
     * The default is AUTO; cameraLightMode and cameraLightModePref share the key.
     */
    var flashLightMode: CameraLightMode by Preference("flashLightMode", CameraLightMode.AUTO)
    var cameraLightMode: CameraLightMode by this::flashLightMode
    var cameraLightModePref: CameraLightMode by this::flashLightMode

    var qiID: String by Preference("qiID", "")
    /**
     * Stored under "oaidMiit"; empty until written.
     */
    var oaid: String by Preference("oaidMiit", "")
    /**
     * searchKeyword and lastSearchKey read and write this "homeSearchText" value.
     */
    var homeSearchText: String by Preference("homeSearchText", "")
    var searchKeyword: String by this::homeSearchText
    var lastSearchKey: String by this::homeSearchText
    /**
     * firstOpenVIP and firstInCheckText default to true. searchHistoryPreference aliases
     * firstInCheckText, not the searchHistory list.
     */
    var firstOpenVIP: Boolean by Preference("firstOpenVIP", true)
    var firstInCheckText: Boolean by Preference("firstInCheckText", true)
    var searchHistoryPreference: Boolean by this::firstInCheckText

    // ---------------------------------------------------------------- watermark

    var waterMarkAlpha: Float by Preference("waterMarkAlpha", 0.3f)
    /**
     * The opacity defaults to 0.3f, and alphaForWaterMark shares it.
     */
    var alphaForWaterMark: Float by this::waterMarkAlpha
    /**
     * The text size defaults to 12f; textSizeForWaterMark and floatSetting are aliases of it.
     */
    var waterMarkTextSize: Float by Preference("waterMarkTextSize", 12f)
    var textSizeForWaterMark: Float by this::waterMarkTextSize
    var floatSetting: Float by this::waterMarkTextSize
    /**
     * The stored name is spelled "waterMarKText" and must stay that way for saved text to be
     * found. The default is the literal given here.
     */
    var waterMarkText: String by Preference("waterMarKText", "语音翻译王")
    /**
     * vibrateEnabledPreference returns the watermark text string.
     */
    var vibrateEnabledPreference: String by this::waterMarkText
    /**
     * The colour is an Int, by default the RCWaterMarkColor.BLACK constant. Three aliases follow
     * that share it.
     */
    var waterMarkTextColor: Int by Preference("waterMarkTextColor", RCWaterMarkColor.BLACK)
    var colorForWaterMark: Int by this::waterMarkTextColor
    var secondIntSetting: Int by this::waterMarkTextColor
    var volumePreference: Int by this::waterMarkTextColor
    /** Watermark size as a fraction of the size bar (WaterMarkSettingDialog). */
    var favoritePreference: Float by Preference("favoritePreference", 0.4f)
    /** Watermark opacity bar position plus 6 (WaterMarkSettingDialog). */
    var shareEnabledPreference: Float by Preference("shareEnabledPreference", 16f)

    /**
     * Returns waterMarkText, which is the stored text or its default.
     */
    fun getStringPref(): String = waterMarkText

    // ---------------------------------------------------------------- guides and tips

    var firstIntoResultPage: Boolean by Preference("firstIntoResultPage", true)

    /**
     * timestampPreference reads and writes this flag.
     */
    var firstIntoSimuHomeActivity: Boolean by Preference("firstIntoSimuHomeActivity", true)
    var timestampPreference: Boolean by this::firstIntoSimuHomeActivity

    /** One free error correction: true until used (or while a correction is pending). */
    var errorCorrectionFree: Boolean by Preference("errorCorrectionFree", true)
    /**
     * errorCorrection and the read-only isVipUse both read this flag, so isVipUse is true while
     * the free correction has not been used.
     */
    var errorCorrection: Boolean by this::errorCorrectionFree
    val isVipUse: Boolean by this::errorCorrectionFree

    /**
     * Defaults to false; scrollTipPref shares it.
     */
    var isScrollToNextPageShow: Boolean by Preference("isScrollToNextPageShow", false)
    var scrollTipPref: Boolean by this::isScrollToNextPageShow

    /**
     * A counter starting at 0; no member of this object changes it.
     */
    var useTicketFuncNum: Int by Preference("useTicketFuncNum", 0)

    /**
     * tipShown shares this flag, which defaults to true.
     */
    var isImageLongPressTipShow: Boolean by Preference("isImageLongPressTipShow", true)
    var tipShown: Boolean by this::isImageLongPressTipShow

    /**
     * Kept under its own key, separate from the image long-press tip.
     */
    var isSplitLongPressTipShow: Boolean by Preference("isSplitLongPressTipShow", true)

    /**
     * This and the discount and theme times below are Longs that read 0L until written.
     */
    var discountDay: Long by Preference("discountDay", 0L)

    // 折扣活动弹窗日期
    var discountDialogDay: Long by Preference("discountDialogDay", 0L)

    var sevenThemeDay: Long by Preference("sevenThemeDay", 0L)

    //折扣活动开始日期
    var discountStart: Long by Preference("discountStart", 0L)

    //折扣活动毫秒差值
    var discountMills: Long by Preference("discountMills", 0L)

    //折扣活动退出时间戳
    var discountExitTime: Long by Preference("discountExitTime", 0L)

    // 拍照批注引导，撤销是否被点过
    var isTakePhotoUndoShown: Boolean by Preference("isTakePhotoUndoShown", false)
    /**
     * phraseTipShown shares this flag.
     */
    var phraseTipShown: Boolean by this::isTakePhotoUndoShown

    // 拍照批注引导，下一步是否被点过
    var isTakePhotoNextShown: Boolean by Preference("isTakePhotoNextShown", false)
    /**
     * historyTipShown shares this flag.
     */
    var historyTipShown: Boolean by this::isTakePhotoNextShown

    /**
     * A VipPackage under "foreverPkg", by default an empty VipPackage(); getVipPackage2 returns
     * it.
     */
    var foreverPkg: VipPackage by Preference("foreverPkg", VipPackage())

    fun getVipPackage2(): VipPackage = foreverPkg

    /**
     * Close time as a Long, 0 until written.
     */
    var rpCloseTime: Long by Preference("rpCloseTime", 0L)

    /**
     * The raw stored pay way, defaulting to the RCPayWay constant given here. payWay below is the
     * resolved view of it.
     */
    var storedCurrentPayWay: RCPayWay by Preference(Keys.CURRENT_PAY_WAY, RCPayWay.WECHAT)

    /**
     * 付款方式. payWay returns what PaymentOptions.resolve makes of the stored value, so the result
     * can differ from the value last set.
     */
    var payWay: RCPayWay
        get() = PaymentOptions.resolve(storedCurrentPayWay)
        // Stores the pay way as resolved by PaymentOptions, not the raw value
        set(value) {
            // Example: if resolve maps A to B, setting A stores B, and reading then returns
            // resolve(B).
            storedCurrentPayWay = PaymentOptions.resolve(value)
        }

    /**
     * Returns payWay, so the result has already passed through PaymentOptions.resolve.
     */
    fun getTryOutInfo(): RCPayWay = payWay

    /** First visit of the image-count screen; its guide shows until dismissed. */
    var scanCountFirst: Boolean by Preference("scanCountFirst", true)
    /**
     * DARK_MODE reads and writes this first-visit flag, which defaults to true.
     */
    var DARK_MODE: Boolean by this::scanCountFirst

    // 5.6版本数据库升级刷新
    var isUpdateDb5_6: Boolean by Preference("isUpdateDb5_6", false)
    /**
     * isKeepScreenOn shares the "isUpdateDb5_6" flag, which defaults to false.
     */
    var isKeepScreenOn: Boolean by this::isUpdateDb5_6

    //文件列表排序
    var fileSortItemPosition: Int by Preference("fileSortItemPosition", 2)
    /**
     * The default position is 2. historyLimit and historySort read and write the same Int.
     */
    var historyLimit: Int by this::fileSortItemPosition
    var historySort: Int by this::fileSortItemPosition

    var isFirstInImageOcr: Boolean by Preference("isFirstInImageOcr", true)
    var showOcrFirstGuide: Boolean by this::isFirstInImageOcr

    /**
     * The Preference object is kept as a public val so callers can reach the delegate itself.
     * isFirstInCropMore reads and writes through it.
     */
    val feedbackDraftPreference = Preference("isFirstInCropMore", true)
    var isFirstInCropMore: Boolean by feedbackDraftPreference

    /**
     * Same pattern for "isFirstInCropOne": a public delegate object and a property that reads and
     * writes through it.
     */
    val lastOpenedFilePreference = Preference("isFirstInCropOne", true)
    var isFirstInCropOne: Boolean by lastOpenedFilePreference

    /**
     * List under "searchHistory", empty at first and separate from dictSearchHistory.
     */
    var searchHistory: ArrayList<String> by Preference("searchHistory", ArrayList<String>())//搜索历史记录

    /**
     * A list of names, empty at first. recentUseFunctionHomeMenuList keeps HomeMenu items under a
     * different key.
     */
    var recentUseFunction: ArrayList<String> by Preference("recentUseFunction", ArrayList<String>())//最近使用功能

    /**
     * The default names are looked up from string resources the first time the list is read
     * without a stored value, in whatever locale is active at that moment.
     */
    var commonFunctions: ArrayList<String>
        get() = commonFunctionsPref ?: arrayListOf(
            Preference.appContext.resources.getString(R.string.text_daily_039),
            Preference.appContext.resources.getString(R.string.item_020),
            Preference.appContext.resources.getString(R.string.custom_032),
            Preference.appContext.resources.getString(R.string.item_052),
            Preference.appContext.resources.getString(R.string.item_022),
            Preference.appContext.resources.getString(R.string.tab_001),
            Preference.appContext.resources.getString(R.string.text_daily_005),
            Preference.appContext.resources.getString(R.string.menu_014),
            Preference.appContext.resources.getString(R.string.menu_031)
        )//常用功能
        set(value) {
            // Stores the given list. From then on, reads return the stored list instead of the
            // resource names.
            commonFunctionsPref = value
        }
    /**
     * A null default marks the unset state. The type is passed explicitly because a null default
     * has no class to take it from.
     */
    private var commonFunctionsPref: ArrayList<String>? by Preference("commonFunctions", null, typeOf<ArrayList<String>>())

    /**
     * Read back with typeOf<ArrayList<HomeMenu>>(), so the items come back as HomeMenu.
     */
    var recentUseFunctionHomeMenuList: List<HomeMenu> by Preference<List<HomeMenu>>(
        "recentUseFunctionHomeMenuList",
        ArrayList(),
        typeOf<ArrayList<HomeMenu>>()
    )//最近使用功能
    /**
     * The default list comes from UIDataProvider, built when the list is read with nothing stored
     * (not while this object initialises, since UIDataProvider reads settings itself).
     */
    var commonFunctionsHomeMenuList: List<HomeMenu>
        get() = commonFunctionsHomeMenuPref ?: UIDataProvider.commonFunctionsList()
        set(value) {
            // After the first write, the getter no longer falls back to UIDataProvider.
            commonFunctionsHomeMenuPref = value
        }//常用功能
    /**
     * Stays null until first written, which is what lets the getter fall back to UIDataProvider.
     */
    private var commonFunctionsHomeMenuPref: List<HomeMenu>? by Preference("commonFunctionsHomeMenuList", null, typeOf<ArrayList<HomeMenu>>())
    /**
     * homeMenus2 goes through the getter and setter above, so it gets the same fallback. homeMenus
     * at the end of the object uses the separate "homeMenuList" key.
     */
    var homeMenus2: List<HomeMenu> by this::commonFunctionsHomeMenuList
    /**
     * Defaults to true. It is stored separately from the menu list, and writing that list does not
     * update it.
     */
    var isCommonDefault: Boolean by Preference("isCommonDefault", true)//常用功能

    /** Whether the cashier coupon box has been shown. */
    var showCouponBox: Boolean by Preference("showCouponBox", false)

    /**
     * Returns showCouponBox, which is false until written.
     */
    fun isCouponShown(): Boolean = showCouponBox

    /** Day (DateUtils.formatDay) the cashier coupon was shown. */
    private var couponDateValue: String by Preference("couponDate", "")

    /**
     * Read-only view of couponDateValue. It returns an empty string when nothing is stored, and
     * the object offers no public setter for it.
     */
    fun getCouponDate(): String = couponDateValue

    /** Red dots on the first and second rows of new functions. */
    var isOneNewFunc: Boolean by Preference("isOneNewFunc", true)//一行新功能
    /**
     * enabledFlag, autoPunctuation, boolPreference and autoPunctuationPref all read and write
     * "isOneNewFunc", which defaults to true.
     */
    var enabledFlag: Boolean by this::isOneNewFunc
    var autoPunctuation: Boolean by this::isOneNewFunc
    var boolPreference: Boolean by this::isOneNewFunc
    var autoPunctuationPref: Boolean by this::isOneNewFunc
    /**
     * showRedDotB shares this second-row flag.
     */
    var isTwoNewFunc: Boolean by Preference("isTwoNewFunc", true)//二行新功能
    var showRedDotB: Boolean by this::isTwoNewFunc
    /**
     * Defaults to false.
     */
    var addShortcuts: Boolean by Preference("addShortcuts", false)//是否快捷方式

    /**
     * Returns autoPunctuation, which is the "isOneNewFunc" flag.
     */
    fun isAutoPunctuation(): Boolean = autoPunctuation

    /**
     * Returns enabledFlag, which is the same "isOneNewFunc" flag.
     */
    fun isEnabledFlag(): Boolean {
        return enabledFlag
    }

    /**
     * boolSettingA shares switch A; switch B has no alias.
     */
    var functionSwitchA: Boolean by Preference("functionSwitchA", true)//开关A
    var boolSettingA: Boolean by this::functionSwitchA
    var functionSwitchB: Boolean by Preference("functionSwitchB", true)//开关B
    /**
     * This is off by default on the Huawei channel and on everywhere else, like retainDialogEnable
     * below. The channel is looked up when the unset value is read, not while this object
     * initialises (Config needs the application first).
     */
    var startRetainDialogEnable: Boolean
        get() = startRetainDialogPref ?: !Config.isHuaweiChannel
        set(value) {
            // Writing stores an explicit value, and from then on the channel no longer decides the
            // result.
            startRetainDialogPref = value
        }
    /**
     * Null means never written. The boxed Boolean class is passed as the type because the default
     * is null.
     */
    private var startRetainDialogPref: Boolean? by Preference<Boolean?>("startRetainDialogEnable", null, java.lang.Boolean::class.java)
    /**
     * counterSetting goes through the getter above, so it gets the same channel fallback.
     */
    var counterSetting: Boolean by this::startRetainDialogEnable
    /**
     * Same fallback as startRetainDialogEnable, but under its own key, so setting one leaves the
     * other unset.
     */
    var retainDialogEnable: Boolean
        get() = retainDialogPref ?: !Config.isHuaweiChannel
        set(value) {
            retainDialogPref = value
        }
    private var retainDialogPref: Boolean? by Preference<Boolean?>("retainDialogEnable", null, java.lang.Boolean::class.java)
    /**
     * userPref reads and writes through retainDialogEnable, fallback included.
     */
    var userPref: Boolean by this::retainDialogEnable

    // ---------------------------------------------------------------- unpaid order

    // 以下三项的 key 拼接了当前用户的 uid; RCLiveUser moves them to the new uid's keys
    val currentPkgPreference: Preference<VipPackage> = Preference(Keys.CURRENT_PKG + userInfo.uid, VipPackage())
    /**
     * Like the key above it, this one is suffixed with userInfo.uid, read when the object is
     * initialised. For uid 42 the key is "orderMills42".
     */
    val orderMillsPreference: Preference<Long> = Preference(Keys.ORDER_MILLS + userInfo.uid, 0L)
    /**
     * Object properties initialise in declaration order. If these three were moved above userInfo,
     * reading userInfo would use its delegate before it exists and throw a NullPointerException.
     * With uid 42 the other two keys are "currentPkg42" and "orderExitTime42".
     */
    val orderExitTimePreference: Preference<Long> = Preference(Keys.ORDER_EXIT_TIME + userInfo.uid, 0L)

    /** 当前会员包: the lifetime package of an order not yet paid; id 0 means none. */
    var currentPkg: VipPackage by currentPkgPreference //当前会员包
    /**
     * vipPackage and vipPackageSetting share currentPkg's key, which carries the uid suffix.
     */
    var vipPackage: VipPackage by this::currentPkg
    var vipPackageSetting: VipPackage by this::currentPkg
    /** Milliseconds left on the unpaid order's countdown. */
    var orderMills: Long by orderMillsPreference
    /** When the order countdown was last left; 0 when none runs. */
    var orderExitTime: Long by orderExitTimePreference

    /**
     * Returns orderMills, which is 0 when nothing is stored for this uid.
     */
    fun getRemainingMillis(): Long = orderMills

    /**
     * Returns orderExitTime from the key that carries the uid suffix.
     */
    fun getCountdownStart(): Long = orderExitTime

    /**
     * Writes value into orderExitTime, the exit time for this uid.
     */
    fun setBalance(value: Long) {
        orderExitTime = value
    }

    /** Set with an unpaid package: the no-payment dialog may be offered for it. */
    var flagSetting: Boolean by Preference("bool_pref_d", false)
    /**
     * boolPrefD and boolPrefSetterD share the "bool_pref_d" key, which defaults to false.
     */
    var boolPrefD: Boolean by this::flagSetting
    var boolPrefSetterD: Boolean by this::flagSetting
    /** Set while the unpaid package's countdown should show. */
    var isHapticEnabled: Boolean by Preference("bool_setting_g", false)
    /**
     * boolSettingG shares the "bool_setting_g" key.
     */
    var boolSettingG: Boolean by this::isHapticEnabled
    /** Alias of isHapticEnabled; its accessors are renamed on the JVM, where isHapticEnabled owns setHapticEnabled. */
    @get:JvmName("getHapticEnabledFlag")
    @set:JvmName("setHapticEnabledFlag")
    var hapticEnabled: Boolean by this::isHapticEnabled

    /**
     * basicUserInfo shares this "basicInfo" value.
     */
    var basicInfo: BasicUserInfo by Preference(Keys.BASIC_INFO, BasicUserInfo())
    var basicUserInfo: BasicUserInfo by this::basicInfo
    /**
     * Kept under the separate key "basicInfoNew"; writing basicInfo does not change it.
     */
    var basicInfoNew: BasicUserInfo by Preference(Keys.BASIC_INFO_USER, BasicUserInfo())
    /**
     * Empty string until a theme is stored.
     */
    var dayTheme: String by Preference(Keys.DAY_THEME, "")

    // ---------------------------------------------------------------- free uses

    var aiTeacherTimes: Int by Preference(Keys.AI_TEACHER_TIMES, 3)
    /**
     * Each AI counter starts at 3, and two aliases share its key; here they are
     * usedQuotaPreference and enablePunctuation.
     */
    var usedQuotaPreference: Int by this::aiTeacherTimes
    var enablePunctuation: Int by this::aiTeacherTimes
    /**
     * quotaResetTimePreference and niGuIsShoqngZhi share this counter.
     */
    var aiTranslatorTimes: Int by Preference(Keys.AI_TRANSLATOR_TIMES, 3)
    var quotaResetTimePreference: Int by this::aiTranslatorTimes
    var niGuIsShoqngZhi: Int by this::aiTranslatorTimes
    /**
     * minutesRemainingPreference and baiRI_FanIsOpen share this counter.
     */
    var aiWriteTimes: Int by Preference(Keys.AI_WRITE_TIMES, 3)
    var minutesRemainingPreference: Int by this::aiWriteTimes
    var baiRI_FanIsOpen: Int by this::aiWriteTimes
    /**
     * downloadTimePreference and token4Access share this counter.
     */
    var aiSpeckTimes: Int by Preference(Keys.AI_SPECK_TIMES, 3)
    var downloadTimePreference: Int by this::aiSpeckTimes
    var token4Access: Int by this::aiSpeckTimes
    /**
     * uploadCountPreference and needNIGu share this counter.
     */
    var aiReadTimes: Int by Preference(Keys.AI_READ_TIMES, 3)
    var uploadCountPreference: Int by this::aiReadTimes
    var needNIGu: Int by this::aiReadTimes
    /**
     * cloudSyncPreference and needBaiRi share this counter.
     */
    var aiLevelTimes: Int by Preference(Keys.AI_LEVEL_TIMES, 3)
    var cloudSyncPreference: Int by this::aiLevelTimes
    var needBaiRi: Int by this::aiLevelTimes
    /**
     * Starts at 1; intPref and freeCount share it.
     */
    var voiceTransTimes: Int by Preference(Keys.VOICE_TRANS_TIMES, 1)
    var intPref: Int by this::voiceTransTimes
    var freeCount: Int by this::voiceTransTimes
    /**
     * Starts at 0. sortOrder and encodingPreference share it, and setRecordTotalTime writes it.
     */
    var simulTransTimes: Int by Preference(Keys.SIMUL_TRANS_TIMES, 0)
    var sortOrder: Int by this::simulTransTimes
    var encodingPreference: Int by this::simulTransTimes
    /**
     * Starts at 1; bitratePreference shares it.
     */
    var cameraTransTimes: Int by Preference(Keys.CAMERA_TRANS_TIMES, 1)
    var bitratePreference: Int by this::cameraTransTimes
    /**
     * Starts at 1 and has no aliases.
     */
    var moreFunctionTimes: Int by Preference(Keys.MORE_FUNCTION_TIMES, 1)

    /**
     * Try-out seconds left for simultaneous interpretation: a Long stored separately from
     * simulTransTimes, which is an Int.
     */
    var simulTransTryOutTimes: Long by Preference(Keys.SIMUL_TRANS_TRYOUT_TIMES, 0L)
    /**
     * longSetting2, trialSeconds and bufferSizePreference all share the try-out value.
     */
    var longSetting2: Long by this::simulTransTryOutTimes
    var trialSeconds: Long by this::simulTransTryOutTimes
    var bufferSizePreference: Long by this::simulTransTryOutTimes

    /**
     * Writes the Int value into simulTransTimes.
     */
    fun setRecordTotalTime(value: Int) {
        simulTransTimes = value
    }

    /** Secondary recording quota (voice translate); 0 means none. */
    var intSetting: Int by Preference(Constants.SETTING_D2, 0)
    /**
     * boolSettingD2 is an Int alias of the same "int_setting_d2" value.
     */
    var boolSettingD2: Int by this::intSetting

    /** 1 when the 15-second recording limit applies to non-members. */
    var limitSwitch: Int by Preference("limitSwitch", 1)

    /** Remaining free uses of the OCR type CameraWords, counted by Config. */
    fun canUseCameraWordsFree(): Boolean = Config.canUseOcr(RCOcrType.CameraWords)

    /** OCR plan granted on the Huawei channel; Config clears it when a free use is taken. */
    var offlinePlan: Int by Preference("offlinePlan", 0)

    /** Code 2 of the translate limit rule: allowed only once set. */
    var ruleAllowed: Boolean by Preference("ruleAllowed", false)

    /**
     * Defaults to true until written.
     */
    var v2300DialogIsShow: Boolean by Preference(Keys.V2300_DIALOG_IS_SHOW_KEY, true)

    var inviteScoreCloseTimes: Int by Preference(Keys.INVITE_SCORE_CLOSE_TIMES, 0)
    /**
     * remindCount shares this close count.
     */
    var remindCount: Int by this::inviteScoreCloseTimes

    var inviteScoreCloseTime: Long by Preference(Keys.INVITE_SCORE_CLOSE_TIME, 0L)
    /**
     * nextRemindTime shares this Long close time.
     */
    var nextRemindTime: Long by this::inviteScoreCloseTime

    // ---------------------------------------------------------------- A/B and channel

    var ocpcString: String by Preference(Keys.OCPC_STRING, "no-set")
    /**
     * ocpc, apiKey, apiKeyPref and apiKey2 all read and write the ocpc string, which defaults to
     * "no-set".
     */
    var ocpc: String by this::ocpcString
    var apiKey: String by this::ocpcString
    var apiKeyPref: String by this::ocpcString
    var apiKey2: String by this::ocpcString

    /** Home layout group ("A"/"B"). */
    var abName: String by Preference(Keys.AB_NAME, "")
    /**
     * stringSettingD and currentTab share abName.
     */
    var stringSettingD: String by this::abName
    var currentTab: String by this::abName

    /** Cashier/payment group ("A"/"B"); empty is reported as "A". */
    var abNameSku: String by Preference(Keys.AB_NAME_SKU, "")
    /**
     * loginTypePref, abTestGroup and StringSetting2 share abNameSku.
     */
    var loginTypePref: String by this::abNameSku
    var abTestGroup: String by this::abNameSku
    var StringSetting2: String by this::abNameSku

    /**
     * Returns abNameSku exactly as stored, so it can be empty.
     */
    fun getAbGroup(): String = abNameSku

    /**
     * Defaults to "L"; stringSettingE shares it.
     */
    var lHName: String by Preference(Keys.LH_NAME, "L")
    var stringSettingE: String by this::lHName

    var isFirstInPhotoResult: Boolean by Preference(Keys.IS_FIRST_IN_PHOTO_RESULT, true)

    /**
     * The third A/B key, empty by default.
     */
    var abNameUpVersion: String by Preference(Keys.AB_NAME_UP_VERSION, "")

    // ---------------------------------------------------------------- translation

    /** Whether simultaneous interpretation saves the recording. */
    var simulRecordSelect: Boolean by Preference(Keys.SIMUL_RECORD_SELECT, false)
    /**
     * isSaveRecord is a read-only view of the same flag.
     */
    val isSaveRecord: Boolean by this::simulRecordSelect

    /**
     * Returns simulRecordSelect, which is false until written.
     */
    fun isRecordingEnabled(): Boolean = simulRecordSelect

    var swDetectLanguage: Boolean by Preference(Keys.SW_DETECT_LANGUAGE, true)
    /**
     * voicePlaySwitch shares the detect-language switch.
     */
    var voicePlaySwitch: Boolean by this::swDetectLanguage
    var swShowWord: Boolean by Preference(Keys.SW_SHOW_WORD, true)
    /**
     * analyticsEnabledPreference shares swShowWord.
     */
    var analyticsEnabledPreference: Boolean by this::swShowWord
    var swShowPhrase: Boolean by Preference(Keys.SW_SHOW_PHRASE, true)
    /**
     * vocalBookOption shares swShowPhrase.
     */
    var vocalBookOption: Boolean by this::swShowPhrase
    var swAddWord: Boolean by Preference(Keys.SW_ADD_WORD, false)
    /**
     * isPrivacyAgreed2 is a read-only view of swAddWord, not of the protocol flag.
     */
    val isPrivacyAgreed2: Boolean by this::swAddWord
    var swPlayVoice: Boolean by Preference(Keys.SW_PLAY_VOICE, false)
    /**
     * apiKeyCache and isAutoTranslate share swPlayVoice.
     */
    var apiKeyCache: Boolean by this::swPlayVoice
    val isAutoTranslate: Boolean by this::swPlayVoice

    /**
     * A scale that defaults to 1f; floatSetting2 shares it.
     */
    var transDictFontSize: Float by Preference(Keys.TRANS_DICT_FONT_SIZE, 1f)
    var floatSetting2: Float by this::transDictFontSize

    var simulFontSize: Float by Preference(Keys.SIMUL_FONT_SIZE, 1f)
    /**
     * speechRate and speechRateSetting share the font scale for simultaneous interpretation.
     */
    var speechRate: Float by this::simulFontSize
    var speechRateSetting: Float by this::simulFontSize

    var simulVoiceSave: Boolean by Preference(Keys.SIMUL_VOICE_SAVE, true)
    /**
     * boolPrefC shares simulVoiceSave, which defaults to true.
     */
    var boolPrefC: Boolean by this::simulVoiceSave

    var simulVoiceSaveTypeIsChange: Boolean by Preference(Keys.SIMUL_VOICE_SAVE_TYPE_IS_CHANGE, false)
    /**
     * privacyFlag shares this flag.
     */
    var privacyFlag: Boolean by this::simulVoiceSaveTypeIsChange

    var difLoginOpenSimulVoiceToken: String by Preference(Keys.DIF_LOGIN_SIMUL_VOICE_TOKEN, "")
    /**
     * stringCategory shares this token string.
     */
    var stringCategory: String by this::difLoginOpenSimulVoiceToken

    var autoChangeLine: Boolean by Preference(Keys.AUTO_CHANGE_LINE, true)
    /**
     * lineHighlightFlag shares this flag.
     */
    var lineHighlightFlag: Boolean by this::autoChangeLine

    /**
     * On by default, with no alias.
     */
    var smartNoise: Boolean by Preference(Keys.USE_SMART_NOISE, true)
    /**
     * Separate from searchHistory; starts empty.
     */
    var dictSearchHistory: ArrayList<String> by Preference(Keys.DICT_SEARCH_HISTORY, ArrayList<String>())//搜索历史记录
    var freeTransTimes: Int by Preference(Keys.FREE_TRANS_TIMES, 4)//免费翻译次数
    /**
     * freeTranslateCount and langLimit share this count, which starts at 4.
     */
    var freeTranslateCount: Int by this::freeTransTimes
    var langLimit: Int by this::freeTransTimes

    var saveTalkHisTime: Long by Preference(Keys.SAVE_TALK_HIS_TIME, 0L)

    /**
     * Two separate flags: this one defaults to false, the one for the mine screen to true.
     */
    var currentPayIsDiapaly: Boolean by Preference(Keys.CURRENT_PAY_IS_DIAPLAY, false)
    var mineCurrentPayIsDiapaly: Boolean by Preference(Keys.MINE_CURRENT_PAY_IS_DIAPLAY, true)
    /** 模型下载: size of each downloaded offline model. */
    var offlineFileSizes: ArrayList<OfflineFileSize> by Preference(
        Keys.OFFLINE_FILE_SIZE, arrayListOf(), typeOf<ArrayList<OfflineFileSize>>()
    )
    /**
     * offlineFileSizeList reads and writes the same list.
     */
    var offlineFileSizeList: ArrayList<OfflineFileSize> by this::offlineFileSizes
    var isAllowMobileDownload: Boolean by Preference(Keys.IS_ALLOW_MOBILE_DOWNLOAD, false)
    /**
     * nonWifiDownloadAllowed shares this flag.
     */
    var nonWifiDownloadAllowed: Boolean by this::isAllowMobileDownload

    /**
     * Returns isAllowMobileDownload.
     */
    fun getBoolSettingC(): Boolean = isAllowMobileDownload

    /**
     * Downloaded and not-downloaded offline languages are kept under two separate keys. Nothing
     * here keeps the two lists in sync.
     */
    var downloadedModelList: MutableList<ItemData> by Preference<MutableList<ItemData>>(
        Keys.DOWNLOADED_PRETRAINED_MODELS,
        ArrayList(),
        typeOf<ArrayList<ItemData>>()
    )
    /**
     * languageList and exportFormatPreference share the downloaded list.
     */
    var languageList: MutableList<ItemData> by this::downloadedModelList
    var exportFormatPreference: MutableList<ItemData> by this::downloadedModelList

    /**
     * Returns downloadedModelList.
     */
    fun getDownloadedLanguages(): MutableList<ItemData> = downloadedModelList

    /**
     * A public Preference object for the not-downloaded list. notDownloadedModelList reads and
     * writes through it.
     */
    val offlineLanguagesPreference = Preference<MutableList<ItemData>>(
        Keys.NOT_DOWNLOADED_PRE_MODELS,
        ArrayList(),
        typeOf<ArrayList<ItemData>>()
    )
    var notDownloadedModelList: MutableList<ItemData> by offlineLanguagesPreference
    /**
     * lastExportTimePreference shares the not-downloaded list.
     */
    var lastExportTimePreference: MutableList<ItemData> by this::notDownloadedModelList

    var phraseLanguageFrom: PhraseTransLanguageData by Preference(
        Keys.PHRASE_TRANS_LANGUAGE_STORE,
        PhraseTransLanguageData()
    )
    /**
     * phraseTransLanguage and phraseTransFromLanguage share the source language, and so does
     * phraseTransLanguageData near the end of the object.
     */
    var phraseTransLanguage: PhraseTransLanguageData by this::phraseLanguageFrom
    var phraseTransFromLanguage: PhraseTransLanguageData by this::phraseLanguageFrom
    var phraseLanguageTO: PhraseTransLanguageData by Preference(
        Keys.PHRASE_TRANS_LANGUAGE_TO,
        PhraseTransLanguageData()
    )
    /**
     * phraseTransLanguage2 and phraseTransToLanguage share the target language.
     */
    var phraseTransLanguage2: PhraseTransLanguageData by this::phraseLanguageTO
    var phraseTransToLanguage: PhraseTransLanguageData by this::phraseLanguageTO

    /** Phrase data of every module, as loaded from the phrase JSON. */
    var phraseJsonData: MutableList<CommonPhraseBean> by Preference<MutableList<CommonPhraseBean>>(
        Keys.PHRASE_JSON_DATA,
        ArrayList(),
        typeOf<ArrayList<CommonPhraseBean>>()
    )
    // 通用短语
    var commonPhrases: MutableList<CommonPhraseBean> by this::phraseJsonData

    /** Content of the phrase module in use, with the user's collected marks. */
    var phraseModuleCollectData: MutableList<CommonPhraseBean.ModuleContentBean> by Preference<MutableList<CommonPhraseBean.ModuleContentBean>>(
        Keys.PHRASE_MODULE_COLLECT_DATA,
        ArrayList(),
        typeOf<ArrayList<CommonPhraseBean.ModuleContentBean>>()
    )
    /**
     * phraseModuleContent, commonPhrases2 and commonPhraseList all read and write this module
     * list.
     */
    var phraseModuleContent: MutableList<CommonPhraseBean.ModuleContentBean> by this::phraseModuleCollectData
    var commonPhrases2: MutableList<CommonPhraseBean.ModuleContentBean> by this::phraseModuleCollectData
    var commonPhraseList: MutableList<CommonPhraseBean.ModuleContentBean> by this::phraseModuleCollectData

    var isCancelVoiceAnima: Boolean by Preference(Keys.CANCEL_VOICE_ANIMA, false)
    /**
     * pendingUploadFile shares this flag.
     */
    var pendingUploadFile: Boolean by this::isCancelVoiceAnima

    /**
     * The language list and the code list are stored under separate keys. Nothing here keeps
     * them the same length or order.
     */
    var languageTopMutableList: MutableList<HuDunLanguage> by Preference<MutableList<HuDunLanguage>>(
        Keys.LANGUAGE_TOP_MUTABLE_LIST,
        ArrayList(),
        typeOf<ArrayList<HuDunLanguage>>()
    )
    /**
     * languages and languagesPref share the language list.
     */
    var languages: MutableList<HuDunLanguage> by this::languageTopMutableList
    var languagesPref: MutableList<HuDunLanguage> by this::languageTopMutableList
    var languageTopCodeList: MutableList<String> by Preference<MutableList<String>>(
        Keys.LANGUAGE_TOP_CODE_LIST,
        ArrayList(),
        typeOf<ArrayList<String>>()
    )
    /**
     * stringList and storedListPref share the code list.
     */
    var stringList: MutableList<String> by this::languageTopCodeList
    var storedListPref: MutableList<String> by this::languageTopCodeList

    /**
     * A public Preference object. closeOverdueVipTimes and its two aliases read through it,
     * starting at 3.
     */
    val networkTypePreference = Preference(Keys.CLOSE_OVERDUE_VIP_TIMES, 3)
    var closeOverdueVipTimes: Int by networkTypePreference
    var loginCount: Int by this::closeOverdueVipTimes
    var counterPreference: Int by this::closeOverdueVipTimes

    /** Set by the start screen; read and cleared once home has handled the launch. */
    val offlineModePreference = Preference(Keys.IS_FROM_STARTER_ACTIVITY, true)
    /**
     * offlineMode and isForceOffline share this launch flag.
     */
    var isFromStarterActivity: Boolean by offlineModePreference
    var offlineMode: Boolean by this::isFromStarterActivity
    var isForceOffline: Boolean by this::isFromStarterActivity
    /** The first-run guide (/app/YD_LAUNCHE): shown by home until the guide is finished or skipped. */
    var recordingEnabled: Boolean by Preference("recordingEnabled", true)
    /**
     * recordingEnabledPreference shares this flag.
     */
    var recordingEnabledPreference: Boolean by this::recordingEnabled

    var dailyRefresh: String by Preference(Keys.DAILY_REFRESH, "")
    /**
     * phraseRefreshDate, accessToken, tokenCache and stringSetting all read and write
     * "dailyRefresh".
     */
    var phraseRefreshDate: String by this::dailyRefresh
    var accessToken: String by this::dailyRefresh
    var tokenCache: String by this::dailyRefresh
    var stringSetting: String by this::dailyRefresh
    var homePhraseRandomModule: Int by Preference(Keys.HOME_PHRASE_RANDOM_MODULE, 0)
    var homePhraseRandomSub: Int by Preference(Keys.HOME_PHRASE_RANDOM_SUB, 0)
    /**
     * intSettingB shares the sub-module index.
     */
    var intSettingB: Int by this::homePhraseRandomSub
    var isOpenOffLineTrans: Boolean by Preference(Keys.IS_OPEN_OFF_LINE_TRANS, false)
    /**
     * offlineTranslate and isVibration share this flag.
     */
    var offlineTranslate: Boolean by this::isOpenOffLineTrans
    var isVibration: Boolean by this::isOpenOffLineTrans
    var isFirstOpenOffLineTrans: Boolean by Preference(Keys.IS_FIRST_OPEN_OFF_LINE_TRANS, true)
    /**
     * showOfflineTip shares this flag.
     */
    var showOfflineTip: Boolean by this::isFirstOpenOffLineTrans

    // ---------------------------------------------------------------- other screens

    /** Time after which the rating dialog may be shown again. */
    val nextRatingTimePreference = Preference("last_sync_time", 0L)
    /**
     * Stored under "last_sync_time". lastSyncTimePref and setNextRateTime read or write this same
     * value.
     */
    var lastSyncTime: Long by nextRatingTimePreference
    var lastSyncTimePref: Long by this::lastSyncTime

    /**
     * Writes time into lastSyncTime.
     */
    fun setNextRateTime(time: Long) {
        lastSyncTime = time
    }

    /** Set after a payment succeeds: home then offers the upgrade once. */
    val autoSavePreference = Preference("autoSave", false)
    /**
     * The property reads and writes through the public Preference object above; it defaults to
     * false.
     */
    var autoSave: Boolean by autoSavePreference

    /**
     * From here to boolSettingH, each setting has its own key and no alias property.
     */
    var dailyQuotaPreference: String by Preference("dailyQuotaPreference", "")
    var debugModePreference: Boolean by Preference("debugModePreference", false)
    var proxyPreference: Boolean by Preference("proxyPreference", false)
    var eraseMode: Boolean by Preference("eraseMode", false)
    var hasFilterPending: Boolean by Preference("hasFilterPending", false)
    var showSaveOcrResult: Boolean by Preference("showSaveOcrResult", true)
    var isBoolSettingF: Boolean by Preference("isBoolSettingF", false)
    var exportPathPreference: Boolean by Preference("exportPathPreference", true)
    var showNewOVal: Boolean by Preference("showNewOVal", true)
    var themeFlag: Boolean by Preference("themeFlag", false)
    var usageFlag: Int by Preference("usageFlag", 0)
    var recordDuration: Int by Preference("recordDuration", 0)
    var showRenewVipDialog: Boolean by Preference("showRenewVipDialog", true)
    var freeTrialUsed: Boolean by Preference("freeTrialUsed", false)
    /**
     * Private and written only through setFromCamera.
     */
    private var fromCameraValue: Boolean by Preference("fromCamera", false)
    /**
     * Private and written only through setWhisperBinFileIndex.
     */
    private var whisperBinFileIndexValue: Long by Preference("whisperBinFileIndex", 0L)
    var boolSettingB: Boolean by Preference("boolSettingB", false)
    var boolSettingH: Boolean by Preference("boolSettingH", false)

    fun setFromCamera(value: Boolean) {
        fromCameraValue = value
    }

    fun setWhisperBinFileIndex(value: Long) {
        whisperBinFileIndexValue = value
    }

    /**
     * Returns boolSettingB.
     */
    fun isBoolSettingB(): Boolean {
        return boolSettingB
    }

    /**
     * Returns boolSettingH.
     */
    fun isBoolSettingH(): Boolean {
        return boolSettingH
    }

    // ---------------------------------------------------------------- app settings

    var notificationsEnabled by Preference("notifications_enabled", false)
    /** Whether simultaneous interpretation shows its stop toasts. */
    @set:JvmName("setIsNotificationsEnabled")
    var isNotificationsEnabled: Boolean by Preference("notificationEnabled2", true)
    /**
     * Kept under "dark_mode_enabled", separate from darkModePref ("dark_mode", an Int) and
     * darkThemePref ("OnDark").
     */
    var darkModeEnabled by Preference("dark_mode_enabled", false)
    /**
     * The type is inferred as Boolean from the default. playerPref and voiceBroadcast share it.
     */
    var autoPlayPreference by Preference("auto_play", false)
    var playerPref: Boolean by this::autoPlayPreference
    /**
     * 自动播放 原始音频设置
     */
    var voiceBroadcast: Boolean by this::autoPlayPreference
    /**
     * The type is inferred as Long from 0L.
     */
    var lastLoginTime by Preference("last_login_time", 0L)
    var notificationsEnabledPref by Preference("notifications_enabled_pref", true)
    /**
     * Kept under "sync_enabled". The nullable syncEnabled at the end of the object uses a
     * different key.
     */
    var syncPreference by Preference("sync_enabled", true)
    /**
     * Defaults to "zh-CN"; toggleHolder shares it.
     */
    var languageSetting by Preference("selected_language", "zh-CN")
    var toggleHolder: String by this::languageSetting
    /**
     * Stored as a plain String whose default is "[]", not as a list.
     */
    var langList by Preference("selected_language_list", "[]")
    /**
     * stringSetting3 shares the user name.
     */
    var namePreference by Preference("user_name", "")
    var stringSetting3: String by this::namePreference
    var keepScreenOnPref by Preference("key_keep_screen_on", false)
    var recentFilesPref by Preference("key_recent_files", "")
    var divPref by Preference("key_div", "")
    var notificationEnabled by Preference(Constants.NOTIFICATION_ENABLED2, false)
    /**
     * 通知權限; same key as notificationEnabled, and separate from notificationsEnabled, which uses
     * "notifications_enabled".
     */
    var notificationEnabledPref: Boolean by this::notificationEnabled

    /**
     * Returns notificationEnabled, the "notification_enabled" value.
     */
    fun isNotificationEnabled(): Boolean = notificationEnabled

    /**
     * isFirstLaunch is a read-only view of this flag. It is unrelated to firstLaunch, which
     * aliases allowedProtocol.
     */
    var isFirstLaunchPref: Boolean by Preference("is_first_launch", true)
    val isFirstLaunch: Boolean by this::isFirstLaunchPref
    /**
     是否启用自动保存启用自动保存
     */
    var autoSavePref by Preference("auto_save_enabled", false)

    /**
     * 字型大小
     */
    var fontSize by Preference("font_size", 20)
    // 保存字體大小
    var fontSizes: Int by this::fontSize
    /**
     * 自動播放
     */
    var autoPlayEnabled: Boolean by Preference("auto_play_enabled", false)
    /**
     * playerPreference shares "auto_play_enabled", which is separate from autoPlayPreference's
     * "auto_play".
     */
    var playerPreference: Boolean by this::autoPlayEnabled

    /**
     *  selected background theme
     */
    var darkModePref by Preference("dark_mode", 0)

    /**
     * Read back with an explicit type so the items come back as TransDictBean.
     */
    var transDictList: ArrayList<TransDictBean> by Preference(
        "transDictList", ArrayList(), typeOf<ArrayList<TransDictBean>>()
    )

    /**
     * whether enable sound effects, default: true
     */
    var soundEnabled: Boolean by Preference("sound_enabled", true)
    /**
     * Kept under "is_vibration_on", separate from vibrationPref's "is_enable_vibrate".
     */
    var vibrationOnPref: Boolean by Preference("is_vibration_on", true)
    // 用戶簽名
    var userSignature by Preference("user_signature", "")
    /**
     * userSignaturePref shares the signature.
     */
    var userSignaturePref: String by this::userSignature

    var vibrationPref by Preference("is_enable_vibrate", false)
    /**
     * A String that defaults to "[]".
     */
    var supportedLanguages by Preference("supported_languages", "[]")
    /**
    掉模式設置
    is_dropped_mode_on
     */
    var offlineModePref by Preference("is_dropped_mode_on", false)
    /**
     *  camera flash
     */
    var cameraModePref by Preference("is_camera_flash_on", false)
    /**
     * The type is inferred as Float from 0.8f.
     */
    var playbackVolume by Preference("playback_volume", 0.8f)

    var enabledPreference by Preference("is_haptic_feedback_on", false)

    /**
     * 是否自動翻譯
     */
    var autoTranslationPref by Preference("is_auto_translation_enabled", false)
    /**
     * 歷史記錄
     */
    val showHistoryPref by Preference("is_show_history", false)
    /**
     * 語系
     */
    var currentLanguagePref by Preference("current_language", "c")
    /**
     * language code
     */
    var languageCode: String by Preference("locale_language", "")

    var fontSizeEnabledPref by Preference("is_large_font_enabled", false)

    /**
     * An Int under "key_font_size", separate from fontSize ("font_size", default 20).
     */
    var fontSizePref by Preference("key_font_size", 14)

    /**
     * Declared val, so this object offers no setter. It reads whatever is stored under
     * "key_combine_number", or 0.
     */
    val operatingRegion by Preference("key_combine_number", 0)

    /**
     * 判斷是否登入
     */
    var loggedInPref by Preference("is_logged_in", false)

    // 保存和获取是否使用台灣国语
    var usingTaiwaneseMandarin by Preference("using_taiwanese_mandarin", true)
    /**
     * autoPunctuation2 and taiwaneseMandarinPref share this flag, which is separate from
     * autoPunctuation.
     */
    var autoPunctuation2: Boolean by this::usingTaiwaneseMandarin
    var taiwaneseMandarinPref: Boolean by this::usingTaiwaneseMandarin

    /**
    是否顯示啟動頁
     */
    var hasLaunched: Boolean by Preference("has_launched", false)

    // 保存和获取亮色模式状态
    var lightModePref by Preference("is_light_mode_on", false)
    /**
     * lightOverridePref and lightOverrideFlag share this Boolean. lightOverrideValue is an Int
     * under another key.
     */
    var lightOverrideSetting by Preference("key_light_override", false)
    var lightOverridePref: Boolean by this::lightOverrideSetting
    var lightOverrideFlag: Boolean by this::lightOverrideSetting
    // 保存和获取是否启用共筆
    var collaborativeModePref by Preference("is_collaborative_mode_enabled", false)
    // 保存和获取是否自動接聽
    var autoAnswerPref by Preference("is_auto_answer_enabled", false)

    // 保存和获取最大歷史記錄数量
    var maxHistoryPref by Preference("key_max_history", 100)
    /**
     * A key separate from the autoPunctuation group.
     */
    var enabledFlag2 by Preference("auto_punctuation_enabled", false)

    // 保存翻译目标语言
    var translationTargetLangPref by Preference("translation_target_language", "chinese")

    var sttEnabledPref by Preference("is_stt_enabled", false)

    var languageCodePref by Preference("language_code", "")
    var sttPref by Preference("key_stt", false)

    // 保存和獲取播放器當前播放位置
    var playbackPositionPref by Preference("key_playback_position", 0)

    var path by Preference("key_local_log_path", "")
    /**
     * floatCache is stored under "playback_speed" and playbackSpeedPref under
     * "key_playback_speed". They are two separate speeds, both with a default of 1.0.
     */
    var floatCache by Preference("playback_speed", 1.0f)
    var playbackSpeedPref by Preference("key_playback_speed", 1f)

    /**
     * An Int under "max_record_seconds" with the default given here.
     */
    var maxRecordSeconds by Preference(PREFS_KEY_MAX_RECORD_SECONDS, 530)

    var numberOfConsecutiveSign by Preference("number_of_consecutive_sign", 0)

    /**
     * A String, empty by default, not a Long time.
     */
    var lastOnLongClickTime by Preference("lastOnLongClickTime", "")

    /**
     * The keys "access_token"-style dailyRefresh and "accessToken" are separate stored entries,
     * so writing accessToken2 never changes what accessToken reads.
     */
    var accessToken2 by Preference(Constants.ACCESS_TOKEN2, "")

    var isMonitoring by Preference("isMonitoring", false)

    var intSettingA by Preference("intSettingA", 0)

    var longSetting: Long by Preference("longSettingA", 0L)

    var mFileSettingsIntPref by Preference("file_settings_int_pref", 0)

    /**
     * darkThemePref, hasVPNSet, destinationLanguage and stringSetting4 are vals, read-only from
     * this object.
     */
    val darkThemePref by Preference("OnDark", false)

    val hasVPNSet by Preference("hasVPNSet", false)

    val destinationLanguage by Preference("destinationLanguage", "")

    var replaceStringById by Preference("Effectivereplasestringid", "")

    var isOpenCategory by Preference("is_open_category", false)

    var languageSettingValueCode by Preference("language_setting_value", "")

    var multiSettingValue by Preference("multi_setting_value", "")

    var isEnlargeIcon by Preference("use_enlarge_icon", true)

    /**
     * A Float under "cacheDiskSizer" with the default given here.
     */
    var cacheFloatSetting by Preference("cacheDiskSizer", 2048f)

    val stringSetting4 by Preference("languageSettingKey", "")

    /**
     * Another alias of phraseLanguageFrom.
     */
    var phraseTransLanguageData: PhraseTransLanguageData by this::phraseLanguageFrom

    // 使用自定义委托属性来创建 Preference 对象
    var latestUpgradeVersionCode: Long by Preference(LATEST_UPGRADE_VERSION_CODE, 0L)

    var enableTypeWriting: Boolean by Preference(ENABLE_TYPE_WRITING, false)

    var upgradeDialogDescription: String by Preference(UPGRADE_DIALOG_DESCRIPTION, "")

    var isListView: Boolean by Preference(BOOL_PREF_E, false)

    /**
     * Reads -1 until a value is stored, so a stored 0 can be told apart from never written.
     */
    var lastBackupTime: Long by Preference(LONG_PREF_C, -1L)

    var isAudioEncrypted: Boolean by Preference(BOOL_PREF_F, false)

    /**
     * Defaults to true.
     */
    var enablePayTranslation: Boolean by Preference(TRANS_LANGUAGE_PROVIDER_B, true)

    var pcmOrAudioFile: Int by Preference(INT_PREF, 0)

    var isDoAudioBackAgain: Boolean by Preference(PROPERTY_FLOAT_CACHE, false)

    /**
     * Uses the separate "homeMenuList" key and, unlike commonFunctionsHomeMenuList, a plain empty
     * default.
     */
    var homeMenus: List<HomeMenu> by Preference<List<HomeMenu>>("homeMenuList", ArrayList(), typeOf<ArrayList<HomeMenu>>())

    /**
     * Kept under "recent_files". recentFilesPref stores a single String under "key_recent_files".
     */
    var recentFiles: ArrayList<String> by Preference(
        "recent_files", arrayListOf(), typeOf<ArrayList<String>>()
    )

    /**
     * 声音活动 name不能变, 兼容老版本
     */
    var voiceActivity by Preference("FUNCTION_REMINDER", true)

    var appIntroduction by Preference("appIntroduction", false)

    var replenishVoiceBroadcast by Preference("REPLENISH_VOICE_BROADCAST", false)

    /**
     * The declared type is Any, because the default is cast to Any.
     */
    var autoSavePref2 by Preference("autoSavePref", "" as Any)

    var voiceDisplay by Preference("voice_display", true)

    var voiceText by Preference("voice_text", true)

    var boolSettingA2 by Preference(Constants.PP1, false)

    /**
     * The default is emptyList(), and items are read back with the ArrayList<String> type.
     */
    var saveNameList: List<String> by Preference("save_name_list", emptyList(), typeOf<ArrayList<String>>())

    var highLightSetting by Preference(Constants.HIGHLIGHT_SETTING, false)

    var hideAppIcon by Preference("hideIcon", false)

    /** Line spacing of the simultaneous interpretation text: true keeps the text untrimmed. */
    var boolPrefB by Preference("bool_prefb", false)
    /**
     * hasPermission shares "bool_prefb".
     */
    var hasPermission: Boolean by this::boolPrefB
    /**
     * Backed by the "bool_prefb" key through boolPrefB, so writing either property changes the
     * other.
     */
    var cloudSyncEnabled: Boolean by this::boolPrefB

    var floatSettingB2 by Preference("float_setting_b2", 1.0f)

    // region 历史记录设置

    private var historyPref by Preference("history_enabled", true)
    /**
     * Public view of the private historyPref ("history_enabled", default true). Get and set pass
     * straight through.
     */
    var isHistoryEnabled: Boolean
        get() = historyPref
        set(value) { historyPref = value }

    /**
     * Only this object can set it. "max_history" is separate from maxHistoryPref's
     * "key_max_history", and both default to 100.
     */
    var maxHistory: Int by Preference("max_history", 100)
        private set

    val lastTranscribedLanguage: String
        get() = ""

    // 批量任务元数据
    private var batchMetadataPref by Preference("batch_metadata", "")
    /**
     * Passes reads and writes straight through to "batch_metadata".
     */
    var batchMetadata: String
        get() = batchMetadataPref
        set(value) { batchMetadataPref = value }

    private var menuConfigurationPref: List<String> by Preference("menu_configuration", emptyList(), typeOf<ArrayList<String>>())
    /**
     * Passes reads and writes straight through to the private list under "menu_configuration".
     */
    var menuConfiguration: List<String>
        get() = menuConfigurationPref
        set(value) { menuConfigurationPref = value }

    private var clipboardSyncTimePref by Preference("clipboard_sync_time", 0L)
    /**
     * Passes reads and writes straight through to "clipboard_sync_time", which is 0 until written.
     */
    var clipboardSyncTime: Long
        get() = clipboardSyncTimePref
        set(value) { clipboardSyncTimePref = value }

    private var clipboardSyncEnabledPref by Preference("clipboard_sync_enabled", false)
    /**
     * Passes reads and writes straight through to "clipboard_sync_enabled".
     */
    var clipboardSyncEnabled: Boolean
        get() = clipboardSyncEnabledPref
        set(value) { clipboardSyncEnabledPref = value }

    private var offlineModeEnabledPref by Preference("offline_mode", false)
    /**
     * "offline_mode" is separate from offlineModePref ("is_dropped_mode_on") and offlineMode
     * ("isFromStarterActivity").
     */
    var isOfflineModeEnabled: Boolean
        get() = offlineModeEnabledPref
        set(value) { offlineModeEnabledPref = value }

    /**
     * An Int that defaults to 1.
     */
    var lightOverrideValue: Int by Preference("light_override_value", 1)

    /**
     * "setting_d3" and "setting_d2" are Long keys; intSetting uses "int_setting_d2".
     */
    var longSettingD3 by Preference("setting_d3", 0L)
    var longSettingD2 by Preference("setting_d2", 0L)

    var boolPrefSetterD_esting by Preference("esting_setter_d", false)

    var boolSettingG_softMode by Preference("soft_mode", false)

    /**
     * boolSettingD shares "soft_mode" with boolSettingG_softMode, not "bool_pref_d".
     */
    var boolSettingD: Boolean by this::boolSettingG_softMode

    var autoSanitizeScreenshots by Preference("auto_sanitize_screenshots", false)

    /**
     * authToken and authToken2 use separate keys, so writing one leaves the other unchanged; the
     * same holds for whoAmI/whoAmI2 and isLogin/isLogin2.
     */
    var authToken: String by Preference(VENDOR_AUTH_TOKEN, "")
    /**
     * 自定义的token
     */
    var authToken2: String by Preference(VENDOR_AUTH_TOKEN2, "")

    /**
     * Defaults to the string "-1" until a value is stored.
     */
    var whoAmI: String by Preference(VENDOR_WHOAMI, "-1")
    /**
     * 用户Uid
     */
    var whoAmI2: String by Preference(VENDOR_WHOAMI2, "-1")

    var sessionToken: String by Preference(VENDOR_SESSION_TOKEN, "")

    var phoneNumber: String by Preference(VENDOR_PHONE_NUMBER, "")

    var email: String by Preference(VENDOR_EMAIL, "")

    /**
     * Reads -1 until written.
     */
    var remainClipToShow: Int by Preference(VENDOR_REMAIN_CLIP, -1)

    /**
     * Defaults to true.
     */
    var firstInstall2: Boolean by Preference(VENDOR_FIRST_INSTALL, true)

    var isLogin: Boolean by Preference(VENDOR_IS_LOGIN, false)

    /**
     * 用户是否登录
     */
    var isLogin2: Boolean by Preference(VENDOR_IS_LOGIN2, false)

    var setting: String by Preference(VENDOR_SETTING, "")

    /**
     * Defaults to PHONE_DEFAULT, so an unset language reads as following the phone.
     */
    var language: String by Preference(VENDOR_CURRENT_LANGUAGE, PHONE_DEFAULT)

    /**
     * 自定义登录方式，为0（默认）即后端账号密码登录
     * 为1，则是第三方登录方式
     */
    var customerLogin: Int by Preference(VENDOR_CUSTOMER_LOGIN, 0)

    /**
     * 录音时长限制
     */
    var recordingTimeLimit: VipPackage by Preference(VENDOR_RECORDING_TIME_LIMIT, VipPackage())

    /**
     * 意见反馈
     */
    var opinionFeedback: String by Preference(VENDOR_OPINION_FEEDBACK, "")

    /**
     * 用户朗读音色
     */
    var voice: Int by Preference(VENDOR_VOICE_MODE, 0)

    /**
     * Four separate strings, each empty until written.
     */
    var idCard: String by Preference(VENDOR_ID_CARD, "")
    var userName: String by Preference(VENDOR_USER_NAME, "")
    var userIcon: String by Preference(VENDOR_USER_ICON, "")
    var userOpenId: String by Preference(VENDOR_USER_OPEN_ID, "")

    /**
     * 是否获取录音权限
     */
    var permissionGranted: Boolean by Preference(VENDOR_PERMISSION_GRANTED, false)

    /**
     * 同步音频记录; null until chosen.
     */
    var syncEnabled: Boolean? by Preference<Boolean?>(VENDOR_SYNC_ENABLED, null, java.lang.Boolean::class.java)

    /**
     * Defaults to true, and is separate from the other auto-play keys "auto_play" and
     * "auto_play_enabled".
     */
    var isAutoPlay: Boolean by Preference(VENDOR_AUTO_PLAY, true)

    /**
     * 当前设置的VIP是否已购买
     */
    var vipPurchased: Boolean by Preference(VENDOR_VIP_PURCHASED, false)

    /**
     * VIP截至时间
     */
    var endTimeVip: Long by Preference(VENDOR_ENDTIME_VIP, 0L)
}
