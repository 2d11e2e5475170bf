package com.obrodex.audiototext.model.local

import com.obrodex.audiototext.utils.CommonUtils

import com.garsalix.album.camerax.CameraLightMode
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.AllPhraseDataItem
import com.obrodex.audiototext.model.bean.BasicUserInfo
import com.obrodex.audiototext.model.bean.PhraseModuleCollectData
import com.obrodex.audiototext.model.bean.PhraseTransLanguageData
import com.obrodex.audiototext.model.bean.RCAppMenu
import com.obrodex.audiototext.model.bean.RCLangType
import com.obrodex.audiototext.model.bean.RCLoginType
import com.obrodex.audiototext.model.bean.RCPayWay
import com.obrodex.audiototext.model.bean.RCTranLangType
import com.obrodex.audiototext.model.bean.RCUser
import com.obrodex.audiototext.model.bean.RCWaterMarkColor
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.utils.Preference

/**
 * Every delegate below is built when this object is first touched. So the application must be
 * reachable through CommonUtils by then, and the uid keys read userInfo only once.
 */
object Preferences {
    // 内部类，用于存储偏好设置的key值
    private object Keys {
        /**
         * These strings are the stored keys. Renaming a value strands data saved under the old
         * one, so change the constant names only.
         */
        const val CURRENT_PAY_WAY = "currentPayWay"

