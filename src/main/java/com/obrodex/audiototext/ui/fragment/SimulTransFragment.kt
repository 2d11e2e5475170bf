/*
 * A fragment screen for simultaneous interpretation: it records speech through a recognition
 * component, translates each recognized piece of text, and shows the original and translated text,
 * with the live piece also able to go to a floating window. Text is held as a list of Subsection
 * entries, where the last entry is the one still being filled. rebuildSubsectionTexts folds the
 * finished entries into originalText and bilingualText, and updateOriginalText and
 * updateTranslationText combine those with the live entry. startRecording and stopRecording flip
 * the recording flag and drive the controls, the chronometer, the loading animations and a
 * 60-second auto-stop timer. isLimit4Use records the limit code and start time that consumeLimit
 * and onDestroy later use to charge elapsed time or one use.
 */
package com.obrodex.audiototext.ui.fragment

import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.databinding.ItemAdapter
import androidx.core.view.isVisible
import app.base.ui.ext.view.setVisibleOrGone
import app.login.LoginEntry
import app.ui.binding5.FragmentSimulTransBinding
import app.ui.dialog2.DialogConfig
import app.ui.dialog2.MenuPopup
import app.ui.dialog2.MessageDialogFragment
import app.ui.dialog2.ReadStylePopup
import app.ui.listener2.BlankTextWatcher
import app.ui.common.feature.simul.ChronometerTickListener
import app.ui.listener2.ClickPerformRunnable
import app.ui.listener2.CopyButtonTextWatcher
import app.ui.listener2.GuideSetupRunnable
import app.ui.listener2.HideLoadingRunnable
import app.ui.common.feature.simul.HideSimulFrameRunnable
import app.ui.listener2.HideToastRunnable
import app.ui.listener2.InputTextWatcher
import app.audio.main.ui.fragment.SimulTransLanguageObserver
import app.ui.listener2.ListViewModel
import app.ui.listener2.ModelListCallback
import app.ui.listener2.SimulLanguageObserver
import app.ui.listener2.SimulTransClickListener
import app.ui.listener2.SimulTransClickListener2
import app.ui.listener2.SimulTransDelayedRunnable
import app.ui.listener2.SimulTransDialogCallback
import app.ui.listener2.SimulTransHiltBase
import app.ui.listener2.SimulTransLanguageCallback
import app.ui.listener2.SimulTransRecognitionListener
import app.ui.listener2.SimulTransSwitchListener
import app.ui.listener2.SimulTransToggleListener
import app.ui.common.feature.simul.TipHideRunnable
import app.ui.listener2.TipsDialogConfirmListener
import app.ui.listener2.ToastCountdownTimer
import app.ui.listener2.TransTxtAdapter
import app.ui.listener2.TryoutInfoObserver
import app.ocr.viewmodel.MediaUtils
import app.translate.ui.dialog.LanguageSelectDialog
import app.support.helper.language.LanguageLiveDataHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.network.component.TranslateCallback
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.component.HdRecognitionComponent
import com.hd.trans.ui.model.SimultaneousModel
import com.hd.trans.utils.NotificationUtil
import com.hd.trans.widgets.views.floatwindow.apply.SimultaneousFloatWindow
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.TransTxtBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.activity.StarterActivity
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import com.obrodex.audiototext.utils.AnimType
import com.obrodex.audiototext.utils.LanguageType
import com.belriza.assistant.manager.OfflineTranslatorManager
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference

@Route(path = "/app/simulTrans")
class SimulTransFragment : SimulTransHiltBase<FragmentSimulTransBinding>() {
    /**
     * Set to true only by AutoStopTimer when its countdown ends while recording is still on.
     */
    @JvmField var timerPaused = false
    /**
     * Holds the running AutoStopTimer. resetAutoStopTimer replaces it, and the timer sets it back
     * to null when it fires during a recording.
     */
    var autoStopTimer: CountDownTimer? = null
    @JvmField var handler: Handler? = null
    @JvmField var floatWindow: SimultaneousFloatWindow? = null
    @JvmField var transTxtList: ArrayList<TransTxtBean> = ArrayList()
    /**
     * True from startRecording until stopRecording. It makes startRecording act as a toggle and
     * gates the parsing indicators and the auto-stop action.
     */
    @JvmField var recording = false
    var translateComponent: HdTranslateComponent? = null
    /**
     * Cleared by the first translateText call that passes its input checks.
     */
    @JvmField var isFirstTranslate = true

