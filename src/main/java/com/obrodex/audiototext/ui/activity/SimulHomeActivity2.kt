/*
 * Runs a live interpretation screen. It captures speech through HdRecognitionComponent, shows the
 * recognized and translated text split into Subsection segments, can save the raw PCM audio to a
 * file, and gates recording behind usage quotas. a() sets up views, language LiveData, the
 * recognition and translation components and the PCM file. toggleRecording() then starts or stops
 * recognition, and the result text is rebuilt from subsectionList by updateTranslationText,
 * buildSubsections and updateLastSubsection. checkLimit() must run before recording so that
 * currentLimitCode and recordStartTime are set, because deductLimit() and onDestroy() use them to
 * subtract usage. isRecognizing, subsectionList, the pcm fields and the shared static
 * limitListener are read across these methods and the helper listener and task classes.
 */
package com.obrodex.audiototext.ui.activity

import app.account.manager.UserManager
import app.frame.base.ext.view.isViewVisible
import app.base.ui.ext.view.setVisibleOrGone
import app.feature.base.database.getAppDatabase
import app.feature.base.database.recordDao
import app.feature.base.database.resultDao
import app.feature.base.databinding.ActivitySimulInterpretBinding
import app.feature.base.language.LanguageDialog
import core.app.module.ui.dialog.TipsDialog
import app.feature.base.ui.dialog.TipsDialogConfig
import app.feature.base.ui.files.FileUtil
import app.ui.voice.home.page.ClearClickListener
import app.feature.base.ui.listeners.ExitCancelListener
import app.feature.base.ui.listeners.ExitCheckListener
import app.ui.listener.ExitConfirmListener
import app.feature.base.ui.listeners.ExportClickListener
import app.feature.base.ui.listeners.FromLangObserver
import app.ui.listener.HideBannerTask
import app.feature.base.ui.listeners.HideTipTask
import app.feature.base.ui.listeners.HideVoiceIconTask
import com.obrodex.audiototext.ui.activity.LanguageSelectListener
import app.activity.task.LimitCountDownTimer
import app.feature.base.ui.listeners.OriginalChangedWatcher
import app.feature.base.ui.listeners.RecognitionCallback
import app.feature.base.ui.listeners.ResumeTask
import app.feature.base.ui.listeners.SavePcmTask
import app.feature.base.ui.listeners.StopRecordTask
import app.feature.base.ui.listeners.StopTask
import app.feature.base.ui.listeners.ToLangObserver
import app.feature.base.ui.listeners.TranslationChangedWatcher
import app.feature.base.ui.listeners.TranslationTextWatcher
import app.support.helper.lang.LanguageHelper
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.facebook.shimmer.Shimmer
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.component.HdRecognitionComponent
import com.hd.trans.ui.component.RecordFileCallback
import com.hd.trans.ui.model.SimultaneousModel
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCFileType
import com.obrodex.audiototext.model.bean.RCLangType
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import com.obrodex.audiototext.utils.AnimType
import com.obrodex.audiototext.utils.LanguageType
import com.obrodex.audiototext.utils.PermissionHelper
import com.belriza.assistant.manager.OfflineTranslatorManager
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SimulHomeActivity2 : BaseActivity() {
    lateinit var dataBinding: ActivitySimulInterpretBinding
    var simultaneousModel: SimultaneousModel? = null
    var animType = AnimType.normal

    /**
     * Copied from the record switch selection in a(). It gates every RecordFileCallback method,
     * and when it is true onBackPressed finishes without asking.
     */
    var canRecord = false
    var recordFile: File? = null
    var recordPath: String? = null
    var currentResult: RCOcrResultBean? = RCOcrResultBean(
        RCOcrType.SimultaneousInterpretation,
        RCLangType.CHN_ENG,
        RCFileType.TXT,
        "",
    )
    /**
     * The PCM stream, path and file are created together in a(). appendPcm recreates them only if
     * all three are null.
     */
    var pcmOutputStream: FileOutputStream? = null
    var pcmPath: String? = null
    var pcmFile: File? = null

    /**
     * Returns the same layout that a() later inflates through DataBindingUtil.
     */
    override fun o(): Int {
        return R.layout.activity_simul_interpret
    }

    var toast: Toast? = null
    var mode = 1

    var recognitionComponent: HdRecognitionComponent? = null
    var waveAnimation: AnimationDrawable? = null
    /**
     * Set true on start and false on stop in toggleRecording. onBackPressed and both
     * parsing-layout methods read it.
     */
    var isRecognizing = false
    var limitDialog: TipsDialog? = null
    var handler: Handler? = null
    var translateComponent: HdTranslateComponent? = null
    var clipboardManager: ClipboardManager? = null

    var isWaitingResult = false
    var tryoutEnabled = false
    var isPaused = false
    var isFirstRecord = true
    var lastClickTime = 0L
    var savedSubsectionIndex = 0
    /**
     * Ordered speech segments. buildSubsections and updateLastSubsection treat the last element as
     * the segment still in progress, and read it by index.
     */
    var subsectionList: ArrayList<Subsection>? = null
    var currentSubsection: Subsection? = null
    var pendingSubsection: Subsection? = null
    /**
     * Replaced by buildSubsections with the finished segments' original texts;
     * updateLastSubsection puts it in front of the live segment.
     */
    var translationBuilder = StringBuilder()
    /**
     * Each runnable is built around this activity and runs only when posted on handler, from a(),
     * toggleRecording or onDestroy.
     */
    val hideVoiceIconRunnable: Runnable = HideVoiceIconTask(this)
    val stopRunnable: Runnable = StopTask(this)
    val hideTipRunnable: Runnable = HideTipTask(this)
    val hideBannerRunnable: Runnable = HideBannerTask(this)
    var timeText: String? = null
    val stopRecordRunnable: Runnable = StopRecordTask(this)
    lateinit var translator: OfflineTranslatorManager

    /**
     * 断句
     */
    class Subsection : Cloneable {
        /**
         * Both fields start empty, so an untouched segment adds only separators to the joined
         * text.
         */
        var origText: String = ""
        var translatedText: String = ""

        /**
         * super.clone() copies the fields shallowly. Both fields are immutable Strings, so later
         * changes to the original never show in the copy.
         */
        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Subsection {
            return super.clone() as Subsection
        }
    }


    override fun a(savedInstanceState: Bundle?) {
        super.a(savedInstanceState)

        // 实时翻译页面被展示的埋点上报
        TransInit.getTrackerListener().view("同声传译")

        // The same instance is released at the end of onDestroy.
        translator = OfflineTranslatorManager.getInstance(this)

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_simul_interpret)
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        dataBinding.setActivity(
            this
        )

        // Stored in the companion, so every instance shares it. checkLimit, deductLimit and
        // onDestroy read it.
        limitListener = TranslateLimitListener.getInstance2()

        handler = Handler()
        currentSubsection = Subsection()
        pendingSubsection = Subsection()
        subsectionList = ArrayList()
        // The list starts with exactly one element, so updateLastSubsection's read of the last
        // index has a segment to use.
        subsectionList!!.add(currentSubsection!!)
        dataBinding.recordSwitch.apply {
            // canRecord takes the switch state once here. Later taps on the switch do not update
            // it in this class.
            isSelected = Preferences.isSaveRecord
            canRecord = dataBinding.recordSwitch.isSelected
        }
        // 始终不选中
        dataBinding.bilingualSwitch.isSelected = false
        // The cast requires the waveView background to be an AnimationDrawable. toggleRecording
        // swaps in a static resource on stop and puts this animation back on start.
        waveAnimation = dataBinding.waveView.background as AnimationDrawable
        // 非会员时显示试用计时的控件
        var showTryoutTips = Config.isHuaweiChannel()
        // On that channel the tryout banner stays unless the first vip entry's auth_value is later
        // than nowtime. For example, auth_value 2000 against nowtime 1000 hides it.
        if (showTryoutTips && UserManager.getInstance().userLiveData != null) {
            val data: UserInfo = UserManager.getInstance().userLiveData.value
            if (data.vip != null && !data.vip.isEmpty() && data.vip[0].auth_value > data.nowtime) {
                showTryoutTips = false
            }
        }
        dataBinding.rlTryoutTips.setVisibleOrGone(showTryoutTips)
        // Shows the remaining tryout value from Preferences.getLongSetting2() with a unit suffix.
        dataBinding.tryoutTime.text = " ${Preferences.getLongSetting2()}秒"
        dataBinding.clearButton.setOnClickListener(ClearClickListener(this))
        dataBinding.exportButton.setOnClickListener(ExportClickListener(this))
        dataBinding.translation.addTextChangedListener(TranslationTextWatcher(dataBinding, this))
        // Toggling only re-renders when the translation view already holds non-blank text. An
        // empty screen therefore stays empty.
        dataBinding.bilingualSwitch.setOnClickListener {
            dataBinding.bilingualSwitch.isSelected = !dataBinding.bilingualSwitch.isSelected

            if (!TextUtils.isEmpty(dataBinding.translation.text.toString().trim { it <= ' ' })) {
                updateTranslationText()
            }
        }

        // Keeps elapsedTime as milliseconds since the chronometer base. toggleRecording saves it
        // on stop.
        dataBinding.chronometer.setOnChronometerTickListener { chronometer ->
            val elapsedTime = SystemClock.elapsedRealtime() - chronometer.base
            this.elapsedTime = elapsedTime
        }

        // 提示可见时延时隐藏
        if (dataBinding.tvTips.isViewVisible()) {
            // The banner is hidden after 3 seconds only if it is visible at startup.
            handler?.postDelayed(hideBannerRunnable, 3000)
        }

        // 设置提示信息的动画
        val shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseAlpha(0f)
            .setHighlightAlpha(0.6f)
            .setIntensity(0f)
            .setDuration(1500)
            .setHighlightColor(Color.parseColor("#AAFFFFFF"))
            .setAutoStart(false)
            .build()

        // The shimmer is built with auto-start off, so it starts only through this explicit call.
        dataBinding.shimmerLayout.setShimmer(shimmer)
        dataBinding.shimmerLayout.startShimmer()

        dataBinding.translation.addTextChangedListener(TranslationChangedWatcher(this))
        dataBinding.original.addTextChangedListener(OriginalChangedWatcher(this))

        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        simultaneousModel = ViewModelProvider(this@SimulHomeActivity2)[SimultaneousModel::class.java]

        // The extras are used only when both are non-empty. If either is missing, both languages
        // fall back to the LanguageHelper defaults, so a lone fromLang is dropped.
        val fromLanguage = intent.getStringExtra("fromLang")
        val toLanguage = intent.getStringExtra("toLang")

        val initialFromLang: String?
        val initialToLang: String?

        if (android.text.TextUtils.isEmpty(fromLanguage) || android.text.TextUtils.isEmpty(toLanguage)) {
            initialFromLang = LanguageHelper.getDefaultFromLang()
            initialToLang = LanguageHelper.getDefaultToLang()
        } else {
            initialFromLang = fromLanguage
            initialToLang = toLanguage
        }

        // Creates the two LiveData fields if the model lacks them and attaches the observers. Only
        // after that are the initial languages written into them.
        simultaneousModel?.let { model ->
            if (model.a == null) {
                model.a = MutableLiveData()
            }
            simultaneousModel?.a?.observe(this, FromLangObserver(this))

            if (model.b == null) {
                model.b = MutableLiveData()
            }
            simultaneousModel?.b?.observe(this, ToLangObserver(this))

            simultaneousModel?.a?.let { LanguageHelper.setLanguage(initialFromLang, it) }
            simultaneousModel?.b?.let { LanguageHelper.setLanguage(initialToLang, it) }
        }


        // The callback writes to disk only when canRecord is true. It forwards file events to
        // TransInit's RecordFileCallback as well as writing local PCM.
        recognitionComponent = HdRecognitionComponent(
            this@SimulHomeActivity2,
            false,
            object : RecordFileCallback {
                override fun createRecordFile(taskId: String) {
                    if (canRecord) {
                        TransInit.getRecordFileCallback().createRecordFile(taskId)
                    }
                }

                override fun savePcmToWav(taskId: String) {
                    // SavePcmTask runs 500 ms later on the main handler instead of inside the
                    // callback.
                    if (canRecord) handler!!.postDelayed(SavePcmTask(this@SimulHomeActivity2), 500)
                }

                override fun writeByteToFile(bytes: ByteArray) {
                    if (canRecord) {
                        // Without permission, the bytes are appended only if the request's
                        // callback runs. The chunk is forwarded below either way.
                        if (PermissionHelper.hasStoragePermission(this@SimulHomeActivity2)) {
                            appendPcm(this@SimulHomeActivity2, bytes)
                        } else {
                            PermissionHelper.requestStoragePermission(
                                this@SimulHomeActivity2,
                                { appendPcm(this@SimulHomeActivity2, bytes) }
                            )
                        }

                        TransInit.getRecordFileCallback().writeByteToFile(bytes)
                    }
                }

                override fun saveRecord(
                    taskId: String,
                    origCode: String,
                    transCode: String,
                    origContent: String,
                    transContent: String
                ) {
                }
            })
        // Both components follow the activity lifecycle. onDestroy removes them again after
        // stopping them.
        lifecycle.addObserver(recognitionComponent!!)
        translateComponent = HdTranslateComponent()
        lifecycle.addObserver(translateComponent!!)

        // Opens the PCM file eagerly. If opening fails, the stream stays null while path and file
        // are set, so appendPcm neither reopens it nor writes.
        pcmPath = FileUtil.createFilePath(this@SimulHomeActivity2, "pcm")
        pcmFile = File(pcmPath)
        try {
            pcmOutputStream = FileOutputStream(pcmFile)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }

    // 保存记录和结果到数据库
    fun saveRecord(
        record: RCOcrRecordBean,
        result: RCOcrResultBean
    ) {
        // Runs in lifecycleScope and inserts the record before its result.
        lifecycleScope.launch {
            recordDao(getAppDatabase(application))
                .insertRecord(record)
            resultDao(getAppDatabase(application))
                .insertResults(arrayOf(result))
        }
    }

    fun updateTranslationText() {
        val allText = StringBuilder()
        // With bilingual on, each segment adds its original, a newline and its translation.
        // Otherwise it adds the translation only. Every segment ends with a blank line.
        subsectionList!!.forEach { subsection ->
            if (dataBinding.bilingualSwitch.isSelected) {
                allText.append(subsection.origText).append("\n").append(subsection.translatedText)
            } else {
                allText.append(subsection.translatedText)
            }
            allText.append("\n\n")
        }
        val str = allText.toString()
        var startIndex = 0
        var endIndex = str.length - 1
        var isEmpty = false
        // Trims characters at or below space from both ends without copying. For example,
        // "\n\nHi\n\n" keeps start 2 and end 3.
        while (startIndex <= endIndex) {
            val matches = if (isEmpty) str[endIndex] <= ' ' else str[startIndex] <= ' '
            if (isEmpty) {
                if (!matches) {
                    break
                } else {
                    endIndex--
                }
            } else if (matches) {
                startIndex++
            } else {
                isEmpty = true
            }
        }
        // Text that is all whitespace leaves the view unchanged rather than clearing it. The
        // untrimmed string is shown otherwise.
        if (TextUtils.isEmpty(str.subSequence(startIndex, endIndex + 1).toString())) {
            return
        }
        dataBinding.translation.text = allText.toString()
    }

    override fun onBackPressed() {
        // 关闭录音
        if (isRecognizing) {
            // Simulates the start/stop tap, so toggleRecording stops recognition before the screen
            // decides whether to leave.
            dataBinding.startStop.performClick()
        }
        // Exits at once when recording to a file, when the never-show flag is set, or when the
        // original text is blank. Otherwise it asks first.
        if (canRecord || PreferenceMgr.getInstance().isNeverShowThisTips || TextUtils.isEmpty(
                dataBinding.original.text.toString().trim { it <= ' ' })
        ) {
            finish()
        } else {
            // The dialog is built once and reused on later back presses. It shows its message only
            // when tryoutEnabled is true.
            if (limitDialog == null) {
                limitDialog = TipsDialog(TipsDialogConfig().run {
                    title = resources.getString(R.string.f1_tips2)
                    hint = resources.getString(R.string.f1_never_show_again)
                    message = resources.getString(R.string.f1_suer_exit_text)
                    showTitle = true
                    showMessage = tryoutEnabled
                    checkListener = ExitCheckListener(this@SimulHomeActivity2)
                    positiveAction = ExitConfirmListener(this@SimulHomeActivity2)
                    negativeAction = ExitCancelListener(this@SimulHomeActivity2)
                    this
                })
            }
            limitDialog?.show(supportFragmentManager, "SimulHomeActivity2")
        }
    }

    /**
     * Set by checkLimit when a positive time quota starts a timer. onDestroy then charges the time
     * since recordStartTime.
     */
    var isTimeLimitActive: Boolean = false
    var recordStartTime: Long = 0
    var isCountLimitActive: Boolean = false


    fun setControlsEnabled(enabled: Boolean) {
        dataBinding.fromLangLayout.isEnabled = !enabled
        dataBinding.toLangLayout.isEnabled = !enabled
        dataBinding.swapLang.isEnabled = !enabled
    }

    // 更新解析布局函数
    fun updateParsingLayout(flag2: Boolean) {
        // The loading view appears only on a start request while recognizing and while the
        // translation view is still blank. Any other call hides it.
        if (flag2 && this.isRecognizing && TextUtils.isEmpty(
                dataBinding.translation.text.toString()
                    .trim { it <= ' ' })
        ) {
            dataBinding.parsingLayout.setVisibleOrGone(true)
            dataBinding.parsingLoading.show()
        } else {
            dataBinding.parsingLayout.setVisibleOrGone(false)
            dataBinding.parsingLoading.hide()
        }
    }

    /**
     * The same rule as updateParsingLayout, but checked against the original-text view.
     */
    fun updateParsingLayout2(flag2: Boolean) {
        if (flag2 && this.isRecognizing && TextUtils.isEmpty(
                dataBinding.original.text.toString().trim { it <= ' ' })
        ) {
            dataBinding.parsingLayout2.setVisibleOrGone(true)
            dataBinding.parsingLoading2.show()
        } else {
            dataBinding.parsingLayout2.setVisibleOrGone(false)
            dataBinding.parsingLoading2.hide()
        }
    }

    var limitTimer: CountDownTimer? = null


    /**
     * Stops recognition, the translator, the PCM stream and the toast, and picks the exit
     * transition from animType.
     */
    override fun onDestroy() {
        super.onDestroy()
        recognitionComponent?.stopRecognition()

        translateComponent?.destroy()
        pcmOutputStream?.close()
        toast?.cancel()
        when (animType) {
            AnimType.center -> overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            AnimType.normal -> overridePendingTransition(0, 0)
            AnimType.bottom -> overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
            else -> overridePendingTransition(0, 0)
        }
        lifecycle.removeObserver(recognitionComponent!!)
        lifecycle.removeObserver(translateComponent!!)

        // For example, recordStartTime 10000 and a current time of 70000 subtract 60000 ms from
        // code 1033, then report the new remaining time.
        if (isTimeLimitActive) {
            val code = DataBaseMgr.getInstance().getLimit2Code(1033)
            val startTime = recordStartTime
            if (code.time > 0) {
                val currentTime = System.currentTimeMillis()
                // 使用时长 ms
                val usedTime = currentTime - startTime
                DataBaseMgr.getInstance().subLimitTime(code, usedTime)
                // 触发一次时长更新
                limitListener?.let {
                    val newCode = DataBaseMgr.getInstance().getLimit2Code(1033)
                    it.success(1033, 0, newCode.time)
                }
            }
        }

        // Posts the stop task even during destruction, so it runs after onDestroy returns.
        handler?.post(stopRunnable)

        simultaneousModel?.a?.removeObservers(this)
        simultaneousModel?.b?.removeObservers(this)

        translator.release()
    }

    override fun onResume() {
        super.onResume()
        // The keep-screen-on flag is one-shot: it is cleared here before ResumeTask is posted 100
        // ms later.
        if (Preferences.isKeepScreenOn()) {
            Preferences.setKeepScreenOn(false)
            Handler().postDelayed(ResumeTask(this), 100)
        }
    }


    fun hasRemainingQuota(): Boolean {
        // Needs the Config channel check and at least one positive stored counter.
        // StartOrStopCallback then skips checkLimit entirely.
        return Config.isHuaweiChannel() && (Preferences.getSortOrder() > 0 || Preferences.getLongSetting2() > 0)
    }

    fun checkLimit(zgY: Int): Boolean {
        // Stores the code first so deductLimit later charges the same limit, even when this call
        // returns early.
        currentLimitCode = zgY
        // With no listener set, every request is allowed and no timer or flag is set.
        limitListener ?: return true

        // A true rule(1033) bypasses all quota handling and returns true.
        val rule = limitListener!!.rule(1033)
        if (!rule) {
            DataBaseMgr.getInstance().getLimit2Code(zgY)?.let { code ->
                if (zgY == 1033) {
                    // Cancels any earlier timer so two countdowns never run at once.
                    limitTimer?.cancel()
                    limitTimer = null
                    if (code.time > 0) {
                        isTimeLimitActive = true // 设置激活标志
                        recordStartTime = System.currentTimeMillis()
                        // For example, code.time 60000 gives a 61000 ms countdown.
                        val millisInFuture = code.time + 1000 // 这里多加了1秒
                        limitTimer = LimitCountDownTimer(millisInFuture)
                        limitTimer?.start()
                        return true
                    } else {
                        isTimeLimitActive = false // 没有获得时间限制，设置为未激活
                    }
                } else {
                    // Codes other than 1033 use the remaining count instead of time, and nothing
                    // is subtracted here.
                    if (code.count > 0) {
                        isCountLimitActive = true // 设置激活标志
                        return true
                    } else {
                        isCountLimitActive = false // 没有获得次数限制，设置为未激活
                    }
                }
            } ?: run {
                // An unknown code clears both flags and the timer before the request is
                // intercepted.
                isTimeLimitActive = false // 没有找到相关的limit code，设置为未激活
                isCountLimitActive = false // 没有找到相关的limit code，设置为未激活
                limitTimer?.cancel()
                limitTimer = null
            }
            // 如果没有你需要的限制的code，或者code的时间或次数已经用完
            limitListener?.intercept(zgY)
            return false
        }

        return true
    }

    var currentLimitCode = 0

    /**
     * Depends on checkLimit having set currentLimitCode and, for 1033, recordStartTime. Time is
     * charged as wall-clock milliseconds, while other codes lose one count.
     */
    fun deductLimit() {
        DataBaseMgr.getInstance().getLimit2Code(currentLimitCode)?.let { code ->
            if (currentLimitCode == 1033) {
                if (code.time > 0) {
                    val usedTime = System.currentTimeMillis() - recordStartTime
                    DataBaseMgr.getInstance().subLimitTime(code, usedTime)
                    limitListener?.let {
                        val newCode = DataBaseMgr.getInstance().getLimit2Code(currentLimitCode)
                        // Re-reads the code after subtracting, so the listener gets the stored
                        // remainder.
                        it.success(currentLimitCode, 0, newCode.time)
                    }
                }
            } else {
                if (code.count > 0) {
                    DataBaseMgr.getInstance().subLimitCount(code)
                    limitListener?.let {
                        val newCode = DataBaseMgr.getInstance().getLimit2Code(currentLimitCode)
                        it.success(currentLimitCode, newCode.count, 0L)
                    }
                }
            }
        }
    }

    /**
     * The start/stop icon drawable depends on the record switch, and its level is set to 1 on stop
     * and 2 on start.
     */
    fun toggleRecording() {
        val isSelected = dataBinding.recordSwitch.isSelected
        val drawable1 = if (isSelected) {
            resources.getDrawable(R.drawable.shape_select_stop_start)
        } else {
            resources.getDrawable(R.drawable.shape_not_stop_start)
        }
        // 检查是否开始录音
        Log.e("dev---", "startOrStop:isStarting $isRecognizing")

        if (isRecognizing) { // 停止录音逻辑
            // 录音totalTime 清零 and 停止计时
            Preferences.setRecordTotalTime(0)
            // Saves the chronometer's elapsed milliseconds before the timer stops.
            Preferences.setWhisperBinFileIndex(this.elapsedTime)
            setControlsEnabled(false)
            isRecognizing = false
            Log.e("dev---", "startOrStop:isStarting $isRecognizing" + "暂停")
            // 停止录音和动画
            drawable1.level = 1
            recognitionComponent?.stopRecognition()

            dataBinding.chronometer.stop()
            waveAnimation?.stop()
            dataBinding.waveView.setBackgroundResource(R.drawable.f1_ivwave)
            // stopRunnable is posted once recognition, the chronometer and the wave animation have
            // already stopped.
            handler?.post(stopRunnable)

            // 更新布局状态
            updateParsingLayout(false)
            updateParsingLayout2(false)
        } else {
            // 开始录音逻辑
            isRecognizing = true
            // Runs right after isRecognizing becomes true, before the chronometer and recognition
            // start.
            setControlsEnabled(true)
            // 隐藏语音图标
            dataBinding.leftVoiceIcon.setVisibleOrGone(false)
            dataBinding.voiceIcon.setVisibleOrGone(false)

            Log.e("dev---", "startOrStop:isStarting $isRecognizing" + "开始")
            drawable1.level = 2
            // The voice icons hidden above are handled by this runnable after 5 seconds, and the
            // banner too when it is visible.
            handler?.postDelayed(hideVoiceIconRunnable, 5000)
            if (dataBinding.tvTips.isViewVisible()) {
                handler?.postDelayed(hideBannerRunnable, 5000)
            }

            isWaitingResult = false
            // Resetting the base makes the tick listener's elapsedTime count from zero for each
            // start.
            dataBinding.chronometer.base = SystemClock.elapsedRealtime()
            dataBinding.chronometer.start()

            // Recognition uses the current value of model.a. RecognitionCallback receives this
            // activity to deliver results.
            recognitionComponent?.voiceRecognition(
                simultaneousModel?.a?.value, RecognitionCallback(
                    this
                )
            )
            // 开始动画
            dataBinding.waveView.background = waveAnimation
            waveAnimation?.start()

            // 更新UI状态和参数
            updateParsingLayout(true)
            updateParsingLayout2(true)
        }

        // While recognizing, the record switch is drawn in grayscale through a software layer.
        // Stopping restores full saturation.
        val isSelected2 = isRecognizing
        val paint = Paint()
        // 创建一个ColorMatrix对象，用于调整图像的颜色属性
        val colorMatrix = ColorMatrix()
        // 设置饱和度，0表示完全灰度，1表示原始图像
        if (isSelected2) {
            colorMatrix.setSaturation(0f) // 设置为灰度图像
        } else {
            colorMatrix.setSaturation(1f) // 恢复为原始图像
        }
        // 用ColorMatrix创建ColorMatrixColorFilter，并将其设置为Paint的颜色过滤器
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        // 将Paint应用于视图的绘制过程，实现灰度变换
        dataBinding.recordSwitch.setLayerType(View.LAYER_TYPE_SOFTWARE, paint)
        // Removes any pending hide-tip run before posting it again, so only one is queued.
        handler?.removeCallbacks(hideTipRunnable)
        handler?.post(hideTipRunnable)

        dataBinding.startStopIcon.setImageDrawable(drawable1)
    }

    var elapsedTime = 0L

    /**
     * Opens the language dialog with the current values of model.a and model.b. Selections go to
     * LanguageSelectListener.
     */
    fun showTranslationDialog(addPause: Boolean) {
        LanguageDialog.newInstance(
                simultaneousModel?.a?.value,
                simultaneousModel?.b?.value,
                addPause,
                true,
                false,
                true,
                LanguageType.LANGUAGE_TYPE_NORMAL
            ).apply {
                onSelectListener = LanguageSelectListener(this@SimulHomeActivity2)
            }.show(supportFragmentManager, "SimulHomeActivity2")
    }

    /**
     * For example, three segments A, B and C leave translationBuilder as "A.orig\n\nB.orig\n\n".
     * With one segment it becomes empty.
     */
    fun buildSubsections() {
        val translatedOnlyText = StringBuilder()
        val bilingualText = StringBuilder()

        if (subsectionList!!.size > 1) {
            for (i in 0 until subsectionList!!.size - 1) {
                val subsection = subsectionList!![i]
                bilingualText.append(subsection.origText).append("\n\n")
                translatedOnlyText.append(subsection.origText).append("\n").append(subsection.translatedText).append("\n\n")
            }
        }

        this.translationBuilder = bilingualText
    }

    /**
     * Needs a non-empty subsectionList, since it reads the last index.
     */
    fun updateLastSubsection(translation: String) {
        // 获取当前正在处理的段落
        val currentText =
            translationBuilder.toString() + subsectionList!![subsectionList!!.size - 1].origText + translation + "\n\n"

        // 更新布局
        if (TextUtils.isEmpty(currentText.trim { it <= ' ' })) return
        // For example, builder "A\n\n", last original "B" and translation "b" show "A\n\nBb\n\n"
        // in the original view.
        dataBinding.original.text = currentText
    }

    companion object {
        /**
         * Static, so it outlives the activity and is shared by every instance until a() replaces
         * it.
         */
        var limitListener: Limit4UseListenner? = null

        @JvmStatic
        fun appendPcm(activity: SimulHomeActivity2, bs: ByteArray): String? {
            // Recreates the path, file and stream only when all three are null. A failed open
            // leaves the stream null, and then nothing is written.
            if (activity.pcmPath == null && activity.pcmFile == null && activity.pcmOutputStream == null) {
                activity.pcmPath = FileUtil.createFilePath(activity, "pcm")
                activity.pcmFile = File(activity.pcmPath)
                try {
                    activity.pcmOutputStream = FileOutputStream(activity.pcmFile)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }
            // Write errors are printed and skipped, so later chunks are still attempted.
            activity.pcmOutputStream?.let {
                try {
                    it.write(bs, 0, bs.size)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Returns null only when no PCM file exists.
            return activity.pcmFile?.absolutePath
        }
    }
}