        const val CURRENT_PKG = "currentPkg"//当前会员包
        const val ORDER_MILLS = "orderMills"
        const val ORDER_EXIT_TIME = "orderExitTime"
        const val BASIC_INFO = "basicInfo"//基础信息
        /**
         * Stored as "basicInfoNew" and kept apart from BASIC_INFO. Both BasicUserInfo properties
         * persist independently.
         */
        const val BASIC_INFO_USER = "basicInfoNew"//新基础信息
        const val DAY_THEME = "dayTheme"
        const val AI_TEACHER_TIMES = "AiTeacherTimes" //AI虚拟老师次数
        const val AI_TRANSLATOR_TIMES = "AiTranslatorTimes" //AI虚拟翻译官次数
        const val AI_WRITE_TIMES = "AiWriteTimes" //AI助写次数
        const val AI_SPECK_TIMES = "AiSpeckTimes"
        const val AI_READ_TIMES = "aiReadTimes"
        const val AI_LEVEL_TIMES = "aiLevelTimes"
        const val VOICE_TRANS_TIMES = "voiceTransTimes" //语音翻译次数
        const val SIMUL_TRANS_TIMES = "simulTransTimes" //同声传译次数
        const val CAMERA_TRANS_TIMES = "cameraTransTimes" //相机翻译次数
        const val MORE_FUNCTION_TIMES = "moreFunctionTimes" //更多功能次数
        const val SIMUL_TRANS_TRYOUT_TIMES = "simulTransTryOutTimes"//同声传译试用时间
        const val V2300_DIALOG_IS_SHOW_KEY = "v2300DialogIsShow"
        const val INVITE_SCORE_CLOSE_TIMES = "inviteScoreCloseTimes"//邀请好友得积分引导弹框关闭次数
        const val INVITE_SCORE_CLOSE_TIME = "inviteScoreCloseTime"//邀请好友得积分引导弹框关闭时间
        const val OCPC_STRING = "ocpcString"
        const val AB_NAME = "abName"//AB名字
        const val AB_NAME_SKU = "abNameSku"//AB名字
        const val LH_NAME = "lHName"//LH名字
        const val IS_FIRST_IN_PHOTO_RESULT = "isFirstInPhotoResult"///照片翻译首次进入结果页
        const val AB_NAME_UP_VERSION = "abNameUpVersion"//AB名字
        const val SIMUL_RECORD_SELECT = "simulRecordSelect"
        const val SW_DETECT_LANGUAGE = "swDetectLanguage"//翻译自动检测语言
        const val SW_SHOW_WORD = "swShowWord"//翻译返回单词
        const val SW_SHOW_PHRASE = "swShowPhrase"//翻译返回推荐短语
        const val SW_ADD_WORD = "swAddWord"
        const val SW_PLAY_VOICE = "swPlayVoice"//翻译播放语音
        const val TRANS_DICT_FONT_SIZE = "transDictFontSize"//翻译字典页字体大小
        const val SIMUL_FONT_SIZE = "simulFontSize"//同声传译字体大小
        const val SIMUL_VOICE_SAVE = "simulVoiceSave"//是否保存同声传译录音
        const val SIMUL_VOICE_SAVE_TYPE_IS_CHANGE = "simulVoiceSaveTypeIsChange"//保存格式是否发生变化
        const val DIF_LOGIN_SIMUL_VOICE_TOKEN = "difLoginOpenSimulVoiceToken"//同声传译相关的token
        const val AUTO_CHANGE_LINE = "autoChangeLine"//是否自动切换线路
        const val USE_SMART_NOISE = "smartNoise"//智能减噪是否开启
        const val DICT_SEARCH_HISTORY = "dictSearchHistory"//翻译字典历史记录
        const val FREE_TRANS_TIMES = "freeTransTimes"  //免费翻译次数
        const val SAVE_TALK_HIS_TIME = "saveTalkHisTime"
        const val CURRENT_PAY_IS_DIAPLAY = "currentPayIsDiapaly"
        const val MINE_CURRENT_PAY_IS_DIAPLAY = "mineCurrentPayIsDiapaly"
        const val OFFLINE_FILE_SIZE = "offlineFileSizeList"
        const val IS_ALLOW_MOBILE_DOWNLOAD = "isAllowMobileDownload"
        const val DOWNLOADED_PRETRAINED_MODELS = "downloadedModelList"
        const val NOT_DOWNLOADED_PRE_MODELS = "notDownloadedModelList"
        /**
         * The stored key is "phraseLanguageFrom" although the constant says STORE. It backs
         * phraseLanguageFrom, so keep the value as is.
         */
        const val PHRASE_TRANS_LANGUAGE_STORE = "phraseLanguageFrom"      //短句翻译语言
        const val PHRASE_TRANS_LANGUAGE_TO = "phraseLanguageTO"      //短句翻译语言
        const val PHRASE_JSON_DATA = "JsonCommonPhraseData"
        const val PHRASE_MODULE_COLLECT_DATA = "phraseModuleCollectData"
        const val CANCEL_VOICE_ANIMA = "isCancelVoiceAnima"      //取消语音动画
        const val LANGUAGE_TOP_MUTABLE_LIST = "languageTopMutableList"
        const val LANGUAGE_TOP_CODE_LIST = "languageTopCodeList"
        const val CLOSE_OVERDUE_VIP_TIMES = "closeOverdueVipTimes"
        const val IS_FROM_STARTER_ACTIVITY = "isFromStarterActivity"      //是否从启动页
        const val DAILY_REFRESH = "dailyRefresh"
        const val HOME_PHRASE_RANDOM_MODULE = "homePhraseRandomModule"      //常用短句随机模块
        const val HOME_PHRASE_RANDOM_SUB = "homePhraseRandomSub"      //常用短句随机模块子模块序号
        const val IS_OPEN_OFF_LINE_TRANS = "isOpenOffLineTrans"      //是否开通离线翻译
        const val IS_FIRST_OPEN_OFF_LINE_TRANS = "isFirstOpenOffLineTrans"      //是否首次开通离线翻译
    }

