/*
 * Runs a two-way voice translation page: the left or right record key (pause/resume) goes through
 * startVoice, which checks the microphone permission and usage limits, then executeRecognize
 * streams partial speech text into tvContent. A session ends when an idle timer runs out or a
 * finish control is used; finishRecognition stops recognition and doTranslateRecord saves the text
 * as a TranslateRecord, lists it and sends it to translateComponent. Translations are played
 * through the bound VoicePlayService (voicePlayer), with TTS audio cached as wav files.
 * homeVoiceModel's fromLanguage, toLanguage and recordState LiveData hold the page state.
 * currentCode and the countdown start time carry limit information from checkLimitWithTimer to
 * updateLimit.
 */
package com.obrodex.audiototext.ui.fragment

import app.base.ui.view.ext.isShowing
import app.base.ui.ext.view.setVisibleOrGone
import app.login.LoginEntry
import app.analytics.GlobalStrings
import app.translate.ui.dialog.LanguageSelectDialog
import app.ui.voice.databinding.FragmentVoiceTransBinding
import app.history.TranslateRecordAdapter
import app.ui.dialog2.ActivityCloser
import app.ui.listener2.VoicePlayCallback
import app.ui.voice.home.page.ClearClickListener
import app.ui.listener2.VoiceTransCountdownTimer
import app.ui.voice.home.page.DelayedStopRunnable
import app.ui.voice.home.page.EndRecordClickListener
import app.ui.voice.home.page.FinishRecordClickListener
import com.obrodex.audiototext.ui.viewmodel.HomeViewModel
import app.ui.listener2.VoiceRecordItemListener
import app.ui.listener2.RecognizePermissionCallback
import app.ui.voice.home.page.RecordTickListener
import app.ui.voice.home.page.RefreshRunnable
import app.ui.listener2.VoiceTransScrollRunnable
import app.ui.listener2.ScrollToTopRunnable
import app.ui.listener2.HomeLanguageSelectListener
import app.ui.voice.home.page.SmartRefreshListener
import app.ui.voice.home.page.TimeoutRunnable
import app.ui.voice.home.page.TranslateObserverOne
import app.ui.voice.home.page.TranslateObserverThree
import app.ui.voice.home.page.TranslateObserverTwo
import app.ui.listener2.TranslateResultCallback
import app.ui.listener2.TranslateViewController
import app.ui.listener2.VoiceTransBaseFragment
import app.ui.listener2.ListViewModel
import app.ocr.viewmodel.MediaUtils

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
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hd.trans.common.interf.IVoicePlayer
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.tools.HuDunEvent
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.share.ShareTextFileManager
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
import com.hd.trans.widgets.VoiceRecordHeader
import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.activity.StarterActivity
import com.obrodex.audiototext.ui.activity.VoicePlaySetActivity
import com.obrodex.audiototext.ui.dialog.DeleteDialog
import com.obrodex.audiototext.ui.dialog.RetainTryOutDialog
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.LanguageType
import com.obrodex.audiototext.utils.PermissionHelper
import com.obrodex.audiototext.utils.QuickToast
import com.belriza.assistant.manager.OfflineTranslatorManager

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.log10

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 语音翻译
 *
 */
@Route(path = "/app/voiceTrans")
class VoiceTransFragment : VoiceTransBaseFragment<FragmentVoiceTransBinding>(), TranslateViewController, IVoicePlayer {

    /**
     * Stays null until VoicePlayService binds; onServiceConnected then casts the binder to
     * IVoicePlayer, and this fragment's own IVoicePlayer overrides forward to it.
     */
    var voicePlayer : IVoicePlayer? = null

    /**
     * Fetched once in onBind from the activity's clipboard system service.
     */
    var clipboardManager: ClipboardManager? = null

    /**
     * Created in onBind only if still null; it carries timeoutRunnable, refreshRunnable and
     * delayedStopRunnable, and onDestroy clears all of its pending callbacks.
     */
    var handler: Handler? = null

    /**
     * resume (right key) sets this to true and pause (left key) sets it to false;
     * doTranslateRecord reads it to decide which way the saved record's languages run.
     */
    private var reverse : Boolean = false  //是否反向
    var homeVoiceModel: HomeVoiceModel? = null
    /**
     * executeRecognize clears this when a recording starts; pause and resume only start a new
     * recording while it is true.
     */
    var canRecord = true
    /**
     * pcmFile, pcmPath and pcmOutputStream are opened together by writePcmChunk on the first audio
     * chunk and reset together by closePcmStream, so each recording writes its own file.
     */
    private var pcmFile: File? = null
    private var pcmPath : String? = null
    private var pcmOutputStream: FileOutputStream? = null

    var shareDialog: ShareDialog? = null

    var deleteDialog: DeleteDialog? = null

    /**
     * Created in onBind as a lifecycle observer; pause and resume replace it before each recording
     * with one that carries a RecordFileListener.
     */
    var recognitionComponent: HdRecognitionComponent? = null
    private var translateComponent: HdTranslateComponent? = null
    var ttsDownloadComponent : HdTtsDownloadComponent? = null
    /**
     * 启动语音服务播放-用于TTS播放
     */
    private val voiceServiceConnection = object : ServiceConnection {
        // The connection is bound with BIND_AUTO_CREATE in onBind and unbound in onDestroy; before
        // this callback runs, voicePlayer is null.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            voicePlayer = service as IVoicePlayer
        }

