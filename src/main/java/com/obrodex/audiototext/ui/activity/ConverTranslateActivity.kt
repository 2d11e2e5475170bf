/*
 * Runs a two-sided spoken conversation translator. Each side's speech is recorded through
 * HdRecognitionComponent, the recognized text is shown on that side, and when recording ends a
 * TranslateRecord is stored and translated, offline when both language models are downloaded. The
 * isReverse field chooses the side, the c LiveData of homeVoiceModel holds the recording state
 * that RecognitionCallback checks, and lastRecord holds the record that playTranslation later
 * voices. Playback goes through the bound VoicePlayService, reusing a cached WAV file or
 * requesting synthesis with DownloadCallback, while currentVoiceView tracks which view is playing.
 * Usage limits wrap recording and playback: checkLimit must run before consumeLimit, because it
 * stores the code and start time that consumeLimit charges.
 */
package com.obrodex.audiototext.ui.activity

import app.recognition.StreamCallback
import app.ui.core.databinding.ActivityConverTranslateBinding
import app.translate.ui.dialog.LanguageSelectDialog
import app.ui.listener.ActivityFlagRunnable
import app.ui.listener.ConverLanguageObserver
import app.ui.listener.ConverLanguageObserver2
import app.ui.listener.ConverRecordClickListener
import app.ui.listener.ConverTranslateToastTask
import app.ui.listener.ExitCountdownTimer
import app.ui.listener.HomeVoiceLanguageListener
import app.ui.listener.LanguageNameObserver2
import app.ui.listener.PermissionGrantedCallback
import app.ui.listener.RecordPermissionCallback
import app.ui.listener.ConverHideToastRunnable
import app.ui.listener.ConverTranslateResultCallback
import app.ui.listener.SaveResultObserver

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.hd.trans.R as CoreR
import com.hd.trans.common.interf.IVoicePlayer
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.tools.HuDunEvent
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.component.HdRecognitionComponent
import com.hd.trans.ui.component.HdTtsDownloadComponent
import com.hd.trans.ui.component.RecognitionCallBack
import com.hd.trans.ui.model.HomeVoiceModel
import com.hd.trans.ui.service.VoicePlayService
import com.hd.trans.utils.NotificationUtil
import com.hd.trans.utils.ToastUtils
import com.hd.trans.utils.VoicePlayUtil
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.LanguageType
import com.obrodex.audiototext.utils.PermissionHelper
import com.obrodex.audiototext.utils.QuickToast
import com.belriza.assistant.manager.OfflineTranslatorManager

import java.io.File
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements IVoicePlayer by forwarding isPlaying, startPlay, stopPlay and getMediaPlayer to
 * voicePlayerService. Until the service connects, isPlaying reports false and startPlay and
 * stopPlay do nothing.
 */
class ConverTranslateActivity : Hilt_ConverTranslateActivity(), IVoicePlayer {
    companion object {
        /**
         * Written to the c LiveData of homeVoiceModel when recording ends or fails. Because it
         * differs from recordingState, any later onRecognitionChanged call is ignored and the next
         * startRecognition call is allowed to start.
         */
        const val zeroCode = 0
    }

    // Set by ConverEnableFlagTask one second after recording starts; a record button stops and
    // saves the recording only from then on.
    var pendingFlag = false
    /**
     * Created in onCreate and shared by every delayed UI runnable. onDestroy removes everything
     * still queued on it.
     */
    var uiHandler: Handler? = null
    var lastTick = 0L
    /**
     * Registered as a lifecycle observer in onCreate and also destroyed explicitly in onDestroy.
     */
    var recognitionComponent: HdRecognitionComponent? = null

    /**
     * The VoicePlayView whose playback is running or pending. playTranslation and composeAndPlay
     * replace it, and DownloadCallback compares against it to decide whether a finished synthesis
     * may still play. onPause clears it.
     */
    var currentVoiceView: VoicePlayView? = null
    lateinit var quickToast: QuickToast
    /**
     * Set when onCreate finds saved state and restarts the task from StarterActivity. onPause and
     * onDestroy then return early, because the rest of onCreate never ran and lateinit fields such
     * as translator were never assigned.
     */
    var isRedirecting = false
    lateinit var dataBinding: ActivityConverTranslateBinding
    lateinit var translator: OfflineTranslatorManager
    /**
     * Taken from TranslateLimitListener.instance. While it is null, checkLimit always returns true
     * and consumeLimit does nothing.
     */
    var limitListener: Limit4UseListenner? = null
    var translateComponent: HdTranslateComponent? = null