    /**
     * Defaults to false, so the protocol counts as not accepted until true is written.
     */
    internal var allowedProtocol: Boolean by Preference("allowedProtocol", false)
    internal var userInfo: RCUser by Preference("userInfo", RCUser())
    internal var userNickname: String by Preference("userNickname", "")
    internal var userHeader: String by Preference("userHeader", "")
    /**
     * Stored under "timeDifference", not "diffTime".
     */
    internal var diffTime: Long by Preference("timeDifference", 0L)
    /**
     * The key "langType" differs from the property name, while the target language below uses
     * "toLangType".
     */
    internal var fromLangType: RCLangType by Preference("langType", RCLangType.CHN_)
    internal var toLangType: RCTranLangType by Preference("toLangType", RCTranLangType.EN)
    /**
     * Stored under "NetType". A false default means unset reads as not Wi-Fi.
     */
    internal var isWifi: Boolean by Preference("NetType", false)
    /**
     * The "first" flags default to true and are set to false after first use. A missing key
     * therefore reads as the first time.
     */
    internal var isFirstIn: Boolean by Preference("isFirstIn", true)
    internal var isFirstToVip: Boolean by Preference("isFirstToVip", true)
    internal var isFirstClickMore: Boolean by Preference("isFirstClickMore", true)
    internal var isExampleShow: Boolean by Preference("isExampleShow", true)
    internal var isCameraHint: Boolean by Preference("isCameraHint", true)
    internal var isExampleNext: Boolean by Preference("isExampleNext", false)
    internal var isHintMultiple: Boolean by Preference("isHintMultiple", true)
    internal var isMultipleItemOcr: Boolean by Preference("isMultipleItemOcr", true)
    internal var wxAppId: String by Preference("wxAppId", "YOUR_WX_APP_ID")
    /**
     * Stored under "loginType" and "loginNumber", without the "last" prefix.
     */
    internal var lastLoginType: RCLoginType by Preference("loginType", RCLoginType.NONE)
    internal var lastLoginNumber: String by Preference("loginNumber", "")
    internal var flashLightMode: CameraLightMode by Preference("flashLightMode", CameraLightMode.AUTO)
    internal var qiID: String by Preference("qiID", "")
    /**
     * Stored under "oaidMiit". An empty string is returned until a value is written.
     */
    internal var oaid: String by Preference("oaidMiit", "")
    internal var homeSearchText: String by Preference("homeSearchText", "")
    internal var firstOpenVIP: Boolean by Preference("firstOpenVIP", true)
    internal var firstInCheckText: Boolean by Preference("firstInCheckText", true)
    internal var waterMarkAlpha: Float by Preference("waterMarkAlpha", 0.3f)
    internal var waterMarkTextSize: Float by Preference("waterMarkTextSize", 12f)
    /**
     * The key is spelled "waterMarKText" with a capital K. Changing the spelling would lose the
     * saved watermark text.
     */
    internal var waterMarkText: String by Preference("waterMarKText", "语音翻译王")
    /**
     * The default colour comes from RCWaterMarkColor.BLACK and is stored as an Int.
     */
    internal var waterMarkTextColor: Int by Preference("waterMarkTextColor", RCWaterMarkColor.BLACK)

    internal var firstIntoResultPage: Boolean by Preference("firstIntoResultPage", true)

    internal var firstIntoSimuHomeActivity: Boolean by Preference("firstIntoSimuHomeActivity", true)

    internal var errorCorrectionFree: Boolean by Preference("errorCorrectionFree", true)

    internal var isScrollToNextPageShow: Boolean by Preference("isScrollToNextPageShow", false)

    internal var useTicketFuncNum: Int by Preference("useTicketFuncNum", 0)

    internal var isImageLongPressTipShow: Boolean by Preference("isImageLongPressTipShow", true)

    internal var isSplitLongPressTipShow: Boolean by Preference("isSplitLongPressTipShow", true)

    internal var discountDay: Long by Preference("discountDay", 0L)

    // 折扣活动弹窗日期
    internal var discountDialogDay: Long by Preference("discountDialogDay", 0L)

    internal var sevenThemeDay: Long by Preference("sevenThemeDay", 0L)

    //折扣活动开始日期
    internal var discountStart: Long by Preference("discountStart", 0L)

    //折扣活动毫秒差值
    internal var discountMills: Long by Preference("discountMills", 0L)

    //折扣活动退出时间戳
    internal var discountExitTime: Long by Preference("discountExitTime", 0L)

    // 拍照批注引导，撤销是否被点过
    internal var isTakePhotoUndoShown: Boolean by Preference("isTakePhotoUndoShown", false)

    // 拍照批注引导，下一步是否被点过
    internal var isTakePhotoNextShown: Boolean by Preference("isTakePhotoNextShown", false)
    /**
     * This key has no uid suffix, unlike currentPkg, so it is shared across accounts.
     */
    internal var foreverPkg: VipPackage by Preference("foreverPkg", VipPackage())

    internal var rpCloseTime: Long by Preference("rpCloseTime", 0L)

    /**
     * This one is public rather than internal. It reads WECHAT until a pay way has been written.
     */
    var storedCurrentPayWay: RCPayWay by Preference(Keys.CURRENT_PAY_WAY, RCPayWay.WECHAT)

    internal var scanCountFirst: Boolean by Preference("scanCountFirst", true)

    // 5.6版本数据库升级刷新
    internal var isUpdateDb5_6: Boolean by Preference("isUpdateDb5_6", false)

