/*
 * Drives the text translation page: the user enters text and picks a language pair, and
 * submitIfAllowed sends it to HdTranslateComponent with the isAutoDetect flag that
 * executeTranslate derives from the offline model check. Each result is saved as a
 * TranslateRecord, after which the history list is reloaded. The language pair, translate state,
 * current record and record list live in the activity-scoped HomeTextModel, whose observers and
 * many listener objects call back into this fragment's public fields and methods. Paid actions go
 * through isLimit4Use, which stores the limitCode that consumeLimitCount later spends, so the
 * check must come before the spend. Speech for the input, results and history rows shares one
 * VoicePlayUtil, and the voicePlayView field tracks the single button that owns it.
 */
package com.obrodex.audiototext.ui.fragment

import core.app.main.databinding.FragmentTextTranslateBinding
import app.translate.ui.dialog.LanguageSelectDialog
import core.app.main.dialog.VipSource
import core.app.main.ui.adapter.TextRecordAdapter
import core.app.main.ui.fragment.ActionTextClickListener
import app.ui.listener2.TextTranslateProfileClickListener
import app.ui.listener2.HomeBannerClickListener
import app.ui.listener2.HomeVipClickListener
import app.ui.listener2.HiltTextTranslateFragment
import core.app.main.ui.fragment.CardViewClickListener
import core.app.main.ui.fragment.CollectionShowObserver
import core.app.main.ui.fragment.ContentTextWatcher
import core.app.main.ui.fragment.ErrorTextClickListener
import core.app.main.ui.fragment.FooterClickListener
import core.app.main.ui.fragment.GlobalStateObserver
import app.ui.listener2.TranslateRecordResultCallback
import app.ui.listener2.TranslateLanguageObserver
import app.ui.listener2.LanguageSelectCallback
import app.ui.listener2.LanguageNameObserver2
import core.app.main.ui.fragment.ListLayoutClickListener
import app.ui.listener2.WordTouchListener
import core.app.main.ui.fragment.OperateRecordObserver
import app.ui.listener2.TextTranslateClickListener2
import core.app.main.ui.fragment.RecordItemClickListener
import core.app.main.ui.fragment.RecordItemListener
import core.app.main.ui.fragment.RecordItemLongClickListener
import app.ui.listener2.PermissionGrantedCallback
import app.ui.listener2.AllRecordsSubscriber
import core.app.main.ui.fragment.ResultTextClickListener
import core.app.main.ui.fragment.ResumeLayoutRunnable
import core.app.main.ui.fragment.RootGlobalLayoutListener
import app.ui.listener2.OfflineTranslateToggleListener
import app.ui.listener2.TextShareItemClickListener
import core.app.main.ui.fragment.StatusTextClickListener
import app.ui.listener2.TextTranslatePermissionCallback
import app.ui.listener2.TextDownloadObserver
import app.ui.listener2.TextTranslateDownloadObserver
import core.app.main.ui.fragment.TextTranslateClickListener
import app.ui.listener2.RecordHoldTouchListener
import core.app.main.ui.fragment.TranslateSharedViewModel
import core.app.main.ui.fragment.TranslateStateObserver
import app.ui.listener2.VoicePlayClickListener
import core.app.main.ui.helper.TextDisplayHelper
import core.app.main.ui.home.HomeTabHiddenRunnable
import core.app.main.ui.home.HomeTabShownRunnable
import app.base.kit.view.ViewUtils
import core.state.shared.GlobalState
import app.account.manager.UserManager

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
import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.CommonPhraseBean
import com.obrodex.audiototext.model.bean.PhraseTransLanguageData
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.HomeFragment
import com.obrodex.audiototext.ui.activity.StarterActivity
import com.obrodex.audiototext.ui.activity.TextHisActivity
import com.obrodex.audiototext.ui.activity.VoicePlaySetActivity
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import com.obrodex.audiototext.utils.DateUtils
import com.obrodex.audiototext.utils.LanguageType
import com.obrodex.audiototext.utils.PermissionHelper
import com.obrodex.audiototext.utils.QuickToast
import com.belriza.assistant.manager.OfflineTranslatorManager

import io.reactivex.internal.operators.observable.ObservableCreate

import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.max

import org.apache.commons.io.IOUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under /app/textTranslate; the class is also the click handler given to
 * the data-bound layout in initView and the touch listener of the input field.
 */