    /**
     * The code last passed to isLimit4Use. consumeLimit charges usage against this code.
     */
    var limitCode = 0
    var hasCountLeft = false
    /**
     * True when the time-based limit 1033 still had time at the last check. onDestroy then
     * subtracts the elapsed time from it.
     */
    var simulLimitActive = false
    /**
     * Wall-clock milliseconds when the time-based limit started. Both consumeLimit and onDestroy
     * subtract it from the current time to get the time used.
     */
    var limitStartTime = 0L
    /**
     * Used as the initial checked state of the checkbox in the leave-confirmation dialog.
     */
    @JvmField var REQUEST_CODE = false
    @JvmField var limitListener: Limit4UseListenner? = null
    lateinit var translator: OfflineTranslatorManager
    val simulTransSettingPop by lazy {
        ReadStylePopup(
            requireBaseActivity(),
            SimulTransSettingPopResumeAction(this)
        )
    }
    val mAutoStopTipsDialog by lazy {
        MenuPopup(requireBaseActivity()).apply {
            onEditClick = AutoStopTipsStartAction(this@SimulTransFragment)
            onDeleteClick = AutoStopTipsHideAction(this@SimulTransFragment)
        }
    }
    /**
     * Countdown started by isLimit4Use for the time-based limit. It is cancelled and replaced on
     * every check of code 1033.
     */
    var limitTimer: CountDownTimer? = null

    /**
     * Selects the exit transition that onDestroy applies to the host activity.
     */
    var animType: AnimType = AnimType.normal
    /**
     * Recognized segments in order. The last element is the one still receiving text, and earlier
     * elements are complete. The list is set to null in onDestroy, so the methods that use `!!` on
     * it must not run after that.
     */
    @JvmField var subsections: ArrayList<Subsection>? = null
    @JvmField var currentSection: Subsection? = null
    @JvmField var pendingSection: Subsection? = null
    var showStopToast = false
    var triggerFun = false
    var needRestart = false
    var autoPlay = true
    var speechRate = 1.0f
    var extraKey: String? = null
    var defaultMode = 1
    val viewModel: ListViewModel by activityViewModels()
    var recognitionComponent: HdRecognitionComponent? = null
    @JvmField var simulModel: SimultaneousModel? = null
    var updateIntervalMs = 500
    var pendingText: String = ""
    var lastUpdate = 0L
    var parsingActive = false
    /**
     * Both builders are replaced as a whole by rebuildSubsectionTexts and cover only the finished
     * subsections.
     */
    var bilingualText = StringBuilder()
    @JvmField var originalText = StringBuilder()
    val mergeTextVm by lazy { TransTxtAdapter(requireBaseActivity()) }
    var clipboardManager: ClipboardManager? = null

    /**
     * These runnables are posted to handler: tipHideTask and clearTipsTask after a delay when
     * recording starts, and stopTask on stop and on destroy.
     */
    @JvmField val tipHideTask = TipHideRunnable(this)
    @JvmField val stopTask = HideToastRunnable(this)
    @JvmField val clearTipsTask = HideLoadingRunnable(this)
    /**
     * The PCM file, its stream and its path are set together in initView, or lazily in
     * writePcmChunk when all three are null.
     */
    @JvmField var pcmFile: File? = null
    @JvmField var pcmOutput: FileOutputStream? = null
    @JvmField var pcmPath: String? = null
    @JvmField var tempFile: File? = null
    /**
     * Built on the first back press that needs confirmation, then reused for later ones.
     */
    @JvmField var tipsDialog: MessageDialogFragment? = null
    var lastTime = 0L
    @JvmField var lastRecognizedText: String? = null

    /**
     * Starts or stops the loading animation. startRecording passes true, and stopRecording and
     * initView pass false.
     */
    fun setLoading(isLoading: Boolean) = with(mDataBinding) {
        if (isLoading) {
            animationOne.playAnimation()
        } else {
            animationOne.cancelAnimation()
        }
    }