    //文件列表排序
    internal var fileSortItemPosition: Int by Preference("fileSortItemPosition", 2)

    internal var isFirstInImageOcr: Boolean by Preference("isFirstInImageOcr", true)

    internal var isFirstInCropMore: Boolean by Preference("isFirstInCropMore", true)

    internal var isFirstInCropOne: Boolean by Preference("isFirstInCropOne", true)

    /**
     * Each list default is a single instance created at initialisation.
     */
    internal var searchHistory: ArrayList<String> by Preference("searchHistory", ArrayList<String>())//搜索历史记录

    internal var recentUseFunction: ArrayList<String> by Preference("recentUseFunction", ArrayList<String>())//最近使用功能

    /**
     * The defaults are looked up from string resources during object initialisation, in whatever
     * locale is active at that moment.
     */
    internal var commonFunctions: ArrayList<String> by Preference(
        "commonFunctions",
        arrayListOf(
            CommonUtils.getApplication().resources.getString(R.string.text_daily_039),
            CommonUtils.getApplication().resources.getString(R.string.item_020),
            CommonUtils.getApplication().resources.getString(R.string.custom_032),
            CommonUtils.getApplication().resources.getString(R.string.item_052),
            CommonUtils.getApplication().resources.getString(R.string.item_022),
            CommonUtils.getApplication().resources.getString(R.string.tab_001),
            CommonUtils.getApplication().resources.getString(R.string.text_daily_005),
            CommonUtils.getApplication().resources.getString(R.string.menu_014),
            CommonUtils.getApplication().resources.getString(R.string.menu_031)
        )
    )//常用功能
    /**
     * The type argument is given explicitly because ArrayList() alone carries no element type.
     */
    internal var recentUseFunctionHomeMenuList: List<RCAppMenu> by Preference<List<RCAppMenu>>(
        "recentUseFunctionHomeMenuList",
        ArrayList()
    )//最近使用功能
    /**
     * The default list comes from UIDataProvider and is evaluated once, when the object
     * initialises.
     */
    internal var commonFunctionsHomeMenuList: List<RCAppMenu> by Preference<List<RCAppMenu>>(
        "commonFunctionsHomeMenuList",
        UIDataProvider.commonFunctionsList()
    )//常用功能
    internal var isCommonDefault: Boolean by Preference("isCommonDefault", true)//常用功能

    internal var showCouponBox: Boolean by Preference("showCouponBox", false)

    internal var isOneNewFunc: Boolean by Preference("isOneNewFunc", true)//一行新功能
    internal var isTwoNewFunc: Boolean by Preference("isTwoNewFunc", true)//二行新功能
    internal var addShortcuts: Boolean by Preference("addShortcuts", false)//是否快捷方式

    internal var functionSwitchA: Boolean by Preference("functionSwitchA", true)//开关A
    internal var functionSwitchB: Boolean by Preference("functionSwitchB", true)//开关B
    /**
     * This is off by default on the Huawei channel and on everywhere else. It is evaluated once at
     * initialisation, like retainDialogEnable below.
     */
    internal var startRetainDialogEnable: Boolean by Preference("startRetainDialogEnable", !Config.isHuaweiChannel)
    internal var retainDialogEnable: Boolean by Preference("retainDialogEnable", !Config.isHuaweiChannel)

    // 以下三项的 key 拼接了当前用户的 uid
    val vipPackageSetting: Preference<VipPackage> = Preference(Keys.CURRENT_PKG + userInfo.uid, VipPackage())
    /**
     * Like the key above it, this one is suffixed with userInfo.uid, read when the object is
     * initialised. For uid 42 the key is "orderMills42", and it stays that way for the whole
     * process even if userInfo later changes.
     */
    val longSetting: Preference<Long> = Preference(Keys.ORDER_MILLS + userInfo.uid, 0L)
    /**
     * userInfo is declared above these three, so its delegate already exists here. Moving it below
     * them would leave its delegate uninitialised when uid is read.
     */
    val longPrefC: Preference<Long> = Preference(Keys.ORDER_EXIT_TIME + userInfo.uid, 0L)