        override fun onServiceDisconnected(name: ComponentName) {

        }
    }
    /**
     * 是否重启app
     */
    private var needsRestart = false

    /**
     * recordState value for a recording in progress, while 0 means idle; executeRecognize refuses
     * to start while recordState already holds it, and recognition callbacks only touch the UI
     * while it holds.
     */
    val recognizingState = 1

    /**
     * Started by checkLimitWithTimer for code 1027 and cancelled whenever a session ends, fails or
     * completes.
     */
    var limitTimer: CountDownTimer? = null

    var shareFileManager: ShareTextFileManager? = null
    var lastRecognized : String? = null

    /**
     * These runnables keep a reference to this fragment; timeoutRunnable is posted 5 s after a
     * recording starts.
     */
    val timeoutRunnable: Runnable = TimeoutRunnable(this)
    val refreshRunnable: Runnable = RefreshRunnable(this)
    var dragStartX = 0f
    val delayedStopRunnable: Runnable = DelayedStopRunnable(this)
    /**
     * One-shot 4 s timer: total and interval are equal, so onTick does nothing useful; each
     * recognition change restarts it, so 4 s without new text ends the session through
     * finishRecognition.
     */
    val shortIdleTimer = object : CountDownTimer(4000, 4000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            finishRecognition(this@VoiceTransFragment)
        }
    }
    /**
     * One-shot 5 s timer that also ends the session through finishRecognition; every recognition
     * change cancels it, so after text first arrives only shortIdleTimer decides when to stop.
     */
    val longIdleTimer = object : CountDownTimer(5000, 5000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            finishRecognition(this@VoiceTransFragment)
        }
    }
    var dragDistance = 0f
    /**
     * rightItem and leftItem are created in onBind; saveTodayRecord builds the share file from
     * leftItem's two texts.
     */
    var rightItem: TextPair? = null
    var leftItem: TextPair? = null
    /**
     * Filled in onBind with the single leftItem instance.
     */
    private var itemList: ArrayList<TextPair>? = null
    private var inputPaused = false
    var uiHandler: Handler? = null
    /**
     * Used by stop() to warn when the languages cannot be swapped.
     */
    private lateinit var toast: QuickToast
    var lastTickTime = 0L
    /**
     * 倒计时 时间
     */
    private var rawLastTickTime: Long = 0

    private lateinit var translator: OfflineTranslatorManager

    var limitListener: Limit4UseListenner? = null
    /**
     * The limit code last checked by checkLimitWithTimer or checkLimit; updateLimit and
     * consumeLimitCount charge usage against it.
     */
    private var currentCode = 0

    var voicePlayView: VoicePlayView? = null

    /**
     * When no restart is pending, this wires the whole page: offline translator, playback service
     * binding, EventBus, language observers, default languages, the record list and the recording
     * controls. translator, uiHandler and toast are set only here, so every later use depends on
     * this branch having run.
     */
    override fun onBind(dataBinding: FragmentVoiceTransBinding) {
        if (needsRestart) {
            val intent = Intent(requireBaseActivity(), StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } else {
            // translator is lateinit, so onDestroyView releases it only in the matching
            // non-restart branch.
            translator = OfflineTranslatorManager.getInstance(requireBaseActivity())
            uiHandler = Handler()
            toast = QuickToast(requireBaseActivity())
            requireBaseActivity().bindService(Intent(requireBaseActivity(), VoicePlayService::class.java), voiceServiceConnection, Context.BIND_AUTO_CREATE)

            // EventBus throws when the same subscriber registers twice, so registration happens
            // only when it is not already registered.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }

            dataBinding.setClick(this)
            //清空
            dataBinding.ivClear.setOnClickListener(ClearClickListener(this))

            bindViewModel(homeViewModel)


            limitListener = TranslateLimitListener.instance

            rightItem = TextPair()
            leftItem = TextPair()
            // itemList starts with the same leftItem instance, not a copy.
            itemList = arrayListOf()
            itemList?.add(leftItem!!)

            //初始化语音播放
            voicePlayUtil = VoicePlayUtil.getInstance(TransDictFragment::class.java)
            voicePlayUtil?.initTtsComponent(requireBaseActivity())
            voicePlayUtil?.bindService(requireBaseActivity())
            voiceLimitListener = TranslateLimitListener.instance

            if (handler == null) {
                handler = Handler()
            }

            clipboardManager = requireBaseActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Scoped to the activity, so the language and record state are shared with anything
            // else that uses this activity's HomeVoiceModel.
            homeVoiceModel = ViewModelProvider(requireBaseActivity())[HomeVoiceModel::class.java]
            // The recognition, translation and TTS download components follow this fragment's
            // lifecycle as observers; onDestroy also calls destroy() on each.
            recognitionComponent = HdRecognitionComponent(requireBaseActivity(), true)
            lifecycle.addObserver(recognitionComponent!!)
            translateComponent = HdTranslateComponent()
            lifecycle.addObserver(translateComponent!!)
            ttsDownloadComponent = HdTtsDownloadComponent()
            lifecycle.addObserver(ttsDownloadComponent!!)

            // Observers are attached to fromLanguage, toLanguage and recordState before any values
            // are set, so they receive the defaults below once the fragment's lifecycle is active.
            homeVoiceModel?.apply {
                if (fromLanguage == null) {
                    a = MutableLiveData()
                }
                fromLanguage?.observe(this@VoiceTransFragment, TranslateObserverOne(this@VoiceTransFragment))

                if (toLanguage == null) {
                    b = MutableLiveData()
                }
                toLanguage?.observe(this@VoiceTransFragment, TranslateObserverTwo(this@VoiceTransFragment))

                if (recordState == null) {
                    c = MutableLiveData()
                }
                recordState?.observe(this@VoiceTransFragment, TranslateObserverThree(this@VoiceTransFragment))
                //默认语言
                val setFrom = PreferenceMgr.getInstance().translatePreference.voiceFromLanguage
                val setTo = PreferenceMgr.getInstance().translatePreference.voiceToLanguage
                // The default languages are looked up by the names stored in the translate
                // preferences.
                fromLanguage.value = DataBaseMgr.getInstance().getLanguageByName(setFrom)
                toLanguage.value = DataBaseMgr.getInstance().getLanguageByName(setTo)
                // Starts in the idle state (0), which lets executeRecognize begin a recording.
                recordState.value = 0
            }

            val dm = DisplayMetrics()
            requireBaseActivity().windowManager.defaultDisplay.getMetrics(dm)

            mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireBaseActivity())
            mDataBinding.refreshLayout.setOnRefreshListener(SmartRefreshListener(this@VoiceTransFragment))
            mDataBinding.refreshLayout.setRefreshHeader(VoiceRecordHeader(requireBaseActivity()))

            // Starts with no data; saved records are appended by doTranslateRecord and in
            // onRecognitionFailed.
            recordAdapter = TranslateRecordAdapter(null)
            recordAdapter!!.animationEnable = true
            recordAdapter!!.footerWithEmptyEnable = false //解决没有数据，item仍然添加动画
            recordAdapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            mDataBinding.recyclerView.adapter = recordAdapter
            // The item listener gets both this fragment and the adapter, so row actions can reach
            // the records and the playback helpers.
            recordAdapter!!.itemListener = VoiceRecordItemListener(this@VoiceTransFragment, recordAdapter!!)

            NotificationUtil.getInstance().checkNotification(requireBaseActivity())

            // The end and finish buttons each get this fragment and the binding; onHiddenChanged,
            // onPause and showRetainDialog call performClick on endRelativelayout to end a running
            // recording.
            dataBinding.endRelativelayout.setOnClickListener(EndRecordClickListener(this, dataBinding))

            dataBinding.chronometer.setOnChronometerTickListener(RecordTickListener(this))

            dataBinding.finishRecord.setOnClickListener(FinishRecordClickListener(this, dataBinding))
        }
    }


    /**
     * 录音播放的adapter
     */
    var recordAdapter: TranslateRecordAdapter? = null
    /**
     * Scoped to the activity through activityViewModels and passed to bindViewModel in onBind.
     */
    val homeViewModel by activityViewModels<HomeViewModel>()

    private var voicePlayUtil : VoicePlayUtil? = null
    private var voiceLimitListener : Limit4UseListenner? = null

    /**
     * Ends a session and stores its result: it cancels all three timers, sets recordState to idle
     * and stops recognition. If tvContent holds text, the text becomes a TranslateRecord that is
     * saved, listed and translated. Usage is then charged by updateLimit, and a RetainTryOutDialog
     * may follow.
     */
    fun doTranslateRecord() {
        // Returns before touching any timer when the view model was never set.
        val data = homeVoiceModel ?: return

        shortIdleTimer.cancel()
        longIdleTimer.cancel()
        limitTimer?.cancel()

        // The recognised text is read from the screen before stopVoice, so the record keeps the
        // text shown when the session ended.
        val oldOrigin = mDataBinding.tvContent.text.toString()
        data.recordState.value = 0

        stopVoice()
        // With no text nothing is saved; the tips view is shown only when the list is also empty.
        if (TextUtils.isEmpty(oldOrigin)) {
            if (recordAdapter!!.data.isEmpty()) {
                mDataBinding.tvTips.setVisibleOrGone(true)
            }
        } else {
            // 保存到数据库
            val translateRecord = TranslateRecord().apply {
                isVoice = true
                isCollected = false
                isReverse = reverse
                // In reverse, speech was in the target language. Example: from English and to
                // French with reverse true gives languageFrom French and languageTo English.
                if (reverse) {
                    languageFrom = data.toLanguage.value
                    languageTo = data.fromLanguage.value
                } else {
                    languageFrom = data.fromLanguage.value
                    languageTo = data.toLanguage.value
                }
                contentOrig = oldOrigin
                triggerTime = System.currentTimeMillis()
            }

            // The record is stored in the database before it is added to the list and translated;
            // translateRecord later updates the same record.
            DataBaseMgr.getInstance().addTranslateRecord(translateRecord)
            Log.e("dev--", "doTranslateRecord:data+${translateRecord}")
            recordAdapter!!.addData(translateRecord)
            // Scrolls to the row just appended; itemCount - 1 is its index.
            mDataBinding.recyclerView.scrollToPosition(recordAdapter!!.itemCount - 1)

            translateRecord(translateRecord)
        }

        // Must run after the session ends but while currentCode and the countdown start time still
        // hold the values from the last limit check.
        updateLimit()

        val preferences = Preferences
        // The dialog is considered only when loginType's ordinal is 0 and charging is enabled.
        if (preferences.loginType.ordinal == 0 && Config.isChargeEnabled()) {
            var vip = false
            if (LoginEntry.getInstance().userInfoLiveData != null){
                // VIP means the user info has a non-empty vip list whose first entry's auth_value
                // is greater than nowtime; for example auth_value 2000 with nowtime 1500 counts as
                // VIP.
                vip = ((LoginEntry.getInstance().userInfoLiveData.value?.vip!=null) && (LoginEntry.getInstance().userInfoLiveData.value?.vip!!.isNotEmpty()) && (LoginEntry.getInstance().userInfoLiveData.value?.vip!![0].auth_value!! > LoginEntry.getInstance().userInfoLiveData.value!!.nowtime))
            }
            if (!vip){
                // Closing this dialog finishes the whole activity through ActivityCloser.
                RetainTryOutDialog(preferences.payWay).apply {
                    listener = object : ActivityCloser {
                        override fun close() {
                            this@VoiceTransFragment.requireBaseActivity().finish()
                        }
                    }
                }.showDialog(requireBaseActivity())
            }
        }
    }

    /**
     * Mutable pair of texts. clone() uses Object.clone, a field-by-field copy; because Strings
     * cannot be changed, the copy's texts stay independent of the original's.
     */
    class TextPair : Cloneable {
        var leftText = ""
        var rightText = ""

        public override fun clone(): Any {
            return super.clone() as TextPair
        }
    }

    /**
     * 翻译识别的文本
     */
    fun translateRecord(translateRecord: TranslateRecord?) {
        // Returns without changes when the record is null, has no original text, or lacks either
        // language.
        if (translateRecord == null || TextUtils.isEmpty(translateRecord.contentOrig) || translateRecord.languageTo == null || translateRecord.languageFrom == null) {
            return
        }

        // The record gets translatedState (1) before the translation is requested; what happens
        // when the result arrives depends on TranslateResultCallback.
        translateRecord.translateState = translatedState
        // indexOf returns -1 when the record is not in the list, and then only the database row is
        // updated.
        val index = recordAdapter!!.data.indexOf(translateRecord)
        if (index != -1) {
            recordAdapter!!.setData(index, translateRecord)
        }

        DataBaseMgr.getInstance().updateTranslateRecord(translateRecord)

        // Passes the two translateCode values to CommonUtils.isOffline with the offline
        // translator; the result tells translationText whether downloaded language packs can be
        // used.
        val downloaded = CommonUtils.isOffline(
            translator, translateRecord.languageFrom.translateCode, translateRecord.languageTo.translateCode)

        // The result goes to TranslateResultCallback, which holds both the record and this
        // fragment.
        translateComponent?.translationText(requireBaseActivity(), translateRecord.contentOrig, translateRecord.languageFrom.translateCode, translateRecord.languageTo.translateCode, downloaded, TranslateResultCallback(translateRecord, this))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // 录音没结束的话，模拟点击一下结束按钮
            if (mDataBinding.lyRecognition.isShowing()){
                // A visible lyRecognition means a recording is running, so clicking
                // endRelativelayout ends it before the page is hidden.
                mDataBinding.endRelativelayout.performClick()
            }
            //取消语音播放
            if (voicePlayer != null && voicePlayer!!.isPlaying) {
                // Both the service player and the active play view are stopped, and the view
                // reference is dropped so a later tap starts fresh.
                voicePlayer?.stopPlay()
            }

            voicePlayView?.stopPlay()
            voicePlayView = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // In the restart case onBind never initialised translator or voicePlayUtil, so the start
        // activity is launched again instead of releasing them.
        if (needsRestart) {
            val intent = Intent(requireBaseActivity(), StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } else {
            translator.release()
            voicePlayUtil?.unBindService(requireBaseActivity())
            voicePlayUtil?.releaseTtsComponent(requireBaseActivity())
            // textViewCache is cleared together with the view.
            textViewCache.clear()
        }
    }

    /**
     * reset opens the language dialog with auto-detect allowed, while start() opens it with
     * auto-detect off.
     */
    override fun reset() {
        showLanguageDialog(true)
    }

    /**
     * Activity-scoped view model obtained through activityViewModels.
     */
    val transDictVm by activityViewModels<TransDictViewModel>()

    private var lastKeyword: String = ""

    /**
     *
     * 语言切换
     */
    fun showLanguageDialog(autoDetect: Boolean) {
        // The dialog is not shown unless both languages have a value.
        val fromLanguage = homeVoiceModel?.fromLanguage?.value ?: return
        val toLanguage = homeVoiceModel?.toLanguage?.value ?: return
        val fromLang = homeVoiceModel?.fromLanguage?.value
        val toLang = homeVoiceModel?.toLanguage?.value
        val type = LanguageType.LANGUAGE_TYPE_NORMAL
        // The dialog gets both languages, the auto-detect flag, the offline translator and the
        // activity's ListViewModel; the choice comes back through HomeLanguageSelectListener.
        LanguageSelectDialog(
            fromLang, toLang, autoDetect,
            true, false, type, true,
            translator, ViewModelProvider(requireBaseActivity())[ListViewModel::class.java]
        ).apply {
            listener = HomeLanguageSelectListener(this@VoiceTransFragment)
        }.show(childFragmentManager, "VoiceTransFragment")
    }

    /**
     * 判断是否需要重启app
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any non-null saved state makes the fragment relaunch StarterActivity in a cleared task
        // and set needsRestart. onBind, onDestroyView and onDestroy then launch it again and skip
        // their normal setup or teardown.
        if (savedInstanceState != null) {
            val intent = Intent(requireBaseActivity(), StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            needsRestart = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The restart case returns before any unbinding, because onBind never bound the service or
        // registered with EventBus.
        if (needsRestart) {
            val intent = Intent(requireBaseActivity(), StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            return
        }
        // The same VIP test as in doTranslateRecord; the retain dialog appears only for non-VIP
        // users when Preferences.intSetting is 1.
        var vip = false
        if (Config.isChargeEnabled()){
            if (LoginEntry.getInstance().userInfoLiveData != null){
                vip = ((LoginEntry.getInstance().userInfoLiveData.value?.vip!=null) && (LoginEntry.getInstance().userInfoLiveData.value?.vip!!.isNotEmpty()) && (LoginEntry.getInstance().userInfoLiveData.value?.vip!![0].auth_value!! > LoginEntry.getInstance().userInfoLiveData.value!!.nowtime))
            }
            if (!vip && Preferences.intSetting == 1){
                showRetainDialog()
            }
        }

        // Teardown mirrors onBind: service connection, EventBus, handler callbacks, the open PCM
        // stream, the three components and the LiveData observers.
        requireBaseActivity().unbindService(voiceServiceConnection)
        EventBus.getDefault().unregister(this)

        handler?.removeCallbacksAndMessages(null)
        // Closes any PCM file still open from an unfinished recording.
        closePcmStream()
        recognitionComponent?.destroy()
        translateComponent?.destroy()
        ttsDownloadComponent?.destroy()
        homeVoiceModel?.fromLanguage?.removeObservers(this)
        homeVoiceModel?.toLanguage?.removeObservers(this)
        homeVoiceModel?.recordState?.removeObservers(this)
    }

    /**
     * Returns false while no service is bound.
     */
    override fun isPlaying(): Boolean {
        return voicePlayer?.let {
            voicePlayer!!.isPlaying
        } ?:false
    }

    /**
     * startPlay and stopPlay do nothing while voicePlayer is null.
     */
    override fun startPlay(param: String?) {
        voicePlayer?.startPlay(param)
    }

    override fun stopPlay() {
        voicePlayer?.stopPlay()
    }

    override fun getMediaPlayer(): MediaPlayer {
        return voicePlayer?.mediaPlayer as MediaPlayer
    }

    /**
     * 播放翻译的内容
     */
    fun playTextAudio(view: VoicePlayView?, text: String?) {
        // Tapping a play control first stops any playback from voicePlayUtil.
        if (voicePlayUtil!!.isPlaying) {
            voicePlayUtil!!.stopPlay()
        }

        // The previous view leaves its loading state; if it was playing it is stopped, and tapping
        // the same view again only stops it.
        if (voicePlayView != null) {
            voicePlayView?.loadingComplete()
            if (voicePlayView != null && voicePlayView!!.isPlaying) {
                voicePlayView?.stopPlay()
                if (voicePlayView == view) {
                    return
                }
            }
        }
        // The tapped view becomes the active one before synthesis, so the compose callbacks update
        // it.
        voicePlayView = view
        // Synthesises with the fixed "en-GB" code; the file plays once onCompleted hands it over,
        // and a failed download marks the view failed.
        voicePlayUtil!!.executeCompositeFile("en-GB", text, object : VoiceComposeListener {
            override fun onCompleted(file: String) {
                voicePlayView?.startPlay()
                voicePlayUtil!!.startPlay(file)
            }

            override fun onDownloadFailed() {
                voicePlayView?.loadingFailed()
                voicePlayUtil!!.stopPlay()
            }

            override fun onStarting() {
                voicePlayView?.loading()
            }
        })
    }

    /**
     * Starts a recording on the left (false) or right (true) side after the permission and limit
     * checks pass.
     */
    fun startVoice(isReverse: Boolean) {
        // Only RECORD_AUDIO is requested.
        val ss = arrayOf("android.permission.RECORD_AUDIO")
        // When a limit listener exists, interceptPermission handles the permission and limit check
        // under request code 1033, and RecognizePermissionCallback continues with the same side.
        if (limitListener != null) {
            limitListener!!.interceptPermission(requireBaseActivity(), 1033, ss, RecognizePermissionCallback(
                this@VoiceTransFragment,
                isReverse
            ))
        } else {
            // Free and review builds skip the permission request; the rest explain and request it
            // when it is missing, then check limit code 1027 before recording.
            if (!Config.isFreeVersion() && !Config.isReviewVersion() && !PermissionHelper.hasRecordPermission(requireBaseActivity())) {
                PermissionHelper.showPermissionDescriptionAndRequest(requireBaseActivity(), ss, {
                    if (Config.isFreeVersion() || Config.isReviewVersion() || requestLimitCheck(this@VoiceTransFragment, 1027)) {
                        executeRecognize(isReverse)
                    }
                }, null)
                return
            }

            // This branch runs only when limitListener is null, so checkLimitWithTimer returns
            // true at once and recording starts.
            if (isLimit4Use(1027)) {
                executeRecognize(isReverse)
            }
        }
    }

    /**
     * The intercepting form of checkLimitWithTimer.
     */
    fun isLimit4Use(code: Int): Boolean {
        return checkLimitWithTimer(code, true)
    }

    /**
     * Returns whether a feature may be used and, for code 1027, starts the countdown for the
     * remaining time. It always records the code in currentCode first, so updateLimit later
     * charges the same code.
     */
    fun checkLimitWithTimer(code: Int, isIntercept: Boolean): Boolean {
        currentCode = code
        // Without a limit listener everything is allowed.
        if (limitListener == null) {
            return true
        }

        // The listener's rule is asked for 1027 whatever code was passed; when it passes, no
        // stored limit is read.
        if (limitListener!!.rule(1027)) {
            return true
        }

        // A stored row lets the feature through: for 1027 when time remains, for other codes when
        // the count is above 0.
        val limit = DataBaseMgr.getInstance().getLimit2Code(code)
        if (limit != null) {
            if (1027 == code) {
                limitTimer?.cancel()
                if (limit.time.toLong() > 0) {
                    // Wall-clock start of the countdown; updateLimit charges now minus this value.
                    // Example: start at 10 000 ms and a session ending at 25 000 ms charges 15 000
                    // ms.
                    rawLastTickTime = System.currentTimeMillis()
                    // Total and interval are both the remaining time plus 1000 ms; for time 30 000
                    // the timer runs 31 000 ms and ticks once at the end.
                    limitTimer = VoiceTransCountdownTimer(this, limit.time.toLong() + 1000, limit.time.toLong() + 1000)
                    limitTimer!!.start()
                    return true
                }
            } else if (limit.count > 0){
                return true
            }
        }else{
            // With no stored row any running countdown is cancelled and the call falls through to
            // interception.
            limitTimer?.cancel()
        }

        // Reached for no row, zero time or zero count; the listener is told only when isIntercept
        // is true.
        if (isIntercept) {
            limitListener!!.intercept(code)
        }
        return false
    }

    /**
     * Allows the code when voiceLimitListener is missing or its rule passes; otherwise the stored
     * count decides. This method never decrements; consumeLimitCount does.
     */
    fun checkLimit(code: Int): Boolean {
        currentCode = code
        if (voiceLimitListener == null) {
            return true
        }
        // A null listener was already handled above, so allowed is non-null here.
        val allowed = voiceLimitListener?.rule(code)
        if (!allowed!!) {
            val limit = DataBaseMgr.getInstance().getLimit2Code(code)
            // Example: a count of 3 allows use, while a count of 0 or no stored row falls through
            // to intercept.
            if (limit != null && limit.count > 0) {
                return true
            }
            // The listener is told about the refusal before false is returned.
            voiceLimitListener?.intercept(code)
            return false
        }
        return true
    }

    /**
     * Takes one use from currentCode's stored count, only when the listener's rule does not
     * already allow it and the count is above 0.
     */
    fun consumeLimitCount() {
        if (voiceLimitListener != null && !voiceLimitListener!!.rule(currentCode)) {
            val limit = DataBaseMgr.getInstance().getLimit2Code(currentCode)
            // The new count is read back from the database after subLimitCount and reported to the
            // listener, with 0 for time.
            if (limit != null && limit.count > 0) {
                DataBaseMgr.getInstance().subLimitCount(limit)
                voiceLimitListener!!.success(currentCode, DataBaseMgr.getInstance().getLimit2Code(currentCode).count, 0)
            }
        }
    }

    /**
     * Builds two labelled blocks joined by CRLF; "hello" and "bonjour" give
     * "原文:\r\nhello\r\n译文:\r\nbonjour".
     */
    fun buildShareText(orgin: String, translation: String): String? {
        return "原文:\r\n" + orgin + "\r\n" +
                "译文:\r\n" +
                translation
    }

    /**
     * Created on the first call of shareFileName and reused afterwards.
     */
    private var dateFormat: SimpleDateFormat? = null
    /**
     * toSaveContent, cacheFile and cachedName hold the state of the last saveTodayRecord call.
     */
    var toSaveContent: String? = null
    var cacheFile: File? = null
    var cachedName: String? = null

    /**
     * Formats the current time with the pattern yyyyMMdd_HHmmss using the default locale, which
     * gives 15 characters.
     */
    fun shareFileName(): String {
        if (dateFormat == null) {
            dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        }
        return dateFormat!!.format(Date().time)
    }

    /**
     * Keeps the page's conversation so far (leftItem gathers every recognised text and its
     * translation) in a text file of the share folder, named once per page by shareFileName().
     */
    fun saveTodayRecord() {
        // Nothing is written when leftItem is null.
        val item = leftItem ?: return
        toSaveContent = buildShareText(item.leftText, item.rightText)
        // The name is fixed on the first save, so later saves rewrite the same file instead of
        // creating new ones.
        if (cachedName == null) {
            cachedName = shareFileName() + ".txt"
        }
        cacheFile = File(FileUtils.getShareFatherOutPut(), cachedName!!)
        try {
            // writeText replaces the whole file; write errors are only printed.
            cacheFile!!.writeText(toSaveContent ?: "")
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the retain dialog to non-VIP users in the same cases as doTranslateRecord.
     */
    fun showRetainDialog(){

        // Clicking endRelativelayout first ends any recording in progress.
        mDataBinding.endRelativelayout.performClick()
        // Both global strings are set before the dialog is shown.
        GlobalStrings.stringOne = "语音翻译"
        GlobalStrings.stringTwo = "语音翻译"
        val preferences = Preferences
        if (preferences.loginType.ordinal == 0 && Config.isChargeEnabled()) {

            var vip = false
            if (LoginEntry.getInstance().userInfoLiveData != null){
                vip = ((LoginEntry.getInstance().userInfoLiveData.value?.vip!=null) && (LoginEntry.getInstance().userInfoLiveData.value?.vip!!.isNotEmpty()) && (LoginEntry.getInstance().userInfoLiveData.value?.vip!![0].auth_value!! > LoginEntry.getInstance().userInfoLiveData.value!!.nowtime))
            }
            if (!vip){
                RetainTryOutDialog(preferences.payWay).apply {
                    listener = object : ActivityCloser {
                        override fun close() {
                            this@VoiceTransFragment.requireBaseActivity().finish()
                        }
                    }
                }.showDialog(requireBaseActivity())
            }
        }
    }

    /**
     * 执行录音识别
     */
    fun executeRecognize(isReverse: Boolean) {
        // Starts one recognition session in the chosen language; it does nothing when the view
        // model is missing or a session is already running.
        val data = homeVoiceModel ?: return

        // The language LiveData for the pressed side is stored in d, and d's value is what
        // voiceRecognition receives below.
        data.d = if (!isReverse) data.fromLanguage else data.toLanguage

        // Any playback is stopped first, so it cannot overlap the recording.
        if (voicePlayer != null && voicePlayer!!.isPlaying) {
            voicePlayer?.stopPlay()
        }

        voicePlayView?.stopPlay()
        voicePlayView = null

        // Guards against a second tap while recordState still holds recognizingState.
        if (recognizingState == data.recordState?.value) {
            return
        }
        // Dropping the previous stream makes writePcmChunk open a new file for this session.
        closePcmStream()
        // timeoutRunnable fires 5 s after the start unless it is removed elsewhere.
        handler?.postDelayed(timeoutRunnable, 5000)
        canRecord = false
        // Setting the base to now makes the chronometer count from zero.
        mDataBinding.chronometer.setBase(SystemClock.elapsedRealtime())
        mDataBinding.chronometer.start()
        mDataBinding.endRelativelayout.setVisibleOrGone(true)

        // Setting this state lets the callbacks below update the screen and makes another start
        // request return early.
        data.recordState.value = recognizingState

        // The small delay lets the layout settle before ScrollToTopRunnable scrolls.
        mDataBinding.scrollView.postDelayed(ScrollToTopRunnable(this), 10)

        // The callbacks touch the UI only while recordState still says recognizing, so late
        // results after the end do not overwrite the screen.
        recognitionComponent?.voiceRecognition(data.d.value, object : RecognitionCallBack {
            override fun onRecognitionChanged(msg: String, sid: Int, isLast: Boolean, result: String) {
                if (recognizingState == data.recordState.value) {
                    // Each new partial result restarts the 4 s idle timer and cancels the 5 s one.
                    shortIdleTimer.cancel()
                    shortIdleTimer.start()
                    longIdleTimer.cancel()
                }
                if (recognizingState == data.recordState.value) {

                    handler?.post(refreshRunnable)

                    // tvContent always holds the latest partial text, which doTranslateRecord and
                    // onRecognitionFailed later read.
                    mDataBinding.tvContent.setText(msg)
                    mDataBinding.scrollView.postDelayed(VoiceTransScrollRunnable(this@VoiceTransFragment), 10)
                }
            }

            override fun onVoiceChanged(vol: Int, maxVol: Int) {
                // Level in decibels relative to maxVol: vol 200 and maxVol 100 give 3, while vol
                // 50 gives -3. vol 0 gives negative infinity, which toInt turns into
                // Int.MIN_VALUE.
                val volume = (10 * log10(vol.toDouble() / maxVol)).toInt()
                // Any level of 0 or below, which covers every vol up to maxVol, shows maxVol
                // instead.
                if (volume <= 0) {
                    mDataBinding.voiceWaveView.setVolume(maxVol)
                } else {
                    mDataBinding.voiceWaveView.setVolume(volume)
                }
            }

            override fun onRecognitionFailed(errMsg: String, code: Int) {
                // On failure, text already recognised is still saved and translated.
                val oldOrigin = mDataBinding.tvContent.text.toString()
                data.recordState.value = 0
                ToastUtils.showNormal(R.string.speech_not_found)
                if (!TextUtils.isEmpty(oldOrigin)) {
                    // 保存到数据库
                    val translateRecord = TranslateRecord().apply {
                        isVoice = true
                        isCollected = false
                        // Uses the isReverse parameter of this call, not the reverse field, to set
                        // the direction.
                        this.isReverse = isReverse
                        if (isReverse) {
                            languageFrom = data.toLanguage.value
                            languageTo = data.fromLanguage.value
                        } else {
                            languageFrom = data.fromLanguage.value
                            languageTo = data.toLanguage.value
                        }
                        contentOrig = oldOrigin
                        triggerTime = System.currentTimeMillis()
                    }

                    DataBaseMgr.getInstance().addTranslateRecord(translateRecord)
                    Log.e("dev--", "onRecognitionFailed:data${translateRecord}")
                    recordAdapter?.addData(translateRecord)
                    mDataBinding.recyclerView.scrollToPosition(recordAdapter!!.itemCount - 1)
                    // Hides the tips because the list now has a row.
                    mDataBinding.tvTips.setVisibleOrGone(false)

                    translateRecord(translateRecord)
                }

                // Only the short idle timer and the limit countdown are cancelled here.
                shortIdleTimer.cancel()
                limitTimer?.cancel()
            }

            override fun onRecognitionCompleted(text: String, errCode: Int) {
                Log.i("dev--", "onRecognitionCompleted()")
                // Completion only stops the limit countdown; saving the record is left to
                // finishRecognition.
                limitTimer?.cancel()
            }

        })

    }

    /**
     * Assigned to a record's translateState in translateRecord.
     */
    val translatedState = 1
    val errorState = 2

    /**
     * All three PCM fields are cleared even when close() fails, so writePcmChunk's all-null check
     * opens a new file next time.
     */
    private fun closePcmStream() {
        try {
            pcmOutputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        pcmOutputStream = null
        pcmFile = null
        pcmPath = null
    }

    override fun resume() {
        TransInit.getTrackerListener().click("语音翻译", "右录音键")
        // The right key records only while canRecord is true.
        if (canRecord) {
            // Each recording gets a new recognition component carrying a RecordFileListener.
            recognitionComponent = HdRecognitionComponent(requireBaseActivity(), true, RecordFileListener(this@VoiceTransFragment))
            // The right key records the target-language side, so reverse is set before startVoice.
            reverse = true
            startVoice(true)
        }
    }


    override fun start() {
        showLanguageDialog(false)
    }

    override fun pause() {
        TransInit.getTrackerListener().click("语音翻译", "左录音键")
        if (canRecord) {
            recognitionComponent =
                HdRecognitionComponent(requireBaseActivity(), true, RecordFileListener(this@VoiceTransFragment))
            reverse = false
            startVoice(false)
        }
    }

    /**
     * Opens the voice playback settings with the current limit listener.
     */
    override fun release() {
        TransInit.getTrackerListener().click("语音翻译", "发音设置")
        VoicePlaySetActivity.start(requireBaseActivity(), limitListener!!, false, false)
    }

    /**
     * close() finishes the hosting activity.
     */
    override fun close() {
        requireBaseActivity().finish()
    }

    /**
     * Swaps the source and target languages with an animation that slides the two language boxes
     * past each other.
     */
    override fun stop() {
        val oldLanguage = requireBaseActivity().resources.getString(R.string.string_common_phrases_oldLanguage)
        val fromLanguage = homeVoiceModel?.fromLanguage?.value?.name
        // When the source language's name equals the string_common_phrases_oldLanguage text, the
        // swap is refused with a toast.
        if (oldLanguage == fromLanguage) {
            toast.show(getString(R.string.auto_not_allowed_switch))
            return
        }
        val voiceTranslateRl = mDataBinding.leftLanguageLayout
        val voiceTranslateRlWidth = voiceTranslateRl.width.toFloat()
        val offsetMore: Float = mDataBinding.ivExchange.width.toFloat()
        // The left box moves right by its own width plus the exchange icon's width; for example
        // 300 px plus 48 px gives 348 px.
        val offsetTranslate = voiceTranslateRlWidth + offsetMore
        val btnTranslateAnimation = TranslateAnimation(0f, offsetTranslate, 0f, 0f)
        btnTranslateAnimation.setDuration(600)
        // fillAfter keeps the moved position until the animation is cancelled at its end.
        btnTranslateAnimation.setFillAfter(true)

        mDataBinding.leftLanguageLayout.startAnimation(btnTranslateAnimation)
        // bringToFront keeps the moving box drawn above the others.
        mDataBinding.leftLanguageLayout.bringToFront()

        val rightTranslateRl = mDataBinding.rightLanguageLayout
        val rightTranslateRlWidth = rightTranslateRl.width.toFloat()
        // The right box moves left by its own width plus the same icon width.
        val offsetTranslate2 = -rightTranslateRlWidth - offsetMore
        val btnAnimation = TranslateAnimation(0f, offsetTranslate2, 0f, 0f)
        btnAnimation.setDuration(600)
        btnAnimation.setFillAfter(true)

        mDataBinding.rightLanguageLayout.startAnimation(btnAnimation)
        mDataBinding.rightLanguageLayout.bringToFront()
        // The languages are swapped only when the left animation ends.
        btnTranslateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // 交换源语言和目标语言
                val oldFromLanguage = homeVoiceModel?.fromLanguage?.value
                val toLanguage = homeVoiceModel?.toLanguage?.value
                // Setting both LiveData values notifies the language observers from onBind.
                homeVoiceModel?.fromLanguage?.setValue(toLanguage)
                homeVoiceModel?.toLanguage?.setValue(oldFromLanguage)
                // Cancelling returns the box to its layout position, now showing the swapped
                // language.
                animation?.cancel()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        // The right box's animation only cancels itself at the end.
        btnAnimation.setAnimationListener(CancelOnAnimationEndListener())
    }

    /**
     * 停止语音
     */
    fun stopVoice() {
        // Recognition is always stopped; the follow-up work below needs the handler.
        recognitionComponent?.stopRecognition()
        if (handler != null) {
            // Removing before posting keeps a single delayedStopRunnable pending, due 1.5 s after
            // the latest stop.
            handler!!.removeCallbacks(delayedStopRunnable)
            handler!!.postDelayed(delayedStopRunnable, 1500)
            handler!!.post(refreshRunnable)
        }
    }

    /**
     * Charges the session to currentCode: for 1027 it subtracts the time used, otherwise one use.
     * Nothing is charged without a limit listener or a stored row.
     */
    fun updateLimit() {

        if (limitListener != null) {
            val limit = DataBaseMgr.getInstance().getLimit2Code(currentCode)
            if (limit != null) {

                if (currentCode == 1027) {
                    if (limit.time.toLong() > 0) {
                        val currentTimeMillis = System.currentTimeMillis()
                        // Time used is now minus the countdown start stored by
                        // checkLimitWithTimer.
                        val subTime = currentTimeMillis - rawLastTickTime

                        // The remaining time is read back after subLimitTime and reported, with 0
                        // for the count.
                        DataBaseMgr.getInstance().subLimitTime(limit, subTime)
                        limitListener!!.success(currentCode, 0, DataBaseMgr.getInstance().getLimit2Code(currentCode).time.toLong())
                    }
                } else {
                    // Other codes lose one use only while the count is above 0.
                    if (limit.count > 0) {
                        DataBaseMgr.getInstance().subLimitCount(limit)
                        limitListener?.success(currentCode, DataBaseMgr.getInstance().getLimit2Code(currentCode).count, 0)
                    }
                }
            }
        }
    }

    override fun shouldShowStatusBar() : Boolean{
        return false
    }

    override fun onPause() {
        // Ends a running recording and stops playback before the base class pauses, the same steps
        // onHiddenChanged takes when hidden.
        if (mDataBinding.lyRecognition.isShowing()){
            mDataBinding.endRelativelayout.performClick()
        }
        //取消语音播放
        if (voicePlayer != null && voicePlayer!!.isPlaying) {
            voicePlayer?.stopPlay()
        }

        voicePlayView?.stopPlay()
        voicePlayView = null
        super.onPause()
    }

    /**
     * Runs on the main thread through EventBus; only an event with code 110 stops and drops the
     * active play view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: HuDunEvent<*>?) {
        if (event != null && event.eventCode == 110) {
            //  关闭语音等操作
            if (voicePlayView != null) {
                voicePlayView?.stopPlay()
                voicePlayView = null

            }
        }
    }

    /**
     * Returns the activity_record layout id.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_record
    }


    /**
     * JVM-static helpers for listener classes that hold a fragment reference.
     */
    companion object{

        /**
         * Ends a session: timers are cancelled, recognition stops, the retain dialog may appear,
         * the recognition panel hides and doTranslateRecord saves and translates the text.
         */
        @JvmStatic
        fun finishRecognition(fragment: VoiceTransFragment) {

            fragment.shortIdleTimer.cancel()
            fragment.longIdleTimer.cancel()
            fragment.limitTimer?.cancel()

            // Recognition is stopped before doTranslateRecord reads the final text.
            fragment.stopVoice()

            var vip = false
            // The same VIP test as doTranslateRecord; the dialog appears only for non-VIP users
            // when Preferences.intSetting is 1.
            if (Config.isChargeEnabled()){
                if (LoginEntry.getInstance().userInfoLiveData != null){
                    vip = ((LoginEntry.getInstance().userInfoLiveData.value?.vip!=null) && (LoginEntry.getInstance().userInfoLiveData.value?.vip!!.isNotEmpty()) && (LoginEntry.getInstance().userInfoLiveData.value?.vip!![0].auth_value!! > LoginEntry.getInstance().userInfoLiveData.value!!.nowtime))
                }
                if (!vip && Preferences.intSetting == 1){
                    fragment.showRetainDialog()
                }
            }

            // Hiding lyRecognition marks the recording as over for the checks in onHiddenChanged
            // and onPause.
            fragment.mDataBinding.lyRecognition.setVisibleOrGone(false)

            // Runs last, so the saved text is what remained on screen after stopping.
            fragment.doTranslateRecord()
        }

        /**
         * 播放翻译的内容
         */
        @JvmStatic
        fun playRecordAudio(vFragment: VoiceTransFragment, view: VoicePlayView?, position: Int) {
            // Plays the translation of the list row at position through the bound service,
            // toggling a view that is already playing. A tap is ignored while the view is loading
            // and when the row has no translation, no languages or no TTS code.
            if (view != null && !view.isLoading) {
                val translateRecord = vFragment.recordAdapter!!.getItem(position) ?: return
                if (TextUtils.isEmpty(translateRecord.contentTranslate)) {
                    return
                }

                if (translateRecord.languageFrom == null || translateRecord.languageTo == null) {
                    return
                }

                // The record's trigger time is part of the cached audio file name.
                val triggerTime = translateRecord.triggerTime.toString()

                if (TextUtils.isEmpty(translateRecord.languageTo.ttsCode)) {
                    ToastUtils.showError("该语言暂不支持语音播放")
                    return
                }

                // When the service is playing, it is stopped; a tap on the view already playing
                // only stops it.
                if (vFragment.voicePlayer!!.isPlaying) {
                    vFragment.voicePlayer?.stopPlay()
                    if (vFragment.voicePlayView != null && vFragment.voicePlayView!!.isPlaying) {
                        vFragment.voicePlayView!!.stopPlay()
                    }
                    if (view == vFragment.voicePlayView) {
                        return
                    }
                }

                // A view that is already playing is only stopped, after becoming the active view.
                if (view.isPlaying) {
                    vFragment.voicePlayView = view
                    view.stopPlay()
                } else {
                    // Another view that is playing is stopped before this one becomes active.
                    if (vFragment.voicePlayView != null && vFragment.voicePlayView!!.isPlaying) {
                        vFragment.voicePlayView!!.stopPlay()
                    }
                    vFragment.voicePlayView = view

                    val type = true
                    val ttsSpeed = PreferenceMgr.getInstance().translatePreference.voiceSpeed
                    // The name joins true, the trigger time and a two-digit speed; trigger time
                    // 123456 and speed 5 give "true_123456_05.wav".
                    val name = String.format(Locale.getDefault(), "%s_%s_%02d.wav", type, triggerTime, ttsSpeed)
                    val localPath = FileUtils.getWavFileAbsolutePath(name)

                    // length() is 0 for a missing or empty file, so only a non-empty cached file
                    // is played directly.
                    if (File(localPath).length() > 0) {
                        view.startPlay()
                        vFragment.voicePlayer?.startPlay(localPath)
                    } else {
                        view.loading()
                        // Otherwise the audio is downloaded to localPath and VoicePlayCallback
                        // handles the result.
                        vFragment.ttsDownloadComponent?.download(translateRecord, true, localPath, VoicePlayCallback(view, vFragment, localPath))
                    }
                }
            }
        }

        @JvmStatic
        fun requestLimitCheck(vFragment: VoiceTransFragment, i: Int): Boolean {
            // Always intercepts when the limit check fails.
            return vFragment.checkLimitWithTimer(i, true)
        }

        /**
         * 把录音数据追加写入pcm文件，返回文件路径
         */
        @JvmStatic
        fun writePcmChunk(vFragment: VoiceTransFragment, bs: ByteArray): String? {
            // A new file is opened only when all three PCM fields are null, which is the state
            // after closePcmStream.
            if (vFragment.pcmPath == null && vFragment.pcmFile == null && vFragment.pcmOutputStream == null) {
                // The file goes in the pcm temp directory and is named after the current date and
                // time.
                vFragment.pcmPath = File(FileUtils.getTmpDir("pcm"), FileUtils.getCurrentDateTime() + ".pcm").absolutePath
                vFragment.pcmFile = File(vFragment.pcmPath)

                try {
                    vFragment.pcmOutputStream = FileOutputStream(vFragment.pcmFile)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }
            val vPcmOutputStream = vFragment.pcmOutputStream
            // Every chunk is appended to the open stream; write errors are only printed.
            if (vPcmOutputStream != null) {
                try {
                    vPcmOutputStream.write(bs, 0, bs.size)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            // Returns the path of this session's file, so all chunks of one recording report the
            // same path.
            return vFragment.pcmFile?.absolutePath
        }
    }

    /**
     * Cancels each animation as it ends, so a fillAfter position does not stay after the
     * animation.
     */
    class CancelOnAnimationEndListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            animation?.cancel()
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }

    /**
     * Keyed by string and cleared in onDestroyView.
     */
    val textViewCache = HashMap<String, TextView>()

}
