/*
 * Takes the entered text, translates it (using a cached string directly or starting a background
 * fetch task first), stores each successful result as a TranslateRecord and lists the newest
 * records. The selected languages, translate state, record list and current record live in
 * HomeTextModel LiveData, and the observer and listener classes created in initView call back into
 * this activity's public methods. Gated actions first call checkLimit, which stores limitCode, and
 * then consumeLimitCount, which charges that same stored code, so the two must run in that order.
 * Speech playback goes through VoicePlayUtil, with one VoicePlayView tracked as the current one.
 */
package com.obrodex.audiototext.ui.activity

import com.obrodex.audiototext.utils.CommonUtils
import app.analytics.GlobalStrings
import app.translate.ui.dialog.LanguageSelectDialog
import app.analytics.ThreadPoolManager
import app.ui.binding5.TranslateBarHolder
import app.history.TranslateRecordAdapter2
import app.ui.listener.AnimationEndCanceller
import app.ui.listener.HistorySelectResultCallback
import app.ui.listener.NavigationCallback
import app.ui.listener.ShareItemClickListener
import app.ui.listener.SwapLanguagesAnimationListener
import app.ui.listener.VipStatusObserver
import app.ui.listener.WebLanguageObserver
import app.ui.listener.WebPageFetchTask
import app.ui.listener.WebTransHistorySource
import app.ui.listener.WebTransItemClickListener
import app.ui.listener.WebTransLanguageListener
import app.ui.listener.WebTransLanguageObserver
import app.ui.listener.WebTransLongClickListener
import app.ui.listener.WebTransPermissionCallback
import app.ui.listener.WebTransPlayCallbackImpl
import app.ui.listener.WebTransRecordObserver
import app.ui.listener.WebTransResultObserver
import app.ui.listener.WebTransStateObserver
import app.ui.listener.WebTransTextWatcher
import app.ui.listener.WebTransTouchListener
import app.support.helper.language.LanguageLiveDataHelper
import app.login.LoginEntry

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.hd.trans.R
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareItemBean
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.network.component.TranslateCallback
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.activity.FullScreenActivity
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.HomeTextModel
import com.hd.trans.utils.ToastUtils
import com.hd.trans.utils.VoicePlayUtil
import com.hd.trans.widgets.VoicePlayView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import com.obrodex.audiototext.utils.LanguageType
import com.obrodex.audiototext.utils.PermissionHelper
import com.belriza.assistant.manager.OfflineTranslatorManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus

class WebTransActivity : BaseActivity(), NavigationCallback {

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Gates speech playback behind storage or media permissions. When a limit listener is set,
         * the request goes to the listener under request code 1041, and WebTransPermissionCallback
         * keeps the view, record and flag so playback can resume from there.
         */
        @JvmStatic
        fun checkStorageAndPlay(
            activity: WebTransActivity,
            view: VoicePlayView?,
            record: TranslateRecord?,
            isPlayTranslate: Boolean,
            i: Int
        ) {
            if (activity.limitListener != null) {
                val callback =
                    WebTransPermissionCallback(activity, view, record, isPlayTranslate)
                // From API 33 on, storage access is split into per-media permissions, so those
                // three are requested; older releases get the external storage read and write pair
                // instead.
                val permissions = if (Build.VERSION.SDK_INT >= 33) {
                    arrayOf(
                        "android.permission.READ_MEDIA_AUDIO",
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO"
                    )
                } else {
                    arrayOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                }
                activity.limitListener!!.interceptPermission(
                    activity,
                    1041,
                    permissions,
                    callback
                )
            } else {
                // In this branch nothing is requested, and playback is only considered when the
                // helper reports the permissions as already granted.
                if (PermissionHelper.hasStoragePermissions(activity)) {
                    if (activity.limitListener?.rule(1) == true) {
                        activity.playRecordVoice(view, record, isPlayTranslate)
                        activity.consumeLimitCount()
                    } else {
                        GlobalStrings.stringThree = "文本翻译_朗读"
                        // 用 "-" 连接各路径
                        val paths = listOf("文本翻译_朗读").toTypedArray()
                        // Joins the entry points with "-" and then uses substring to drop the
                        // trailing separator. With the single entry here, the cashier receives
                        // that entry unchanged.
                        val builder = StringBuilder()
                        for (path in paths) {
                            builder.append(path).append("-")
                        }
                        RouterUtils.toCashier(activity, builder.toString().substring(0, builder.length - 1))
                    }
                }
            }
        }
    }

    /**
     * Assigned in initView from setContentView. Every view access in this class goes through it,
     * so nothing may use it before initView runs.
     */
    lateinit var dataBinding: TranslateBarHolder
    var homeModel: HomeTextModel? = null
    @JvmField
    var resultAdapter: TranslateRecordAdapter2? = null
    var voicePlayUtil: VoicePlayUtil? = null
    var voicePlayView: VoicePlayView? = null

    var translateComponent: HdTranslateComponent? = null

    /**
     * Taken from TranslateLimitListener.instance in initView. While it is null, checkLimit allows
     * every action and consumeLimitCount charges nothing.
     */
    var limitListener: Limit4UseListenner? = null
    /**
     * Holds the feature code from the most recent checkLimit call. consumeLimitCount charges this
     * code, so it belongs to whichever gated action was checked last.
     */
    var limitCode = 0

    /**
     * These are the target and source translate codes of the last request. translateText compares
     * them with the current selection to detect a repeat of the same text with the same language
     * pair.
     */
    var toLangCodeCache: String? = null
    var fromLangCode: String? = null

    lateinit var translator: OfflineTranslatorManager

    @JvmField
    var currentRecord: TranslateRecord? = null
    var shareItems: ArrayList<ShareItemBean>? = null
    var isVip = false
    var shareDialog: ShareDialog? = null
    @JvmField
    var shareFileManager: ShareTextFileManager? = null
    @JvmField
    var toLangCode: String? = null

    /**
     * Set to 1 after a scale-up animation and 0 after a scale-down. animateScaleButton ignores a
     * request for the state that is already current.
     */
    var scaleState = 0

    /**
     * Source text of the last successful translation. The text watcher locks the button while the
     * input equals it. It is reset to empty on failure or clear, and to null when the history is
     * empty.
     */
    @JvmField
    var lastTranslatedText: String? = null
    /**
     * True while the last history load found at least one record.
     */
    @JvmField
    var hasRecords = true

    /**
     * Created on first use by getTimestamp and then reused.
     */
    var dateFormat: SimpleDateFormat? = null

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. The selected history result is delivered to
     * HistorySelectResultCallback.
     */
    val historyLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        HistorySelectResultCallback(this)
    )

    /**
     * Maps the trimmed input text to a string that startTranslate passes straight to
     * translateText, which skips the background fetch on a hit.
     */
    var urlCache: HashMap<String, String>? = null

    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // Any edit stops playback first, so audio never keeps running for text that has changed.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            stopAllPlayback()
            // A non-empty input identical to lastTranslatedText disables the button and swaps its
            // label, so the same text is not sent twice. Any other input, including empty input,
            // clears the tints and re-enables the button.
            if (!TextUtils.isEmpty(s) && s.isNotEmpty()) {
                if (lastTranslatedText != null && s.toString() == lastTranslatedText) {
                    dataBinding.btnTranslate.setBackgroundResource(2131230853)
                    dataBinding.btnTranslate.setEnabled(false)
                    dataBinding.btnTranslate.setClickable(false)
                    dataBinding.tvTranslate.setText(resources.getString(R.string.web_trans_c5))
                } else {
                    dataBinding.btnTranslate.setBackgroundTintList(null)
                    dataBinding.btnTranslateBg.setBackgroundTintList(null)
                    enableTranslateButton()
                }
            } else {
                dataBinding.btnTranslate.setBackgroundTintList(null)
                dataBinding.btnTranslateBg.setBackgroundTintList(null)
                enableTranslateButton()
            }
            // The input field is re-enabled after every change, whichever branch ran.
            dataBinding.etContent.setEnabled(true)
        }

        override fun afterTextChanged(s: Editable) {
            // The operation row and divider are hidden once the text is blank after trimming. This
            // watcher never shows them again; that is left to other code.
            if (TextUtils.isEmpty(s.toString().trim())) {
                CommonUtils.setVisibleOrGone(dataBinding.lyTranslateOp, false)
                CommonUtils.setVisibleOrGone(dataBinding.viewTransLine, false)
            }
        }
    }

    /**
     * Restores the active background and makes the button both enabled and clickable. Both flags
     * are set because the locked state in the watcher clears both.
     */
    fun enableTranslateButton() {
        dataBinding.btnTranslate.setBackgroundResource(R.drawable.bg_1675fe_corner15)
        dataBinding.btnTranslate.setEnabled(true)
        dataBinding.btnTranslate.setClickable(true)
    }

    /**
     * Wires the screen together: the translation component, the binding, the event buses, the view
     * model observers, the default languages, the history list and the share entries.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        translator = OfflineTranslatorManager.getInstance(this)
        intent.getStringExtra("title_name")
        this.urlCache = HashMap()
        this.translateComponent = HdTranslateComponent(this)
        this.lifecycle.addObserver(
            this.translateComponent!!
        )
        val webTransActivity = this
        // The layout must be inflated and bound here before anything below touches dataBinding.
        dataBinding = DataBindingUtil.setContentView<TranslateBarHolder>(
            webTransActivity, R.layout.activity_web_trans
        )
        // greenrobot EventBus throws if the same subscriber registers twice, so registration is
        // guarded. onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        dataBinding.bindActivity(webTransActivity)
        LoginEntry.getInstance().userInfoLiveData
            .observe(webTransActivity, VipStatusObserver(this))
        translateComponent = HdTranslateComponent()
        lifecycle.addObserver(translateComponent!!)
        limitListener = TranslateLimitListener.instance

        homeModel = ViewModelProviders.of(webTransActivity).get(
            HomeTextModel::class.java
        )
        voicePlayUtil = VoicePlayUtil.getInstance(WebTransActivity::class.java)
        voicePlayUtil?.initTtsComponent(webTransActivity)
        voicePlayUtil?.bindService(webTransActivity)

        dataBinding.etContent.addTextChangedListener(WebTransTextWatcher(this, dataBinding))
        // The observers are attached first and the defaults are written afterwards, so the initial
        // source, target and state reach the observers through the same path as a user change.
        if (this.homeModel != null) {
            if (this.homeModel!!.languageFrom != null) {
                homeModel!!.languageFrom.observe(
                    webTransActivity,
                    WebTransLanguageObserver(this)
                )
            }
            if (this.homeModel!!.languageTo != null) {
                homeModel!!.languageTo.observe(
                    webTransActivity,
                    WebLanguageObserver(this)
                )
            }
            homeModel!!.translateState
                .observe(webTransActivity, WebTransStateObserver(this))
            if (this.homeModel!!.operateRecord != null) {
                homeModel!!.operateRecord.observe(
                    webTransActivity,
                    WebTransResultObserver(this, homeModel!!)
                )
            }
            if (this.homeModel!!.languageFrom != null) {
                // The default source and target are chosen by the names passed to the helper. The
                // translate state starts at DEFAULT_FLAG.
                LanguageLiveDataHelper.setLanguageByName("中文", this.homeModel!!.languageFrom)
            }
            if (this.homeModel!!.languageTo != null) {
                LanguageLiveDataHelper.setLanguageByName("英语", this.homeModel!!.languageTo)
            }
            if (this.homeModel!!.translateState != null) {
                this.homeModel!!.translateState.value = DEFAULT_FLAG
            }
        }

        // The input now has two watchers: the WebTransTextWatcher added earlier, and this one,
        // which handles the button state.
        dataBinding.etContent.addTextChangedListener(this.textWatcher)
        dataBinding.rvHistory.layoutManager = LinearLayoutManager(webTransActivity)
        dataBinding.rvHistory.isNestedScrollingEnabled = false
        // The adapter starts with no data. loadHistoryRecords fills it later with the records to
        // show.
        this.resultAdapter = TranslateRecordAdapter2(R.layout.item_web_trans, null)
        resultAdapter!!.playListener = WebTransPlayCallbackImpl(this)
        resultAdapter!!.setOnItemClickListener(WebTransItemClickListener(this))
        resultAdapter?.setOnItemLongClickListener(WebTransLongClickListener(this))
        LiveEventBus.get<Any?>("COLLECTION_SHOW").observe(
            this,
            WebTransRecordObserver(this)
        )
        dataBinding.btnTranslate.setOnTouchListener(WebTransTouchListener(this))
        dataBinding.rvHistory.adapter = this.resultAdapter
        // The list is built once here, and playVoice passes it to the share dialog it creates.
        shareItems = ArrayList<ShareItemBean>()
        shareItems!!.add(
            ShareItemBean(
                R.mipmap.ic_share_wx,
                resources.getString(R.string.wx_firend)
            )
        )
        shareItems?.add(
            ShareItemBean(
                R.mipmap.ic_share_more,
                resources.getString(R.string.more)
            )
        )
        shareItems?.add(
            ShareItemBean(
                2131625065,
                resources.getString(2131821042)
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_trans
    }

    /**
     * This override closes the activity rather than showing any progress.
     */
    override fun showLoading() {
        finish()
    }

    /**
     * Flips the collected flag of currentRecord, shows the matching toast, saves the record and
     * refreshes the icon. It does nothing while no record is current.
     */
    override fun hideLoading() {
        TransInit.getTrackerListener().click("文本翻译", "收藏")
        if (currentRecord != null) {
            if (currentRecord!!.isCollected) {
                currentRecord!!.isCollected = false
                ToastUtils.showNormal(R.string.txt_cancle_fav)
            } else {
                currentRecord!!.isCollected = true
                ToastUtils.showSuccess(R.string.txt_add_fav)
            }
            DataBaseMgr.getInstance().updateTranslateRecord(currentRecord)
            updateCollectIcon(currentRecord)
        }
    }

    /**
     * Opens the language picker for the source side.
     */
    override fun onRecordStart() {
        showLanguageDialog(true)
    }

    /**
     * Allows the action when there is no listener, when the listener's rule passes, or when a
     * stored count above zero exists for the code. The count is not decremented here: a count of 2
     * returns true and stays 2 until consumeLimitCount runs. Only when all three checks fail is
     * the listener asked to intercept, and the method returns false.
     */
    fun checkLimit(i: Int): Boolean {
        // 记录当前功能代码
        limitCode = i

        // 如果没有设置限制监听器，直接允许操作
        if (limitListener == null) {
            return true
        }

        // 检查当前功能是否允许操作
        if (limitListener!!.rule(i)) {
            return true
        }

        // 获取该功能代码的使用限制信息
        val limitBean = DataBaseMgr.getInstance().getLimit2Code(i)
        // 如果限制信息存在且次数大于0，允许操作
        if (limitBean != null && limitBean.count > 0) {
            return true
        }

        // 达到使用限制，触发拦截回调
        limitListener?.intercept(i)
        return false
    }

    /**
     * Stops both the tracked view and the shared player. Playback stops on text edits, on pause
     * and after each new translation.
     */
    fun stopAllPlayback() {

        if (voicePlayView != null && voicePlayView!!.isPlaying) {
            voicePlayView!!.stopPlay()
        }
        voicePlayUtil?.stopPlay()
    }

    /**
     * 播放指定记录的语音
     * @param voicePlayer 语音播放控件
     * @param record 要播放的翻译记录
     * @param isTranslate true播放译文, false播放原文
     */
    fun playRecordVoice(
        voicePlayer: VoicePlayView?,
        record: TranslateRecord?,
        isTranslate: Boolean
    ) {
        // 停止其他语音播放
        if (voicePlayUtil!!.isPlaying()) {
            voicePlayUtil!!.stopPlay()
        }

        // 重置之前的播放状态
        if (voicePlayView != null) {
            // Clears any loading indicator on the previously tracked view before its play state is
            // checked.
            voicePlayView?.loadingComplete()
            if (voicePlayView?.isPlaying == true) {
                voicePlayView?.stopPlay()

                if (this.voicePlayView == voicePlayer) {
                    // 再次点击同一控件来停止播放
                    return
                }
            }
        }

        // 设置当前播放控件
        this.voicePlayView = voicePlayer

        // 检查翻译结果有效性
        if (record == null) {
            return
        }

        // 检查语言选择和翻译文本的有效性
        if (record.languageFrom == null || record.languageTo == null || TextUtils.isEmpty(
                record.contentTranslate
            ) || TextUtils.isEmpty(
                record.contentOrig
            )
        ) {
            return
        }
        // 根据isTranslate参数确定播放内容和对应的语言代码
        val playText: String?
        val languageCode: String

        // isReverse swaps which language each side belongs to. For the translated text, a normal
        // record speaks with languageTo's ttsCode and a reversed record speaks with languageFrom's
        // ttsCode; the original text uses the opposite language.
        if (isTranslate) {
            playText = record.contentTranslate
            languageCode = if (record.isReverse) {
                record.languageFrom.ttsCode
            } else {
                record.languageTo.ttsCode
            }
        } else {
            playText = record.contentOrig
            languageCode = if (record.isReverse) {
                record.languageTo.ttsCode
            } else {
                record.languageFrom.ttsCode
            }

        }

        // 执行语音合成并播放
        voicePlayUtil!!.executeCompositeFile(
            languageCode,
            playText,
            object : VoiceComposeListener {
                // The view switches to playing only after synthesis returns a file. Until then it
                // stays in the loading state set by onStarting.
                override fun onCompleted(file: String) {
                    // 语音合成完成，开始播放
                    voicePlayView?.startPlay()
                    voicePlayUtil!!.startPlay(file)
                }

                // The shared player is also stopped, so no earlier audio keeps running after a
                // failed synthesis.
                override fun onDownloadFailed() {
                    // 语音合成失败
                    voicePlayView?.loadingFailed()
                    voicePlayUtil!!.stopPlay()
                }

                override fun onStarting() {
                    // 语音合成开始
                    voicePlayView?.loading()
                }
            }
        )
    }

    /**
     * Formats the current time with the cached formatter, using the default locale and time zone.
     * The result is 15 characters: eight date digits, an underscore, then six digits of 24-hour
     * time. For example, 09:05:07 ends in _090507.
     */
    fun getTimestamp(): String? {
        val sdf = this.dateFormat ?: SimpleDateFormat("yyyyMMdd_HHmmss").also {
            this.dateFormat = it
        }
        return sdf.format(Date(System.currentTimeMillis()))
    }

    /**
     * Sends the text for translation with the currently selected pair. On success it builds and
     * stores a record, then refreshes the list. Empty text, or a missing language on either side,
     * does nothing.
     */
    fun translateText(text: String) {
        if (TextUtils.isEmpty(text)) {
            return
        }

        if (homeModel?.languageTo?.value != null && homeModel?.languageFrom?.value != null) {
            // 检查是否重复翻译
            if (text == lastTranslatedText &&
                homeModel?.languageTo?.value?.translateCode.equals(toLangCodeCache) &&
                homeModel?.languageFrom?.value?.translateCode.equals(fromLangCode)
            ) {
                // For a repeated request, no call is made: the idle UI and history are restored,
                // currentRecord is re-posted and a warning toast is shown.
                showIdleState()
                loadHistoryRecords()
                homeModel?.setOperateRecord(currentRecord)
                ToastUtils.showNormal(R.string.web_trans_warn)
                return
            }

            // 检查离线翻译模型
            val targetLangCode = homeModel?.languageTo?.value?.translateCode + ""
            val sourceLangCode = homeModel?.languageFrom?.value?.translateCode + ""

            var isTargetLangAvailable = false
            var isSourceLangAvailable = false

            // useOfflineTranslation is true only if both callbacks have set their flag to true
            // before it is computed. Otherwise the request goes out with offline set to false.
            translator.checkModelsDownloaded(arrayOf(targetLangCode)) { isAvailable ->
                isTargetLangAvailable = isAvailable
            }

            translator.checkModelsDownloaded(arrayOf(sourceLangCode)) { isAvailable ->
                isSourceLangAvailable = isAvailable
            }

            val useOfflineTranslation = isSourceLangAvailable && isTargetLangAvailable

            // 执行翻译
            toLangCodeCache = homeModel?.languageTo?.value?.translateCode
            fromLangCode = homeModel?.languageFrom?.value?.translateCode

            translateComponent?.let { component ->
                component.translationText(
                    this,
                    text,
                    homeModel!!.languageFrom!!.value!!.translateCode,
                    homeModel!!.languageTo!!.value!!.translateCode,
                    useOfflineTranslation,
                    object : TranslateCallback {
                        override fun onTranslateCompleted(
                            data: String,
                            fromLangCode: String?,
                            toLangCode: String?,
                            status: Boolean
                        ) {
                            if (status) {
                                // 翻译成功处理
                                lastTranslatedText = text
                                showIdleState()

                                // 创建翻译记录
                                val translateRecord =
                                    TranslateRecord().apply {
                                        this.isVoice = false
                                        this.isNation = false
                                        this.isCollected = false

                                        val langFrom = homeModel?.languageFrom?.value
                                        // When the source name matches this fixed label and the
                                        // callback reported a source code, the looked-up
                                        // language's ttsCode is written into langFrom. langFrom is
                                        // the same object the LiveData holds, so the selected
                                        // source language itself is changed, not only this record.
                                        if ("自动检测" == homeModel?.languageFrom?.value?.name && !TextUtils.isEmpty(fromLangCode)) {
                                            val realLanguage = DataBaseMgr.getInstance()
                                                .getLanguageByTransCode(fromLangCode)
                                            if (realLanguage != null) {
                                                langFrom?.ttsCode = realLanguage.ttsCode
                                            }
                                        }

                                        this.languageFrom = homeModel?.languageFrom?.value
                                        this.languageTo = homeModel?.languageTo?.value
                                        this.contentOrig = text
                                        this.contentTranslate = data
                                        this.triggerTime = System.currentTimeMillis()

                                        // 数据库操作
                                        val dbMgr = DataBaseMgr.getInstance()
                                        dbMgr.isContain(this)
                                        dbMgr.addTranslateRecord(this)
                                    }

                                // 更新UI
                                consumeLimitCount()
                                TransInit.getTrackerListener().click("网页翻译", "翻译结果")
                                homeModel?.listTranslateRecord?.value?.add(0, translateRecord)
                                homeModel?.setOperateRecord(translateRecord)
                                loadHistoryRecords()
                                stopAllPlayback()
                            } else {
                                // 调用失败的回调逻辑
                                onTranslateFailed(0, "")
                            }
                        }

                        override fun onTranslateFailed(code: Int, msg: String) {
                            // Clearing lastTranslatedText lets the same text be retried, because
                            // the watcher and the repeat check compare against it.
                            lastTranslatedText = ""
                            showIdleState()
                            homeModel?.setTranslateState(DEFAULT_FLAG)
                            ToastUtils.showError(R.string.translate_f_2)
                        }
                    }
                )
            }
        }

    }

    /**
     * Charges only when a listener exists and its rule denies limitCode, which means the action
     * went through on a stored count. It decrements once and reports the re-read count: a count of
     * 3 becomes 2, and 2 is passed to success. With no stored count, or a count of 0, nothing is
     * charged.
     */
    fun consumeLimitCount() {
        if (limitListener != null && !limitListener!!.rule(limitCode)) {
            val limitBean = DataBaseMgr.getInstance().getLimit2Code(limitCode)
            if (limitBean != null && limitBean.count > 0) {
                DataBaseMgr.getInstance().subLimitCount(limitBean)
                limitListener!!.success(
                    limitCode, DataBaseMgr.getInstance().getLimit2Code(
                        limitCode
                    ).count, 0L
                )
            }
        }
    }

    /**
     * Gated by limit code 1020. Only when allowed does it put the toLangCode field's text on the
     * clipboard, show a toast and charge one use.
     */
    override fun clearText() {
        TransInit.getTrackerListener().click("文本翻译", "复制")
        if (checkLimit(1020)) {
            val cmb = (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
            cmb.setPrimaryClip(ClipData.newPlainText("翻译结果", toLangCode))
            ToastUtils.showNormal(resources.getString(R.string.fanyijieguo))
            consumeLimitCount()
        }
    }

    /**
     * Opens the language picker for the target side.
     */
    override fun copyResult() {
        showLanguageDialog(false)
    }

    /**
     * Empties the input and result, hides the translated area, resets the state and the button,
     * and clears lastTranslatedText so the same text can be translated again.
     */
    override fun onRecordStop() {
        TransInit.getTrackerListener().click("网页翻译", "清除")
        dataBinding.etContent.setText(null as String?)
        dataBinding.tvResult.setText(null as String?)
        CommonUtils.setVisibleOrGone(dataBinding.lyTranslated, false)
        homeModel?.translateState?.setValue(DEFAULT_FLAG)
        dataBinding.tvTranslate.setText(resources.getString(R.string.webpage_trans))
        dataBinding.btnTranslate.setEnabled(true)
        lastTranslatedText = ""
    }

    /**
     * Animates the label, and the icon if it is visible, between 90% and 100% size over 150 ms.
     * fillAfter keeps the final size. A request matching scaleState returns early, so repeated
     * calls in one direction do not restart the animation.
     */
    fun animateScaleButton(isScaleUp: Boolean) {
        if (isScaleUp) {
            if (scaleState == 1 && scaleState != -1) return
            scaleState = 1
            val scaleAnimation = ScaleAnimation(
                0.9f, 1.0f, 0.9f, 1.0f
            )
            scaleAnimation.duration = 150
            scaleAnimation.fillAfter = true
            dataBinding.tvTranslate.startAnimation(scaleAnimation)
            if (CommonUtils.isVisible(dataBinding.ivNormal)) {
                dataBinding.ivNormal.startAnimation(scaleAnimation)
            }
        } else {
            if (scaleState == 0 && scaleState != -1) return
            scaleState = 0
            val scaleAnimation = ScaleAnimation(
                1.0f, 0.9f, 1.0f, 0.9f
            )
            scaleAnimation.duration = 150
            scaleAnimation.fillAfter = true
            dataBinding.tvTranslate.startAnimation(scaleAnimation)
            if (CommonUtils.isVisible(dataBinding.ivNormal)) {
                dataBinding.ivNormal.startAnimation(scaleAnimation)
            }
        }
    }

    override fun playVoice() {
        TransInit.getTrackerListener().click("文本翻译", "分享")
        dataBinding.tvResult.text.toString().trim()
        // The dialog is built once with the share items and the primary color, then reused on
        // later calls.
        if (shareDialog != null) {
            shareDialog?.show(getSupportFragmentManager(), "TextTranslateFragment")
        } else {
            shareDialog =
                ShareDialog.builder().setList(shareItems).setButtonColor(
                    TransInit.getPrimaryColor()
                ).setItemClickListenner(ShareItemClickListener(this)).build(false)
            shareDialog?.show(getSupportFragmentManager(), "WebTransActivity")
        }
    }

    /**
     * Does nothing while the source is the auto entry named by the resource. Otherwise it slides
     * the two language views past each other for 600 ms.
     */
    override fun switchLanguage() {
        if (resources.getString(R.string.web_trans_auto) == homeModel?.languageFrom?.value?.name) {
            return
        }
        // Each view moves by its own width plus the center width. With a 100 px left view and a 40
        // px center, the left view slides 140 px to the right. fillAfter keeps both at their end
        // positions.
        val startModel =
            TranslateAnimation(0F, (binding().viewSwapLeft.width + binding().viewSwapCenter.width).toFloat(), 0F, 0F)

        startModel.duration = 600
        startModel.fillAfter = true
        dataBinding.viewSwapLeft.startAnimation(startModel)
        dataBinding.viewSwapLeft.bringToFront()
        val endModel = TranslateAnimation(
            0F, (-dataBinding.viewSwapRight.width - dataBinding.viewSwapCenter.width).toFloat(), 0f, 0f
        )
        endModel.duration = 600
        endModel.fillAfter = true
        dataBinding.viewSwapRight.startAnimation(endModel)
        dataBinding.viewSwapRight.bringToFront()
        // SwapLanguagesAnimationListener acts when the left slide ends. The right slide gets an
        // AnimationEndCanceller.
        startModel.setAnimationListener(SwapLanguagesAnimationListener(this))
        endModel.setAnimationListener(AnimationEndCanceller())
    }

    private fun binding(): TranslateBarHolder = dataBinding

    /**
     * Launches the history screen through historyLauncher, so the selection returns to
     * HistorySelectResultCallback. It then charges whatever limitCode the last checkLimit stored.
     */
    override fun saveRecord() {
        TransInit.getTrackerListener().click("文本翻译", "管理记录")
        val intent = Intent(this, TextHisActivity::class.java)
        intent.putExtra("is_nation", false)
        intent.putExtra("title_name", getString(R.string.webpage_trans_transmitted_text_history))
        historyLauncher.launch(intent)
        consumeLimitCount()
    }

    /**
     * Does nothing unless both languages are set. isFrom selects which side the dialog edits, and
     * WebTransLanguageListener receives the choice.
     */
    fun showLanguageDialog(isFrom: Boolean) {
        val fromLanguage = homeModel?.languageFrom?.value
        if (fromLanguage == null) {
            return
        }
        val toLanguage = homeModel?.languageTo?.value
        if (toLanguage == null) {
            return
        }
        val dialog = LanguageSelectDialog.newInstanceNoFilter(
            fromLanguage,
            toLanguage,
            isFrom,
            false,
            false,
            true,
            LanguageType.LANGUAGE_TYPE_NORMAL
        )
        dialog.listener = WebTransLanguageListener(this)
        dialog.show(getSupportFragmentManager(), "TextTranslateFragment")
    }

    /**
     * Shows the collected or uncollected icon; a null record leaves the icon unchanged.
     */
    fun updateCollectIcon(record: TranslateRecord?) {
        if (record == null) {
            return
        }
        if (record.isCollected) {
            dataBinding.ivCollect.setImageResource(R.mipmap.voice_collected)
        } else {
            dataBinding.ivCollect.setImageResource(R.mipmap.voice_collect)
        }
    }

    /**
     * Opens the full-screen view with the current translation, which is null when no record is
     * current.
     */
    override fun shareResult() {
        TransInit.getTrackerListener().click("文本翻译", "全屏")
        val intent = Intent(this, FullScreenActivity::class.java)
        intent.putExtra("content", currentRecord?.contentTranslate)
        startActivity(intent)
    }

    /**
     * Removes the LiveData observers, the lifecycle observer and the EventBus registration, and
     * releases the offline translator. translateComponent and translator are dereferenced, so
     * initView must have run.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.homeModel?.translateState?.removeObservers(this)
        this.homeModel?.languageFrom?.removeObservers(this)
        this.homeModel?.languageTo?.removeObservers(this)
        this.lifecycle.removeObserver(
            this.translateComponent!!
        )
        EventBus.getDefault().unregister(this)
        translator.release()
    }

    /**
     * Stops any playback when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopAllPlayback()
    }

    /**
     * Reloads the history and refreshes the VIP flag, which decides how many records
     * loadHistoryRecords shows, then redraws the collect icon.
     */
    override fun onResume() {
        super.onResume()
        loadHistoryRecords()
        isVip = TransInit.getHomeFunListener().isVip()
        updateCollectIcon(currentRecord)
    }

    /**
     * Gated by limit code 1042. When allowed, it swaps the icon for a progress bar and then either
     * translates at once or starts a fetch.
     */
    override fun startTranslate() {
        if (checkLimit(1042)) {
            val urlText = dataBinding.etContent.getText().toString().trim().replace("\\S", "")
            dataBinding.ivNormal.clearAnimation()
            CommonUtils.setVisibleOrGone(dataBinding.ivNormal, false)
            CommonUtils.setVisibleOrGone(dataBinding.pbLoading, true)
            dataBinding.tvTranslate.text = "翻译中..."
            // On a cache hit the stored string goes straight to translateText. Otherwise a
            // WebPageFetchTask runs on the cached executor with this activity.
            if (urlCache!!.containsKey(urlText)) {
                translateText(urlCache!!.get(urlText)!!)
            } else {
                ThreadPoolManager.getInstance()
                ThreadPoolManager.cachedExecutor.execute(
                    WebPageFetchTask(
                        urlText, this))
            }
        }
        // The click is tracked whether or not the limit check passed.
        TransInit.getTrackerListener().click("网页翻译", "开始翻译")
    }

    /**
     * Loads the records on the IO scheduler and applies them on the main thread. The full list
     * always goes to the model, while the adapter gets a trimmed view of it.
     */
    fun loadHistoryRecords() {
        Observable.create(WebTransHistorySource(this)).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<Any>() {
                override fun onNext(o: Any) {
                    val list = o as MutableList<TranslateRecord?>
                    homeModel?.setListTranslateRecord(list)
                    if (!list.isEmpty()) {
                        hasRecords = true
                        val listToShow: MutableList<TranslateRecord?>
                        // A VIP sees up to 8 records; everyone else sees only the newest one. For
                        // a list of 12, that is 8 versus 1; for a list of 5, it is 5 versus 1.
                        // subList returns a view backed by the same list.
                        if (this@WebTransActivity.isVip) {
                            if (list.size >= 8) {
                                listToShow = list.subList(0, 8)
                            } else {
                                listToShow = list.subList(0, list.size)
                            }
                        } else {
                            listToShow = list.subList(0, 1)
                        }
                        resultAdapter?.setNewInstance(listToShow)
                        dataBinding.rvHistory.scrollToPosition(0)
                    } else {
                        lastTranslatedText = null
                        hasRecords = false

                        resultAdapter?.setNewInstance(null)
                    }
                    // A translate state of 2 is kept. Any other state is reset to DEFAULT_FLAG
                    // after each load.
                    if (homeModel?.translateState?.value != 2) {
                        homeModel?.setTranslateState(DEFAULT_FLAG)
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Restores the idle look: icon shown, progress hidden and default label. Both translation
     * outcomes and the repeat path end here.
     */
    fun showIdleState() {
        CommonUtils.setVisibleOrGone(dataBinding.ivNormal, true)
        CommonUtils.setVisibleOrGone(dataBinding.pbLoading, false)
        dataBinding.tvTranslate.text = resources.getString(R.string.webpage_trans)
    }
}