    /**
     * This delegates to the shared vipPackageSetting instance, so this property and that field
     * read and write the same uid-suffixed key.
     */
    internal var currentPkg: VipPackage by vipPackageSetting //当前会员包
    internal var orderMills: Long by longSetting
    internal var orderExitTime: Long by longPrefC
    /**
     * basicInfo and basicInfoNew share a type but not a key. A write to one never shows in the
     * other.
     */
    internal var basicInfo: BasicUserInfo by Preference(Keys.BASIC_INFO, BasicUserInfo())
    internal var basicInfoNew: BasicUserInfo by Preference(Keys.BASIC_INFO_USER, BasicUserInfo())
    internal var dayTheme: String by Preference(Keys.DAY_THEME, "")

    /**
     * Each AI counter below starts at 3 until its first write. Every one has its own key, so they
     * change independently.
     */
    internal var aiTeacherTimes: Int by Preference(Keys.AI_TEACHER_TIMES, 3)
    internal var aiTranslatorTimes: Int by Preference(Keys.AI_TRANSLATOR_TIMES, 3)
    internal var aiWriteTimes: Int by Preference(Keys.AI_WRITE_TIMES, 3)
    internal var aiSpeckTimes: Int by Preference(Keys.AI_SPECK_TIMES, 3)
    internal var aiReadTimes: Int by Preference(Keys.AI_READ_TIMES, 3)
    internal var aiLevelTimes: Int by Preference(Keys.AI_LEVEL_TIMES, 3)
    internal var voiceTransTimes: Int by Preference(Keys.VOICE_TRANS_TIMES, 1)
    /**
     * This starts at 0, while the voice, camera and more-function counters start at 1.
     */
    internal var simulTransTimes: Int by Preference(Keys.SIMUL_TRANS_TIMES, 0)
    internal var cameraTransTimes: Int by Preference(Keys.CAMERA_TRANS_TIMES, 1)
    internal var moreFunctionTimes: Int by Preference(Keys.MORE_FUNCTION_TIMES, 1)

    /**
     * This is a Long stored separately from simulTransTimes, which is an Int.
     */
    internal var simulTransTryOutTimes: Long by Preference(Keys.SIMUL_TRANS_TRYOUT_TIMES, 0L)

    internal var v2300DialogIsShow: Boolean by Preference(Keys.V2300_DIALOG_IS_SHOW_KEY, true)

    internal var inviteScoreCloseTimes: Int by Preference(Keys.INVITE_SCORE_CLOSE_TIMES, 0)

    internal var inviteScoreCloseTime: Long by Preference(Keys.INVITE_SCORE_CLOSE_TIME, 0L)

    /**
     * An unset value reads as "no-set", not empty, so an unset value and a stored empty string can
     * be told apart.
     */
    internal var ocpcString: String by Preference(Keys.OCPC_STRING, "no-set")

    internal var abName: String by Preference(Keys.AB_NAME, "")

    internal var abNameSku: String by Preference(Keys.AB_NAME_SKU, "")

    /**
     * The default is "L", not empty.
     */
    internal var lHName: String by Preference(Keys.LH_NAME, "L")

    internal var isFirstInPhotoResult: Boolean by Preference(Keys.IS_FIRST_IN_PHOTO_RESULT, true)

    internal var abNameUpVersion: String by Preference(Keys.AB_NAME_UP_VERSION, "")

    internal var simulRecordSelect: Boolean by Preference(Keys.SIMUL_RECORD_SELECT, false)

    internal var swDetectLanguage: Boolean by Preference(Keys.SW_DETECT_LANGUAGE, true)
    internal var swShowWord: Boolean by Preference(Keys.SW_SHOW_WORD, true)
    internal var swShowPhrase: Boolean by Preference(Keys.SW_SHOW_PHRASE, true)
    internal var swAddWord: Boolean by Preference(Keys.SW_ADD_WORD, false)
    internal var swPlayVoice: Boolean by Preference(Keys.SW_PLAY_VOICE, false)

    internal var transDictFontSize: Float by Preference(Keys.TRANS_DICT_FONT_SIZE, 1f)

    internal var simulFontSize: Float by Preference(Keys.SIMUL_FONT_SIZE, 1f)

    internal var simulVoiceSave: Boolean by Preference(Keys.SIMUL_VOICE_SAVE, true)

    internal var simulVoiceSaveTypeIsChange: Boolean by Preference(Keys.SIMUL_VOICE_SAVE_TYPE_IS_CHANGE, false)

    internal var difLoginOpenSimulVoiceToken: String by Preference(Keys.DIF_LOGIN_SIMUL_VOICE_TOKEN, "")