@Route(path = "/app/textTranslate")
class TextTranslateFragment :
    HiltTextTranslateFragment<FragmentTextTranslateBinding>(),
    TextTranslateClickListener, View.OnTouchListener {
    /**
     * History list adapter; refreshRecords replaces its data, and translateText reads data[0] as
     * the row to reuse when the same text and language pair are submitted again.
     */
    var recordAdapter: TextRecordAdapter? = null
    /**
     * Activity-scoped model fetched in initView, so the language pair, translate state and current
     * record are shared with other fragments of the same activity; it is null until initView runs.
     */
    var homeTextModel: HomeTextModel? = null
    /**
     * Kept in fields so onDestroy can remove exactly these three observers from the shared
     * LiveData; the other observers use the activity as lifecycle owner and are not removed here.
     */
    private var translateStateObserver: TranslateStateObserver? = null
    private var languageFromObserver: TranslateLanguageObserver? = null
    private var languageToObserver: LanguageNameObserver2? = null

    /**
     * Passed to translationText as its fifth argument; onResume copies the offline preference into
     * it, and executeTranslate overwrites it with the model-download answer or false before each
     * submission.
     */
    var isAutoDetect = false

    /**
     * Together with languageCache this is reset by executeTranslate before the offline check and
     * by submitIfAllowed after each submission, so nothing carries from one submission to the
     * next.
     */
    var pendingTexts = ArrayList<String>()

    var languageCache: HashMap<String, HuDunLanguage> = HashMap()
    /**
     * Set in initView; executeTranslate, showTranslateDialog and onDestroyView read it, and
     * reading it before initView has run throws because it is lateinit.
     */
    lateinit var offlineTranslatorManager: OfflineTranslatorManager

    /**
     * Created on the first failure and reused by later failures, so repeated failures show the
     * same toast object; onDestroy cancels it.
     */
    var errorToast: Toast? = null
    var voicePlayUtil: VoicePlayUtil? = null
    @JvmField
    var lastUpdateTime: Long = 0
    /**
     * Added as an observer of the activity lifecycle in initView and removed again in onDestroy
     * with the same reference.
     */
    var translateComponent: HdTranslateComponent? = null

    // 记录最后一次翻译的文本
    var lastTranslatedText: String? = null

    /**
     * When this is null, isLimit4Use allows every action and consumeLimitCount does nothing.
     */
    var limitListener4Use: Limit4UseListenner? = null

    /**
     * Written by isLimit4Use and read by consumeLimitCount, so a spend goes against whichever code
     * was checked last; before any check it is 0.
     */
    var limitCode = 0

    /**
     * Both flags are re-read from UserManager in onResume; isVipUser gates the VIP icon, the
     * free-count handling and auto-play, while isVipFlag gates the banner and the icon animation.
     */
    var isVipFlag = false
    var isVipUser = false

    /**
     * Record the result panel acts on; toggleCollect and playTextAudio do nothing with it when it
     * is null.
     */
    var translateRecord: TranslateRecord? = null

    @JvmField
    var startX = 0f

    @JvmField
    var startY = 0f

    val calendar: Calendar = Calendar.getInstance()

    @JvmField
    var lastRecordText: String? = null

    /**
     * Text that copyResult places on the clipboard.
     */
    var translatedText: String? = null

    /**
     * Set in onAttach only when the parent fragment is a HomeFragment; onHiddenChanged relies on
     * it being set.
     */
    lateinit var homeFragment: HomeFragment

    /**
     * Follows whether the last refreshRecords load returned any rows.
     */
    var hasRecords = true

    /**
     * Translate code of the newest result's target language, written in the success callback of
     * translateText.
     */
    @JvmField
    var targetLangCode: String = ""

    /**
     * Read from the isHome argument with true as the default; when true, initView hides the header
     * and the background image.
     */
    var isHome = true

    var shareItems: ArrayList<ShareItemBean>? = null

    var shareDialog: ShareDialog? = null

    /**
     * Holds the text removed by clearInput so undoTranslate can restore it; undoTranslate empties
     * it afterwards.
     */
    var lastOriginalText: String? = null

    var shareFileManager: ShareTextFileManager? = null

    /**
     * With toLangCodeCache and lastTranslatedText, these codes let translateText skip a request
     * when the same text is submitted again with the same language pair.
     */
    var fromLangCode: String? = null

    var toLangCodeCache: String? = null

    /**
     * Set in onCreate when state is restored; onResume, onDestroyView and most of onDestroy return
     * early while it is true.
     */
    var isRedirectedToStarter = false

    var textDisplayHelper: TextDisplayHelper? = null

    lateinit var toast: QuickToast

    /**
     * The one play button that currently owns the shared player; compose callbacks update this
     * field rather than their own argument, so a newer tap moves the loading and playing feedback
     * to the newer button.
     */
    var voicePlayView: VoicePlayView? = null

    /**
     * Created lazily by shareFileName on its first call and reused afterwards.
     */
    var fileNameFormat: SimpleDateFormat? = null

    /**
     * Both view models are scoped to the activity; sharedViewModel is also handed to the language
     * dialog, and transDictViewModel's savedWordLive drives the word layout.
     */
    val sharedViewModel: TranslateSharedViewModel by activityViewModels()

    val transDictViewModel: TransDictViewModel by activityViewModels()

    /**
     * Starts as the list cached in Preferences; getPhranseTransData replaces it from assets when
     * that cache is empty on a new day.
     */
    var phraseData: List<CommonPhraseBean> = Preferences.phraseJsonData
    /**
     * 倒计时操作
     */
    var countdownTimer: CountDownTimer? = null

    /**
     * Registered as a field initialiser because an AndroidX result launcher must be registered
     * before the fragment is created; the history screen's result is handled by
     * TranslateRecordResultCallback.
     */
    var historyLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TranslateRecordResultCallback(this))

    /**
     * Shows the VIP icon only to non-VIP users and the banner only when isVipFlag is false and the
     * input is empty; the icon animation loops for users without the flag and is cancelled
     * otherwise, using whatever the flags hold at call time.
     */
    fun updateVipView() {
        ViewUtils.setVisible(binding!!.lavVipIcon, !isVipUser)
        ViewUtils.setVisible(binding!!.banner, !isVipFlag && TextUtils.isEmpty(binding!!.etContent.text.toString()))
        if (isVipFlag){
            binding!!.lavVipIcon.cancelAnimation()
        }else{
            binding!!.lavVipIcon.loop(true)
            binding!!.lavVipIcon.playAnimation()
        }
    }

    /**
     * Cancels any running timer first so only one exists, then ticks every 100 ms over
     * DateUtils.millisUntilMidnight() milliseconds and fills the four labels from the four
     * ':'-separated parts of formatCountdownHour; a result with another part count leaves the
     * labels unchanged. onFinish starts a fresh timer, onPause cancels it and onResume starts it
     * again.
     */
    fun startCountdown() {
        countdownTimer?.cancel()
        countdownTimer = object : CountDownTimer(DateUtils.millisUntilMidnight(), 100) {
            override fun onTick(millisUntilFinished: Long) {
                val hm = DateUtils.formatCountdownHour(millisUntilFinished)
                if (!TextUtils.isEmpty(hm)) {
                    val split = hm.split(":")
                    if (split.size == 4) {
                        binding!!.hintText.text = split[0]
                        binding!!.dateText.text = split[1]
                        binding!!.timeView.text = split[2]
                        binding!!.durationText.text = split[3]
                    }
                }
            }

            override fun onFinish() {
                startCountdown()
            }
        }
        countdownTimer?.start()
    }


    /**
     * EventBus handler delivered on the main thread: code 107 casts the payload to TranslateRecord
     * and makes it the model's operate record, code 110 stops the current play button, and a null
     * event or any other code does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: HuDunEvent<*>?) {
        event?.run {
            when(eventCode){
                107 ->{
                    val record = data as TranslateRecord
                    homeTextModel?.setOperateRecord(record)
                }

                110 ->{
                    voicePlayView?.stopPlay()
                }

            }
        }
    }

    /**
     * Apart from restarting at StarterActivity in a new, cleared task, the redirect sets
     * isRedirectedToStarter, which makes the later lifecycle callbacks skip their work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 页面被系统重建时重新从启动页进入
        if (savedInstanceState != null) {
            val intent = Intent(requireBaseActivity(), StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            isRedirectedToStarter = true
        }
    }

    /**
     * Wires the page once its binding exists: binds the view models, creates the translate
     * component and voice player, attaches every click, touch and text listener, and seeds the
     * language pair and a translate state of 0. Observers receive the activity as their lifecycle
     * owner, so they stay attached as long as the activity rather than the view.
     */
    override fun initView(mBinding: FragmentTextTranslateBinding) {
        Log.e("tt_log","show TextTrans")
        val activity = requireBaseActivity()
        offlineTranslatorManager = OfflineTranslatorManager.getInstance(activity)
        val bundle = arguments
        isHome = bundle?.getBoolean("isHome", true) ?: true
        // The isRegistered check keeps a repeated initView from registering the same subscriber
        // twice, which EventBus refuses with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        mBinding.setClickHandler(this)
        bindViewModel(sharedViewModel)
        observeData(sharedViewModel.stateData) {
        }
        observeData(sharedViewModel.eventData) {
        }
        observeData(transDictViewModel.savedWordLive) {
            // A null saved-word value hides the word layout and a non-null one shows it.
            if (it == null){
                binding?.wordLayout?.visibility = View.GONE
            } else {
                binding?.wordLayout?.visibility = View.VISIBLE
                // A bean found in the word book marks the word as collected.
                binding?.wordCollect?.isActivated = true
            }
        }

        textDisplayHelper = TextDisplayHelper(requireBaseActivity())
        // The listener stays on the root's view tree observer and runs on every layout pass;
        // nothing here removes it.
        binding!!.root.viewTreeObserver.addOnGlobalLayoutListener(RootGlobalLayoutListener(this))

        GlobalState.getInstance().updateData.observe(requireBaseActivity(), GlobalStateObserver(this))

        updateVipView()
        translateComponent = HdTranslateComponent()
        // onDestroy removes the component from the activity lifecycle using this same non-null
        // reference.
        requireBaseActivity().lifecycle.addObserver(translateComponent!!)
        limitListener4Use = TranslateLimitListener.instance
        homeTextModel = ViewModelProviders.of(requireBaseActivity()).get(HomeTextModel::class.java)
        // The player instance is keyed by this class; its TTS component and service binding are
        // set up here, and onDestroy undoes both only while VoicePlayService is running.
        voicePlayUtil = VoicePlayUtil.getInstance(TextTranslateFragment::class.java)
        voicePlayUtil?.initTtsComponent(requireBaseActivity())
        voicePlayUtil?.bindService(requireBaseActivity())
        ViewUtils.setVisible(mBinding.headRelativelayout, !isHome)
        ViewUtils.setVisible(mBinding.ivBg, !isHome)
        // Scrolling movement plus the onTouch override let long input scroll inside the field even
        // though the field sits in a scrolling parent.
        mBinding.etContent.movementMethod = ScrollingMovementMethod.getInstance()
        mBinding.etContent.isScrollbarFadingEnabled = false
        mBinding.etContent.setOnTouchListener(this)

        // Two watchers observe the input, ContentTextWatcher first and inputWatcher below, and
        // they run in that registration order on each change.
        mBinding.etContent.addTextChangedListener(ContentTextWatcher(this, mBinding))

        mBinding.listLayout.setOnClickListener(ListLayoutClickListener(mBinding))

        // The language observers are attached before languageFrom and languageTo are set below, so
        // the seeded values reach them once the activity is started.
        homeTextModel?.run {
            languageFromObserver = TranslateLanguageObserver(this@TextTranslateFragment)
            languageFrom?.observe(requireBaseActivity(), languageFromObserver!!)
            languageToObserver = LanguageNameObserver2(this@TextTranslateFragment)
            languageTo?.observe(requireBaseActivity(), languageToObserver!!)

            translateStateObserver = TranslateStateObserver(this@TextTranslateFragment)
            translateState.observe(requireBaseActivity(), translateStateObserver!!)

            operateRecord?.observe(requireBaseActivity(), OperateRecordObserver(this@TextTranslateFragment, this))

            // The initial pair is looked up by display name in the language database and
            // overwrites any pair the shared model already held, every time initView runs.
            languageFrom?.let { it.value = DataBaseMgr.getInstance().getLanguageByName("中文") }
            languageTo?.let { it.value = DataBaseMgr.getInstance().getLanguageByName("英语") }

            translateState?.value = 0

        }

        mBinding.etContent.addTextChangedListener(inputWatcher)

        mBinding.recyclerList.layoutManager = LinearLayoutManager(requireBaseActivity())
        mBinding.recyclerList.isNestedScrollingEnabled = false

        // Shows actvQuash once the scroll offset reaches the input's height and hides it below
        // that; with a 300 px input, an offset of 320 shows it and 120 hides it. The visibility
        // checks avoid setting the same state again.
        mBinding.commonScroll.setListener { llTop ->
            if (llTop >= binding!!.etContent.height){
                if (!ViewUtils.isVisible(binding!!.actvQuash)){
                    ViewUtils.setVisible(binding!!.actvQuash,true)
                }
            }else{
                if (ViewUtils.isVisible(binding!!.actvQuash)){
                    ViewUtils.setVisible(binding!!.actvQuash,false)
                }
            }
        }
        // The adapter starts with no data; refreshRecords fills it after each load.
        recordAdapter = TextRecordAdapter(R.layout.item_home_text_history, null)
        recordAdapter?.itemActionListener = RecordItemListener(this)

        recordAdapter?.setOnItemClickListener(RecordItemClickListener(this))
        recordAdapter?.setOnItemLongClickListener(RecordItemLongClickListener(this))

        // These LiveEventBus channels are keyed by string and observed with the activity as owner;
        // each observer class calls back into this fragment.
        LiveEventBus.get<Any?>("COLLECTION_SHOW").observe(requireBaseActivity(), CollectionShowObserver(this))

        LiveEventBus.get<Any?>("KEY_TEXT_TRANS").observe(requireBaseActivity(), TextDownloadObserver(this))

        LiveEventBus.get<Any?>("KEY_TEXT_TRANS_FAILURE").observe(requireBaseActivity(), TextTranslateDownloadObserver(this))

        // popupLayout reacts through a touch listener rather than a click listener;
        // updateTranslateButtonEnabled and showTranslatedState switch whether it is enabled.
        mBinding.popupLayout.setOnTouchListener(RecordHoldTouchListener(this))

        mBinding.arrowIcon.setOnClickListener(TextTranslateClickListener2(this, mBinding))

        mBinding.playButton.setOnClickListener(VoicePlayClickListener(this, mBinding))

        mBinding.resultText.setOnClickListener(ResultTextClickListener(this))

        mBinding.errorText.setOnClickListener(ErrorTextClickListener(this))

        mBinding.statusText.setOnClickListener(StatusTextClickListener(this))

        mBinding.recyclerList.adapter = recordAdapter

        // Three share targets from string resources are added in a fixed order; the list is handed
        // to the share dialog when shareResult first builds it.
        shareItems = ArrayList()

        shareItems!!.add(ShareItemBean(R.drawable.share_weixin, requireBaseActivity().resources.getString(R.string.weidatrans_share_wechat_friend)))

        shareItems?.add(ShareItemBean(R.drawable.share_pyq, requireBaseActivity().resources.getString(R.string.weidatrans_share_wechat_timeline)))

        shareItems?.add(ShareItemBean(R.drawable.share_oows, requireBaseActivity().resources.getString(R.string.weidatrans_share_qq_friend)))

        mBinding.actionText.setOnClickListener(ActionTextClickListener(this))

        mBinding.cardView.setOnClickListener(CardViewClickListener(this))

        mBinding.avatarImage.setOnClickListener(TextTranslateProfileClickListener(this))

        mBinding.footerLayout.setOnClickListener(FooterClickListener(this))

        mBinding.banner.setOnClickListener(HomeBannerClickListener(this))
        mBinding.lavVipIcon.setOnClickListener(HomeVipClickListener(this))

        // Both listeners hold a reference to this fragment and act through its public members.
        mBinding.noteText.setOnTouchListener(WordTouchListener(this))
        mBinding.selectCheck.setOnCheckedChangeListener(OfflineTranslateToggleListener(this))
    }

    /**
     * 查询翻译记录
     */
    fun refreshRecords() {
        // Loads every record on an IO thread and handles it on the main thread, where the model's
        // list, the adapter and hasRecords are updated; errors are dropped without changing the
        // page. An empty result also clears lastTranslatedText, so resubmitting the previous text
        // sends a new request instead of reusing a row that is gone. The state returns to 0 unless
        // it is 2.
        val retryObservable = AllRecordsSubscriber(this)
        ObservableCreate(retryObservable)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.observers.DisposableObserver<List<TranslateRecord>>() {
                override fun onError(e: Throwable) {
                }

                override fun onNext(t: List<TranslateRecord>) {
                    homeTextModel?.setListTranslateRecord(t)
                    if(t.isNotEmpty()){
                        hasRecords = true
                        // The full-range subList becomes the adapter's new data, and the list is
                        // scrolled back to position 0.
                        val list = t.subList(0, t.size)
                        recordAdapter?.setNewInstance(list as MutableList<TranslateRecord>)
                        binding!!.recyclerList.scrollToPosition(0)
                    }else {
                        lastTranslatedText = null
                        hasRecords = false
                        recordAdapter?.setNewInstance(null)
                    }

                    if (homeTextModel?.translateState?.value != 2) {
                        homeTextModel?.setTranslateState(0)
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Second watcher on the input. Each change stops playback, then shows the translated state
     * when the text equals lastTranslatedText and re-enables the translate button otherwise;
     * translating hello, editing to hell and back to hello shows the translated state again
     * without a request. afterTextChanged switches between the empty page with phrases and banner
     * and the result layout.
     */
    val inputWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // 停止正在播放的音频
            stopAllPlayback()

            // 检查输入框是否为空
            if (!TextUtils.isEmpty(s) && s.isNotEmpty()) {
                // 检查当前文本是否与最后翻译的文本相同
                if (lastTranslatedText != null && s.toString() == lastTranslatedText) {
                    // 文本未变化，保持已翻译状态
                    showTranslatedState()
                } else {
                    // 文本已变化，恢复到需要翻译的状态
                    binding!!.popupLayout.backgroundTintList = null
                    binding!!.titleView.backgroundTintList = null
                    updateTranslateButtonEnabled()
                }
            } else {
                // 输入框为空，恢复到默认状态
                binding!!.popupLayout.backgroundTintList = null
                binding!!.titleView.backgroundTintList = null
                updateTranslateButtonEnabled()
            }

            // 确保按钮可用
            binding!!.titleView.isEnabled = true
            binding!!.etContent.isEnabled = true
        }

        override fun afterTextChanged(s: Editable) {
            // Whitespace-only input counts as empty here, while onTextChanged treats any character
            // as content.
            if (TextUtils.isEmpty(s.toString().trim())) {
                ViewUtils.setVisible(binding!!.lyTranslateOp,false)
                ViewUtils.setVisible(binding!!.llAfterTitle,false)
                ViewUtils.setVisible(binding!!.viewTransLine,false)
                ViewUtils.setVisible(binding!!.banner, !isVipFlag)
                ViewUtils.setVisible(binding!!.rlPhraseTransContext,true)
                ViewUtils.setVisible(binding!!.phraseTransRelativelayout,true)
            }else {
                ViewUtils.setVisible(binding!!.rlPhraseTransContext,false)
                ViewUtils.setVisible(binding!!.phraseTransRelativelayout,false)
                if (!isVipFlag && TextUtils.isEmpty(binding!!.etContent.text.toString())) {
                    ViewUtils.setVisible(binding!!.banner, true)
                } else {
                    ViewUtils.setVisible(binding!!.banner, false)
                    // Every edit that reaches this branch writes the value 86400000L through
                    // PreferenceMgr.saveMainActivityTime.
                    PreferenceMgr.getInstance().saveMainActivityTime(86400000L)
                }
            }
        }
    }

    /**
     * Puts the translate button back into its active background and makes it enabled and
     * clickable; showTranslatedState is its counterpart that disables it.
     */
    fun updateTranslateButtonEnabled() {
        binding!!.popupLayout.setBackgroundResource(com.hd.trans.R.drawable.bg_1675fe_corner15)
        binding!!.popupLayout.isEnabled = true
        binding!!.popupLayout.isClickable = true
        binding!!.titleView.isEnabled = true
    }

    /**
     * Stops the current button only if it reports playing, then stops the shared player
     * unconditionally; called on text changes, pause, hide and before auto-play.
     */
    fun stopAllPlayback() {
        // 停止当前播放
        if (voicePlayView?.isPlaying == true) {
             voicePlayView?.stopPlay()
        }
        voicePlayUtil?.stopPlay()
    }

    /**
     * Greys and disables the translate button so the same text cannot be resubmitted by tapping
     * it, while titleView stays enabled and the label switches to the has_translate string.
     */
    fun showTranslatedState() {
        // 显示已翻译状态
        binding!!.popupLayout.setBackgroundResource(R.drawable.bg_rect_f2f3f5_corner20)
        binding!!.popupLayout.isEnabled = false
        binding!!.popupLayout.isClickable = false

        binding!!.titleView.isEnabled = true
        binding!!.tagText.text = resources.getString(R.string.has_translate)
    }

    /**
     * Refuses the swap with a toast while the source is the auto-detect entry, matched by the
     * detection_language string. Otherwise volumeText slides right by actionsLayout plus its own
     * width and speedText slides left by its width plus actionsLayout; with widths 80, 60 and 60
     * that is +140 px and -140 px. fillAfter holds both at their end positions, and only the first
     * slide's end callback swaps the model's languages.
     */
    fun showTranslateAnimation() {
        if (requireBaseActivity().resources.getString(R.string.detection_language) == homeTextModel?.languageFrom?.value?.name){
            toast.showText(getString(R.string.auto_not_allowed_switch))
            return
        }
        val width = (binding!!.actionsLayout.width + binding!!.volumeText.width).toFloat()
        val animation = TranslateAnimation(0f, width, 0f, 0f)
        animation.duration = 600
        animation.fillAfter = true
        binding!!.volumeText.startAnimation(animation)
        binding!!.volumeText.bringToFront()

        val twidth = (-binding!!.speedText.width - binding!!.actionsLayout.width).toFloat()
        val reverseAnimation = TranslateAnimation(0f, twidth, 0f, 0f)
        reverseAnimation.duration = 600
        reverseAnimation.fillAfter = true
        binding!!.speedText.startAnimation(reverseAnimation)
        binding!!.speedText.bringToFront()

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // 动画结束后交换源语言与目标语言
                val from = homeTextModel?.languageFrom?.value
                val to = homeTextModel?.languageTo?.value
                homeTextModel?.languageFrom?.value = to
                homeTextModel?.languageTo?.value = from
                animation?.cancel()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        reverseAnimation.setAnimationListener(TranslateAnimationListener())
    }

    var animationState: Int = 0 // 1: 放大, 0: 缩小
    /**
     * Scales the label and, when visible, the idle icon between 90% and 100% over 150 ms;
     * animationState makes a repeated call in the same direction do nothing, so only a change of
     * direction starts a new animation.
     */
    fun animateVoiceButton(show: Boolean) {
        if (show) {
            if (animationState == 1) return
            animationState = 1
            val scaleAnimation = ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f)
            scaleAnimation.duration = 150
            scaleAnimation.fillAfter = true
            binding!!.tagText.startAnimation(scaleAnimation)
            if (ViewUtils.isVisible(binding!!.ivNormal)){
                binding!!.ivNormal.startAnimation(scaleAnimation)
            }
        } else {
            if (animationState == 0) return
            animationState = 0
            val scaleAnimation = ScaleAnimation(1f, 0.9f, 1f, 0.9f)
            scaleAnimation.duration = 150
            scaleAnimation.fillAfter = true
            binding!!.tagText.startAnimation(scaleAnimation)
            if (ViewUtils.isVisible(binding!!.ivNormal)){
                binding!!.ivNormal.startAnimation(scaleAnimation)
            }
        }
    }

    /**
     * Restores the idle look after every request, whether it succeeded or failed.
     */
    fun showIdleState() {
        // 显示按钮，隐藏进度条
        ViewUtils.setVisible(binding!!.ivNormal,true)
        ViewUtils.setVisible(binding!!.pbLoading,false)
        binding!!.tagText.text = resources.getString(R.string.toForeign)
    }

    /**
     * requireParentFragment throws without a parent, and the cast fails for any other parent type;
     * both cases are only logged and homeFragment stays unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            homeFragment = requireParentFragment() as HomeFragment
        } catch (e: Exception) {
            Log.v("onAttach", "onAttach: $e")
        }
    }

    /**
     * Re-syncs from preferences each time the page returns: the offline toggle and isAutoDetect,
     * the daily phrase card, the record list, the countdown and both VIP flags, then stops both
     * play buttons and posts ResumeLayoutRunnable to the root container's message queue.
     */
    override fun onResume() {
        super.onResume()
        if (isRedirectedToStarter) {
            return
        }
        binding!!.selectCheck.isChecked = Preferences.offlineTranslate
        isAutoDetect = Preferences.offlineTranslate
        // The date string changes once per calendar day, so the phrase card is re-picked at most
        // once a day; on the same day the stored module and entry indices are shown again.
        val dailyRefresh = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis()))
        // 每天随机切换一次首页常用语
        if (Preferences.phraseRefreshDate != dailyRefresh) {
            Preferences.phraseRefreshDate = dailyRefresh
            if (phraseData.isNotEmpty()) {
                Log.i("tt_log", "Preferences.phraseData json is not empty")
                // Picks a random module and then a random entry inside it; with 5 modules the
                // first range is 0..4.
                val index = (0..phraseData.size - 1).random()
                savePhraseSelection(index, (0..phraseData[index].moduleContent.size - 1).random())
            } else {
                Log.i("tt_log", "Preferences.phraseData json goes to conversion")
                getPhranseTransData()
            }
        } else {
            // Entries 0 and 6 of titleSubList fill the two phrase labels, here and in
            // savePhraseSelection alike.
            binding!!.phraseText.text = phraseData[Preferences.homePhraseRandomModule]
                .moduleContent[Preferences.homePhraseRandomSub].titleSubList[0].name
            binding!!.countText.text = phraseData[Preferences.homePhraseRandomModule]
                .moduleContent[Preferences.homePhraseRandomSub].titleSubList[6].name
        }
        refreshRecords()
        startCountdown()
        isVipUser = UserManager.isVipUser()
        isVipFlag = UserManager.isVipFlag()
        updateCollectIcon(translateRecord)
        binding!!.arrowIcon.stopPlay()
        binding!!.playButton.stopPlay()
        binding!!.rootContainer.post(ResumeLayoutRunnable(this))
    }

    /**
     * 从assets读取常用语数据并随机选择一条
     */
    fun getPhranseTransData() {
        // Reads common_phrases.json from assets, parses it with Gson and stores the list, the
        // first module's content and zh/中文 and en/英语 as phrase languages in Preferences, then
        // shows a random phrase. The finally block closes the stream on every path. An empty file
        // returns before the random pick; an IOException is printed and the pick still runs on
        // whatever phraseData held before.
        var inputStream: InputStream? = null
        try {
            inputStream = requireBaseActivity().assets.open("common_phrases.json")
            val json = IOUtils.toString(inputStream)
            if (json.isEmpty()) {
                return
            }
            val list: List<CommonPhraseBean> = Gson().fromJson(
                json,
                object : TypeToken<List<CommonPhraseBean>>() {}.type
            )
            phraseData = list
            Preferences.phraseJsonData = list.toMutableList()
            Preferences.phraseModuleContent = Preferences.phraseJsonData[0].moduleContent
            Preferences.phraseTransFromLanguage = PhraseTransLanguageData("zh", "中文")
            Preferences.phraseTransToLanguage = PhraseTransLanguageData("en", "英语")
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            IOUtils.closeQuietly(inputStream)
        }
        val index = (0..phraseData.size - 1).random()
        savePhraseSelection(index, (0..phraseData[index].moduleContent.size - 1).random())
    }

    /**
     * Stops audio and the countdown and pauses the VIP icon animation; onResume starts a new
     * countdown.
     */
    override fun onPause() {
        super.onPause()
        // 停止播放和倒计时
        stopAllPlayback()
        countdownTimer?.cancel()
        binding!!.lavVipIcon.pauseAnimation()
    }

    /**
     * Runs the home tab's hidden or shown runnable on the UI thread of the HomeFragment's
     * activity, and hiding also stops playback; this needs onAttach to have set homeFragment.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(hidden){
            homeFragment.requireBaseActivity().runOnUiThread(HomeTabHiddenRunnable(homeFragment))
            stopAllPlayback()
        }else{
            homeFragment.requireBaseActivity().runOnUiThread(HomeTabShownRunnable(homeFragment))
        }
    }



    /**
     * Sends one text to the online component unless it is blank, a language is missing, or it
     * repeats the last successful text with the same language codes; in that case the newest
     * history row becomes the operate record and a toast reports it done. Translating hi from zh
     * to en twice sends one request; switching the target to ja sends a second.
     */
    fun translateText(text: String) {
        // 检查文本是否为空
        if (TextUtils.isEmpty(text.trim { it <= ' ' })) {
            ToastUtils.showNormal(requireBaseActivity().resources.getString(R.string.input_text))
            return
        }

        val model = homeTextModel ?: return
        if (model.languageTo?.value == null) return
        if (model.languageFrom?.value == null) return

        val fromCode: String? = model.languageFrom?.value?.translateCode
        val toCode: String? = model.languageTo?.value?.translateCode

        if (text == lastTranslatedText) {
            if (toCode == toLangCodeCache && fromCode == fromLangCode) {
                // 检查当前列表是否为空
                val adapter = recordAdapter!!
                // With an empty history there is nothing to reuse, so the call returns with
                // neither a request nor a toast.
                if (adapter.data.size < 1) return

                val record = recordAdapter!!.data[0]
                record?.let { model.setOperateRecord(it) }
                Toast.makeText(requireBaseActivity(), "已完成对应翻译", Toast.LENGTH_SHORT).show()
                return
            }
        }

        // The codes are cached before the request, so they stay set after a failure;
        // onTranslateFailed sets lastTranslatedText to an empty string, which no submitted text
        // can equal because blank input returns earlier.
        toLangCodeCache = toCode
        fromLangCode = fromCode

        // 隐藏按钮，显示进度条
        binding!!.ivNormal.clearAnimation()
        ViewUtils.setVisible(binding!!.ivNormal,false)
        ViewUtils.setVisible(binding!!.pbLoading,true)
        binding!!.tagText.text = "翻译中..."
        binding!!.titleView.isEnabled = false

        // 执行翻译
        translateComponent?.translationText(
            requireBaseActivity(),
            text,
            model.languageFrom!!.value!!.translateCode,
            model.languageTo!!.value!!.translateCode,
            isAutoDetect,
            object : TextTranslateCallback {
                override fun startTranslate() {}
                // A false status is routed to onTranslateFailed, and empty data returns right
                // after the idle look is restored, leaving lastTranslatedText unchanged. On
                // success the record is saved, a use is spent, the free count is updated, the list
                // reloads and auto-play may start.
                override fun onTranslateCompleted(
                    data: String,
                    fromLangCode: String?,
                    toLangCode: String?,
                    status: Boolean,
                ) {
                    showIdleState()

                    if (!status) {
                        onTranslateFailed(0, "")
                        return
                    }

                    if (TextUtils.isEmpty(data)) return

                    lastTranslatedText = text
                    showTranslatedState()

                    // 保存记录
                    val record = TranslateRecord().apply {
                        isVoice = false
                        isNation = false
                        isCollected = false

                        val fromLanguage = model.languageFrom?.value
                        val fromName = model.languageFrom?.value?.name
                        // For auto-detected input the detected code is mapped to a language and
                        // its ttsCode is copied onto fromLanguage, which is the very object held
                        // by the model's languageFrom, so the model's source language carries that
                        // ttsCode from now on.
                        if ("自动检测" == fromName && !TextUtils.isEmpty(fromLangCode)) {
                            val language = DataBaseMgr.getInstance().getLanguageByTransCode(fromLangCode)
                            language?.let {
                                fromLanguage?.ttsCode = it.ttsCode
                            }
                        }

                        languageFrom = fromLanguage
                        languageTo = model.languageTo?.value
                        contentOrig = text
                        contentTranslate = data
                        triggerTime = System.currentTimeMillis()
                    }

                    binding!!.targetLanguageText.text = record.languageTo.name // 目标语言名称
                    targetLangCode = record.languageTo.translateCode // 目标语言代码

                    // The record is inserted into the database before refreshRecords below reads
                    // the list back.
                    DataBaseMgr.getInstance().run {
                        isContain(record)
                        addTranslateRecord(record)
                    }

                    // consumeLimitCount spends against the code of the last isLimit4Use call; when
                    // submitIfAllowed let the request through without a check, that code comes
                    // from an earlier action.
                    consumeLimitCount()

                    // Non-VIP users see the remaining count and the stored count drops by one:
                    // from 3 the toast shows 2 and 2 is stored; max keeps the shown number from
                    // going below 0.
                    if (!isVipUser) {
                        ToastUtils.showNormal("剩余免费次数：" + max(Preferences.freeTranslateCount - 1, 0) + "次")
                        Preferences.freeTranslateCount = Preferences.freeTranslateCount - 1
                    }

                    TransInit.getTrackerListener().view("文本翻译结果")

                    // The record is put at the front of the in-memory list and made the operate
                    // record at once; refreshRecords then replaces that list with the database
                    // copy.
                    model.listTranslateRecord.value?.add(0, record)
                    model.setOperateRecord(record)

                    refreshRecords()

                    // 停止当前播放的音频
                    stopAllPlayback()

                    // Auto-play needs the voiceAuto preference, a VIP user and storage permission,
                    // and it clicks playButton so it follows the same path as a manual tap.
                    if (PreferenceMgr.getInstance().getTranslatePreference().voiceAuto) {
                        // 自动播放译文
                        if (isVipUser && PermissionHelper.hasStoragePermissions(requireBaseActivity())) {
                            binding!!.playButton.performClick()
                        }
                    }
                }

                // Shared by request failures and by a false status: restores the idle look, resets
                // the state to 0 and shows the reused error toast.
                override fun onTranslateFailed(errorCode: Int, msg: String?) {
                    Log.e("tt_trace--", "onTranslateFailed,,,code:$errorCode,msg:$msg...")
                    lastTranslatedText = ""
                    showIdleState()
                    model.setTranslateState(0)
                    if (errorToast == null) {
                        errorToast = Toast.makeText(requireBaseActivity(), R.string.str_translate_request_failed, Toast.LENGTH_SHORT)
                    }
                    errorToast?.show()
                }

            }
        )
    }

    /**
     * Empty input does nothing. With offline mode on and both language codes in the supported set,
     * it asks whether the source language's model is downloaded and sets isAutoDetect to the
     * answer before submitting; in every other case isAutoDetect becomes false and submitIfAllowed
     * runs at once.
     */
    fun executeTranslate() {
        if (TextUtils.isEmpty(binding!!.etContent.text.toString())) {
            return
        }
        if (Preferences.offlineTranslate) {
            val supportedLanguages: Set<String> = offlineTranslatorManager.getSupportedLanguages()
            val from = homeTextModel?.languageFrom?.value
            if(supportedLanguages.contains(from?.translateCode)){
                val to = homeTextModel?.languageTo?.value
                if(supportedLanguages.contains(to?.translateCode)){
                    var isCompleted = false
                    var isDownloaded = false
                    pendingTexts = arrayListOf()
                    languageCache.clear()
                    // 两种语言都支持离线翻译，先检查模型
                    offlineTranslatorManager.checkModelsDownloaded(arrayOf(homeTextModel?.languageFrom?.value?.translateCode + "")) { downloaded ->
                        if (!isCompleted) {
                            isCompleted = true
                            isDownloaded = downloaded
                            isAutoDetect = isDownloaded
                            submitIfAllowed()
                        }
                    }
                    // Returning here keeps the online path below from also running; submission
                    // continues from the callback.
                    return
                }
            }
            isAutoDetect = false
            submitIfAllowed()
        } else {
            isAutoDetect = false
            submitIfAllowed()
        }
    }


    /**
     * 检查Service是否正在运行
     */
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        // Scans every running service the system reports and matches on the fully qualified class
        // name.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }


    /**
     * Removes the three stored LiveData observers and the lifecycle observer, cancels the VIP
     * animation, unbinds and releases the voice player only while VoicePlayService is running,
     * logs any exception from that, and finally unregisters from EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isRedirectedToStarter) {
            // Everything below is skipped when redirected, to match onResume; initView still
            // registered EventBus, so that is undone here.
            EventBus.getDefault().unregister(this)
            return  // 不执行清理
        }

        errorToast?.cancel()
        translateStateObserver?.let { homeTextModel?.translateState?.removeObserver(it) }
        languageFromObserver?.let { homeTextModel?.languageFrom?.removeObserver(it) }
        languageToObserver?.let { homeTextModel?.languageTo?.removeObserver(it) }

        requireBaseActivity().lifecycle.removeObserver(translateComponent!!)
        binding!!.lavVipIcon.cancelAnimation()
        try {
            // 首先检查Service是否正在运行
            if (isServiceRunning(requireBaseActivity(), VoicePlayService::class.java)) {
                voicePlayUtil?.unBindService(requireBaseActivity())
                voicePlayUtil?.releaseTtsComponent(requireBaseActivity())
            }
        } catch (e: Exception) {
            Log.e("VoicePlayUtil", "Exception: ${e.message}")
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Releases the offline translator together with the view; skipped after a redirect, as in
     * onResume.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (isRedirectedToStarter) {
            return
        }
        offlineTranslatorManager.release()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_text_trans
    }

    /**
     * Returns false while initView registers this fragment with EventBus directly and onDestroy
     * unregisters it.
     */
    override fun useEventBus(): Boolean {
        return false
    }

    override fun getVariableId(): Int {
        return -1
    }

    /**
     * Mirrors isCollected in shareButton's image; a null record leaves the icon as it is.
     */
    fun updateCollectIcon(record: TranslateRecord?) {
        if (record == null) return
        if (record.isCollected) {
            binding!!.shareButton.setImageResource(R.drawable.icon_collect_on)
        } else {
            binding!!.shareButton.setImageResource(R.drawable.icon_collect_off)
        }
    }

    /**
     * 检查限制
     * @param limitCode 限制code
     */
    fun isLimit4Use(limitCode: Int): Boolean {
        // Stores the code for consumeLimitCount, then allows the action when the listener's rule
        // passes or the database holds a positive count for the code, and otherwise calls
        // intercept and refuses. A stored count of 2 allows, 0 intercepts; with no listener every
        // action is allowed.
        this.limitCode = limitCode
        limitListener4Use?.run {
            return if (rule(limitCode)) {
                true
            } else {
                val limit2Code = DataBaseMgr.getInstance().getLimit2Code(limitCode)
                if (null != limit2Code && limit2Code.count > 0) {
                    true
                } else {
                    this.intercept(limitCode)
                    false
                }
            }
        }
        return true
    }

    /**
     * 消耗次数
     */
    fun consumeLimitCount() {
        // One use is subtracted only when the rule does not pass and a positive count exists, and
        // success receives the count read back after the subtraction, so 3 becomes 2 and success
        // gets 2.
        limitListener4Use?.run {
            if (!rule(limitCode)) {
                val limit2Code = DataBaseMgr.getInstance().getLimit2Code(limitCode)
                if (null != limit2Code && limit2Code.count > 0) {
                    DataBaseMgr.getInstance().subLimitCount(limit2Code)
                    success(
                        limitCode,
                        DataBaseMgr.getInstance().getLimit2Code(limitCode).count,
                        0
                    )
                }
            }
        }
    }

    /**
     * The two language controls open the dialog for the source side with true and the target side
     * with false; the middle control runs the swap animation.
     */
    override fun translateSource() {
        showTranslateDialog(true)
    }

    override fun translateReverse() {
        showTranslateDialog(false)
    }

    override fun exchangeLanguage() {
        showTranslateAnimation()
    }

    /**
     * 打开语言选择弹窗
     */
    fun showTranslateDialog(leftForward: Boolean) {
        // Opens LanguageSelectDialog with the current pair, the side being edited, the offline
        // manager and the shared view model; both languages must be set, and the choice returns
        // through LanguageSelectCallback.
        val from = homeTextModel?.languageFrom?.value
        val to = homeTextModel?.languageTo?.value
        if (from == null || to == null) {
            return
        }
        val translateDialog = LanguageSelectDialog(
            homeTextModel?.languageFrom?.value as HuDunLanguage,
            homeTextModel?.languageTo?.value as HuDunLanguage,
            leftForward,
            false, false, LanguageType.LANGUAGE_TYPE_NORMAL, true, offlineTranslatorManager, sharedViewModel)
        translateDialog.listener = LanguageSelectCallback(this)
        translateDialog.show(childFragmentManager, "TextTranslateFragment")
    }

    /**
     * Hides the keyboard, records the click and hands off to executeTranslate.
     */
    override fun startTranslate() {
        ViewUtils.hideKeyboard(requireBaseActivity().window.decorView)
        TransInit.getTrackerListener().click("文本翻译", "开始翻译")
        executeTranslate()
    }

    /**
     * Flips the current record's collected flag, saves it and updates the icon; with no current
     * record only the click is tracked.
     */
    override fun toggleCollect() {
        TransInit.getTrackerListener().click("文本翻译", "收藏")
        if (translateRecord != null) {
            if (translateRecord!!.isCollected == true) {
                translateRecord!!.isCollected = false
                ToastUtils.showNormal(R.string.str_alert_cancel_collection)
            } else {
                translateRecord!!.isCollected = true
                ToastUtils.showSuccess(R.string.str_alert_collection)
            }
            DataBaseMgr.getInstance().updateTranslateRecord(translateRecord)
            updateCollectIcon(translateRecord)
        }
    }

    /**
     * Stashes the text for undoTranslate, empties the input and note, shows the undo control and
     * resets the state; setText(null) fires both text watchers. lastTranslatedText becomes empty,
     * so translating the same text again sends a new request.
     */
    override fun clearInput() {
        TransInit.getTrackerListener().click("文本翻译", "原文_清空")
        lastOriginalText = binding!!.etContent.text.toString()
        binding!!.etContent.setText(null)
        binding!!.noteText.text = null

        ViewUtils.setVisible(binding!!.lyTranslated,false)
        ViewUtils.setVisible(binding!!.actvQuash,true)
        homeTextModel?.translateState?.value = 0
        binding!!.tagText.text = resources.getString(R.string.toForeign)
        binding!!.popupLayout.isEnabled = true
        lastTranslatedText = ""
    }

    override fun undoTranslate() {
        TransInit.getTrackerListener().click("文本翻译", "撤销")
        // Restoring the text fires both text watchers again, which re-evaluate the translated
        // state against lastTranslatedText.
        binding!!.etContent.setText(lastOriginalText)
        ViewUtils.setVisible(binding!!.actvQuash,false)
        lastOriginalText = ""
    }

    /**
     * Only the first clip item is read. A missing item or text turns into the text null through
     * toString on a nullable value, so that text, its upper-case form and blank text are ignored;
     * anything else replaces the input untrimmed.
     */
    override fun pasteFromClipboard() {
        val clipboard = requireBaseActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        if (clipboard.hasPrimaryClip()) {
            val clipData = clipboard.primaryClip
            val item = clipData?.getItemAt(0)
            val pasteData = item?.text.toString()

            val trimmedData: String = pasteData.trim()

            if (!(trimmedData.isEmpty() || trimmedData == "null" || trimmedData == "NULL")) {
                TransInit.getTrackerListener().click("文本翻译", "粘贴")
                binding!!.etContent.setText(pasteData)
            }
        }
    }

    /**
     * Copies translatedText only after isLimit4Use(1020) allows it, then spends that use.
     */
    override fun copyResult() {
        TransInit.getTrackerListener().click("文本翻译", "复制")
        if (isLimit4Use(1020)) {
            val clipboard =
                requireBaseActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("翻译结果", translatedText)
            clipboard.setPrimaryClip(clipData)
            ToastUtils.showNormal(requireBaseActivity().resources.getString(R.string.str_copy_content))
            consumeLimitCount()
        }
    }

    /**
     * After the limit check, builds the share dialog once with the three share items and reuses
     * the same dialog on later taps.
     */
    override fun shareResult() {
        TransInit.getTrackerListener().click("文本翻译", "分享")
        if (isLimit4Use(1022)) {
            if (shareDialog != null) {
                shareDialog?.show(requireBaseActivity().supportFragmentManager, "TextTranslateFragment")
            } else {
                shareDialog = ShareDialog.builder()
                    .setList(shareItems)
                    .setButtonColor(TransInit.getPrimaryColor())
                    .setItemClickListenner(TextShareItemClickListener(this))
                    .build(false)
                shareDialog?.show(requireBaseActivity().supportFragmentManager, "TextTranslateFragment")
            }
        }
    }

    /**
     * 全屏展示结果
     */
    override fun openFullScreen() {
        // Passes the current record's translation as the content extra; with no record the extra
        // is null.
        TransInit.getTrackerListener().click("文本翻译", "全屏")
        val intent = Intent(requireBaseActivity(), FullScreenActivity::class.java)
        intent.putExtra("content", translateRecord?.contentTranslate)
        requireBaseActivity().startActivity(intent)
    }

    /**
     * 原文发音设置
     */
    override fun openOriginalVoiceSettings(){
        // Both voice settings entries start the same screen with the same arguments, and
        // limitListener4Use must be set when they run.
        TransInit.getTrackerListener().click("文本翻译", "原文发音设置")
        VoicePlaySetActivity.Starter.start(requireBaseActivity(), limitListener4Use!!, false, false)
    }

    /**
     * 译文发音设置
     */
    override fun openVoiceSettings(){
        TransInit.getTrackerListener().click("文本翻译", "译文发音设置")
        VoicePlaySetActivity.Starter.start(requireBaseActivity(), limitListener4Use!!, false, false)
    }

    /**
     * 打开历史记录
     */
    override fun openHistory() {
        // The history screen's result returns through historyLauncher; consumeLimitCount runs with
        // no check of its own and uses the limitCode left by the last isLimit4Use call.
        TransInit.getTrackerListener().click("文本翻译", "管理记录")
        val intent = Intent(
            requireBaseActivity(),
            TextHisActivity::class.java
        )
        intent.putExtra("is_nation", false)
        intent.putExtra("title_name", getString(R.string.str_home_text_trans_history))
        historyLauncher.launch(intent)
        consumeLimitCount()
    }


    /**
     * With a limit listener the permission request is delegated to it, asking for the media read
     * permissions on API 33 and later and external storage read and write below, and
     * TextTranslatePermissionCallback plays once granted. Without one, playback needs storage
     * permission and a passed limit check, after which the use is spent. isTag is passed on as
     * playTextAudio's isHomeInput.
     */
    fun playVoiceIfAllowed(voicePlayView: VoicePlayView,isTranslateText: Boolean,isTag:Boolean,limitCode: Int) {
        limitListener4Use?.run {
            interceptPermission(requireBaseActivity(),
                1041,
                if (Build.VERSION.SDK_INT >= 33) {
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
                },
                TextTranslatePermissionCallback(this@TextTranslateFragment,limitCode, voicePlayView, isTranslateText,isTag))
        } ?: run {
            // 没有监听器时的处理
            if (PermissionHelper.hasStoragePermissions(requireBaseActivity()) && isLimit4Use(limitCode)) {
                playTextAudio(voicePlayView,isTranslateText,isTag)
                consumeLimitCount()
            }
        }
    }

    /**
     * Stops the shared player first; if the previously active button was playing it is stopped
     * too, and tapping that same button again ends here as a stop toggle. The translation plays in
     * the target voice and the original in the source voice, swapped when isReverse is set; a
     * record missing a language or either text plays nothing.
     */
    fun playRecordAudio(voicePlayView: VoicePlayView, record: TranslateRecord?, isTranslateText: Boolean) {
        if (voicePlayUtil!!.isPlaying) {
            voicePlayUtil!!.stopPlay()
        }
        if (this.voicePlayView != null) {
            this.voicePlayView!!.loadingComplete()
            if (this.voicePlayView != null && this.voicePlayView!!.isPlaying) {
                this.voicePlayView!!.stopPlay()
                if (this.voicePlayView == voicePlayView) {
                    return
                }
            }
        }
        if (record == null) return
        this.voicePlayView = voicePlayView
        if (record.languageFrom != null && record.languageTo != null) {
            if (!TextUtils.isEmpty(record.contentTranslate) && !TextUtils.isEmpty(record.contentOrig)) {
                val content = if (isTranslateText) record.contentTranslate else record.contentOrig
                val playLanguage = if (isTranslateText) {
                    if (record.isReverse) record.languageFrom.ttsCode else record.languageTo.ttsCode
                } else {
                    if (record.isReverse) record.languageTo.ttsCode else record.languageFrom.ttsCode
                }
                voicePlayUtil!!.executeCompositeFile(playLanguage, content, object : VoiceComposeListener {
                    override fun onStarting() {
                        this@TextTranslateFragment.voicePlayView?.loading()
                    }
                    override fun onCompleted(file: String) {
                        this@TextTranslateFragment.voicePlayView?.startPlay()
                        voicePlayUtil!!.startPlay(file)
                    }
                    override fun onDownloadFailed() {
                        this@TextTranslateFragment.voicePlayView?.loadingFailed()
                        voicePlayUtil!!.stopPlay()
                    }
                })
            }
        }
    }


    /**
     * Same toggle handling as playRecordAudio. With isHomeInput the input text is spoken in the
     * source language's voice; otherwise translateRecord supplies text and voice as in
     * playRecordAudio, and a missing record, language or text returns after the button has already
     * been taken over.
     */
    fun playTextAudio(voicePlayView: VoicePlayView,isTranslateText: Boolean,isHomeInput: Boolean) {
        if (voicePlayUtil!!.isPlaying) {
            voicePlayUtil!!.stopPlay()
        }
        if (this.voicePlayView != null) {
            this.voicePlayView!!.loadingComplete()
            if (this.voicePlayView != null && this.voicePlayView!!.isPlaying) {
                this.voicePlayView!!.stopPlay()
                if (this.voicePlayView == voicePlayView) {
                    return
                }
            }
        }
        this.voicePlayView = voicePlayView
        val content: String
        val playLanguage: String
        if (isHomeInput) {
            content = binding!!.etContent.text.toString()
            playLanguage = homeTextModel?.languageFrom?.value!!.ttsCode
        } else {
            val record = translateRecord ?: return
            if (record.languageFrom == null) return
            if (record.languageTo == null) return
            if (TextUtils.isEmpty(record.contentTranslate)) return
            if (TextUtils.isEmpty(record.contentOrig)) return
            content = if (isTranslateText) record.contentTranslate else record.contentOrig
            if (isTranslateText) {
                playLanguage = if (record.isReverse) record.languageFrom.ttsCode else record.languageTo.ttsCode
            } else {
                playLanguage = if (record.isReverse) record.languageTo.ttsCode else record.languageFrom.ttsCode
            }
        }
        voicePlayUtil!!.executeCompositeFile(playLanguage, content, object : VoiceComposeListener {
            override fun onStarting() {
                this@TextTranslateFragment.voicePlayView?.loading()
            }
            override fun onCompleted(file: String) {
                this@TextTranslateFragment.voicePlayView?.startPlay()
                voicePlayUtil!!.startPlay(file)
            }
            override fun onDownloadFailed() {
                this@TextTranslateFragment.voicePlayView?.loadingFailed()
                voicePlayUtil!!.stopPlay()
            }
        })
    }

    /**
     * Same toggle handling as the other play methods, but always speaks the given text with the
     * en-GB voice.
     */
    fun playEnglishAudio(voicePlayView: VoicePlayView, content: String) {
        if (voicePlayUtil!!.isPlaying) {
            voicePlayUtil!!.stopPlay()
        }
        if (this.voicePlayView != null) {
            this.voicePlayView!!.loadingComplete()
            if (this.voicePlayView != null && this.voicePlayView!!.isPlaying) {
                this.voicePlayView!!.stopPlay()
                if (this.voicePlayView == voicePlayView) {
                    return
                }
            }
        }
        this.voicePlayView = voicePlayView
        voicePlayUtil!!.executeCompositeFile("en-GB", content, object : VoiceComposeListener {
            override fun onStarting() {
                this@TextTranslateFragment.voicePlayView?.loading()
            }
            override fun onCompleted(file: String) {
                this@TextTranslateFragment.voicePlayView?.startPlay()
                voicePlayUtil!!.startPlay(file)
            }
            override fun onDownloadFailed() {
                this@TextTranslateFragment.voicePlayView?.loadingFailed()
                voicePlayUtil!!.stopPlay()
            }
        })
    }
    /**
     * Keeps a scrollable input from losing drags to its scrolling parent. maxScrollY is the
     * laid-out text height minus the visible text area: 500 px of text in 200 px gives 300, and at
     * scrollY 0 the second test fails, so the parent may not intercept until ACTION_UP. Text that
     * fits gives zero or less and leaves the parent alone; returning false lets the field handle
     * the touch.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.id == R.id.input_field){
            val editText = binding!!.etContent
            val scrollY = editText.scrollY
            val maxScrollY = editText.layout.height - (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)
            if(!(maxScrollY == 0 || (scrollY <= 0 && scrollY >= maxScrollY -1 ))){
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP){
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return false
    }

    /**
     * Opens the phrase screen at the module and entry shown on the home card, using the indices
     * savePhraseSelection stored.
     */
    override fun openPhraseSub(){
        Log.i("tt_log","homePhraseRandomModule:" + Preferences.homePhraseRandomModule +
                ",homePhraseRandomSub:" + Preferences.homePhraseRandomSub)
        TransInit.getTrackerListener().click("首页", "出国常用语")
        VipSource.source = "首页"
        ARouter.getInstance().build("/app/phraseTranslateSub")
            .withInt("position", Preferences.homePhraseRandomModule)
            .withInt("itemPosition", Preferences.homePhraseRandomSub)
            .withBoolean("isCollectFragment",false)
            .navigation(requireBaseActivity())
    }

    /**
     * Opens the dictionary route with an empty search key; a new TransDictFragment is created only
     * to read the key name.
     */
    override fun toTransDict() {
        TransInit.getTrackerListener().click("首页", "智能词典")
        ARouter.getInstance().build("/app/TRANS_DICT")
            .withString(TransDictFragment().searchKeyExtra, "")
            .navigation(requireBaseActivity())
    }

    /**
     * Opens the full phrase list with the home page recorded as the VIP source.
     */
    override fun viewMorePhrases(){
        VipSource.source = "首页"
        TransInit.getTrackerListener().click("首页", "出国常用语")
        ARouter.getInstance().build("/app/phraseTranslateNew")
            .navigation(requireBaseActivity())
    }

    /**
     * VIP users always submit; others submit while the free count is positive or when
     * isLimit4Use(1025) allows, so a count of 1 submits with no limit check and the success
     * callback then stores 0. The pending state is cleared whether or not anything was sent.
     */
    fun submitIfAllowed() {
        if (isVipUser){
            translateText(binding!!.etContent.text.toString())
        }else{
            if (Preferences.freeTranslateCount > 0 || isLimit4Use(1025)) {
                translateText(binding!!.etContent.text.toString())
            }
        }

        pendingTexts = arrayListOf<String>()
        languageCache.clear()
    }

    /**
     * Shows the chosen phrase and saves both indices, so onResume later that day and openPhraseSub
     * use the same entry.
     */
    fun savePhraseSelection(index: Int, randomSub: Int) {
        binding!!.phraseText.text = phraseData[index].moduleContent[randomSub].titleSubList[0].name
        binding!!.countText.text = phraseData[index].moduleContent[randomSub].titleSubList[6].name
        Preferences.homePhraseRandomModule = index
        Preferences.homePhraseRandomSub = randomSub
    }

    /**
     * Formats the current time with the yyyyMMdd_HHmmss pattern using the formatter's default
     * locale and time zone.
     */
    fun shareFileName(): String? {
        if (fileNameFormat == null) {
            fileNameFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        }
        return fileNameFormat?.format(Date().time)
    }

    /**
     * Does nothing on any animation event; attached to the reverse slide so that only the forward
     * slide performs the language swap.
     */
    class TranslateAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }

    companion object {
        /** Read by the page's Java handlers (a class-initialisation touch). */
        const val defaultValue = 0

        /**
         * Static entry for history rows. With a limit listener the permission request goes to it
         * and PermissionGrantedCallback plays once granted. With a null listener, rule called
         * through ?. gives null, so the comparison is false and, given storage permission, the
         * user is sent to the cashier with the source path instead of hearing the record.
         */
        @JvmStatic
        fun playVoiceWithPermission(textTranslateFragment: TextTranslateFragment, voicePlayView: VoicePlayView, record: TranslateRecord, isTranslateText: Boolean, position: Int) {
            textTranslateFragment.limitListener4Use?.run {
                interceptPermission(textTranslateFragment.requireBaseActivity(),
                    1041,
                    if (Build.VERSION.SDK_INT >= 33) {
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
                    },
                    PermissionGrantedCallback(textTranslateFragment,voicePlayView, record, isTranslateText))
            } ?: run {
                if (PermissionHelper.hasStoragePermissions(textTranslateFragment.requireBaseActivity())) {
                    if (textTranslateFragment.limitListener4Use?.rule(1) == true) {
                        textTranslateFragment.playRecordAudio(voicePlayView, record, isTranslateText)
                        textTranslateFragment.consumeLimitCount()
                    } else {
                        VipSource.source = "文本翻译_朗读"
                        // 以"-"拼接来源路径
                        val paths = listOf("文本翻译_朗读")
                        val args = paths.toTypedArray()
                        // Joining with a dash and dropping the last character leaves a single
                        // entry unchanged: 文本翻译_朗读 plus a dash becomes 文本翻译_朗读 again.
                        val builder = StringBuilder()
                        for (arg in args) {
                            builder.append(arg).append("-")
                        }
                        val path = builder.toString().substring(0, builder.length - 1)
                        RouterUtils.toCashier(textTranslateFragment.requireBaseActivity(), path)
                    }
                }
            }
        }
    }

}