    override fun getLayoutId() = 2131493194
    override fun shouldShowStatusBar() = false
    /**
     * Reads the flag that initView uses once to fire an automatic click after the view is laid
     * out.
     */
    override fun handleArguments(args: Bundle) {
        triggerFun = args.getBoolean("TRIGGER_FUN")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated from saved state: relaunch the app from its start screen.
        if (savedInstanceState != null) {
            val launch = Intent(requireBaseActivity(), StarterActivity::class.java)
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(launch)
            // Makes onDestroy and onDestroyView relaunch the start screen instead of releasing the
            // recorder, translator and limits.
            needRestart = true
        }
    }

    override fun initView(dataBinding: FragmentSimulTransBinding) = with(dataBinding) {
        // Copies boolPrefC into privacyFlag each time the view is built.
        Preferences.privacyFlag = Preferences.boolPrefC
        TransInit.getTrackerListener().view("同声传译")
        NotificationUtil.getInstance().checkNotification(requireBaseActivity())

        val activity = requireBaseActivity()
        // Double-checked locking creates the shared OfflineTranslatorManager at most once.
        // translator must be set before showLanguageDialog, translateText or onDestroyView touch
        // it, or the lateinit access throws.
        if (OfflineTranslatorManager.instance == null) {
            synchronized(OfflineTranslatorManager::class.java) {
                if (OfflineTranslatorManager.instance == null) {
                    OfflineTranslatorManager.instance = OfflineTranslatorManager(activity)
                }
            }
        }
        translator = OfflineTranslatorManager.instance!!

        // The observer is bound to the activity lifecycle, not the fragment's, so it stays
        // registered while the activity lives.
        LoginEntry.getInstance().userLiveData.observe(requireActivity(), TryoutInfoObserver(dataBinding, this@SimulTransFragment))

        listMessages.layoutManager = LinearLayoutManager(requireBaseActivity())
        listMessages.adapter = ItemAdapter(mergeTextVm)

        // Loads the list of already downloaded offline models into the shared activity view model.
        translator.fetchDownloadedModels(ModelListCallback(viewModel))

        setFragment(this@SimulTransFragment)
        limitListener = TranslateLimitListener.instance
        handler = Handler()
        // At start, subsections holds only currentSection as its live entry. pendingSection is
        // kept apart from the list.
        currentSection = Subsection()
        pendingSection = Subsection()
        subsections = arrayListOf(currentSection!!)
        imageIconFour.isSelected = false

        setLoading(false)

        rlTryoutTips.setVisibleOrGone(false)

        // A negative stored value is shown as 0, and any other value is shown as is. Values of 10
        // or below also switch the label to a warning colour, so for example 8 shows 8 in that
        // colour.
        if (Preferences.longSetting2 < 0) {
            textLabelThree.text = " 0秒"
        } else {
            textLabelThree.text = " ${Preferences.longSetting2}秒"
        }

        if (Preferences.longSetting2 <= 10) {
            textLabelThree.setTextColor(getColor2(2131100076))
        }

        textLabelTwo.setOnClickListener(SimulTransClickListener2(this@SimulTransFragment))
        imageBackOne.setOnClickListener(SimulTransClickListener(this@SimulTransFragment))
        translation.addTextChangedListener(CopyButtonTextWatcher(dataBinding, this@SimulTransFragment))

        imageIconFour.setOnClickListener(SimulTransToggleListener(dataBinding, this@SimulTransFragment))

        chronometerTimer.onChronometerTickListener = ChronometerTickListener
        // If the tip label is visible, clearTipsTask is scheduled to run 3 seconds later.
        mDataBinding.textLabelFive.takeIf { it.isVisible }?.let { handler?.postDelayed(clearTipsTask, 3000L) }
        mDataBinding.translation.addTextChangedListener(InputTextWatcher(this@SimulTransFragment))
        mDataBinding.textHeader.addTextChangedListener(BlankTextWatcher(this@SimulTransFragment))
        clipboardManager = requireBaseActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
        simulModel = ViewModelProvider(requireBaseActivity()).get(SimultaneousModel::class.java)
        // Intent extras win only when both are non-empty. If either is missing, both languages
        // come from the stored voice preferences, so a pair is never mixed from the two sources.
        var fromLang = requireBaseActivity().intent.getStringExtra("fromLang")
        var toLang = requireBaseActivity().intent.getStringExtra("toLang")
        if (TextUtils.isEmpty(fromLang) || TextUtils.isEmpty(toLang)) {
            fromLang = PreferenceMgr.getInstance().translatePreference.voiceFromLanguage
            toLang = PreferenceMgr.getInstance().translatePreference.voiceToLanguage
        }
        // Each LiveData is created if missing and observed before its value is set, so the
        // observers receive the initial languages. fromLang and toLang must be non-null here
        // because of the `!!`.
        simulModel?.let { model ->
            if (model.a == null) model.a = MutableLiveData()
            simulModel?.a?.observe(this@SimulTransFragment, SimulLanguageObserver(this@SimulTransFragment))
            if (model.b == null) model.b = MutableLiveData()
            simulModel?.b?.observe(this@SimulTransFragment, SimulTransLanguageObserver(this@SimulTransFragment))
            simulModel?.a?.let { LanguageLiveDataHelper.setLanguageByName(fromLang!!, it) }
            simulModel?.b?.let { LanguageLiveDataHelper.setLanguageByName(toLang!!, it) }
        }
        // Both components are added as lifecycle observers here and removed again in onDestroy.
        recognitionComponent = HdRecognitionComponent(requireBaseActivity(), false, SimulTransRecordFileCallback(this@SimulTransFragment))
        lifecycle.addObserver(recognitionComponent!!)
        translateComponent = HdTranslateComponent()
        lifecycle.addObserver(translateComponent!!)
        // If the stream cannot be opened, pcmOutput stays null while pcmPath and pcmFile are set.
        // writePcmChunk then neither reopens the file nor writes to it.
        pcmPath = MediaUtils.getTestIoFile(requireBaseActivity(), "pcm")
        pcmFile = File(pcmPath)
        try {
            pcmOutput = FileOutputStream(pcmFile)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        // The flag is cleared so the click fires only once. It is posted so it runs after the view
        // is laid out.
        if (triggerFun) {
            triggerFun = false
            imageIconOne.post(ClickPerformRunnable(dataBinding))
        }
    }



    // Back handling: stops recording and asks before leaving when there is recognized text.
    override fun isLazyLoadEnabled(): Boolean {
        // If a recording is running, it first taps imageIconThree for the user.
        if (recording) mDataBinding.imageIconThree.performClick()
        // Leaves at once when boolPrefC is set, when the user chose never to see the tip, or when
        // the header text is blank. Otherwise it shows the confirmation dialog.
        if (Preferences.boolPrefC
            || PreferenceMgr.getInstance().isNeverShowThisTips()
            || TextUtils.isEmpty(mDataBinding.textHeader.text.toString().trim())
        ) {
            requireBaseActivity().finish()
        } else {
            if (tipsDialog == null) {
                val config = DialogConfig().apply {
                    title = resources.getString(2131821904)
                    checkBoxText = resources.getString(2131820873)
                    message = resources.getString(2131821973)
                    checked = REQUEST_CODE
                    checkedChangeListener = SimulTransSwitchListener(this@SimulTransFragment)
                    positiveListener = TipsDialogConfirmListener(this@SimulTransFragment)
                    negativeListener = SimulTransDialogCallback(this@SimulTransFragment)
                }
                tipsDialog = MessageDialogFragment(config)
            }
            tipsDialog?.show(childFragmentManager, "SimulTransFragment")
        }
        // Always returns true, whichever branch ran.
        return true
    }

    /**
     * One-shot countdown with 1-second ticks that do nothing. It holds the fragment only through a
     * WeakReference, so a pending timer does not keep a destroyed fragment reachable.
     */
    private class AutoStopTimer(millisInFuture: Long, fragment: SimulTransFragment) :
        CountDownTimer(millisInFuture, 1000) {
        private val fragmentRef = WeakReference(fragment)

        override fun onTick(millisUntilFinished: Long) {}

        /**
         * Acts only if the fragment still exists and is recording. It stops recognition but leaves
         * the recording flag unchanged.
         */
        override fun onFinish() {
            fragmentRef.get()?.let { fragment ->
                if (fragment.recording) {
                    fragment.timerPaused = true
                    fragment.autoStopTimer = null
                    fragment.recognitionComponent?.stopRecognition()
                }
            }
        }
    }

    /**
     * Cancels any previous countdown so only one runs. Recording then stops 60000 ms (60 s) after
     * the latest call.
     */
    fun resetAutoStopTimer() {
        autoStopTimer?.cancel()
        autoStopTimer = null
        autoStopTimer = AutoStopTimer(60000L, this).start()
    }

    /**
     * Shows both recognition indicators only when active is true, recording is on and the
     * translation view is blank. Every other case hides them. The trailing Unit gives both
     * branches the same return type.
     */
    fun setRecognitionParsing(active: Boolean) = with(mDataBinding) {
        if (active && recording && TextUtils.isEmpty(translation.text.toString().trim())) {
            parsingLayout.setVisibleOrGone(true)
            animationTwo.playAnimation()
            parsingLayoutHe.setVisibleOrGone(true)
            animationThree.playAnimation()
        } else {
            parsingLayout.setVisibleOrGone(false)
            animationTwo.cancelAnimation()
            parsingLayoutHe.setVisibleOrGone(false)
            animationThree.cancelAnimation()
        }
        Unit
    }

    /**
     * Same rule as setRecognitionParsing, but the test is whether the header text view is blank.
     */
    fun setTranslationParsing(active: Boolean) = with(mDataBinding) {
        if (active && recording && TextUtils.isEmpty(textHeader.text.toString().trim())) {
            parsingLayout2.setVisibleOrGone(true)
            animationFour.playAnimation()
        } else {
            parsingLayout2.setVisibleOrGone(false)
            animationFour.cancelAnimation()
        }
        Unit
    }

    /**
     * Joins every subsection except the last one. For example, [A(original "Hi", translated
     * "Hola"), B(live)] gives original "Hi\n\n" and bilingual "Hi\nHola\n\n". With one or zero
     * entries, both results are empty.
     */
    fun rebuildSubsectionTexts() {
        val bilingual = StringBuilder()
        val original = StringBuilder()
        if (subsections!!.size > 1) {
            for (i in 0 until subsections!!.size - 1) {
                val sec = subsections!![i]
                original.append(sec.originalText).append("\n\n")
                bilingual.append(sec.originalText).append("\n")
                    .append(sec.translatedText).append("\n\n")
            }
        }
        bilingualText = bilingual
        originalText = original
    }

    /**
     * One recognized segment. copy and clone use Object.clone, which is a shallow copy, but the
     * two fields are immutable Strings, so the copies can change independently.
     */
    class Subsection : Cloneable {
        @JvmField var originalText: String = ""
        @JvmField var translatedText: String = ""

        @Throws(CloneNotSupportedException::class)
        fun copy(): Subsection = super.clone() as Subsection

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any = super.clone() as Subsection
    }

    /**
     * Joins the translations of all subsections, including the live one, with a blank line after
     * each. For example, ["Hola","Adios"] gives "Hola\n\nAdios\n\n", or "Hola\n\nAdios" when
     * boolPrefB is false. Whitespace-only text leaves the view unchanged.
     */
    fun updateTranslationText() {
        val sb = StringBuilder()
        for (sec in subsections!!) {
            sb.append(sec.translatedText).append("\n\n")
        }
        val str = sb.toString()
        if (TextUtils.isEmpty(str.trim())) return
        mDataBinding.translation.text = if (!Preferences.boolPrefB) str.trim() else str
    }

    /**
     * When imageIconFour is not selected, the header shows the finished originals followed by the
     * live original plus the partial text. When it is selected, it shows bilingualText followed by
     * the live original plus partial on one line and the live translation below it. For example,
     * bilingual "Hi\nHola\n\n" with live "Go" and partial "od" becomes "Hi\nHola\n\nGood\n".
     */
    fun updateOriginalText(partial: String) = with(mDataBinding) {
        val sb = StringBuilder()
        val sec = subsections!![subsections!!.size - 1]
        if (!imageIconFour.isSelected) {
            sb.append(originalText)
            sb.append(sec.originalText)
            sb.append(partial)
        } else {
            sb.append(bilingualText)
            sb.append(sec.originalText).append(partial).append("\n")
            sb.append(sec.translatedText)
        }
        sb.append("\n\n")
        val str = sb.toString()
        if (!TextUtils.isEmpty(str.trim())) {
            textHeader.text = if (!Preferences.boolPrefB) str.trim() else str
        }
    }

    /**
     * The flag is inverted: passing true, as startRecording does, disables the three views, and
     * stopRecording passes false to enable them again.
     */
    fun setControlsEnabled(enabled: Boolean) = with(mDataBinding) {
        layoutPanelOne.isEnabled = !enabled
        layoutListFooter.isEnabled = !enabled
        imageAvatar.isEnabled = !enabled
    }

    /**
     * Depends on isLimit4Use having set limitCode and limitStartTime. Code 1033 subtracts the wall
     * time used since then, and any other code subtracts one count. The limit record is read again
     * afterwards so the listener gets the updated remainder.
     */
    fun consumeLimit() {
        val limitBean = DataBaseMgr.getInstance().getLimit2Code(limitCode)
        if (limitBean != null) {
            if (limitCode == 1033) {
                if (limitBean.time.toLong() > 0) {
                    val used = System.currentTimeMillis() - limitStartTime
                    DataBaseMgr.getInstance().subLimitTime(limitBean, used)
                    limitListener?.success(limitCode, 0, DataBaseMgr.getInstance().getLimit2Code(limitCode).time.toLong())
                }
            } else if (limitBean.count > 0) {
                DataBaseMgr.getInstance().subLimitCount(limitBean)
                limitListener?.success(limitCode, DataBaseMgr.getInstance().getLimit2Code(limitCode).count, 0L)
            }
        }
    }

    /**
     * Does nothing until both source and target languages are set. selectFrom tells the dialog
     * which side is being picked.
     */
    fun showLanguageDialog(selectFrom: Boolean) {
        if (simulModel?.a?.value != null && simulModel?.b?.value != null) {
            val from = simulModel?.a?.value
            val to = simulModel?.b?.value
            val type = LanguageType.LANGUAGE_TYPE_NORMAL
            val dialog = LanguageSelectDialog(from, to, selectFrom, true, false, type, true, translator, viewModel)
            dialog.listener = SimulTransLanguageCallback(this)
            dialog.show(childFragmentManager, "SimulTransFragment")
        }
    }

    override fun onResume() {
        super.onResume()
        // A visible floating window is hidden when the screen returns, and
        // SimulTransDelayedRunnable is posted after that.
        floatWindow?.let { window ->
            if (window.isShowing) {
                floatWindow?.hidden()
                handler!!.post(SimulTransDelayedRunnable(this))
            }
        }
        // When isKeepScreenOn is set, timestampPreference is cleared and the guide runnable runs
        // 100 ms later.
        if (Preferences.isKeepScreenOn) {
            Preferences.timestampPreference = false
            Handler().postDelayed(GuideSetupRunnable(this), 100L)
        }
        val iconRes: Int
        // The toast appears once per showStopToast request, and only when notifications are
        // enabled. Both the toast text and the start/stop icon depend on boolPrefC.
        iconRes = if (Preferences.boolPrefC) {
            if (showStopToast && Preferences.isNotificationsEnabled) {
                Toast.makeText(requireBaseActivity(), resources.getString(2131821724), Toast.LENGTH_SHORT).show()
                showStopToast = false
            }
            R.drawable.shape_select_stop_start
        } else {
            if (showStopToast && Preferences.isNotificationsEnabled) {
                Toast.makeText(requireBaseActivity(), resources.getString(2131821723), Toast.LENGTH_SHORT).show()
                showStopToast = false
            }
            R.drawable.shape_not_stop_start
        }
        mDataBinding.imageIconThree.setImageResource(iconRes)
        mDataBinding.contentLayout.post(HideSimulFrameRunnable(this))
    }

    /**
     * Acts as a toggle: a second call while recording stops instead. The drawable level 2 set
     * below marks the recording state, and stopRecording sets level 1.
     */
    fun startRecording() {
        if (recording) {
            stopRecording()
            return
        }
        with(mDataBinding) {
            val stopIcon = if (Preferences.boolPrefC) {
                resources.getDrawable(R.drawable.shape_select_stop_start)
            } else {
                resources.getDrawable(R.drawable.shape_not_stop_start)
            }
            recording = true
            setControlsEnabled(true)
            leftVoiceIcon.setVisibleOrGone(false)
            voiceIcon.setVisibleOrGone(false)
            leftVoiceIconHe.setVisibleOrGone(false)
            stopIcon.setLevel(2)
            handler?.postDelayed(tipHideTask, 5000L)
            textLabelFive.takeIf { it.isVisible }?.let { handler?.postDelayed(clearTipsTask, 5000L) }
            parsingActive = false

            // A user counts as VIP when their first vip entry has an auth_value later than their
            // nowtime. VIP users get the chronometer restarted from now, and everyone else
            // triggers a tap on imageIconThree instead.
            var isVip = false
            if (LoginEntry.getInstance().userLiveData != null) {
                val info = LoginEntry.getInstance().userLiveData.value
                if (!info.vip.isNullOrEmpty() && info.vip[0].auth_value > info.nowtime) {
                    isVip = true
                }
            }
            if (!isVip) {
                imageIconThree.performClick()
            } else {
                chronometerTimer.base = SystemClock.elapsedRealtime()
                chronometerTimer.start()
            }

            // The auto-stop countdown is restarted before recognition begins in the current source
            // language.
            resetAutoStopTimer()
            val language = simulModel?.a?.value
            recognitionComponent?.voiceRecognition(language, SimulTransRecognitionListener(this@SimulTransFragment))

            setRecognitionParsing(true)
            setTranslationParsing(true)
            setLoading(true)
            imageIconThree.setImageDrawable(stopIcon)
        }
    }

    /** Stores the session's record and its result (the recording and the transcript) off the main thread. */
    fun saveRecord(record: RCOcrRecordBean, result: RCOcrResultBean) =
        GlobalScope.launch { saveRecordAndResult(this@SimulTransFragment, record, result) }

    fun resetVoiceIcon(view: ImageView) {
        view.setImageResource(2131624856)
    }


    /**
     * Mirrors only the current subsection into the floating window, if one exists.
     */
    fun updateFloatWindow() {
        floatWindow?.changeContent(currentSection!!.originalText, currentSection!!.translatedText)
    }

    /**
     * Opens a new PCM file only when the path, file and stream are all null. Each call appends the
     * whole chunk, and a failed write is only printed. It returns the file path even when nothing
     * was written, or null when there is no file.
     */
    fun writePcmChunk(data: ByteArray): String? {
        if (pcmPath == null && pcmFile == null && pcmOutput == null) {
            pcmPath = MediaUtils.getTestIoFile(requireBaseActivity(), "pcm")
            pcmFile = File(pcmPath)
            try {
                pcmOutput = FileOutputStream(pcmFile)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
        pcmOutput?.let { output ->
            try {
                output.write(data, 0, data.size)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return pcmFile?.absolutePath
    }

    fun applyStartIcon(view: ImageView) {
        view.setImageResource(2131624855)
    }

    fun translateText(text: String, callback: TranslateCallback) {
        // Does nothing for empty text or when either language is unset. isOffline is true only
        // when both check callbacks have reported true by the time it is computed.
        if (!TextUtils.isEmpty(text) && simulModel?.b?.value != null && simulModel?.a?.value != null) {
            val manager = translator
            val fromCode = simulModel?.a?.value?.translateCode!!
            val toCode = simulModel?.b?.value?.translateCode!!
            // Translate offline only when both language models are downloaded.
            var fromDownloaded = false
            var toDownloaded = false
            manager.checkModelsDownloaded(arrayOf(fromCode + "")) { fromDownloaded = it }
            manager.checkModelsDownloaded(arrayOf(toCode + "")) { toDownloaded = it }
            val isOffline = toDownloaded && fromDownloaded
            val from = simulModel?.a?.value?.translateCode!!
            val to = simulModel?.b?.value?.translateCode!!
            isFirstTranslate = false
            translateComponent!!.translationText(
                requireBaseActivity(),
                text,
                from,
                to,
                isOffline,
                callback
            )
        }
    }

    /**
     * Resets the stored encoding and buffer-size settings to 0, stops recognition and the
     * chronometer, posts stopTask and clears all indicators. The drawable level 1 marks the idle
     * state.
     */
    fun stopRecording() = with(mDataBinding) {
        val startIcon = if (Preferences.boolPrefC) {
            resources.getDrawable(R.drawable.shape_select_stop_start)
        } else {
            resources.getDrawable(R.drawable.shape_not_stop_start)
        }
        Preferences.encodingPreference = 0
        Preferences.bufferSizePreference = 0L
        setControlsEnabled(false)
        recording = false
        startIcon.setLevel(1)
        recognitionComponent?.stopRecognition()
        chronometerTimer.stop()
        handler?.post(stopTask)
        setRecognitionParsing(false)
        setTranslationParsing(false)
        setLoading(false)
        imageIconThree.setImageDrawable(startIcon)
    }

    /**
     * Returns true when the feature may be used. With no listener, or when the listener's
     * rule(1033) passes, it returns true at once. Otherwise the stored limit record decides.
     * limitCode is saved first so consumeLimit charges the same code.
     */
    fun isLimit4Use(code: Int): Boolean {
        limitCode = code
        return if (limitListener != null) {
            if (limitListener!!.rule(1033)) {
                true
            } else {
                val limitBean = DataBaseMgr.getInstance().getLimit2Code(code)
                if (limitBean != null) {
                    // For the time-based code, a record with time left starts a countdown one
                    // second longer than the remaining time, for example 30000 ms left gives a
                    // 31000 ms timer, and stamps limitStartTime.
                    if (code == 1033) {
                        limitTimer?.cancel()
                        limitTimer = null
                        if (limitBean.time.toLong() > 0) {
                            simulLimitActive = true
                            limitStartTime = System.currentTimeMillis()
                            limitTimer = ToastCountdownTimer(limitBean.time.toLong() + 1000L).apply { start() }
                            return true
                        }
                        simulLimitActive = false
                    } else {
                        // For count-based codes, any remaining count allows use and sets
                        // hasCountLeft.
                        if (limitBean.count > 0) {
                            hasCountLeft = true
                            return true
                        }
                        hasCountLeft = false
                    }
                } else {
                    simulLimitActive = false
                    hasCountLeft = false
                    limitTimer?.cancel()
                    limitTimer = null
                }
                // Reached when nothing is left or there is no record. The listener is told to
                // intercept the code and the call returns false.
                limitListener?.intercept(code)
                false
            }
        } else true
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * In the restart case it only relaunches the start screen. Otherwise it releases recognition,
     * translation, the PCM stream and the floating window, picks the exit transition, and charges
     * any active time limit.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (needRestart) {
            val launch = Intent(requireBaseActivity(), StarterActivity::class.java)
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(launch)
        } else {
            subsections = null
            recognitionComponent?.stopRecognition()
            translateComponent?.destroy()
            pcmOutput?.close()
            floatWindow?.remove()
            when (animType) {
                AnimType.center -> requireBaseActivity().overridePendingTransition(2130772063, 2130772062)
                AnimType.bottom -> requireBaseActivity().overridePendingTransition(2130772063, 2130772060)
                else -> requireBaseActivity().overridePendingTransition(0, 0)
            }
            lifecycle.removeObserver(recognitionComponent!!)
            lifecycle.removeObserver(translateComponent!!)
            // Charges the wall time used since limitStartTime to the time-based limit, then
            // reports the remaining time read back from the database.
            if (simulLimitActive) {
                val limitBean = DataBaseMgr.getInstance().getLimit2Code(1033)
                if (limitBean.time.toLong() > 0) {
                    val usedTime = System.currentTimeMillis() - limitStartTime
                    DataBaseMgr.getInstance().subLimitTime(limitBean, usedTime)
                    limitListener?.success(1033, 0, DataBaseMgr.getInstance().getLimit2Code(1033).time.toLong())
                }
            }
            handler?.post(stopTask)
            // Removes every observer this fragment registered on the two language LiveData
            // objects.
            simulModel?.a?.removeObservers(this)
            simulModel?.b?.removeObservers(this)
        }
    }

    /**
     * The offline translator is released here unless the app is being relaunched.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (needRestart) {
            val launch = Intent(requireBaseActivity(), StarterActivity::class.java)
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(launch)
        } else {
            translator.release()
        }
    }

    companion object {
        const val zeroValue = 0
    }
}
