package com.obrodex.audiototext.ui.activity

import app.account.manager.UserManager
import app.common.ext.view.utils.hideKeyboardFromActivity
import app.common.ext.view.utils.isVisible
import app.base.ui.ext.view.setVisibleOrGone
import app.feature.translate.common.LanguageSelectFragment
import app.feature.translate.common.PageSource
import app.feature.translate.databinding.ActivityTextTranslateBinding
import app.ui.listener.TextTranslateClickListener
import app.feature.translate.text.actions.CollectClickListener
import app.ui.listener.TranslateRecordObserver2
import app.ui.listener.VoicePlayPermissionCallback3
import app.feature.translate.text.actions.ContentTextWatcher
import app.feature.translate.text.actions.CopyClickListener
import app.feature.translate.text.actions.DictFilterObserver
import app.feature.translate.text.actions.HistoryItemActionListener
import app.ui.listener.TextTranslateItemClickListener
import app.ui.callback.TextTranslateLongClickListener
import app.ui.listener.AllRecordsSubscriber
import app.ui.listener.HistoryResultCallback
import app.feature.translate.text.actions.LanguageFromObserver
import app.ui.listener.LanguageSelectCallbackImpl
import app.feature.translate.text.actions.LanguageToObserver
import app.ui.listener.OfflineTranslateSwitchListener
import app.feature.translate.text.actions.OperateRecordObserver
import app.feature.translate.text.actions.OriginalVoiceClickListener
import app.ui.listener.TextTranslatePermissionCallback
import app.feature.translate.text.actions.ResultTouchListener
import app.feature.translate.text.actions.ResumeLayoutRunnable
import app.feature.translate.text.actions.RootGlobalLayoutListener
import app.feature.translate.text.actions.ShareClickListener
import app.ui.listener.TextTranslateShareListener
import app.ui.listener.DownloadFailureObserver
import app.ui.listener.DownloadCompleteObserver
import app.feature.translate.text.actions.TransActionsListener
import app.ui.listener.PressToTalkListener
import app.ui.listener.TranslateStateObserver
import app.feature.translate.text.actions.TranslateVoiceClickListener
import app.ui.listener.VipLabelClickListener
import app.feature.translate.text.adapter.TextHistoryAdapter
import app.feature.translate.text.model.CommonViewModel

import android.Manifest
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hd.trans.R
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareItemBean
import com.hd.trans.framework.tools.HuDunEvent
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.network.component.TextTranslateCallback
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.activity.FullScreenActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.HomeTextModel
import com.hd.trans.ui.service.VoicePlayService
import com.hd.trans.utils.ToastUtils
import com.hd.trans.utils.VoicePlayUtil
import com.hd.trans.widgets.VoicePlayView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.model.bean.CommonPhraseBean
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.TransDictFragment
import com.obrodex.audiototext.ui.fragment.TransDictViewModel
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import com.obrodex.audiototext.utils.DateUtils
import com.obrodex.audiototext.utils.LanguageType
import com.obrodex.audiototext.utils.PermissionHelper
import com.obrodex.audiototext.utils.QuickToast
import com.belriza.assistant.manager.OfflineTranslatorManager

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.internal.operators.observable.ObservableCreate

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import javax.inject.Inject

import kotlin.jvm.internal.Ref
import kotlin.math.max

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implementing TransActionsListener lets the data-bound layout, wired by
 * binding.setListener(this), send its button actions to the override methods below. Implementing
 * View.OnTouchListener handles touches on the input box.
 */
