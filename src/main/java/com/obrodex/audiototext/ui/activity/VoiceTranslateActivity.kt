/*
 * Runs a voice translation screen: speech is recognized through a recognition component, each
 * recognized sentence is stored as a TranslateRecord in the database and the list adapter, then
 * translated (offline when models are present) and its speech can be played through a bound
 * playback service. Starting a recording passes permission and usage-limit checks in
 * checkAndIntercept, which set currentCode and, for timed use, startTime and a countdown timer
 * that updateLimitCount later charges against. A session's state lives in homeVoiceModel's c
 * LiveData; the 4 s and 5 s timers and the handler tasks end a session through hideRecognition and
 * saveRecognizedText. init must run first, since it creates the binding, components and LiveData
 * the other methods dereference.
 */
package com.obrodex.audiototext.ui.activity

import com.obrodex.audiototext.utils.CommonUtils
import app.translate.ui.dialog.LanguageSelectDialog
import app.history.TranslateRecordAdapter
import app.ui.binding5.ActivityVoiceTranslateBinding
import app.ui.listener.ConfirmDialogCallback
import app.ui.listener.HideVoiceToastRunnable
import app.ui.listener.LanguageSelectCallback
import app.ui.listener.RecognitionClickListener
import app.ui.listener.TrialTimeoutTickListener
import app.ui.listener.VoiceCountdownTimer
import app.ui.listener.VoiceEnableFlagTask
import app.ui.listener.VoiceLanguageObserver
import app.ui.listener.VoiceLanguageObserver2
import app.ui.listener.VoicePlayCallback
import app.ui.listener.VoiceRecordClickListener
import app.ui.listener.VoiceRecordPermissionCallback
import app.ui.listener.VoiceScrollRunnable
import app.ui.listener.VoiceStateObserver
import app.ui.listener.VoiceToastRunnable
import app.ui.listener.VoiceTranslateScrollTopTask
import app.ui.listener.VoiceTranslateCallback

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.SystemClock
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hd.trans.common.interf.IVoicePlayer
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.dialog.ConfirmDialog
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.tools.HuDunEvent
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.component.HdRecognitionComponent
import com.hd.trans.ui.component.HdTtsDownloadComponent
import com.hd.trans.ui.component.RecognitionCallBack
import com.hd.trans.ui.model.HomeVoiceModel
import com.hd.trans.ui.service.VoicePlayService
import com.hd.trans.utils.NotificationUtil
import com.hd.trans.utils.ToastUtils
import com.hd.trans.widgets.VoicePlayView
import com.hd.trans.widgets.VoiceRecordHeader
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.LanguageType
import com.obrodex.audiototext.utils.PermissionHelper
import com.belriza.assistant.manager.OfflineTranslatorManager

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements IVoicePlayer by forwarding to the service's player, so helpers given this activity
 * can drive playback through it.
 */
class VoiceTranslateActivity : BaseActivity(), IVoicePlayer {

    companion object {
        /**
         * Idle value for c: set in init, after a failed recognition and when a sentence is saved.
         */
        const val stateDefault = 0
    }

    /**
     * Set in init; as a lateinit, any access before init throws.
     */
    lateinit var dataBinding: ActivityVoiceTranslateBinding

    var mHandler: Handler? = null //用于识别相关的延时任务
    var homeVoiceModel: HomeVoiceModel? = null
    var recognitionComponent: HdRecognitionComponent? = null
    var translateComponent: HdTranslateComponent? = null
    var ttsDownloadComponent: HdTtsDownloadComponent? = null
    /**
     * Null until serviceConnection connects; playVoice and getMediaPlayer dereference it with !!,
     * so they need the service bound first.
     */
    var voicePlayer: IVoicePlayer? = null
    /**
     * Obtained in init and released last in onDestroy.
     */
    lateinit var translator: OfflineTranslatorManager

    //记录当前正在播放的播放控件
    var currentPlayView: VoicePlayView? = null