    //语音播放服务
    var voicePlayerService: IVoicePlayer? = null

    /**
     * Cleared by startVoice and set by RecognitionCallback as soon as any text arrives for the
     * current recording.
     */
    var recognized: Boolean = false
    var ttsDownloadComponent: HdTtsDownloadComponent? = null
    /**
     * Millisecond timestamp taken when checkLimit starts a time-based limit. consumeLimit
     * subtracts it from the current time to get the time to charge; for example, a start of 10 000
     * and a consume at 25 000 charges 15 000.
     */
    var limitStartTime: Long = 0
    var limitTimer: CountDownTimer? = null
    var voicePlayUtil: VoicePlayUtil? = null
    /**
     * checkLimit stores its code here even when the check fails, so the later consumeLimit charges
     * that same feature. If consumeLimit runs before any checkLimit, it uses 0.
     */
    var currentCode: Int = 0 //记录当前的限制功能码
    /**
     * Set by completeVoice and RecognitionCallback.onRecognitionFailed. playTranslation always
     * voices this record, whichever view was tapped.
     */
    var lastRecord: TranslateRecord? = null  //最近一条翻译记录
    /**
     * Compared with the c value of homeVoiceModel. startRecognition starts only while the two
     * differ, and onRecognitionChanged accepts text only while they match.
     */
    val recordingState = 1  //记录语音正在识别状态
    /**
     * Written to record.translateState by translateRecord before the record is persisted and
     * translated.
     */
    val translatingState = 1 //记录翻译状态
    val errorState = 2
    var homeVoiceModel: HomeVoiceModel? = null //录音Viewmodel
    /**
     * Chooses the side. false uses leftPanel, statusText and ivPreFlag, while true uses
     * rightPanel, titleText and speakerIcon. autoStopTimer, stopVoice and the styling in
     * startVoice read this field rather than a parameter.
     */
    var isReverse: Boolean = false //记录是上侧还是下侧按钮录音
    /**
     * Its saveResult is observed by SaveResultObserver, which sets isSaved.
     */
    val talkHistoryViewModel: ConverHistoryActivity.TalkHistoryViewModel by viewModels()   //使用保存历史记录的的Viewmodel
    /**
     * Cleared when a recording starts in startRecognition.
     */
    var idle = true // 标识是否尚未开始识别
    var lastTriggerTime = 0L