@AndroidEntryPoint
class TextTranslateActivity : Hilt_TextTranslateActivity(),
    TransActionsListener, View.OnTouchListener {


    /**
     * Both view models come from the viewModels() delegate and are created on first access.
     * transDictViewModel is observed in onCreate, and commonViewModel is handed to the language
     * selector.
     */
    val commonViewModel: CommonViewModel by viewModels()
    val transDictViewModel: TransDictViewModel by viewModels()


    /**
     * Created and added as a lifecycle observer in onCreate. onDestroy removes it with !!, so it
     * must be non-null on every path where restartRequired is false.
     */
    var translateComponent: HdTranslateComponent? = null

    /**
     * Holds languageFrom, languageTo, translateState, operateRecord and the loaded record list. It
     * stays null until onCreate fetches it, which is why most accesses use ?.
     */
    var homeTextModel: HomeTextModel? = null

    /**
     * Built by the first shareTranslation call and reused for later shares, so shareItems must be
     * filled before that first share.
     */
    var shareDialog: ShareDialog? = null

    var historyAdapter: TextHistoryAdapter? = null

    /**
     * The play button that currently owns audio. Each play method stops it before starting new
     * audio. A second tap on the same playing button only stops it.
     */
    var voicePlayView: com.hd.trans.widgets.VoicePlayView? = null

    var voicePlayUtil: VoicePlayUtil? = null

    var clearedText: String? = null                // 用户清除的文字，暂存于此后可能撤销

    /**
     * Refreshed in each onResume. It controls whether limits are checked, how many history rows
     * are shown, whether the banner is visible and whether auto-play runs.
     */
    var isVip = false

    var shareItems: ArrayList<ShareItemBean>? = null

    var shareTextFileManager: ShareTextFileManager? = null

    var shareFileName: String? = null

    /**
     * Assigned in onCreate by DataBindingUtil. It must not be read before that, or the lateinit
     * access throws.
     */
    lateinit var dataBinding: ActivityTextTranslateBinding

    /**
     * Language codes of the last translation request. They are stored before the request is sent
     * and, together with lastQueryText, let translateText skip a repeat of the same text and
     * language pair.
     */
    var toCode: String? = null
    var fromCodeHolder : String?= null

    var touchX = 0f

    /**
     * Taken from TranslateLimitListener.instance in onCreate. While it is null, consumeFreeLimit
     * always allows the action and consumeLimitCount does nothing.
     */
    var limitListener: Limit4UseListenner? = null
    /**
     * Written by every consumeFreeLimit call and read later by consumeLimitCount. Whichever limit
     * code was checked last is the one that consumeLimitCount charges.
     */
    var limitCode = 0

    var scaleValue = 0f
    /**
     * Set to the translated text on success, to an empty string after a failure or clearInput, and
     * to null when the history is empty. inputWatcher compares new input against it to show the
     * button in its done state.
     */
    var lastQueryText: String? = null

    /**
     * Set when the activity is recreated from saved state. onPause and onDestroy then return
     * early, before touching fields that onCreate never set up.
     */
    var restartRequired = false

    var hasHistory = true

    var sourceLanguageCode: String = ""
    var targetLanguageCode: String = ""

    /**
     * Both are emptied at the start of every offline model check in execute.
     */
    var languageCache: HashMap<String, HuDunLanguage> = HashMap()
    var pendingTexts = ArrayList<String>()
    /**
     * Read once when the activity is constructed. onResume indexes into it using the positions
     * stored in Preferences.
     */
    var phrasePresets: List<CommonPhraseBean> = Preferences.commonPhrases

    /**
     * Obtained in onCreate before the restart branch, so it is set on both paths. It is released
     * in onDestroy only when restartRequired is false.
     */
    lateinit var offlineTranslatorManager: OfflineTranslatorManager

    @Inject
    lateinit var toast: QuickToast


    /**
     * 翻译按钮按压动画状态
     */
    var animationState = INITIAL_FLAG

    /**
     * 历史记录页面启动器
     */
    var historyLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HistoryResultCallback(this))


    /**
     * Reads the preference on every access, so a changed auto-play setting takes effect on the
     * next successful translation.
     */
    val autoPlaySwitch: Boolean
        get() {
            val translatePreference = PreferenceMgr.getInstance().translatePreference
            return translatePreference.voiceAuto
        }

    /**
     * Both setup paths begin here. A recreated instance only redirects to StarterActivity. A fresh
     * instance wires up the views, observers, adapters and playback helpers. Every listener
     * created here keeps a reference to this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_translate)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_text_translate)
        // A non-null bundle means the system is recreating the activity. The app is restarted from
        // StarterActivity with its task cleared, and restartRequired blocks the normal setup
        // below.
        if (savedInstanceState != null) {
            val intent = Intent(this, StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            restartRequired = true
        }

        // 离线翻译管理器单例
        offlineTranslatorManager = OfflineTranslatorManager.getInstance(this)

        // Registration happens before the restart branch, so both onDestroy paths unregister. The
        // isRegistered check avoids a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // 数据绑定
        val binding = dataBinding
        binding.setListener(this)

        // On the restart path, none of the setup below runs. translateComponent, homeTextModel and
        // voicePlayUtil therefore stay null.
        if (restartRequired) {
            val intent = Intent(this, StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } else {
            // RootGlobalLayoutListener runs on every layout pass of the root view.
            dataBinding.root.viewTreeObserver.addOnGlobalLayoutListener(RootGlobalLayoutListener(this))

            //观察词典查询结果
            transDictViewModel.transDictResultLive.observe(
                this,
                DictFilterObserver(this)
            )
            // The user counts as VIP only when a user info is present, its vip list is non-empty
            // and the first entry's auth_value is larger than nowtime. For example, auth_value 200
            // with nowtime 100 counts as VIP, while 100 with 100 does not.
            var isSVip = false
            if (UserManager.getInstance().userLiveData != null) {
                val data: UserInfo? = UserManager.getInstance().userLiveData.value
                isSVip = data != null && data.vip != null && !data.vip.isEmpty() && data.vip[0].auth_value > data.nowtime
            }
            // The VIP icon is shown and looped only for non-VIP users. For VIP users it is hidden
            // and its animation is cancelled.
            setVisibleOrGone(dataBinding.lavVipIcon, !isSVip)
            // The banner shows only to non-VIP users and only while the input is empty.
            // inputWatcher keeps applying the same rule as the text changes.
            setVisibleOrGone(dataBinding.banner, !isSVip && TextUtils.isEmpty(dataBinding.etContent.text.toString()))
            if (isSVip) {
                dataBinding.lavVipIcon.cancelAnimation()
            } else {
                dataBinding.lavVipIcon.loop(true)
                dataBinding.lavVipIcon.playAnimation()
            }

            // The component is tied to this activity's lifecycle here, and onDestroy detaches it
            // again.
            translateComponent = HdTranslateComponent()
            lifecycle.addObserver(translateComponent!!)

            limitListener = TranslateLimitListener.instance
            homeTextModel = ViewModelProviders.of(this).get(
                HomeTextModel::class.java
            )

            // The instance is fetched by this class's key. The TTS component and service bound
            // here are released in onDestroy, but only if VoicePlayService is still found running.
            voicePlayUtil = VoicePlayUtil.getInstance(
                TextTranslateActivity::class.java
            )
            voicePlayUtil?.initTtsComponent(this)
            voicePlayUtil?.bindService(this)

            // A scrolling movement method plus the onTouch handler below lets a long input scroll
            // inside the box, even when the box sits in a scrolling parent.
            binding.etContent.movementMethod =
                ScrollingMovementMethod.getInstance()
            binding.etContent.isScrollbarFadingEnabled = false
            binding.etContent.setOnTouchListener(this)
            // ContentTextWatcher and inputWatcher, added further down, are both attached, so every
            // edit runs both of them.
            binding.etContent.addTextChangedListener(ContentTextWatcher(this, binding))

            //LiveData 观察者
            homeTextModel?.let {
                // The observers are attached before the default languages and state are assigned
                // below. LiveData hands each observer the latest value once the activity is
                // started.
                it.languageFrom?.observe(
                    this,
                    LanguageFromObserver(this)
                )
                it.languageTo?.observe(
                    this,
                    LanguageToObserver(this)
                )
                it.translateState.observe(
                    this,
                    TranslateStateObserver(this)
                )

                it.operateRecord?.observe(
                    this,
                    OperateRecordObserver(this, it)
                )

                // 默认语言：中文 -> 英语
                it.languageFrom?.value = DataBaseMgr.getInstance().getLanguageByName("中文")
                it.languageTo?.value = DataBaseMgr.getInstance().getLanguageByName("英语")

                // Sets the initial translateState of 0. clearInput and failed translations also
                // return the state to 0.
                it.translateState?.value = 0
            }
            binding.etContent
                .addTextChangedListener(inputWatcher)

            //初始化列表
            binding.rvHistory.layoutManager = LinearLayoutManager(this)
            binding.rvHistory.setNestedScrollingEnabled(false)
            // The adapter starts with no data. refreshHistory, called from onResume, fills it.
            val adapter = TextHistoryAdapter(R.layout.item_text_history, null)
            historyAdapter = adapter
            adapter.itemActionListener =
                HistoryItemActionListener(this)

            //历史的点击事件
            adapter
                .setOnItemClickListener(
                    TextTranslateItemClickListener(this)
                )
            historyAdapter
                ?.setOnItemLongClickListener(
                    TextTranslateLongClickListener(this)
                )

            // Each key string must match the key its sender posts under, or the observer never
            // fires.
            LiveEventBus
                .get<Any?>("COLLECTION_SHOW")
                .observe(this, TranslateRecordObserver2(this))

            LiveEventBus.get<Any?>("KEY_TEXT_TRANS_ACTIVITY")
                .observe(this, DownloadCompleteObserver(this))
            LiveEventBus.get<Any?>("KEY_TEXT_TRANS_FAILURE_ACTIVITY")
                .observe(this, DownloadFailureObserver(this))

            // 翻译按钮按压
            binding.btnTranslate.setOnTouchListener(PressToTalkListener(this))

            binding.ivOriginalVoice.setOnClickListener(OriginalVoiceClickListener(this, binding))
            binding.ivTranslateVoice.setOnClickListener(TranslateVoiceClickListener(this, binding))

            binding.btnCopy.setOnClickListener(CopyClickListener(this))

            binding.btnShare.setOnClickListener(ShareClickListener(this))

            binding.btnCollect.setOnClickListener(CollectClickListener(this))

            binding.banner.setOnClickListener(TextTranslateClickListener(this))

            binding.rvHistory
                .setAdapter(historyAdapter)

            // The three share targets are built once, in a fixed order, and handed to the share
            // dialog when it is first built.
            shareItems = ArrayList()
            shareItems!!.add(
                ShareItemBean(
                    R.drawable.wechat,
                    resources.getString(R.string.text_share_wechat)
                )
            )
            shareItems?.add(
                ShareItemBean(
                    R.drawable.facebook,
                    resources.getString(R.string.text_share_facebook)
                )
            )
            shareItems?.add(
                ShareItemBean(
                    R.drawable.nexin,
                    resources.getString(R.string.text_pic_share_more)
                )
            )
            binding.btnVip.setOnClickListener(VipLabelClickListener(this))

            binding.tvResult
                .setOnTouchListener(
                    ResultTouchListener(this)
                )

            // onResume overwrites the checkbox from Preferences.isVibration each time the activity
            // returns to the foreground.
            dataBinding.cbOffline
                .setOnCheckedChangeListener(OfflineTranslateSwitchListener(this))
        }
    }


    /**
     * On the restart path only the EventBus registration exists, so only that is undone. Otherwise
     * the teardown mirrors the onCreate setup.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this.restartRequired) {
            EventBus.getDefault().unregister(this)
            return
        }
        // Cancels the shared error toast so it does not outlive the activity.
        errorToast?.cancel()
        homeTextModel?.translateState?.removeObservers(this)
        homeTextModel?.languageFrom?.removeObservers(this)
        homeTextModel?.languageTo?.removeObservers(this)


        // The !! relies on onCreate having built translateComponent on this path.
        lifecycle.removeObserver(translateComponent!!)
        // 解绑TTS服务
        try {
            // The TTS service is unbound and released only when VoicePlayService is found in the
            // running list. Any exception is logged rather than allowed to stop the rest of
            // onDestroy.
            if (isServiceRunning(this, VoicePlayService::class.java)) {
                voicePlayUtil?.unBindService(this)
                voicePlayUtil?.releaseTtsComponent(this)
            }
        } catch (exception: Exception) {
            Log.e("VoicePlayUtil", "Exception: " + exception.message)
        }
        dataBinding.lavVipIcon.cancelAnimation()

        EventBus.getDefault().unregister(this)

        // Released last, after EventBus is unregistered.
        offlineTranslatorManager.release()
    }

    /**
     * The timer is cancelled on both paths. Playback is stopped only when normal setup ran,
     * because stopAllPlayback uses fields that the restart path leaves unset.
     */
    override fun onPause() {
        super.onPause()
        if (this.restartRequired) {
            countDownTimer?.cancel()
            return
        }
        // Stops audio when the screen leaves the foreground. onResume restarts the countdown but
        // not the audio.
        stopAllPlayback()
        countDownTimer?.cancel()
    }

    /**
     * 执行翻译，离线开关打开时先检查离线语言支持
     */
    fun execute() {
        // An input of spaces only passes this check. translateText rejects it later with a toast.
        if (TextUtils.isEmpty(dataBinding.etContent.text.toString())) {
            return
        }
        // Preferences.isVibration is the same flag that onResume copies onto the offline checkbox,
        // so the offline path is taken exactly when that switch is on.
        if (Preferences.isVibration) {
            // 检查语言包
            val supportedLanguages = offlineTranslatorManager.getSupportedLanguages()
            // Both language codes must be in the offline manager's supported list. If either one
            // is missing, the text goes to the online path below.
            if (supportedLanguages.contains(homeTextModel?.languageFrom?.value?.translateCode)
                && supportedLanguages.contains(homeTextModel?.languageTo?.value?.translateCode)) {
                val isFromPresent = Ref.BooleanRef()
                val isToPresent = Ref.BooleanRef()
                // pendingTexts and languageCache are reset before each check. The two BooleanRefs
                // are handed to ExecuteCallback, which receives the outcome of the model check for
                // the source language code.
                pendingTexts = ArrayList()
                languageCache.clear()
                offlineTranslatorManager.checkModelsDownloaded(
                    arrayOf(homeTextModel?.languageFrom?.value?.translateCode + ""),
                    ExecuteCallback(isFromPresent, this, isToPresent)
                )
            } else {
                // autoTranslate is false on both online paths. It is passed to translationText as
                // its fifth argument.
                autoTranslate = false
                translateIfAllowed()
            }
        } else {
            autoTranslate = false
            translateIfAllowed()
        }
    }

    public override fun onResume() {
        super.onResume()
        // Keeps the offline checkbox and autoTranslate in line with the stored flag, even if it
        // was changed on another screen.
        dataBinding.cbOffline.isChecked = Preferences.isVibration
        this.autoTranslate = Preferences.isVibration

        // 初始化推荐的常用语
        dataBinding.tvPhraseSource.text =
            phrasePresets[Preferences.homePhraseRandomModule].moduleContent[Preferences.homePhraseRandomSub].titleSubList[0].name
        // Index 6 requires the chosen phrase group to have at least seven entries, and the stored
        // module and sub positions must be valid indices into phrasePresets. Otherwise the lookup
        // throws.
        dataBinding.tvPhraseTarget.text =
            phrasePresets[Preferences.homePhraseRandomModule].moduleContent[Preferences.homePhraseRandomSub].titleSubList[6].name

        // 初始化历史列表
        refreshHistory()

        // 开始倒计时
        startCountdown()
        // 检查 vip 状态
        this.isVip = TransInit.getHomeFunListener().isVip()
        // 更新收藏按钮状态
        updateCollectIcon(translateRecord)


        // 停止播放
        dataBinding.ivOriginalVoice.stopPlay()
        // Resets both play buttons. The audio engine itself was already stopped in onPause.
        dataBinding.ivTranslateVoice.stopPlay()

        // Posting to contentLayout defers ResumeLayoutRunnable until that view has been laid out.
        dataBinding.contentLayout.post(ResumeLayoutRunnable(this))
    }

    /**
     * Returns false in every case, so the EditText still receives the touch. The only effect is
     * whether the parent may intercept it.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (view.id == R.id.et_content) {
            // 输入框内容可垂直滚动时，禁止父布局拦截触摸事件
            val editText = dataBinding.etContent
            val scrollY = editText.scrollY
            // The range is the hidden part of the text: laid-out text height minus the visible
            // area inside the padding. For example, text 800 px tall in a 400 px box with 20 px
            // top and bottom padding gives 800 − 360 = 440.
            val range = editText.layout.height -
                    (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)
            if (range != 0
                && (scrollY > 0
                        || scrollY < range - 1)
            ) {
                // Blocks the parent from stealing the gesture while the text can scroll. An
                // ACTION_UP (action 1) gives interception back to the parent for the next gesture.
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (motionEvent.action == 1) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return false
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * Saves the text for revertInput, clears the input and result, and shows the undo control.
     * Setting lastQueryText to an empty string means the same text typed again is not treated as
     * already translated.
     */
    override fun clearInput() {
        TransInit.getTrackerListener().click("文本翻译", "清除")
        clearedText = dataBinding.etContent.text.toString()
        dataBinding.etContent.setText(null)
        dataBinding.tvResult.setText(null)

        setVisibleOrGone(dataBinding.lyTranslated, false)
        setVisibleOrGone(dataBinding.actvQuash, true)

        // Returns translateState to 0, the same value used at startup.
        homeTextModel?.translateState?.value = 0

        dataBinding.tvTranslate.text = resources.getString(R.string.text_translate_start)
        dataBinding.btnTranslate.isEnabled = true

        lastQueryText = ""
    }

    /**
     * VoicePlaySetActivity reads its listener from a static field, so the listener is set before
     * the screen starts. The !! throws if no limit listener exists.
     */
    override fun openVoiceSettings() {
        TransInit.getTrackerListener().click("文本翻译", "译文发音设置")// 译文发音
        val listener = limitListener!!
        VoicePlaySetActivity.listener = listener

        val intent = Intent(this, VoicePlaySetActivity::class.java)
        intent.putExtra("isTitleVisible", false)
        intent.putExtra("isShowMoreSet", false)
        startActivity(intent)
    }

    /**
     * Same launch as openVoiceSettings. Only the tracking label differs.
     */
    override fun openOriginalVoiceSettings() {
        TransInit.getTrackerListener().click("文本翻译", "原文发音设置")// 原文发音
        val listener = limitListener!!
        VoicePlaySetActivity.listener = listener

        val intent = Intent(this, VoicePlaySetActivity::class.java)
        intent.putExtra("isTitleVisible", false)
        intent.putExtra("isShowMoreSet", false)
        startActivity(intent)
    }

    /**
     * Pastes the first item of the primary clip. Empty clips and the strings "null" and "NULL" are
     * ignored.
     */
    override fun pasteFromClipboard() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboard.hasPrimaryClip()) {
            // If the item or its text is null, the safe call yields null, and toString turns that
            // into the string "null". This is why the check below rejects that exact string.
            val rawText = clipboard.primaryClip?.getItemAt(0)?.text.toString()
            val text = rawText.trim()
            if (!(text.isEmpty()
                || "null" == text
                || "NULL" == text)
            ) {
                TransInit.getTrackerListener().click("文本翻译", "粘贴")
                // The check uses the trimmed text, but the untrimmed clip text is what gets
                // pasted.
                dataBinding.etContent.setText(rawText)
            }
        }
    }

    /**
     * Flips isCollected on the current record, shows the matching toast, saves the change and
     * updates the icon. Nothing happens while translateRecord is null.
     */
    override fun toggleFavorite() {
        TransInit.getTrackerListener().click("文本翻译", "收藏")
        if (translateRecord != null) {
            if (translateRecord?.isCollected == true) { //已收藏，点击变未收藏
                translateRecord?.isCollected = false
                ToastUtils.showNormal(R.string.toast_remove_collection)
            } else {  //未收藏，点击变已收藏
                translateRecord?.isCollected = true
                ToastUtils.showSuccess(R.string.toast_collections_success)
            }
            // The record object is updated in place and then written to the database.
            DataBaseMgr.getInstance().updateTranslateRecord(translateRecord)

            updateCollectIcon(translateRecord)
        }
    }

    /**
     * Allowed only if consumeFreeLimit(1020) passes. After the copy, consumeLimitCount charges
     * that same code, because limitCode still holds 1020.
     */
    override fun copyTranslation() {
        TransInit.getTrackerListener().click("文本翻译", "复制")
        // 复制
        if (!consumeFreeLimit(1020)) {
            return
        }
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard receives the translatedText field.
        val clip = ClipData.newPlainText("翻译结果", translatedText)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showNormal(resources.getString(R.string.toast_text_copy))

        // 消耗一次免费次数
        consumeLimitCount()
    }

    /**
     * Gated by consumeFreeLimit(1022). Unlike copy, no count is charged here.
     */
    override fun shareTranslation() {
        TransInit.getTrackerListener().click("文本翻译", "分享")
        if (!consumeFreeLimit(1022)) {
            return
        }
        val dialogFragment: ShareDialog? = shareDialog
        if (dialogFragment != null) {
            dialogFragment.show(
                supportFragmentManager,
                "TextTranslateFragment"
            )
        } else {
            // The dialog is built once, with shareItems from onCreate and
            // TextTranslateShareListener handling the chosen item. Later calls reuse it.
            shareDialog = ShareDialog.builder()
                .setList(shareItems)
                .setButtonColor(TransInit.getPrimaryColor())
                .setItemClickListenner(TextTranslateShareListener(this))
                .build(false)
            shareDialog?.show(
                supportFragmentManager,
                "TextTranslateFragment"
            )
        }
    }

    override fun openSourceLanguageSelector() {
        showLanguageSelector(true)
    }

    override fun openTargetLanguageSelector() {
        showLanguageSelector(false)
    }

    /**
     * Both language values are cast with as, so this throws if either LiveData value is null. The
     * isSource flag tells the fragment which side is being picked.
     */
    fun showLanguageSelector(isSource: Boolean) {
        val languageSelectFragment =
            LanguageSelectFragment(
                homeTextModel?.languageFrom?.value as HuDunLanguage,
                homeTextModel?.languageTo?.value as HuDunLanguage,
                isSource,
                false,
                false,
                LanguageType.LANGUAGE_TYPE_NORMAL,
                true,
                offlineTranslatorManager,
                commonViewModel
            )
        // The callback receives the chosen language and applies it through this activity.
        languageSelectFragment.onLanguageSelectedListener =
            LanguageSelectCallbackImpl(this)
        languageSelectFragment.show(
            this.supportFragmentManager,
            "TextTranslateFragment"
        )
    }

    /**
     * Delegates to swapLanguages, which refuses to swap while the source is set to auto-detect.
     */
    override fun onSwapLanguages() {
        swapLanguages()
    }

    /**
     * The fromPage source label is set before navigating, so the phrase screen can read where it
     * was opened from.
     */
    override fun openPhrasesNew() {
        // 出国常用语
        TransInit.getTrackerListener().click("文本翻译", "出国常用语")// 出国常用语
        // 记录来源
        PageSource.fromPage = "文本翻译"
        ARouter.getInstance().build("/app/phraseTranslateNew").navigation(this)
    }


    override fun openCommonPhrases() {
        Log.i(
            "TextTranslate", "homePhraseRandomModule:" + Preferences.homePhraseRandomModule +
                    "," + "homePhraseRandomSub:" + Preferences.homePhraseRandomSub
        )
        TransInit.getTrackerListener().click("文本翻译", "出国常用语")// 出国常用语 具体常用语
        // 记录来源
        PageSource.fromPage = "文本翻译"

        // These stored positions are the same ones onResume uses to fill the phrase preview, so
        // the preview and the opened screen match.
        val commonPhraseModule = Preferences.homePhraseRandomModule // 上次出国常用语主分类位置
        val commonPhraseSubModule = Preferences.homePhraseRandomSub // 上次出国常用语子分类位置

        // 具体常用语界面
        ARouter.getInstance().build("/app/phraseTranslateSub")
            .withInt("position", commonPhraseModule)
            .withInt("itemPosition", commonPhraseSubModule)
            .withBoolean("isCollectFragment", false)
            .navigation(this)
    }

    override fun openTransDict() {
        TransInit.getTrackerListener().click("首页", "智能词典")
        // A TransDictFragment instance is created only to read its searchKeyExtra key name. The
        // search key is passed as an empty string.
        ARouter.getInstance().build("/app/TRANS_DICT")
            .withString(TransDictFragment().searchKeyExtra, "")
            .navigation(this)
    }

    /**
     * 翻译之前检查限制
     */
    fun translateIfAllowed() {
        // Non-VIP users with a positive Preferences.langLimit translate without a limit check. At
        // zero or below, consumeFreeLimit(1025) decides, and it may intercept the request. VIP
        // users always translate.
        if (!this.isVip) {  //只有非VIP才检查限制
            if (Preferences.langLimit > 0 || consumeFreeLimit(1025)) {  //剩余免费次数大于0或限次检查通过
                translateText(dataBinding.etContent.text.toString())
            }
        } else {
            translateText(dataBinding.etContent.text.toString())
        }
    }

    /**
     * 翻译文本
     *
     * @param contentStr 待翻译的文本内容
     */
    fun translateText(contentStr: String) {
        // Trimming with it <= ' ' also strips control characters, so input made only of whitespace
        // or control characters shows the empty-text toast.
        if (TextUtils.isEmpty(contentStr.trim { it <= ' ' })) {
            ToastUtils.showNormal(resources.getString(R.string.text_translate_text_empty))
            return
        }
        // Without the model there is nothing to translate against, so the call returns silently.
        // It also returns silently when either language is unset.
        val model = homeTextModel ?: return
        if (model.languageTo?.value != null && model.languageFrom?.value != null) {
            //如果当前文本和上次翻译的一致&&翻译语言和上次翻译的一致&&已有翻译结果,就不再请求翻译接口,且无需保存到历史记录中
            if (contentStr == lastQueryText && model.languageTo?.value?.translateCode == this.toCode && model.languageFrom?.value?.translateCode == this.fromCodeHolder) {
                // A repeat request never reaches the service. With history, the top adapter row
                // becomes the operate record and a toast says the translation is already done.
                // With an empty history the call simply returns.
                if (historyAdapter!!.data.size < 1) {
                    return
                }
                val record = historyAdapter!!.data[0] as TranslateRecord?
                if (record != null) {
                    model.setOperateRecord(record)
                }
                Toast.makeText(this, "已完成对应翻译", Toast.LENGTH_SHORT).show()
                return
            }
            // The codes are stored before the request is sent, so a failed attempt still records
            // its language pair. lastQueryText is cleared on failure, which prevents a false
            // match.
            toCode = model.languageTo?.value?.translateCode
            fromCodeHolder = model.languageFrom?.value?.translateCode
            dataBinding.ivNormal.clearAnimation()
            setVisibleOrGone(dataBinding.ivNormal, false)
            setVisibleOrGone(dataBinding.pbLoading, true)
            dataBinding.tvTranslate.text = "翻译中..."
            // The translate bar is disabled while the request runs. resetTranslatingState does not
            // re-enable it; inputWatcher does on the next text change.
            dataBinding.translateBar.isEnabled = false
            // The callback below runs when the component reports back. The !! relies on the null
            // checks above.
            translateComponent?.translationText(
                this,
                contentStr,
                model.languageFrom!!.value!!.translateCode,
                model.languageTo!!.value!!.translateCode,
                autoTranslate,
                object : TextTranslateCallback {
                    override fun startTranslate() {
                    }

                    override fun onTranslateCompleted(
                        result: String,
                        fromCode: String?,
                        toCode: String?,
                        success: Boolean
                    ) {
                        // An unsuccessful result goes through the same failure handling as
                        // onTranslateFailed.
                        if (!success) {
                            onTranslateFailed(0, "")
                            return
                        }
                        // An empty result shows a toast but is still saved as a record below.
                        if (TextUtils.isEmpty(result)) {
                            toast.showText("翻译失败")
                        }
                        // lastQueryText is set only on success, which enables the repeat check and
                        // the done state in inputWatcher.
                        lastQueryText = contentStr
                        resetTranslatingState()

                        val record = TranslateRecord()
                        record.isVoice = false
                        record.isNation = false
                        record.isCollected = false

                        val languageFrom = model.languageFrom?.value
                        // With auto-detect as the source, the detected language's ttsCode is
                        // copied onto the source language object held by the LiveData. Playing the
                        // original text later uses the detected voice.
                        if ("自动检测" == model.languageFrom?.value?.name && !TextUtils.isEmpty(fromCode)) {
                            val huDunLanguage = DataBaseMgr.getInstance().getLanguageByTransCode(fromCode)
                            if (huDunLanguage != null) {
                                languageFrom?.ttsCode = huDunLanguage.ttsCode
                            }
                        }
                        record.languageFrom = languageFrom
                        record.languageTo = model.languageTo?.value
                        record.contentOrig = contentStr
                        record.contentTranslate = result
                        record.triggerTime = System.currentTimeMillis()

                        dataBinding.tvTargetLanguage.text = record.languageTo.name
                        targetLanguageCode = record.languageTo.translateCode

                        // The record is stored before the list is refreshed, so refreshHistory
                        // reloads it from the database.
                        val instance = DataBaseMgr.getInstance()
                        instance.isContain(record)
                        instance.addTranslateRecord(record)
                        // Non-VIP users spend one use of langLimit per success. For example,
                        // langLimit 3 shows 2 remaining and is stored as 2. The max keeps the
                        // displayed number from going below 0.
                        if (!isVip) {
                            ToastUtils.showNormal("剩余免费次数：${max((Preferences.langLimit - 1), 0)}次")
                            Preferences.langLimit--
                        }
                        TransInit.getTrackerListener().view("文本翻译结果")
                        // The record is put at the head of the model's loaded list and made the
                        // operate record. refreshHistory then replaces the list with a fresh
                        // database read.
                        val records =
                            model.listTranslateRecord.value as MutableList<TranslateRecord>?
                        records?.add(0, record)
                        model.setOperateRecord(record)
                        refreshHistory()

                        stopAllPlayback()
                        // Auto-play runs only if the preference is on, the user is VIP and storage
                        // permission is already held. It clicks the translation play button, so it
                        // takes the same path as a user tap.
                        if (autoPlaySwitch && //自动播放
                            isVip && //vip
                            PermissionHelper.hasStoragePermissions(this@TextTranslateActivity)) { // 权限
                            dataBinding.ivTranslateVoice.performClick()
                        }
                    }

                    // Clearing lastQueryText lets the same text be sent again. The button returns
                    // to its start label and translateState to 0.
                    override fun onTranslateFailed(code: Int, msg: String?) {
                        lastQueryText = ""
                        resetTranslatingState()
                        model.setTranslateState(0)
                        // One Toast is created on the first failure and shown again on later ones.
                        // onDestroy cancels it.
                        if (errorToast == null) {
                            errorToast = Toast.makeText(
                                this@TextTranslateActivity,
                                R.string.toast_translate_error,
                                Toast.LENGTH_SHORT
                            )
                        }
                        errorToast?.show()
                    }
                })
        }
    }


    /**
     * Counts down to midnight and restarts itself when it gets there.
     */
    fun startCountdown() {
        //取消定时器
        countDownTimer?.cancel()
        val dateUtils = DateUtils
        val utils = dateUtils.millisUntilMidnight()
        // Ticks every 100 ms. It starts from DateUtils.millisUntilMidnight, which is read each
        // time this method runs.
        countDownTimer = object : CountDownTimer(utils, 100) {
            override fun onTick(millisUntilFinished: Long) {
                val formattedDateTime = dateUtils.formatCountdown(millisUntilFinished)
                val isEmpty: Boolean = TextUtils.isEmpty(formattedDateTime)
                if (!isEmpty) {
                    // Only a formatted string with exactly four colon-separated parts is shown, as
                    // hour, minute, second and millis. Any other shape leaves the previous values
                    // on screen.
                    val keys = formattedDateTime.split(":")
                    if (keys.size == 4) {
                        dataBinding.tvHour.text = keys[0]
                        dataBinding.tvMinute.text = keys[1]
                        dataBinding.tvSecond.text = keys[2]
                        dataBinding.tvMillis.text = keys[3]
                    }
                }
            }

            // Restarting calls startCountdown, which cancels this timer and reads a fresh time
            // until midnight.
            override fun onFinish() {
                // 倒计时结束后重新开始
                startCountdown()
            }
        }.start()
    }


    /**
     * Only one timer runs at a time, because startCountdown cancels the old one first. onPause
     * also cancels it.
     */
    var countDownTimer: CountDownTimer? = null

    var lastClickTime: Long = 0L


    /**
     * 收藏状态切换
     * @param data TranslateRecord
     */
    fun updateCollectIcon(data: TranslateRecord?) {
        // A null record leaves the icon unchanged. Otherwise the collected flag picks which of the
        // two icon resources is shown.
        if (data == null) {
            return
        }
        if (data.isCollected) {
            dataBinding.ivCollect.setImageResource(R.mipmap.wx_icon_collectedno)
        } else {
            dataBinding.ivCollect.setImageResource(R.mipmap.wx_icon_collected)
        }
    }

    /**
     * 检查功能使用次数限制
     *
     * @return boolean
     */
    fun consumeFreeLimit(CODE: Int): Boolean {
        // Returns true when there is no limit listener, when listener.rule allows the code, or
        // when the stored count for that code is above 0. Otherwise it calls intercept and returns
        // false. The code stays in limitCode for consumeLimitCount.
        limitCode = CODE
        if (limitListener == null) {
            return true
        }
        // rule is asked first. Only when it refuses is the stored count looked up.
        if (!limitListener!!.rule(limitCode)) {
            val limit = DataBaseMgr.getInstance().getLimit2Code(limitCode)
            if (limit != null && limit.count > 0) {  //剩余次数不为空且大于0，可以使用
                return true
            }
            // Hands a refused action to the listener before returning false.
            limitListener?.intercept(limitCode)
            return false
        }
        return true
    }

    /**
     * 消耗一次免费次数
     */
    fun consumeLimitCount() {
        // Charges one use of the code stored in limitCode, and only when rule refuses that code
        // and a count above 0 remains. If rule allows the code, nothing is charged.
        if (limitListener != null) {
            if (!limitListener!!.rule(this.limitCode)) {
                val limit = DataBaseMgr.getInstance().getLimit2Code(limitCode)
                if (limit != null && limit.count > 0) {  //剩余次数不为空且大于0，可以使用
                    // The count is lowered in the database first. The re-read value is then
                    // reported to listener.success.
                    DataBaseMgr.getInstance().subLimitCount(limit)
                    limitListener!!.success(
                        limitCode,
                        DataBaseMgr.getInstance().getLimit2Code(limitCode).count,
                        0L
                    )
                }
            }
        }
    }


    /**
     * Blocks swapping while the source language's name matches the auto-detect string.
     */
    fun swapLanguages() {
        if (resources.getString(R.string.text_translate_auto_detect_language) ==
            homeTextModel?.languageFrom?.value?.name
        ) {
            toast.showText(getString(R.string.auto_not_allowed_switch))
            return
        }
        // The source label slides right by its own width plus the swap icon width, and the target
        // label slides left by its width plus the icon width. For example, widths of 200, 40 and
        // 180 give +240 and −220.
        val widthLeft = this.dataBinding.tvLanguageFrom.width + this.dataBinding.ivSwapLanguage.width.toFloat()
        val leftShareLanguageTore =
            TranslateAnimation(0f, widthLeft, 0f, 0f)
        leftShareLanguageTore.duration = 600L
        leftShareLanguageTore.fillAfter = true
        this.dataBinding.tvLanguageFrom.startAnimation(leftShareLanguageTore)
        this.dataBinding.tvLanguageFrom.bringToFront()

        val widthRight =
            -dataBinding.tvLanguageTo.width.toFloat() - dataBinding.ivSwapLanguage.width.toFloat()
        val rightShareLanguageTo =
            TranslateAnimation(0f, widthRight, 0f, 0f)
        rightShareLanguageTo.duration = 600L
        rightShareLanguageTo.fillAfter = true
        dataBinding.tvLanguageTo.startAnimation(rightShareLanguageTo)
        dataBinding.tvLanguageTo.bringToFront()

        // The LiveData values are swapped only when the source label's animation ends, so both
        // labels keep their old text while they slide. The language observers then redraw them.
        leftShareLanguageTore.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                val languageFrom = homeTextModel?.languageFrom?.value
                val languageTo = homeTextModel?.languageTo?.value
                homeTextModel?.languageFrom?.value = languageTo
                homeTextModel?.languageTo?.value = languageFrom
                animation?.cancel()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        // The target label's animation has nothing to do at its end except cancel itself.
        rightShareLanguageTo
            .setAnimationListener(AnimationCancelListener())
    }

    /**
     * 播放记录的原文或译文语音
     *
     * @param voicePlayView com.hd.trans.widgets.VoicePlayView
     * @param voiceRecord   com.hd.trans.db.bean.TranslateRecord
     */
    fun playRecordAudio(
        voicePlayView: com.hd.trans.widgets.VoicePlayView,
        voiceRecord: TranslateRecord?,
        isPlayTranslate: Boolean
    ) {
        // 停止之前的播放，再次点击正在播放的控件时只停止
        if (voicePlayUtil!!.isPlaying) {
            // Any audio in progress is stopped first. Tapping the button that is already playing
            // only stops it, because the method returns before a new playback starts.
            voicePlayUtil!!.stopPlay()
        }
        if (this.voicePlayView != null) {
            this.voicePlayView?.loadingComplete()
            if (this.voicePlayView?.isPlaying == true) {
                this.voicePlayView?.stopPlay()
                if (this.voicePlayView == voicePlayView) {
                    return
                }
            }
        }
        // The new view becomes the owner even when the record turns out to be null and nothing
        // plays.
        this.voicePlayView = voicePlayView

        // Nothing plays if the record lacks either language or either text.
        if (voiceRecord == null) return

        val languageO = voiceRecord.languageFrom
        val languageC = voiceRecord.languageTo
        if (languageC == null
            || languageO == null
            || TextUtils.isEmpty(voiceRecord.contentTranslate)
            || TextUtils.isEmpty(voiceRecord.contentOrig)
        ) {
            return
        }
        val text =
            if (isPlayTranslate) voiceRecord.contentTranslate else voiceRecord.contentOrig
        // isReverse swaps which side's ttsCode is used. For example, a Chinese-to-English record
        // with isReverse false plays its translation with the English code; with isReverse true it
        // uses the Chinese code.
        val voiceCode = if (isPlayTranslate) {
            if (voiceRecord.isReverse) languageO.ttsCode else languageC.ttsCode
        } else {
            if (voiceRecord.isReverse) languageC.ttsCode else languageO.ttsCode
        }
        // The callbacks update the voicePlayView field, not the parameter, so they affect
        // whichever button owns playback when they fire.
        voicePlayUtil!!.executeCompositeFile(voiceCode, text, object : VoiceComposeListener {
            override fun onStarting() {
                this@TextTranslateActivity.voicePlayView?.loading()
            }

            override fun onCompleted(filePath: String) {
                this@TextTranslateActivity.voicePlayView?.startPlay()
                voicePlayUtil!!.startPlay(filePath)
            }

            override fun onDownloadFailed() {
                this@TextTranslateActivity.voicePlayView?.loadingFailed()
                voicePlayUtil!!.stopPlay()
            }
        })
    }

    /**
     * 检查权限和次数后播放合成语音
     *
     * @param voicePlayView com.hd.trans.widgets.VoicePlayView
     * @param isPlayTranslate boolean
     * @param voiceInputText boolean
     */
    fun playComposedWithPermission(
        voicePlayView: com.hd.trans.widgets.VoicePlayView,
        isPlayTranslate: Boolean,
        voiceInputText: Boolean,
        CODE: Int
    ) {
        // With a limit listener, the permission request and the follow-up go through the listener
        // and VoicePlayPermissionCallback3. Without one, playback happens only if storage
        // permission is already held; it is never requested here.
        if (limitListener != null) {
            limitListener!!
                .interceptPermission(
                    this,
                    1041,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        arrayOf<String>(
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO
                        )
                    else
                        arrayOf<String>(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                    VoicePlayPermissionCallback3(
                        this, CODE,
                        voicePlayView, isPlayTranslate, voiceInputText
                    )
                )
        } else if (PermissionHelper.hasStoragePermissions(this)) {
            // Without a limit listener, playback needs storage permission already held. It is
            // gated by consumeFreeLimit and then charged with consumeLimitCount on the same code.
            if (consumeFreeLimit(CODE)) {
                playComposedAudio(voicePlayView, isPlayTranslate, voiceInputText)
                consumeLimitCount()
            }
        }
    }

    /**
     * 播放合成语音 - 输入文本合成和查询结果合成
     */
    fun playComposedAudio(
        voicePlayView: com.hd.trans.widgets.VoicePlayView,
        isPlayTranslate: Boolean, voiceInputText: Boolean
    ) {
        // 停止之前的播放，再次点击正在播放的控件时只停止
        if (voicePlayUtil!!.isPlaying) {
            // Same stop and toggle rules as playRecordAudio.
            voicePlayUtil!!.stopPlay()
        }
        if (this.voicePlayView != null) {
            this.voicePlayView?.loadingComplete()
            if (this.voicePlayView?.isPlaying == true) {
                this.voicePlayView?.stopPlay()
                if (this.voicePlayView == voicePlayView) {
                    return
                }
            }
        }
        this.voicePlayView = voicePlayView

        val text: String?
        val voiceCode: String

        //1语音输入
        if (voiceInputText) {
            // Input mode reads the text box and the source language's ttsCode. The !! throws if no
            // source language is set.
            text = dataBinding.etContent.text.toString()
            voiceCode = homeTextModel?.languageFrom?.value!!.ttsCode
        } else { // 查询结果

            // Result mode reads translateRecord and returns silently when any part it needs is
            // missing.
            if (translateRecord == null) return
            if (translateRecord!!.languageFrom == null) return
            if (translateRecord!!.languageTo == null) return
            if (TextUtils.isEmpty(translateRecord!!.contentTranslate)
            ) {
                return
            }
            if (TextUtils.isEmpty(translateRecord!!.contentOrig)
            ) {
                return
            }
            text = if (isPlayTranslate) {
                translateRecord!!.contentTranslate
            } else {
                translateRecord!!.contentOrig
            }
            voiceCode = if (isPlayTranslate) {
                if (translateRecord!!.isReverse)
                    translateRecord!!.languageFrom.ttsCode
                else
                    translateRecord!!.languageTo.ttsCode
            } else {
                if (translateRecord!!.isReverse)
                    translateRecord!!.languageTo.ttsCode
                else
                    translateRecord!!.languageFrom.ttsCode
            }
        }

        // 开始合成
        voicePlayUtil!!.executeCompositeFile(voiceCode, text, object : VoiceComposeListener {
            override fun onStarting() {
                this@TextTranslateActivity.voicePlayView?.loading()
            }

            override fun onCompleted(filePath: String) {
                this@TextTranslateActivity.voicePlayView?.startPlay()
                voicePlayUtil!!.startPlay(filePath)
            }

            override fun onDownloadFailed() {
                this@TextTranslateActivity.voicePlayView?.loadingFailed()
                voicePlayUtil!!.stopPlay()
            }
        })
    }

    /**
     * 播放英文语音
     *
     * @param voicePlayView com.hd.trans.widgets.VoicePlayView
     * @param text String
     */
    fun playEnglishAudio(
        voicePlayView: com.hd.trans.widgets.VoicePlayView,
        text: String
    ) {
        // 停止之前的播放，再次点击正在播放的控件时只停止
        if (voicePlayUtil!!.isPlaying) {
            voicePlayUtil!!.stopPlay()
        }
        if (this.voicePlayView != null) {
            this.voicePlayView?.loadingComplete()
            if (this.voicePlayView?.isPlaying == true) {
                this.voicePlayView?.stopPlay()
                if (this.voicePlayView == voicePlayView) {
                    return
                }
            }
        }
        this.voicePlayView = voicePlayView

        //英语发音为 en-GB
        val ttsCode = "en-GB"
        // The voice is always en-GB, whatever the current languages are.
        voicePlayUtil!!.executeCompositeFile(ttsCode, text, object : VoiceComposeListener {
            override fun onStarting() {
                this@TextTranslateActivity.voicePlayView?.loading()
            }

            override fun onCompleted(filePath: String) {
                this@TextTranslateActivity.voicePlayView?.startPlay()
                voicePlayUtil!!.startPlay(filePath)
            }

            override fun onDownloadFailed() {
                this@TextTranslateActivity.voicePlayView?.loadingFailed()
                voicePlayUtil!!.stopPlay()
            }
        })
    }



    /**
     * Opens the history screen through historyLauncher, whose result goes to
     * HistoryResultCallback.
     */
    override fun openHistory() {
        TransInit.getTrackerListener().click("文本翻译", "文本翻译记录")
        val intent = Intent(this, TextHisActivity::class.java)
        intent.putExtra("is_nation", false)
        intent.putExtra("title_name", getString(R.string.text_his_title))
        // consumeLimitCount after this charges whatever code the last consumeFreeLimit call
        // stored, since this method does not set one.
        historyLauncher.launch(intent, null)

        // 消耗一次免费次数
        consumeLimitCount()
    }

    /**
     * Passes the current record's translation. It is null when there is no record.
     */
    override fun openFullScreen() {
        TransInit.getTrackerListener().click("文本翻译", "全屏") // 进入全屏翻译页
        val intent = Intent(this, FullScreenActivity::class.java)
        intent.putExtra("content", translateRecord?.contentTranslate)
        startActivity(intent)
    }

    /**
     * The formatter is created on first use and reused after that. Names follow the pattern
     * yyyyMMdd_HHmmss in the device's default time zone.
     */
    fun timestampFileName(): String? {
        if (dateFormat == null) {
            dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        }
        return dateFormat?.format(Date().time)
    }

    /***刷新历史记录 */
    fun refreshHistory() {
        // AllRecordsSubscriber supplies the records on an io thread, and the results are delivered
        // on the main thread. Errors are ignored, so a failed load leaves the list unchanged.
        ObservableCreate<List<TranslateRecord>>(AllRecordsSubscriber(this))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.observers.DisposableObserver<List<TranslateRecord>>() {
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

                override fun onNext(t: List<TranslateRecord>) {
                    val list = t
                    homeTextModel?.setListTranslateRecord(list)
                    if (!list.isEmpty()) {
                        hasHistory = true //有数据
                        val currentRecords: List<TranslateRecord>
                        // VIP users see at most 8 rows and everyone else sees only the newest. For
                        // example, 12 records show 8 rows for VIP and 1 for others, while 5
                        // records show all 5 for VIP.
                        if (this@TextTranslateActivity.isVip) {
                            currentRecords =
                                if (list.size >= 8) list.subList(0, 8) else list.subList(
                                    0,
                                    list.size
                                )
                        } else {
                            currentRecords = list.subList(0, 1) //展示第一个
                        }
                        // A copy: a subList view would throw ConcurrentModificationException once a new
                        // translation adds to the loaded list (the model's list) before this refresh.
                        historyAdapter?.setNewInstance(currentRecords.toMutableList())
                        dataBinding.rvHistory.scrollToPosition(0)
                    } else {
                        // An empty history clears lastQueryText, so no input is shown in the done
                        // state.
                        lastQueryText = null
                        hasHistory = false //无数据
                        historyAdapter?.setNewInstance(null)
                    }
                    // 非翻译中状态时重置为初始状态
                    if (homeTextModel?.translateState?.value != 2) {
                        // translateState is reset to 0 unless its current value is 2.
                        homeTextModel?.setTranslateState(0)
                    }
                }
            })
    }


    /**
     * Hides the keyboard before starting, so it does not cover the result.
     */
    override fun startTranslate() {
        hideKeyboardFromActivity(this@TextTranslateActivity)
        TransInit.getTrackerListener().click("文本翻译", "开始翻译")
        execute()
    }

    /**
     * Restores the text saved by clearInput and hides the undo control. After one undo there is
     * nothing left to restore.
     */
    override fun revertInput() {
        TransInit.getTrackerListener().click("文本翻译", "撤销")
        dataBinding.etContent.setText(clearedText)

        setVisibleOrGone(dataBinding.actvQuash, false)

        clearedText = ""
    }



    /**
     * With a limit listener, the permission request and the playback go through the listener and
     * TextTranslatePermissionCallback. Without one, it only proceeds if storage permission is
     * already held.
     */
    fun playWithPermission(
        voicePlayView: com.hd.trans.widgets.VoicePlayView,
        voiceRecord: TranslateRecord,
        isPlayTranslate: Boolean,
        CODE: Int
    ) {
        if (limitListener != null) {
            // The permission set depends on the Android version: the three media-read permissions
            // from Android 13 onward, external storage read and write before that.
            limitListener!!
                .interceptPermission(
                    this,
                    1041,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        arrayOf<String>(
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO
                        )
                    else
                        arrayOf<String>(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                    TextTranslatePermissionCallback(this, voicePlayView, voiceRecord, isPlayTranslate)
                )
        } else if (PermissionHelper.hasStoragePermissions(this)) {
            if (limitListener != null && limitListener!!.rule(1)) {
                playRecordAudio(voicePlayView, voiceRecord, isPlayTranslate)
                consumeLimitCount()
            } else {
                PageSource.fromPage = "文本翻译_朗读"
                // 以 "-" 连接来源路径
                val paths = listOf("文本翻译_朗读")
                val args = paths.toTypedArray()
                // Joins the path parts with "-" and drops the last character. With the single part
                // here, the result is that part alone.
                val builder = StringBuilder()
                for (arg in args) {
                    builder.append(arg).append("-")
                }
                RouterUtils.toCashier(this, builder.toString().substring(0, builder.length - 1))
            }
        }
    }

    /**
     * Restores the idle icon and label after a translation ends. translateBar's enabled state is
     * left unchanged.
     */
    fun resetTranslatingState() {
        setVisibleOrGone(dataBinding.ivNormal, true)
        setVisibleOrGone(dataBinding.pbLoading, false)
        dataBinding.tvTranslate.text = resources.getString(R.string.text_translate_start)
    }

    /**
     * Cancels its animation when it ends. swapLanguages uses it for the target label.
     */
    class AnimationCancelListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation) {
            animation.cancel()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }

    /**
     * 停止所有播放
     */
    fun stopAllPlayback() {
        // Stops the owning play button and the audio engine. Callers run it before new input, new
        // results or pausing.
        if (voicePlayView != null && voicePlayView!!.isPlaying) {
            voicePlayView?.stopPlay()
        }
        voicePlayUtil?.stopPlay()
    }






    /**
     * Copied from the offline flag in onResume and set to false by execute before online
     * translation. translateText passes it to the component.
     */
    var autoTranslate = false

    var errorToast: Toast? = null
    /**
     * The record that copy, favourite, full-screen and result playback act on. The null checks in
     * those methods cover the case where no record exists yet.
     */
    var translateRecord: TranslateRecord? = null

    /**
     * Delivered on the main thread. Event 107 casts its data to TranslateRecord, which throws for
     * any other type, and makes it the operate record. Event 110 stops the owning play button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: HuDunEvent<*>?) {
        if (event != null) {
            when (event.eventCode) {
                107 -> {
                    val record = event.data as TranslateRecord
                    homeTextModel?.setOperateRecord(record)
                }

                110 -> {
                    voicePlayView?.stopPlay()
                }
            }
        }
    }

    /**
     * Repeated calls in the same state do nothing, so only a change between pressed and released
     * animates. A press scales from 0.9 to 1.0 and a release from 1.0 to 0.9, over 150 ms, and
     * fillAfter holds the end size.
     */
    fun animatePressState(isPressed: Boolean) {
        val scaleAnimation: Animation
        if (isPressed) {
            if (this.animationState == 1 && this.animationState != -1) {
                return
            }
            this.animationState = 1
            // ivNormal receives the same animation only while it is visible. translateText clears
            // it when the loading spinner takes its place.
            scaleAnimation = ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f)
            scaleAnimation.setDuration(150L)
            scaleAnimation.setFillAfter(true)
            dataBinding.tvTranslate.startAnimation(scaleAnimation)
            if (isVisible(dataBinding.ivNormal)) {
                dataBinding.ivNormal.startAnimation(scaleAnimation)
            }
        } else {
            if (this.animationState == 0 && this.animationState != -1) {
                return
            }
            this.animationState = 0
            scaleAnimation = ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f)
            scaleAnimation.setDuration(150L)
            scaleAnimation.setFillAfter(true)
            dataBinding.tvTranslate.startAnimation(scaleAnimation)
            if (isVisible(dataBinding.ivNormal)) {
                dataBinding.ivNormal.startAnimation(scaleAnimation)
            }
        }
    }


    /**
     * Attached in onCreate next to ContentTextWatcher. Every edit stops playback and updates the
     * translate button and the panels around the input.
     */
    val inputWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            stopAllPlayback()
            if (!TextUtils.isEmpty(s) && s.isNotEmpty()) {
                // Text matching the last successful query greys out and disables the button and
                // shows the done label. Any other non-empty or empty text restores the normal
                // button.
                if (lastQueryText != null && s.toString() == lastQueryText) {
                    dataBinding.btnTranslate.setBackgroundResource(R.drawable.bg_cccccc_corner45)
                    dataBinding.btnTranslate.isEnabled = false
                    dataBinding.btnTranslate.isClickable = false
                    dataBinding.translateBar.isEnabled = true
                    dataBinding.tvTranslate.text =
                        resources.getString(R.string.text_translate_start_done)
                } else {
                    dataBinding.btnTranslate.backgroundTintList = null
                    dataBinding.translateBar.backgroundTintList = null
                    resetTranslateButton()
                }
            } else {
                dataBinding.btnTranslate.backgroundTintList = null
                dataBinding.translateBar.backgroundTintList = null
                resetTranslateButton()
            }
            // The translate bar and input are re-enabled on every change. This undoes the disabled
            // bar left by translateText.
            dataBinding.translateBar.isEnabled = true
            dataBinding.etContent.isEnabled = true
        }

        override fun afterTextChanged(s: Editable) {
            // Empty or whitespace-only text hides the result panels and shows the phrase
            // suggestions, plus the banner for non-VIP users. Any other text hides the phrases and
            // the banner.
            if (TextUtils.isEmpty(s.toString().trim())) {
                setVisibleOrGone(dataBinding.lyTranslateOp, false)
                setVisibleOrGone(dataBinding.llAfterTitle, false)
                setVisibleOrGone(dataBinding.viewTransLine, false)
                setVisibleOrGone(dataBinding.banner, !isVip)
                setVisibleOrGone(dataBinding.rlPhraseTransContext, true)
                setVisibleOrGone(dataBinding.phraseTransRelativelayout, true)
            } else {
                setVisibleOrGone(dataBinding.rlPhraseTransContext, false)
                setVisibleOrGone(dataBinding.phraseTransRelativelayout, false)

                if (!isVip && TextUtils.isEmpty(dataBinding.etContent.text.toString())) {
                    setVisibleOrGone(dataBinding.banner, true)
                } else {
                    setVisibleOrGone(dataBinding.banner, false)
                    PreferenceMgr.getInstance().saveMainActivityTime(86400000L)
                }
            }
        }
    }


    /**
     * Looks for a running service whose class name matches. From Android 8.0, getRunningServices
     * only reports the caller's own services, and VoicePlayService is the app's own.
     */
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val activityManager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in activityManager
            .getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Restores the enabled blue button. inputWatcher calls it whenever the text differs from the
     * last query.
     */
    fun resetTranslateButton() {
        dataBinding.btnTranslate.setBackgroundResource(R.drawable.bg_1675fe_corner15)
        dataBinding.btnTranslate.isEnabled = true
        dataBinding.btnTranslate.isClickable = true
        dataBinding.translateBar.isEnabled = true
    }


    /**
     * Created by timestampFileName on first use.
     */
    var dateFormat: SimpleDateFormat? = null

    /**
     * The text that copyTranslation places on the clipboard.
     */
    var translatedText: String? = null

    /**
     * INITIAL_FLAG matches the released value 0 in animatePressState, so the first release before
     * any press is ignored.
     */
    companion object {
        /**
         * 动画初始状态
         */
        const val INITIAL_FLAG = 0
    }
}