    internal var autoChangeLine: Boolean by Preference(Keys.AUTO_CHANGE_LINE, true)

    internal var smartNoise: Boolean by Preference(Keys.USE_SMART_NOISE, true)
    internal var dictSearchHistory: ArrayList<String> by Preference(Keys.DICT_SEARCH_HISTORY, ArrayList<String>())//搜索历史记录
    /**
     * Starts at 4 until the first write.
     */
    internal var freeTransTimes: Int by Preference(Keys.FREE_TRANS_TIMES, 4)//免费翻译次数

    internal var saveTalkHisTime: Long by Preference(Keys.SAVE_TALK_HIS_TIME, 0L)

    internal var currentPayIsDiapaly: Boolean by Preference(Keys.CURRENT_PAY_IS_DIAPLAY, false)
    internal var mineCurrentPayIsDiapaly: Boolean by Preference(Keys.MINE_CURRENT_PAY_IS_DIAPLAY, true)
    internal var offlineFileSizeList: ArrayList<String> by Preference(Keys.OFFLINE_FILE_SIZE, ArrayList<String>())
    internal var isAllowMobileDownload: Boolean by Preference(Keys.IS_ALLOW_MOBILE_DOWNLOAD, false)
    /**
     * Downloaded and not-downloaded models are kept under two separate keys. Nothing here keeps
     * the two lists in sync.
     */
    internal var downloadedModelList: MutableList<String> by Preference<MutableList<String>>(
        Keys.DOWNLOADED_PRETRAINED_MODELS,
        ArrayList()
    )

    internal var notDownloadedModelList: MutableList<String> by Preference<MutableList<String>>(
        Keys.NOT_DOWNLOADED_PRE_MODELS,
        ArrayList()
    )
    internal var phraseLanguageFrom: PhraseTransLanguageData by Preference(
        Keys.PHRASE_TRANS_LANGUAGE_STORE,
        PhraseTransLanguageData()
    )
    internal var phraseLanguageTO: PhraseTransLanguageData by Preference(
        Keys.PHRASE_TRANS_LANGUAGE_TO,
        PhraseTransLanguageData()
    )
    /**
     * The type argument is spelled out for the same reason as the menu lists: ArrayList() alone
     * carries no element type.
     */
    internal var phraseJsonData: MutableList<AllPhraseDataItem> by Preference<MutableList<AllPhraseDataItem>>(
        Keys.PHRASE_JSON_DATA,
        ArrayList()
    )
    internal var phraseModuleCollectData: MutableList<PhraseModuleCollectData> by Preference<MutableList<PhraseModuleCollectData>>(
        Keys.PHRASE_MODULE_COLLECT_DATA,
        ArrayList()
    )
    internal var isCancelVoiceAnima: Boolean by Preference(Keys.CANCEL_VOICE_ANIMA, false)
    /**
     * The names list and the code list are stored under separate keys. Nothing here keeps them the
     * same length or order.
     */
    internal var languageTopMutableList: MutableList<String> by Preference<MutableList<String>>(
        Keys.LANGUAGE_TOP_MUTABLE_LIST,
        ArrayList()
    )
    internal var languageTopCodeList: MutableList<String> by Preference<MutableList<String>>(
        Keys.LANGUAGE_TOP_CODE_LIST,
        ArrayList()
    )
    /**
     * Starts at 3, like the AI counters, but under its own key.
     */
    internal var closeOverdueVipTimes: Int by Preference(Keys.CLOSE_OVERDUE_VIP_TIMES, 3)
    internal var isFromStarterActivity: Boolean by Preference(Keys.IS_FROM_STARTER_ACTIVITY, true)
    internal var dailyRefresh: String by Preference(Keys.DAILY_REFRESH, "")
    internal var homePhraseRandomModule: Int by Preference(Keys.HOME_PHRASE_RANDOM_MODULE, 0)
    internal var homePhraseRandomSub: Int by Preference(Keys.HOME_PHRASE_RANDOM_SUB, 0)
    internal var isOpenOffLineTrans: Boolean by Preference(Keys.IS_OPEN_OFF_LINE_TRANS, false)
    internal var isFirstOpenOffLineTrans: Boolean by Preference(Keys.IS_FIRST_OPEN_OFF_LINE_TRANS, true)
}