    //该开关为false时，表示正在识别
    var recognitionIdle = true

    /**
     * Read by saveRecognizedText to pick the record direction; startRecognition and its failure
     * callback use their own isReverse parameter instead.
     */
    var isReverse = false
    var isBusy = false

    var mFormat: SimpleDateFormat? = null
    var shareTextFileManager: ShareTextFileManager? = null
    var shareDialog: ShareDialog? = null
    var confirmDialog: ConfirmDialog? = null
    var adapter: TranslateRecordAdapter? = null
    var clipboardManager: ClipboardManager? = null

    /**
     * stateRecording is held in c while a session runs, and startRecognition will not start
     * another while it is set; stateFailed is written to translateState when translateRecord
     * begins.
     */
    val stateRecording = 1
    val stateFailed = 1
    val stateSuccess = 2

    /**
     * Casts the binder to IVoicePlayer; a disconnect leaves the earlier reference in voicePlayer.
     */
    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            voicePlayer = service as IVoicePlayer
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    /**
     * timeoutRunnable is posted 5000 ms after a session starts, updateRunnable on each partial
     * result and each stop, enableFlagTask 1500 ms after a stop; onDestroy clears all of them from
     * mHandler.
     */
    val timeoutRunnable: Runnable = VoiceToastRunnable(this)
    val updateRunnable: Runnable = HideVoiceToastRunnable(this)
    val enableFlagTask: Runnable = VoiceEnableFlagTask(this)
    /**
     * currentCode is the type last passed to checkAndIntercept, which updateLimitCount charges;
     * startTime marks when a timed session was admitted; timer enforces the remaining time budget.
     */
    var limitListener: Limit4UseListenner? = null
    var currentCode = 0
    var startTime: Long = 0
    var timer: CountDownTimer? = null

    //超过4s未重新获取到音量等信息，自动关闭
    val silenceTimer = object : CountDownTimer((4 * 1000).toLong(), (4 * 1000).toLong()) {
        override fun onTick(p0: Long) {}

        // Restarted on every partial result, so it only fires once 4 s pass with no recognition
        // callback.
        override fun onFinish() {
            hideRecognition(this@VoiceTranslateActivity)
        }
    }