    //连接语音播放服务
    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            voicePlayerService = service as IVoicePlayer
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    // 计时结束后自动停止识别
    val autoStopTimer: CountDownTimer = object : CountDownTimer(4000L, 4000L) {
        override fun onFinish() {
            Log.e("qtx", "3秒后自动关闭识别")
            autoStopTimer.cancel()
            limitTimer?.cancel()
            // stopVoice resets the icon and buttons and stops recognition first. completeVoice
            // then reads the text shown on the side and saves and translates it.
            stopVoice()
            completeVoice(isReverse)
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }

    /**
     * Services, event bus, binding, view model and components are all set up before the language
     * LiveData values are filled and before performClick runs. As a result, every field the
     * activity's methods read is already assigned when the first click is handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conver_trans)
        // A non-null bundle means the system recreated the activity. Instead of restoring it, the
        // whole task is restarted from StarterActivity with NEW_TASK and CLEAR_TASK, and this
        // instance skips the rest of its setup.
        if (savedInstanceState != null) {
            val intent = Intent(applicationContext, StarterActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(intent)
            isRedirecting = true
            return
        }

        // 初始化离线翻译器（单例）
        translator = OfflineTranslatorManager.getInstance(this)

        // 绑定语音播放服务
        Intent(this, VoicePlayService::class.java).apply {
            // BIND_AUTO_CREATE creates the service if it is not running. The connection is unbound
            // in onDestroy.
            bindService(this, serviceConnection, Context.BIND_AUTO_CREATE)
        }

        // 注册事件总线
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // 初始化数据绑定
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_conver_trans)
        dataBinding.owner = this

        // 初始化限制监听器
        limitListener = TranslateLimitListener.instance
        // 初始化音频播放工具
        voicePlayUtil = VoicePlayUtil.getInstance(
            ConverTranslateActivity::class.java
        )
        voicePlayUtil?.initTtsComponent(this)
        voicePlayUtil?.bindService(this)

        if (uiHandler == null) {
            // The no-argument Handler attaches to the looper of the calling thread, which here is
            // the main thread running onCreate.
            uiHandler = Handler()
        }

        val leftPanelListener = ConverRecordClickListener(this)
        dataBinding.leftPanel.setOnClickListener(leftPanelListener)

        // Bound to this activity's lifecycle, so the observer stops when the activity is
        // destroyed.
        talkHistoryViewModel.saveResult.observe(this, SaveResultObserver(this))

        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        homeVoiceModel = ViewModelProvider(this).get(HomeVoiceModel::class.java)


        recognitionComponent = HdRecognitionComponent(this, true)
        lifecycle.addObserver(recognitionComponent!!)
        translateComponent = HdTranslateComponent()
        lifecycle.addObserver(translateComponent!!)
        ttsDownloadComponent = HdTtsDownloadComponent()
        lifecycle.addObserver(ttsDownloadComponent!!)

        // Each LiveData is created only when missing, so existing instances and their values are
        // kept. All observers are tied to this activity's lifecycle.
        homeVoiceModel?.apply {
            if (a == null) a = MutableLiveData()
            a?.observe(
                this@ConverTranslateActivity,
                LanguageNameObserver2(this@ConverTranslateActivity)
            )
            if (b == null) b = MutableLiveData()
            b?.observe(this@ConverTranslateActivity,
                ConverLanguageObserver2(this@ConverTranslateActivity)
            )
            if (c == null) c = MutableLiveData()
            c?.observe(this@ConverTranslateActivity,
                ConverLanguageObserver(this@ConverTranslateActivity)
            )

            // 将源语言和目标语言与各自的存储键关联
            val fromKey = PreferenceMgr.getInstance().translatePreference.voiceFromLanguage
            val toKey = PreferenceMgr.getInstance().translatePreference.voiceToLanguage
            a?.value = DataBaseMgr.getInstance().getLanguageByName(fromKey)
            b?.value = DataBaseMgr.getInstance().getLanguageByName(toKey)

            // Starting at 0, which is zeroCode and not recordingState, lets the first
            // startRecognition call proceed.
            c?.value = 0 //初始化录音状态
        }

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        //默认点击左侧面板
        dataBinding.leftPanel.performClick()

        //检查通知
         NotificationUtil.getInstance().checkNotification(this)
    }


    /**
     * Posted when toastTimer finishes, by stopVoice, and on each recognition change while
     * notifications are enabled.
     */
    val resetUiRunnable: Runnable = ConverHideToastRunnable(this)
    /**
     * Posted 5000 ms after a recording starts, but only when Preferences.isNotificationEnabled()
     * is true.
     */
    val delayedStopRunnable: Runnable = ConverTranslateToastTask(this)

    // Started when the speak-closer tip is shown; when it ends the tip is hidden again.
    val toastTimer: CountDownTimer = object : CountDownTimer(3000L, 3000L) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            uiHandler?.post(resetUiRunnable)
        }
    }

    // Set by SaveResultObserver once a dialogue line was saved to the history.
    var isSaved = false
    /**
     * Posted 1500 ms after stopVoice, which removes any earlier pending copy first, so repeated
     * stops leave exactly one pending run.
     */
    val restoreRunnable: Runnable = ActivityFlagRunnable(this)

    /**
     * When isRedirecting is set, only super.onDestroy runs. Otherwise the service is unbound, the
     * event bus unregistered, queued runnables dropped, the components destroyed and the LiveData
     * observers removed before the translator is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isRedirecting) return

        unbindService(serviceConnection)
        EventBus.getDefault().unregister(this)

        // Passing null removes every pending runnable and message, including restoreRunnable,
        // resetUiRunnable and delayedStopRunnable, so none of them run after destruction.
        uiHandler?.removeCallbacksAndMessages(null)
        recognitionComponent?.destroy()
        translateComponent?.destroy()
        ttsDownloadComponent?.destroy()
        homeVoiceModel?.apply {
            a?.removeObservers(this@ConverTranslateActivity)
        }
        homeVoiceModel?.apply {
            b?.removeObservers(this@ConverTranslateActivity)
        }
        homeVoiceModel?.apply {
            c?.removeObservers(this@ConverTranslateActivity)
        }
        // 释放离线翻译资源
        translator.release()
    }

    /**
     * Runs on the main thread. An event with code 110 calls stopPlay on currentVoiceView; null
     * events and any other code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: HuDunEvent<*>?){
        event?.let {
            if(it.eventCode == 110){
                currentVoiceView?.stopPlay()
            }
        }
    }


    /**
     * Stops service playback if it is playing, and stops and forgets the current view, so playback
     * does not continue while paused.
     */
    override fun onPause() {
        super.onPause()
        // 如果即将跳转启动页，不执行回收逻辑
        if (isRedirecting) return

        // 停止所有语音播放
        voicePlayerService?.let {
            if (it.isPlaying()) it.stopPlay()
        }
        currentVoiceView?.let {
            it.stopPlay()
            currentVoiceView = null
        }
    }

    /**
    checkLimit(code):
    -> limitListener?.rule(1051) 检查规则 ->
    -> DataBaseMgr.getLimit2Code(code) 查询限制数据 ->
    -> 根据类型处理逻辑（时长启动计时/次数校验） ->
    -> 返回true（成功）或false（失败）
     */
    fun checkLimit(code: Int): Boolean {
        currentCode = code
        //存在限制监听器时才校验
        if (limitListener != null) {
            val isOver = limitListener!!.rule(1051)
            if (!isOver) {
                val limitBean = DataBaseMgr.getInstance().getLimit2Code(code)
                if (limitBean != null) {
                    if (1051 == code) {
                        // Cancels any running limit timer, so only one ExitCountdownTimer exists
                        // at a time.
                        limitTimer?.cancel()
                        if (limitBean.time > 0) {
                            limitStartTime = System.currentTimeMillis()
                            // Duration and interval are both the remaining time plus 1000. For
                            // example, a remaining time of 60 000 gives a 61 000 ms timer with a
                            // 61 000 ms interval.
                            val countDownInterval = limitBean.time + 1000
                            val millisInFuture = limitBean.time + 1000
                            //启动计时器以管理限制倒计时逻辑
                            limitTimer = ExitCountdownTimer(
                                this,
                                millisInFuture,
                                countDownInterval
                            )
                            limitTimer?.start()
                            return true
                        }
                    } else if (limitBean.count > 0) {
                        return true
                    }
                } else {
                    // With no limit row, any running limit timer is stopped before the operation
                    // is intercepted.
                    limitTimer?.cancel()
                }
                // 拦截操作
                limitListener?.intercept(code)
                return false
            } else {
                return true
            }
        }
        return true
    }

    /**
     * Does nothing unless the record has original text and both languages. Otherwise it marks the
     * record as translating and persists it, then translates, and ConverTranslateResultCallback
     * receives the result for the same record.
     */
    fun translateRecord(record: TranslateRecord?) {
        if (record == null ||
            TextUtils.isEmpty(record.contentOrig) ||
            record.languageTo == null ||
            record.languageFrom == null)
            return
        record.translateState = translatingState
        DataBaseMgr.getInstance().updateTranslateRecord(record)
        // 两端语言模型均已下载时使用离线翻译
        val fromCode = record.languageFrom!!.translateCode
        val toCode = record.languageTo!!.translateCode
        var isSourceDl = false
        var isTargetDl = false
        // Each check reports through a callback that sets its flag. The translation is requested
        // as offline only when both flags are true at the line that computes isOffline.
        translator.checkModelsDownloaded(arrayOf("$fromCode")) { isDl ->
            isSourceDl = isDl
        }
        translator.checkModelsDownloaded(arrayOf("$toCode")) { isDl ->
            isTargetDl = isDl
        }
        val isOffline = isTargetDl && isSourceDl

        translateComponent?.apply {
            translationText(
                this@ConverTranslateActivity,
                record.contentOrig,
                record.languageFrom!!.translateCode,
                record.languageTo!!.translateCode,
                isOffline,
                ConverTranslateResultCallback(record, this@ConverTranslateActivity)

            )
        }

    }

    //消耗次数
    fun consumeLimit() {
        limitListener?.apply {
            val limitBean = DataBaseMgr.getInstance().getLimit2Code(currentCode)
            if (limitBean != null) {
                if (1051 == currentCode) {
                    if (limitBean.time > 0) {
                        val currentTime = System.currentTimeMillis()
                        val subTime = currentTime - limitStartTime
                        DataBaseMgr.getInstance().subLimitTime(limitBean, subTime)
                        limitListener!!.success(
                            currentCode,
                            0,
                            DataBaseMgr.getInstance().getLimit2Code(currentCode).time
                        )
                    }
                } else {
                    if (limitBean.count > 0) {
                        DataBaseMgr.getInstance().subLimitCount(limitBean)
                        if (limitListener != null) {
                            limitListener!!.success(
                                currentCode,
                                DataBaseMgr.getInstance().getLimit2Code(currentCode).count,
                                0L
                            )
                        }
                    }
                }
            }
        }
    }

    //切换录音标识图标及动画
    fun updateFlagIcon(isReverse: Boolean, isRecording: Boolean) {

        val iconView = if (isReverse) dataBinding.speakerIcon else dataBinding.ivPreFlag
        val iconRes = if (isRecording) R.drawable.ic_icon_stop else R.drawable.ic_icon_flag

        iconView.setImageResource(iconRes)

        if (isRecording) {
            // 创建缩放动画
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                iconView,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 1f)
            ).apply {
                duration = 1000
                repeatCount = ValueAnimator.INFINITE
                interpolator = DecelerateInterpolator()
                startDelay = 100
            }
            animator.start()
            // 保存动画引用
            iconView.setTag(R.id.recording_animator, animator)
        } else {
            // 停止动画
            (iconView.getTag(R.id.recording_animator) as ObjectAnimator?)?.cancel()
        }
    }

    //开始语音识别录音
    fun startVoice(isReverse: Boolean) {

        recognized = false
        val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)

        // On the reverse side, titleText is highlighted and the alternate player and share icon
        // are shown. The normal side highlights statusText and shows the main player and favorite
        // icon.
        if(this.isReverse){
            dataBinding.statusText.setTextColor(getColor(CoreR.color.black)) // 颜色未高亮
            dataBinding.titleText.setTextColor(resources.getColor(R.color.blue)) // 颜色高亮
            dataBinding.favoriteIcon.visibility=View.INVISIBLE
            dataBinding.shareIcon.visibility=View.VISIBLE
            dataBinding.voicePlayerAlt.visibility=View.VISIBLE
            dataBinding.voicePlayer.visibility=View.INVISIBLE
        }
        else{
            dataBinding.statusText.setTextColor(resources.getColor(R.color.blue)) // 颜色高亮
            dataBinding.titleText.setTextColor(getColor(CoreR.color.black)) // 颜色未高亮
            dataBinding.favoriteIcon.visibility=View.VISIBLE
            dataBinding.shareIcon.visibility=View.GONE
            dataBinding.voicePlayerAlt.visibility=View.INVISIBLE
            dataBinding.voicePlayer.visibility=View.VISIBLE
        }

        // 检查 activity 是否已销毁，若已销毁则直接返回
        if (isDestroyed) return
        // 处理权限限制，如果有自定义权限拦截器，则使用自定义拦截器
        limitListener?.apply {
            // With a listener, the permission request, the limit check and the start are delegated
            // to interceptPermission, and PermissionGrantedCallback carries the side.
            interceptPermission(
                this@ConverTranslateActivity,
                1051,
                permissions,
                PermissionGrantedCallback(this@ConverTranslateActivity, isReverse) // 权限回调结果
            )

            // 如果没有自定义权限拦截器
        } ?: run {
            // The || short-circuits, so checkLimit runs, updating currentCode and possibly
            // starting the limit timer, only when Config.hasPrimaryQuota() is false.
            if (PermissionHelper.hasAudioPermission(this)) {
                if (Config.hasPrimaryQuota() || checkLimit(1051)) {
                    startRecognition(isReverse)
                }
            } else {
                // The lambda repeats the same quota check before starting recognition for the
                // requested side.
                PermissionHelper.showPermissionDescriptionAndRequest(this, permissions, {
                    if (Config.hasPrimaryQuota() || checkLimit(1051)) {
                        startRecognition(isReverse)
                    }
                }, null)
            }
        }


    }

    // 开启录音识别的方法
    fun startRecognition(isReverse: Boolean) {
        val model = homeVoiceModel ?: return

        // 设置当前语言模式和语音识别语言
        model.d = if (!isReverse) {
            model.a
        } else {
            model.b
        }

        // 停止正在播放的语音服务和视图
        voicePlayerService?.let { if (it.isPlaying()) voicePlayerService?.stopPlay() }
        currentVoiceView?.let { it.stopPlay(); currentVoiceView = null }

        // 判断是否正在录音
        val isRecording = model.c?.value == recordingState

        // While c already holds recordingState, the call does nothing, so a second tap cannot
        // start another recognition here.
        if (!isRecording) {
            // 开启该设置时，5秒后执行延迟任务
            if (Preferences.isNotificationEnabled()) {
                uiHandler?.postDelayed(delayedStopRunnable, 5000)
            }

            idle = false
            // The state is set before recognition starts, so
            // RecognitionCallback.onRecognitionChanged sees recordingState from its first call.
            model.c.value = recordingState

            // 启动语音识别
            recognitionComponent?.voiceRecognition(
                model.d.value,
                RecognitionCallback(
                    isReverse,
                    this,
                    model
                )
            )

        }
    }

    /**
     * 播放翻译结果的语音或文本拼接语音。
     *
     * @param view 当前触发播放的 VoicePlayView 控件
     */
    fun playTranslation(view: VoicePlayView?) {

        if (view == null || view.isLoading()) return

        val record = lastRecord
        if (record == null || TextUtils.isEmpty(record.contentTranslate) || record.languageFrom == null || record.languageTo == null) return
        // The record's triggerTime names its audio file, so each record gets its own cached file.
        val id = record.triggerTime.toString()

        // 检测目标语言是否支持语音播放
        if (TextUtils.isEmpty(record.languageTo!!.ttsCode)) {
            ToastUtils.showError("该语言暂不支持语音播放")
            return
        }

        // 如果正在播放，则停止播放
        /*
        1. 检查当前是否有语音正在播放。
        2. 如果正在播放，则停止当前的播放。
        3. 如果停止的是当前视图的播放，则不再继续后续播放操作。
         */
        if (voicePlayerService!!.isPlaying()) {
            voicePlayerService?.stopPlay()
            // 检查是否有视图在播放当前音频
            currentVoiceView?.let { currentView ->
                if (currentView.isPlaying()) {
                    currentView.stopPlay()
                }
            }
            // 若是点击已播放的视图，则停止播放后直接返回
            if (view == currentVoiceView) return
        }

        // 播放或停止视图语音
        if (view.isPlaying()) {
            currentVoiceView = view
            view.stopPlay()
            return
        }

        // 检查是否有视图在播放当前音频
        currentVoiceView?.let { currentView ->
            if (currentView.isPlaying()) {
                currentView.stopPlay()
            }
        }
        // 更新当前视图并开始播放
        currentVoiceView = view
        // 获取音频路径，格式化音频保存路径
        val voiceStr = String.format(
            Locale.getDefault(), "%s_%s_%02d.wav",
            true, id, PreferenceMgr
                .getInstance().translatePreference.voiceSpeed
        )
        val voiceDirAbsolutePath = FileUtils.getWavFileAbsolutePath(voiceStr)
        val file = File(voiceDirAbsolutePath) // 检查音频文件是否存在

        // 如果音频文件存在，开始播放
        if (file.length() > 0) {
            view.startPlay()
            voicePlayerService?.startPlay(voiceDirAbsolutePath)
        } else {
            // 否则，进行文本转语音并播放
            view.loading()
            // The view shows loading, and DownloadCallback gets the same target path to play once
            // the file is ready.
            ttsDownloadComponent?.a(
                record!!, true,
                voiceDirAbsolutePath, DownloadCallback(view, this@ConverTranslateActivity, voiceDirAbsolutePath))
        }

    }

    /**
     * 将多个拼接文本转为语音，并播放结果
     */
    fun composeAndPlay(
        cacheFlag : String,
        flag: String,
        view: VoicePlayView?
    ) {
        // 如果正在播放录音，停止播放并更新视图状态
        voicePlayUtil?.let {
            if (it.isPlaying()) {
                it.stopPlay()
            }
        }
        currentVoiceView?.let {
            // Clears the old view's loading state before any stop-or-toggle decision.
            it.loadingComplete()
            if (it.isPlaying()) {
                it.stopPlay()
                // 如果 currentVoiceView 和当前视图相同，则不继续执行操作
                if (currentVoiceView == view) {
                    return
                }
            }
        }
        // 开始播放新视图语音
        currentVoiceView = view

        voicePlayUtil?.let {
            it.executeCompositeFile(
                flag,
                 cacheFlag,
                object : VoiceComposeListener {
                // The listener callbacks act on currentVoiceView as it is when they fire, which
                // may differ from the view passed in.
                override fun onStarting() {
                    // 正在拼接语音
                    currentVoiceView?.loading()
                }

                override fun onCompleted(voiceDirAbsolutePath: String) {
                    // 播放语音
                    currentVoiceView?.startPlay()
                    voicePlayUtil?.startPlay(voiceDirAbsolutePath)
                }

                override fun onDownloadFailed() {
                    // 拼接失败
                    currentVoiceView?.loadingFailed()
                    voicePlayUtil?.stopPlay()
                }
            })
        }
    }

    override fun getMediaPlayer(): MediaPlayer {
        return voicePlayerService?.getMediaPlayer() as MediaPlayer
    }

    var isSpeaking: Boolean = false
    /**
     * Opens the language dialog only when both a and b hold languages. It passes both languages
     * and the side, and HomeVoiceLanguageListener receives the selection.
     */
    fun showVoiceTransFragment(isReverse: Boolean) {
        if (homeVoiceModel?.a?.value != null && homeVoiceModel?.b?.value != null) {
            val fragment: LanguageSelectDialog = LanguageSelectDialog.newInstanceNoFilter(
                homeVoiceModel?.a?.value as HuDunLanguage,
                homeVoiceModel?.b?.value as HuDunLanguage,
                isReverse,
                true,
                false,
                true,
                LanguageType.LANGUAGE_TYPE_NORMAL
            )
            fragment.apply {
                listener = HomeVoiceLanguageListener(this@ConverTranslateActivity)
            }
            fragment?.show(supportFragmentManager, "VoiceTransFragment")
        }
    }

    override fun isPlaying(): Boolean {
        return voicePlayerService?.isPlaying() ?: false
    }

    override fun startPlay(p0: String?) {
        voicePlayerService?.startPlay(p0)
    }

    override fun stopPlay() {
        voicePlayerService?.stopPlay()
    }

    // 处理播放按钮的点击行为
    fun onPlayClicked(view: VoicePlayView?) {
        TransInit.getTrackerListener().click("对话翻译", "语音播放")

        // 根据是否有限制监听器或权限，进行不同的处理
        if (limitListener != null) {
            // From API 33, the per-media read permissions are requested instead of external
            // storage access.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }

            // 权限拦截并处理
            limitListener!!.interceptPermission(
                this, 1041, permissions,
                RecordPermissionCallback(this, view)
            )
        } else if (PermissionHelper.hasStoragePermissions(this) && checkLimit(1041)) {
            // 已有文件读写权限且满足播放条件
            playTranslation(view)
            // 消耗次数
            consumeLimit()
        }
    }

    // 设置上下两侧录音按钮是否可用
    fun setRecordButtonsEnabled(isReverse: Boolean, enableAll: Boolean) {
        dataBinding.leftPanel.isEnabled = !isReverse || enableAll
        dataBinding.rightPanel.isEnabled = isReverse || enableAll
    }

    // 停止识别并恢复界面状态
    fun stopVoice() {
        updateFlagIcon(isReverse, false)
        setRecordButtonsEnabled(isReverse, true)
        recognitionComponent?.stopRecognition()
        uiHandler?.let {
            it.removeCallbacks(restoreRunnable)
            it.postDelayed(restoreRunnable, 1500)
            it.post(resetUiRunnable)
        }
    }

    // 结束录音，保存识别文本并发起翻译
    fun completeVoice(isReverse: Boolean) {
        val model = homeVoiceModel ?: return
        autoStopTimer.cancel()
        limitTimer?.cancel()
        val text = (if (isReverse) dataBinding.titleText else dataBinding.statusText).text.toString()
        // The state becomes zeroCode before stopVoice, so recognition changes arriving afterwards
        // are dropped by onRecognitionChanged.
        model.c.value = zeroCode
        stopVoice()
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showError(R.string.voice_content_empty)
        } else {
            val record =
                TranslateRecord()
                    .apply {
                        isVoice = true
                        isCollected = false
                        this.isReverse = isReverse
                        // The reverse side swaps the languages, so speech recorded there is
                        // translated from b to a.
                        if (isReverse) {
                            languageFrom = model.b.value
                            languageTo = model.a.value
                        } else {
                            languageFrom = model.a.value
                            languageTo = model.b.value
                        }
                        contentOrig = text
                        triggerTime = System.currentTimeMillis()
                    }
            // Stored here so that playTranslation voices this newest record.
            lastRecord = record
            DataBaseMgr
                .getInstance()
                .addTranslateRecord(record)
            // The record is inserted before translateRecord marks it as translating and updates
            // it.
            translateRecord(record)
        }
        consumeLimit()
    }


    /**
     * Receives the synthesis result for one view and file path. onError and onResult both stop the
     * view and show an error toast. onStart plays the file only if the view is still current.
     */
    class DownloadCallback(private val view: VoicePlayView, private val activity: ConverTranslateActivity,
                           private val localFilePath: String) : StreamCallback {

        override fun onError(code: Int, message: String?) {
            Log.i("onDownloadFailed", message!!)
            view.stopPlay()
            ToastUtils.showError(R.string.tts_error)
        }

        override fun onResult(code: Int, message: String?) {
            Log.i("onMergeFailed", message!!)
            view.stopPlay()
            ToastUtils.showError(R.string.audio_merge_error)
        }

        override fun onStart() {
            // If another view became current while synthesis ran, this view is stopped instead of
            // played.
            if (view == activity.currentVoiceView) {
                view.startPlay()
                activity.let { it.voicePlayerService?.startPlay(localFilePath) }
            } else {
                view.stopPlay()
            }
        }
    }

    /**
     * Bound to one side and the shared view model when startRecognition begins a recording.
     */
    class RecognitionCallback( private val isReverse: Boolean,private val activity: ConverTranslateActivity, private val model: HomeVoiceModel
    ) : RecognitionCallBack {
        /**
         * Resets the state and shows a toast. Any text already shown on the side is then saved as
         * a record, made lastRecord and translated, and the limit timer is cancelled.
         */
        override fun onRecognitionFailed(msg: String, code: Int) {
            // 语音识别中出现了错误，重要
            val text = if (isReverse)  activity.dataBinding.titleText.text.toString()
            else activity.dataBinding.statusText.text.toString()
            model.c.value = zeroCode // 重置识别状态
            ToastUtils.showNormal(R.string.client_error_too_many_requests)
            // 如果识别内容不为空，添加翻译记录
            if (!TextUtils.isEmpty(text)) {
                // 添加翻译记录
                val record =
                    TranslateRecord()
                        .apply {
                            isVoice = true
                            isCollected = false
                            this.isReverse = isReverse
                            if (isReverse) {
                                languageFrom = model.b.value
                                languageTo = model.a.value
                            } else {
                                languageFrom = model.a.value
                                languageTo = model.b.value
                            }
                            contentOrig = text
                            triggerTime = System.currentTimeMillis()
                        }

                activity.lastRecord = record
                DataBaseMgr
                    .getInstance()
                    .addTranslateRecord(record)
                // 启动翻译任务
                activity.translateRecord(record)
            }
            activity.limitTimer?.cancel()
        }


        /**
         * Only cancels the limit timer; saving and translating happen in completeVoice or
         * onRecognitionFailed.
         */
        override fun onRecognitionCompleted(msg: String, code: Int) {
            Log.i("qtx", "onRecognitionCompleted()")
            // 识别已成功完成
            if (activity.limitTimer != null) {
                activity.limitTimer!!.cancel()
            }
        }


        /**
         * Ignored unless the state is still recordingState. Each accepted change cancels
         * autoStopTimer, marks the recording as recognized and replaces the side's text with msg.
         */
        override fun onRecognitionChanged(
            msg: String,
            code: Int,
            sentenceOver: Boolean,
            sentence: String
        ) {
            val recordingState = activity.recordingState
            // 获取当前识别状态
            val state = model.c.value
            if (recordingState != state) {
                return
            }
            activity.autoStopTimer.cancel()
            // 标记已识别到内容
            activity.recognized = true

            // 处理通知相关逻辑
            if (Preferences.isNotificationEnabled()) {
                activity.uiHandler?.post(activity.resetUiRunnable)
            }

            // 将识别文本显示到对应一侧
            if (isReverse) {
                activity.dataBinding.titleText.setText(msg)
            } else {
                activity.dataBinding.statusText.setText(msg)
            }
        }


        override fun onVoiceChanged(bytes: Int, length: Int) {
        }
    }




}