    /**
     * Same single-deadline shape as silenceTimer but 5 s; partial results cancel it, so it can
     * close a session only if nothing is heard in time.
     */
    val idleTimer = object : CountDownTimer((5 * 1000).toLong(), (5 * 1000).toLong()) {
        override fun onTick(p0: Long) {}

        override fun onFinish() {
            hideRecognition(this@VoiceTranslateActivity)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_voice_trans

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        if (savedInstanceState != null) finish()

        translator = OfflineTranslatorManager.getInstance(this)

        // Binding is asynchronous, so voicePlayer stays null until onServiceConnected; the binding
        // is released in onDestroy.
        bindService(
            Intent(this, VoicePlayService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
        // EventBus throws when a subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The activity variable exposes this activity to the layout's binding expressions.
        dataBinding = DataBindingUtil.setContentView(this@VoiceTranslateActivity, R.layout.activity_voice_trans)
        dataBinding.activity = this@VoiceTranslateActivity
        limitListener = TranslateLimitListener.instance

        if (mHandler == null) {
            mHandler = Handler()
        }
        //获取剪切板管理者
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        homeVoiceModel = ViewModelProvider(this)[(HomeVoiceModel::class.java)]

        // The components follow the activity lifecycle as observers and are also destroyed
        // explicitly in onDestroy.
        recognitionComponent = HdRecognitionComponent(this, true)
        lifecycle.addObserver(recognitionComponent!!)

        translateComponent = HdTranslateComponent()
        lifecycle.addObserver(translateComponent!!)

        ttsDownloadComponent = HdTtsDownloadComponent()
        lifecycle.addObserver(ttsDownloadComponent!!)

        // The ViewModel may already hold these LiveData, so each is created only when null before
        // this activity observes it.
        homeVoiceModel?.let {
            if (it.a == null) {
                it.a = MutableLiveData<HuDunLanguage>()
            }

            it.a?.observe(this, VoiceLanguageObserver2(this))

            if (it.b == null) {
                it.b = MutableLiveData<HuDunLanguage>()
            }

            it.b?.observe(this, VoiceLanguageObserver(this))

            if (it.c == null) {
                it.c = MutableLiveData<Int>()
            }

            it.c?.observe(this, VoiceStateObserver(this))

            // Language names saved in preferences are looked up by name; showTransDialog opens
            // only when both a and b hold a language.
            val keyA = PreferenceMgr.getInstance().translatePreference.voiceFromLanguage
            val keyB = PreferenceMgr.getInstance().translatePreference.voiceToLanguage
            it.a.value = DataBaseMgr.getInstance().getLanguageByName(keyA)
            it.b.value = DataBaseMgr.getInstance().getLanguageByName(keyB)

            // Starting idle lets the first startRecognition call begin a session.
            it.c.value = stateDefault
        }

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        dataBinding.messageList.layoutManager = LinearLayoutManager(this)
        dataBinding.refreshLayout.setOnRefreshListener(ConfirmDialogCallback(this))
        dataBinding.refreshLayout.setRefreshHeader(VoiceRecordHeader(this))
        // The adapter starts with no data; records are appended as sentences are saved.
        adapter = TranslateRecordAdapter(null)
        adapter?.animationEnable = true
        adapter?.footerWithEmptyEnable = false
        adapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        dataBinding.messageList.adapter = adapter

        // The listener gets the adapter so it can resolve clicked positions to records.
        adapter?.itemListener = VoiceRecordClickListener(this, adapter!!)

        NotificationUtil.getInstance().checkNotification(this)

        // This button ends a session; onPause triggers the same path with performClick.
        dataBinding.endRelativelayout.setOnClickListener(RecognitionClickListener(this, dataBinding))

        dataBinding.recordTimer.onChronometerTickListener = TrialTimeoutTickListener(dataBinding, this)
    }

    //播放记录的译文语音，本地无缓存时先下载
    fun playVoice(view: VoicePlayView?, position: Int) {
        // Taps on a view that is still loading are ignored, so one download is not started twice.
        if (view != null && !view.isLoading()) {
            val item = adapter!!.getItem(position)
            if (item != null && !TextUtils.isEmpty(item.contentTranslate) && item.languageFrom != null && item.languageTo != null) {
                val triggerTime = item.triggerTime.toString()
                // An empty ttsCode on the target language means no speech is available, so only an
                // error toast is shown.
                if (TextUtils.isEmpty(item.languageTo.ttsCode)) {
                    ToastUtils.showError("该语言暂不支持语音播放")
                } else {
                    // While the service plays, any tap first stops it and the current view; a
                    // second tap on the same view therefore acts as a stop and returns here.
                    if (voicePlayer!!.isPlaying) {
                        voicePlayer?.stopPlay()
                        if (currentPlayView != null && currentPlayView!!.isPlaying()) {
                            currentPlayView!!.stopPlay()
                        }
                        if (view == currentPlayView) {
                            return
                        }
                    }
                    // A different view that still shows playing is only stopped and made current.
                    if (view.isPlaying()) {
                        currentPlayView = view
                        view.stopPlay()
                    } else {
                        if (currentPlayView != null && currentPlayView!!.isPlaying()) {
                            currentPlayView!!.stopPlay()
                        }
                        currentPlayView = view
                        // The cache name comes from trigger time and speed: triggerTime 123456 and
                        // speed 5 give "true_123456_05.wav", so changing the speed setting needs a
                        // new file.
                        val fileName = String.format(
                            Locale.getDefault(), "%s_%s_%02d.wav",
                            "true", triggerTime,
                            PreferenceMgr.getInstance().translatePreference.voiceSpeed
                        )
                        val wavFileAbsolutePath = FileUtils.getWavFileAbsolutePath(fileName)
                        // File.length gives 0 for a missing file, so both a missing and an empty
                        // file lead to a download.
                        if (File(wavFileAbsolutePath).length() > 0L) {
                            view.startPlay()
                            voicePlayer?.startPlay(wavFileAbsolutePath)
                        } else {
                            // The view shows loading, and VoicePlayCallback receives the view and
                            // path to continue once ttsDownloadComponent.a reports back.
                            view.loading()
                            ttsDownloadComponent?.a(
                                item, true, wavFileAbsolutePath,
                                VoicePlayCallback(view, this, wavFileAbsolutePath)
                            )
                        }
                    }
                }
            }
        }
    }

    //使用次数、时长更新
    fun updateLimitCount() {
        // Charges the code chosen by the latest checkAndIntercept; nothing happens without a
        // listener or a limit row.
        if (limitListener != null) {
            val limit = DataBaseMgr.getInstance().getLimit2Code(currentCode)
            if (limit != null) {
                // Code 1027 is charged by elapsed time: a session admitted 12000 ms ago subtracts
                // 12000; other codes lose one count. The listener gets the re-read value after
                // subtraction, with 0 in the field not used.
                if (currentCode == 1027) {
                    if (limit.time > 0) {
                        val millis = System.currentTimeMillis().minus(startTime)
                        DataBaseMgr.getInstance().subLimitTime(limit, millis)
                        limitListener!!.success(
                            currentCode,
                            0,
                            DataBaseMgr.getInstance().getLimit2Code(currentCode).time
                        )
                    }
                } else {
                    if (limit.count > 0) {
                        DataBaseMgr.getInstance().subLimitCount(limit)
                        limitListener?.success(
                            currentCode,
                            DataBaseMgr.getInstance().getLimit2Code(currentCode).count,
                            0
                        )
                    }
                }
            }
        }
    }

    //停止识别，1.5s后执行识别结束标识任务
    fun stopRecognitionWithDelay() {
        // Without mHandler the component still stops, but neither task is posted.
        recognitionComponent?.stopRecognition()
        if (mHandler != null) {
            // Removing first keeps one pending enableFlagTask, so stops within 1.5 s of each other
            // push it back instead of queueing copies.
            mHandler!!.removeCallbacks(enableFlagTask)
            mHandler!!.postDelayed(enableFlagTask, 1500)
            mHandler!!.post(updateRunnable)
        }
    }

    /**
     * Throws if the service has not connected yet.
     */
    override fun getMediaPlayer(): MediaPlayer {
        return voicePlayer!!.mediaPlayer as MediaPlayer
    }

    override fun isPlaying(): Boolean {
        return if (voicePlayer != null)
            voicePlayer!!.isPlaying
        else
            false
    }

    /**
     * Joins original text and translation under two labels, with CRLF line breaks.
     */
    fun formatResult(orgin: String, translation: String): String? =
        "原文:\r\n$orgin\r\n译文:\r\n$translation"

    //免费次数是否大于0
    fun hasRecordQuota() = Config.isHuaweiChannel() && Preferences.intSetting > 0

    override fun startPlay(path: String?) {
        voicePlayer?.startPlay(path)
    }

    override fun stopPlay() {
        voicePlayer?.stopPlay()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onHuDunEvent(event: HuDunEvent<*>?) {
        // Only event code 110 is handled; it stops and forgets the item view, not the service's
        // playback.
        if (event != null && event.eventCode == 110) {
            if (currentPlayView != null) {
                currentPlayView!!.stopPlay()
                currentPlayView = null
            }
        }
    }

    override fun onPause() {
        // performClick runs RecognitionClickListener, so pausing closes a session exactly like a
        // tap on the end button.
        if (CommonUtils.isVisible(dataBinding.lyRecognition)) {
            //关闭录音
            dataBinding.endRelativelayout.performClick()
        }

        if (voicePlayer != null && voicePlayer!!.isPlaying) {
            stopPlay()
        }

        if (currentPlayView != null) {
            currentPlayView!!.stopPlay()
            currentPlayView = null
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindService(serviceConnection)
        EventBus.getDefault().unregister(this)
        // Clearing the handler keeps timeoutRunnable and enableFlagTask from running on a
        // destroyed activity.
        mHandler?.removeCallbacksAndMessages(null)
        recognitionComponent?.destroy()
        translateComponent?.destroy()
        ttsDownloadComponent?.destroy()
        homeVoiceModel?.let {
            it.a?.removeObservers(this)
            it.b?.removeObservers(this)
            it.c?.removeObservers(this)

        }
        translator.release()
    }

    //门禁
    fun checkUsage(type: Int): Boolean {
        // Refusals always call the listener's intercept.
        return checkAndIntercept(type, true)
    }

    fun checkAndIntercept(type: Int, intercept: Boolean): Boolean {
        // Written before any check, even on refusal, so later charges in updateLimitCount use this
        // type.
        currentCode = type
        if (limitListener != null) {
            // The listener's rule for 1027 admits the call outright, with no limit lookup or
            // timer.
            if (limitListener!!.rule(1027)) {
                return true
            } else {
                val limit = DataBaseMgr.getInstance().getLimit2Code(type)
                if (limit != null) {
                    if (1027 == type) {
                        // Any earlier budget timer is cancelled before a new one starts.
                        timer?.cancel()
                        if (limit.time > 0) {
                            //有可用时长
                            startTime = System.currentTimeMillis()
                            // With limit.time 30000 the timer runs 31000 ms with an equal
                            // interval, acting as one deadline with a 1 s margin.
                            timer = VoiceCountdownTimer(
                                this, limit.time + 1000,
                                limit.time + 1000
                            )
                            timer!!.start()
                            return true
                        }
                    } else {
                        if (limit.count > 0) {
                            //有可用次数
                            return true
                        }
                    }
                } else {
                    // With no limit row the timer is stopped and the call falls through to a
                    // refusal.
                    timer?.cancel()
                }
                // With intercept false a refusal only returns false.
                if (intercept) { //拦截
                    limitListener!!.intercept(type)
                }
            }
        } else {
            return true
        }
        return false
    }

    fun getTimestampString(): String {
        // Created once and reused; the pattern gives digits and one underscore, e.g. 8 date
        // digits, "_", 6 time digits.
        if (mFormat == null) {
            mFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        }
        return mFormat!!.format(Date().time)
    }

    fun startWithPermission(isReverse: Boolean) {
        val permission = arrayOf(android.Manifest.permission.RECORD_AUDIO)

        // Nothing starts once the activity is destroyed.
        if (!isDestroyed) {
            if (limitListener != null) {
                // With a listener, permission and limit handling are left to interceptPermission;
                // the callback carries the direction.
                limitListener!!.interceptPermission(
                    this, 1027, permission,
                    VoiceRecordPermissionCallback(this, isReverse)
                )
            } else {
                if (PermissionHelper.hasAudioPermission(this@VoiceTranslateActivity)) {
                    // When hasRecordQuota is true, checkUsage is skipped, so currentCode,
                    // startTime and the budget timer stay unchanged.
                    if (hasRecordQuota() || checkUsage(1027)) {
                        startRecognition(isReverse)
                    }
                } else {
                    PermissionHelper.showPermissionDescriptionAndRequest(
                        this@VoiceTranslateActivity, permission, {
                            // Same quota check after the user grants the permission; null is
                            // passed as the other callback.
                            if (hasRecordQuota() || checkUsage(1027)) {
                                startRecognition(isReverse)
                            }
                        }, null)
                }
            }
        }
    }

    fun startRecognition(isReverse: Boolean) {
        homeVoiceModel?.let {
            // d is set to b when reversed, else a; its value is the language handed to
            // voiceRecognition.
            it.d = if (isReverse) {
                it.b
            } else {
                it.a
            }

            //如果在翻译文本，先停止播放翻译
            if (voicePlayer?.isPlaying == true) {
                voicePlayer?.stopPlay()
            }
            //如果在播放历史的语音，停止
            currentPlayView?.stopPlay()
            currentPlayView = null

            // A call during a running session only stops playback and returns without a second
            // recognition.
            if (it.c?.value != stateRecording) {
                //5秒后执行超时任务
                mHandler?.postDelayed(timeoutRunnable, 5000)

                recognitionIdle = false
                // Resetting the base makes the chronometer count from zero.
                dataBinding.recordTimer.base = SystemClock.elapsedRealtime()
                dataBinding.recordTimer.start()

                CommonUtils.setVisibleOrGone(dataBinding.endRelativelayout, true)
                it.c.value = stateRecording

                dataBinding.scrollContainer.postDelayed(VoiceTranslateScrollTopTask(this), 10)
                //音频输入
                recognitionComponent?.voiceRecognition(it.d.value, object :
                    RecognitionCallBack {
                    override fun onRecognitionChanged(
                        msg: String, code: Int, sentenceOver: Boolean,
                        sentence: String
                    ) {
                        // Each partial result pushes the 4 s silence deadline back and stops the 5
                        // s idle timer.
                        if (it.c.value == stateRecording) {
                            silenceTimer.cancel()
                            silenceTimer.start()
                            idleTimer.cancel()
                        }

                        if (it.c.value == stateRecording) {
                            mHandler?.post(updateRunnable)

                            // The hint text holds the latest recognized text, which
                            // saveRecognizedText and onRecognitionFailed read as the sentence to
                            // store.
                            dataBinding.hintText.text = msg
                            dataBinding.scrollContainer.postDelayed(VoiceScrollRunnable(this@VoiceTranslateActivity), 10)
                        }
                    }

                    //语音识别完成
                    override fun onRecognitionCompleted(msg: String, code: Int) {
                        Log.i("VoiceTranslate", "onRecognitionCompleted()")
                        // Completion only cancels the budget timer; storing the sentence happens
                        // in saveRecognizedText.
                        timer?.cancel()
                    }

                    override fun onRecognitionFailed(msg: String, code: Int) {
                        // Read before the state reset so partial text survives; a failure still
                        // stores and translates it, but no usage is charged on this path.
                        val srcString = dataBinding.hintText.text.toString()
                        it.c.value = stateDefault
                        ToastUtils.showNormal(R.string.common_voice_recognition_failed)
                        if (!TextUtils.isEmpty(srcString)) {
                            val record = TranslateRecord()
                            record.isVoice = true
                            record.isCollected = false
                            record.isReverse = isReverse

                            if (isReverse) {
                                record.languageFrom = it.b.value
                                record.languageTo = it.a.value
                            } else {
                                record.languageFrom = it.a.value
                                record.languageTo = it.b.value
                            }
                            record.contentOrig = srcString
                            record.triggerTime = System.currentTimeMillis()
                            DataBaseMgr.getInstance().addTranslateRecord(record)
                            adapter?.addData(record)
                            dataBinding.messageList.scrollToPosition(adapter!!.itemCount - 1)
                            CommonUtils.setVisibleOrGone(dataBinding.tvTips, false)
                            //開始翻譯
                            translateRecord(record)

                        }
                        timer?.cancel()
                    }

                    //更新麦克风的音量值
                    override fun onVoiceChanged(waveBytes: Int, readBytes: Int) {
                        // 50 wave bytes of 500 read give ratio 0.1 and -10 dB; 0 wave bytes give
                        // negative infinity, which toInt turns into Int.MIN_VALUE.
                        val ratio = waveBytes.toDouble() / readBytes
                        val db = 10 * Math.log10(ratio)
                        dataBinding.waveView.setVolume(db.toInt())
                    }

                })
            }

        }

    }

    fun saveRecognizedText() {
        homeVoiceModel?.let {

            // Every timer is stopped first, so none can call hideRecognition again during the
            // save.
            silenceTimer.cancel()
            idleTimer.cancel()
            timer?.cancel()
            val srcString = dataBinding.hintText.text.toString()

            it.c.value = stateDefault

            stopRecognitionWithDelay()

            // An empty sentence stores nothing; the tips view returns only when the list is also
            // empty.
            if (TextUtils.isEmpty(srcString)) {

                if (adapter!!.data.isEmpty()) {
                    CommonUtils.setVisibleOrGone(dataBinding.tvTips, true)
                }
            } else {
                val record = TranslateRecord()
                record.isVoice = true
                record.isCollected = false
                record.isReverse = isReverse

                if (isReverse) {
                    record.languageFrom = it.b.value
                    record.languageTo = it.a.value
                } else {
                    record.languageFrom = it.a.value
                    record.languageTo = it.b.value
                }

                record.contentOrig = srcString
                record.triggerTime = System.currentTimeMillis()
                DataBaseMgr.getInstance().addTranslateRecord(record)

                adapter!!.addData(record)
                dataBinding.messageList.scrollToPosition(adapter!!.itemCount - 1)

                //開始翻譯
                translateRecord(record)
            }

            // Runs even when nothing was recognized, so an empty session is still charged.
            updateLimitCount()
        }
    }

    fun hideRecognition(activity: VoiceTranslateActivity) {
        // Works on the given activity, then hides the recognition panel and saves the text.
        activity.silenceTimer.cancel()
        activity.idleTimer.cancel()
        activity.timer?.cancel()

        activity.stopRecognitionWithDelay()

        CommonUtils.setVisibleOrGone(activity.dataBinding.lyRecognition, false)
        activity.saveRecognizedText()
    }

    fun translateRecord(record: TranslateRecord?) {

        // A record without text or either language is not translated.
        if (record != null && !TextUtils.isEmpty(record.contentOrig) && record.languageTo != null && record.languageFrom != null) {

            // The record is marked before the request, and both the list row (if present) and the
            // database are refreshed; VoiceTranslateCallback receives the record to update with
            // the result.
            record.translateState = stateFailed

            val index = adapter!!.data.indexOf(record)
            if (index != -1) {
                adapter!!.setData(index, record)
            }
            DataBaseMgr.getInstance().updateTranslateRecord(record)

            //源语言和目标语言都满足时才离线翻译
            var fromOffline = false
            var toOffline = false
            // Offline is chosen only if both checks have set their flags to true by the time
            // isOffline is read.
            translator.checkModelsDownloaded(
                arrayOf(record.languageFrom.translateCode + "")
            ) { fromOffline = it }

            translator.checkModelsDownloaded(
                arrayOf(record.languageTo.translateCode + "")
            ) { toOffline = it }

            val isOffline = toOffline && fromOffline
            val fromTranslateCode = record.languageFrom.translateCode
            val toTranslateCode = record.languageTo.translateCode


            translateComponent?.translationText(
                this,
                record.contentOrig,
                fromTranslateCode,
                toTranslateCode,
                isOffline,
                VoiceTranslateCallback(record, this)
            )

        }
    }


    fun showTransDialog(isReverse: Boolean) {

        homeVoiceModel?.let {
            // The dialog opens only when both languages are set; isReverse tells it which side is
            // being changed, and LanguageSelectCallback handles the choice.
            val from = if (it.a.value != null)
                it.a.value as HuDunLanguage
            else
                null

            val to = if (it.b.value != null)
                it.b.value as HuDunLanguage
            else
                null

            if (from != null && to != null) {

                val languageSelectDialog = LanguageSelectDialog.newInstanceNoFilter(
                    from,
                    to, isReverse, true, false,
                    true, LanguageType.LANGUAGE_TYPE_NORMAL
                )

                languageSelectDialog.listener =
                        LanguageSelectCallback(this)

                languageSelectDialog.show(supportFragmentManager, "VoiceTransFragment")
            }
        }
    }
}
