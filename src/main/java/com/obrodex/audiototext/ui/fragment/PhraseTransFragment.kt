/*
 * Drives a screen of twelve expandable phrases, each shown in a from and a to language and
 * playable through text-to-speech. onBind collects views into index-aligned lists (title rows,
 * content panels, voice players), seeds the activity-shared SimultaneousModel with Chinese and
 * English, and sets click handlers. A title tap calls expandPhrase, which toggles one panel; on
 * opening, fillPhraseContent copies the phrase pair from phraseMap into that panel and into
 * translateRecord. onPlayClick passes permission and usage-limit checks, then playRecordAudio
 * synthesizes translateRecord's translated text and plays it on a voice view. Playback stops on
 * pause, on hiding and when a language dialog opens.
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.listener2.PhraseTransClickListener11
import android.Manifest
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.login.LoginEntry
import app.translate.ui.dialog.LanguageSelectDialog
import app.analytics.ThreadPoolManager
import app.ui.binding5.ContentLayoutBinding
import app.ui.listener2.FirstAidKitLoader
import app.ui.listener2.InjectableFragment
import app.ui.listener2.LanguageChangeObserver2
import app.ui.listener2.LanguageObserver
import app.ui.listener2.PhraseLanguageListener
import app.ui.listener2.PhraseTransPermissionCallback
import app.ui.listener2.PhraseTransUserObserver
import app.ui.listener2.TransCallback
import app.home.menu.PhraseListItem
import com.obrodex.audiototext.utils.CommonUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.bravotra.loginandpaylib.config.VipType
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.tools.HuDunEvent
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.model.SimultaneousModel
import com.hd.trans.utils.ToastUtils
import com.hd.trans.utils.VoicePlayUtil
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.PhraseItem
import com.obrodex.audiototext.model.bean.VoiceFirstAidKitNew
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import com.obrodex.audiototext.ui.view.VoicePlayView
import com.obrodex.audiototext.utils.LanguageType
import com.obrodex.audiototext.utils.PermissionHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/phraseTranslate")
class PhraseTransFragment : InjectableFragment<ContentLayoutBinding>(), TransCallback {
    /**
     * Built on first access from phraseTexts and phraseResIds, pairing entry i of each; both are
     * assigned in onBind, so this must not be read before onBind runs, and phrase_list must hold
     * at least twelve strings.
     */
    val phraseItemVm by lazy { PhraseListItem().apply {
        setItems(listOf(PhraseItem(phraseResIds!![0], phraseTexts!![0]),
            PhraseItem(phraseResIds!![1], phraseTexts!![1]), PhraseItem(phraseResIds!![2], phraseTexts!![2]),
                PhraseItem(phraseResIds!![3], phraseTexts!![3]), PhraseItem(phraseResIds!![4], phraseTexts!![4]),
                PhraseItem(phraseResIds!![5], phraseTexts!![5]), PhraseItem(phraseResIds!![6], phraseTexts!![6]),
                PhraseItem(phraseResIds!![7], phraseTexts!![7]), PhraseItem(phraseResIds!![8], phraseTexts!![8]),
                PhraseItem(phraseResIds!![9], phraseTexts!![9]), PhraseItem(phraseResIds!![10], phraseTexts!![10]),
                PhraseItem(phraseResIds!![11], phraseTexts!![11]))) } }
    /**
     * Recomputed on every onResume; true only when the user's vip field is non-empty and vipType
     * is FOREVER, and refreshVipIcon shows the icon only while it is false.
     */
    var isVip: Boolean = false
    /**
     * Index of the most recently tapped phrase row; onPlayClick plays voiceViewList at this index,
     * so before any tap it plays entry 0.
     */
    var lastPosition = DEFAULT_INDEX
    var isVipAnimating = false
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with anything else in the
     * same activity that requests SimultaneousModel.
     */
    var simultaneousModel: SimultaneousModel? = null
    /**
     * Titles from R.array.phrase_list; entry i names the row whose title layout calls
     * expandPhrase(i), and it must equal one of the string resources fillPhraseContent compares
     * against for that panel to be filled.
     */
    var phraseTexts: Array<out String>? = null
    /**
     * Drawables aligned by index with phraseTexts; expandPhrase passes entry i to
     * fillPhraseContent, which stores it in currentPhraseResId.
     */
    var phraseResIds: Array<Int>? = null
    /**
     * Keyed by a language name as displayed in speedText or hintText; fillPhraseContent does
     * nothing while this is null.
     */
    var phraseMap: HashMap<String, VoiceFirstAidKitNew>? = null
    /**
     * Tappable rows in click order: the layout at index i calls expandPhrase(i).
     */
    var titleLayouts: ArrayList<RelativeLayout>? = null
    /**
     * Panels aligned by index with titleLayouts; after expandPhrase at most one of them is
     * visible.
     */
    var contentLayouts: ArrayList<RelativeLayout>? = null
    /**
     * The player view that playRecordAudio and its synthesis callbacks update; stopAllPlayback and
     * the code-110 event stop it.
     */
    var currentVoiceView: VoicePlayView? = null
    /**
     * Indexed by lastPosition in onPlayClick, so the list order, not the view names, decides which
     * player belongs to which phrase.
     */
    var voiceViewList: ArrayList<VoicePlayView>? = null
    var voicePlayUtil: VoicePlayUtil? = null
    /**
     * Written by checkPermissionLimit and read by consumeLimit, so a check must run before the
     * matching consume.
     */
    var limitCode = 0
    var limitListener: Limit4UseListenner? = null
    /**
     * Text pair that playRecordAudio speaks; starts as a Chinese-to-English sample in onBind and
     * is overwritten each time fillPhraseContent opens a panel.
     */
    var translateRecord: TranslateRecord? = null
    /**
     * Set by fillPhraseContent only when a panel opens; collapsing a panel leaves the previous
     * values in place.
     */
    var currentPhraseName: String = ""
    var currentPhraseResId = 0

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Speech is stopped when the fragment becomes hidden; showing it again does not restart
        // playback.
        if (hidden) {
            stopAllPlayback()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration with EventBus happens in onBind, so it is undone here together with
        // cancelling the VIP icon animation.
        mDataBinding.lavVipIcon.cancelAnimation()
        EventBus.getDefault().unregister(this)
    }

    override fun getStatusBarColor(): Int = Color.WHITE

    override fun shouldShowStatusBar(): Boolean = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: HuDunEvent<*>?) {
        // Only events carrying code 110 are handled, and they stop just the current player view,
        // without calling voicePlayUtil.stopPlay.
        if (event?.eventCode == 110) {
            currentVoiceView?.stopPlaying()
        }
    }

    override fun onPause() {
        super.onPause()
        // The icon animation is paused rather than cancelled; refreshVipIcon in onResume resumes
        // it while isVipAnimating is true and otherwise starts it again.
        mDataBinding.lavVipIcon.pauseAnimation()
        stopAllPlayback()
    }

    override fun onResume() {
        super.onResume()
        val loginEntry = LoginEntry.getInstance()
        // VIP state is re-read from LoginEntry on every resume; when there is no userLiveData the
        // user is treated as non-VIP.
        isVip = if (loginEntry.userLiveData != null) {
            val data: UserInfo = LoginEntry.getInstance().userLiveData.value
            !data.vip.isNullOrEmpty() && data.vipType == VipType.FOREVER
        } else {
            false
        }
        refreshVipIcon()
        // Reports a view of the phrase screen (短语界面) to the tracker on every resume.
        TransInit.getTrackerListener().view("短语界面")
    }

    override fun getLayoutId(): Int = R.layout.simu_content_layout

    override fun onBind(dataBinding: ContentLayoutBinding) {
        // EventBus rejects registering the same subscriber twice, so registration is guarded in
        // case onBind runs again for this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The layout's viewModel variable is the fragment itself, so layout expressions reach its
        // public members.
        dataBinding.viewModel = this
        limitListener = TranslateLimitListener.instance
        voicePlayUtil = VoicePlayUtil.getInstance(PhraseTransFragment::class.java)
        // The text-to-speech component is initialised and the service bound here, before any click
        // can reach playRecordAudio.
        voicePlayUtil?.initTtsComponent(requireBaseActivity())
        voicePlayUtil?.bindService(requireBaseActivity())
        titleLayouts = arrayListOf(
            dataBinding.headerLayout, dataBinding.shareLayout,
            dataBinding.editLayout, dataBinding.noteLayout,
            dataBinding.statusLayout, dataBinding.playLayout,
            dataBinding.dateLayout, dataBinding.listLayout, dataBinding.titleLayout,
            dataBinding.recordLayout, dataBinding.vipLayout, dataBinding.itemLayout
        )
        contentLayouts = arrayListOf(
            dataBinding.footerLayout, dataBinding.deleteLayout,
            dataBinding.copyLayout, dataBinding.tagLayout, dataBinding.timeLayout,
            dataBinding.stopLayout, dataBinding.nameLayout, dataBinding.emptyLayout,
            dataBinding.progressLayout, dataBinding.inputLayout, dataBinding.sortLayout,
            dataBinding.bottomLayout
        )
        voiceViewList = arrayListOf(
            dataBinding.thirdVoicePlayer, dataBinding.fifthVoicePlayer,
            dataBinding.sixthVoicePlayer, dataBinding.ninthVoicePlayer,
            dataBinding.tenthVoicePlayer, dataBinding.fourthVoicePlayer,
            dataBinding.eleventhVoicePlayer, dataBinding.secondVoicePlayer,
            dataBinding.seventhVoicePlayer, dataBinding.firstVoicePlayer,
            dataBinding.eighthVoicePlayer, dataBinding.twelfthVoicePlayer
        )
        simultaneousModel = ViewModelProvider(requireBaseActivity()).get(SimultaneousModel::class.java)

        // This observer is tied to the activity's lifecycle rather than the fragment's.
        LoginEntry.getInstance().userLiveData
            .observe(requireBaseActivity(), PhraseTransUserObserver(this))
        dataBinding.sideLayout.setOnClickListener {
            requireBaseActivity().onBackPressed()
        }
        dataBinding.volumeText.setOnClickListener {
            onFromLanguageClick()
        }
        mDataBinding.exchangeImage.setOnClickListener { onSwitchLanguageClick() }
        mDataBinding.lavVipIcon.setOnClickListener(PhraseTransClickListener11(this))
        // FirstAidKitLoader receives this fragment and runs on the fixed pool off the main thread,
        // so anything it sets may arrive after the lines below; fillPhraseContent returns early
        // while phraseMap is still null.
        ThreadPoolManager.getInstance()
        ThreadPoolManager.fixedExecutor.execute(FirstAidKitLoader(this))
        phraseTexts = requireBaseActivity().application.resources.getStringArray(R.array.phrase_list)
        phraseResIds = arrayOf(
            R.drawable.first_aid_0, R.drawable.first_aid_1, R.drawable.first_aid_2, R.drawable.first_aid_3,
            R.drawable.first_aid_4, R.drawable.first_aid_5, R.drawable.first_aid_6, R.drawable.first_aid_7,
            R.drawable.first_aid_8, R.drawable.first_aid_9, R.drawable.first_aid_10, R.drawable.first_aid_11
        )

        // Default record so that playing before any panel is opened speaks a fixed
        // Chinese-to-English sample, stamped with the current time.
        translateRecord = TranslateRecord().apply {
            triggerTime = System.currentTimeMillis()
            languageFrom = DataBaseMgr.getInstance().getLanguageByName("中文")
            languageTo = DataBaseMgr.getInstance().getLanguageByName("英语")
            contentOrig = "你好，我是这里的游客。我迷路了，请问你能告诉我这里怎么走吗？"
            contentTranslate = "Excuse me, I am a tourist here. I get lost, could you be so kind to help me find my way around here?"
        }

        // Missing LiveData holders are created, then both values are set on every bind, which
        // replaces any languages earlier chosen in the shared model with Chinese and English.
        if (null == simultaneousModel?.a) {
            simultaneousModel?.a = MutableLiveData()
        }
        if (null == simultaneousModel?.b) {
            simultaneousModel?.b = MutableLiveData()
        }
        simultaneousModel?.a?.let {
            it.value = DataBaseMgr.getInstance().getLanguageByName("中文")
        }
        simultaneousModel?.b?.let {
            it.value = DataBaseMgr.getInstance().getLanguageByName("英语")
        }
        // Values are set before observing, so each observer receives the current language as soon
        // as the activity is started.
        simultaneousModel?.a?.observe(requireBaseActivity(), LanguageObserver(this))
        simultaneousModel?.b?.observe(requireBaseActivity(), LanguageChangeObserver2(this))

        // Each index passed here must match the row's position in titleLayouts and contentLayouts.
        dataBinding.headerLayout.setOnClickListener { expandPhrase(0) }
        dataBinding.shareLayout.setOnClickListener { expandPhrase(1) }
        dataBinding.editLayout.setOnClickListener { expandPhrase(2) }
        dataBinding.noteLayout.setOnClickListener { expandPhrase(3) }
        dataBinding.statusLayout.setOnClickListener { expandPhrase(4) }
        dataBinding.playLayout.setOnClickListener { expandPhrase(5) }
        dataBinding.dateLayout.setOnClickListener { expandPhrase(6) }
        dataBinding.listLayout.setOnClickListener { expandPhrase(7) }
        dataBinding.titleLayout.setOnClickListener { expandPhrase(8) }
        dataBinding.recordLayout.setOnClickListener { expandPhrase(9) }
        dataBinding.vipLayout.setOnClickListener { expandPhrase(10) }
        dataBinding.itemLayout.setOnClickListener { expandPhrase(11) }
    }

    /**
     * The icon is hidden for VIP users. While isVipAnimating is true, this stops after
     * resumeAnimation and skips loop and playAnimation.
     */
    fun refreshVipIcon() {
        mDataBinding.lavVipIcon.apply {
            CommonUtils.setVisibleOrGone(this, !isVip)
            if (isVipAnimating) { resumeAnimation(); return }
            loop(true); playAnimation()
        }
    }

    override fun onSwitchLanguageClick() {
        val emptyText = requireBaseActivity().resources.getString(R.string.empty)
        val fromText = simultaneousModel?.a?.value?.name
        // When the from-language name equals the R.string.empty text, nothing is swapped and a
        // toast is shown instead.
        if (emptyText == fromText) {
            ToastUtils.showNormal(getString(R.string.takeAubade_StringArray))
            return
        }

        mDataBinding.apply {
            val speedTextWidth = speedText.width
            // speedText slides right by its own width plus the toolbar width, and hintText left by
            // its own width plus the toolbar width; e.g. widths 200 and 100 give +300 px.
            // fillAfter keeps each view at its end position after the 600 ms run.
            val translateAnimation = TranslateAnimation(0f,
                (speedTextWidth + toolbarLayout.width).toFloat(), 0f, 0f)
            translateAnimation.duration = 600
            translateAnimation.fillAfter = true
            speedText.startAnimation(translateAnimation)
            speedText.bringToFront()

            val hintTextWidth = hintText.width
            val hintTranslateAnimation = TranslateAnimation(0f,
                (-hintTextWidth - toolbarLayout.width).toFloat(), 0f, 0f)
            hintTranslateAnimation.duration = 600
            hintTranslateAnimation.fillAfter = true
            hintText.startAnimation(hintTranslateAnimation)
            hintText.bringToFront()

            //动画监听
            translateAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // Languages are swapped in the shared model only when speedText's animation
                    // ends, and observers of a and b then receive the exchanged values. The
                    // listener is attached after startAnimation, but the animation only begins on
                    // a later frame, so the end callback still arrives.
                    val fromValue = simultaneousModel?.a?.value
                    val toValue = simultaneousModel?.b?.value
                    simultaneousModel?.a?.value = toValue
                    simultaneousModel?.b?.value = fromValue
                    animation?.cancel()
                }
            })

            // hintText's listener only cancels at the end and does not swap, so each click swaps
            // exactly once.
            hintTranslateAnimation.setAnimationListener(AnimationCancelListener())
        }
    }

    override fun onFromLanguageClick() {
        // isHandTap is true from the from-language control and false from the to-language one;
        // speech stops as the dialog opens.
        showTranslateDialog(true)
        stopAllPlayback()
    }

    override fun onToLanguageClick() {
        showTranslateDialog(false)
        stopAllPlayback()
    }

    override fun onPlayClick() {
        // With a limit listener, permission and limit handling go through interceptPermission with
        // code 1041; Android 13 (TIRAMISU) and later request the media permissions, earlier
        // versions the storage ones, and PhraseTransPermissionCallback receives the outcome.
        if (limitListener != null) {
            limitListener?.interceptPermission(requireBaseActivity(), 1041, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO)
            } else { arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) }, PhraseTransPermissionCallback(this@PhraseTransFragment))
        } else {
            // Without a limit listener, checkPermissionLimit returns true at once and consumeLimit
            // does nothing, so only storage permission gates playing the player at lastPosition.
            if (PermissionHelper.hasStoragePermissions(requireBaseActivity()) && checkPermissionLimit(1041, true)) {
                playRecordAudio(voiceViewList!![lastPosition])
                consumeLimit()
            }
        }
    }

    /**
     * Always records code in limitCode, then returns true when there is no limit listener, when
     * its rule allows the code, or when the stored limit still has a positive count; e.g. rule
     * false with count 3 gives true, while count 0 calls intercept (if showIntercept) and gives
     * false.
     */
    fun checkPermissionLimit(code: Int, showIntercept: Boolean): Boolean {
        limitCode = code
        if (limitListener == null) return true
        return if (!limitListener!!.rule(code)) {
            val limitBean = DataBaseMgr.getInstance().getLimit2Code(code)
            if (limitBean != null && limitBean.count > 0) {
                true
            } else {
                if (showIntercept) limitListener!!.intercept(code)
                false
            }
        } else true
    }

    /**
     * Counterpart of checkPermissionLimit for limitCode: when the rule does not allow it and the
     * stored count is positive, the count goes through subLimitCount and success receives the
     * count re-read afterwards; otherwise nothing changes.
     */
    fun consumeLimit() {
        if (limitListener != null) {
            if (!limitListener!!.rule(limitCode)) {
                val limitBean = DataBaseMgr.getInstance().getLimit2Code(limitCode)
                if (limitBean != null && limitBean.count > 0) {
                    DataBaseMgr.getInstance().subLimitCount(limitBean)
                    limitListener!!.success(limitCode,
                        DataBaseMgr.getInstance().getLimit2Code(limitCode).count,
                        0)
                }
            }
        }
    }

    /**
     * Acts as a toggle: tapping the view that is already playing only stops it, while any other
     * view stops the previous one and starts synthesis for the text in translateRecord.
     */
    fun playRecordAudio(voicePlayView: VoicePlayView) {
        if (voicePlayUtil?.isPlaying() == true) {
            voicePlayUtil?.stopPlay()
        }
        if (currentVoiceView != null) {
            currentVoiceView?.showNormal()
            if (currentVoiceView?.playing == true) {
                currentVoiceView?.stopPlaying()
                if (currentVoiceView == voicePlayView) {
                    //点击的是正在播放的短语，就直接结束
                    return
                }
            }
        }
        currentVoiceView = voicePlayView
        val contentOrig = translateRecord?.contentOrig
        val fromLanguage = translateRecord?.languageFrom
        val toLanguage = translateRecord?.languageTo
        val contentTranslate = translateRecord?.contentTranslate
        // Playback is abandoned when either language or either text is missing, e.g. after
        // fillPhraseContent ran for a title that matched none of its branches; currentVoiceView
        // has already been switched by then.
        if (null == fromLanguage || null == toLanguage || TextUtils.isEmpty(contentTranslate) || TextUtils.isEmpty(contentOrig)) {
            return
        }
        val isReverse = translateRecord?.isReverse ?: false
        // The to-language TTS code is used unless the record is marked reverse, in which case the
        // from-language code speaks the same contentTranslate text.
        val tts = if (isReverse) fromLanguage.ttsCode else toLanguage.ttsCode
        // The callbacks act on whichever view is current when they fire, which can differ from
        // voicePlayView if another play started meanwhile.
        voicePlayUtil?.executeCompositeFile(tts, contentTranslate, object : VoiceComposeListener {
            override fun onStarting() {
                currentVoiceView?.showLoading()
            }

            override fun onCompleted(file: String) {
                currentVoiceView?.startPlaying()
                voicePlayUtil?.startPlay(file)
            }

            override fun onDownloadFailed() {
                currentVoiceView?.showNormal()
                voicePlayUtil?.stopPlay()
            }
        })
    }

    /**
     * Runs only for a panel that is opening. speedText and hintText hold the from and to language
     * names used as keys into phraseMap; phraseStr is matched against twelve string resources, and
     * the matching branch copies that phrase's from and to texts into its panel, shows the loading
     * speaker image and takes the to-phrase's Id field as the trigger time.
     */
    fun fillPhraseContent(expand: Boolean, phraseStr: String, phraseId: Int) {
        if (!expand) return
        currentPhraseName = phraseStr
        currentPhraseResId = phraseId
        val ui = mDataBinding
        val selectFrom = ui.speedText.text.toString().trim()
        val selectTo = ui.hintText.text.toString().trim()
        if (phraseMap == null) return
        var contentOrig: String? = null
        var contentTranslate: String? = null
        var phraseTranslateDate = 0L


        val fromPhrase = phraseMap!![selectFrom]
        val toPhrase = phraseMap!![selectTo]

        if (phraseStr == requireBaseActivity().resources.getString(R.string.announceDeadline)) {
            contentOrig = fromPhrase?.goToTheChineseEmbassy
            contentTranslate = toPhrase?.goToTheChineseEmbassy
            phraseTranslateDate = toPhrase?.goToTheChineseEmbassyId!!
            ui.apply {
                durationText.text = contentOrig
                warningText.text = contentTranslate
                playImage.setImageResource(R.drawable.speaker_show_loading)
            }
        } else if (phraseStr == requireBaseActivity().resources.getString(R.string.bringSofa)) {
            contentOrig = fromPhrase?.sceneIll
            contentTranslate = toPhrase?.sceneIll
            phraseTranslateDate = toPhrase?.sceneIllId!!
            ui.apply {
                dateText.text = contentOrig
                actionText.text = contentTranslate
                micImage.setImageResource(R.drawable.speaker_show_loading)
            }
        } else if (phraseStr == requireBaseActivity().resources.getString(R.string.screensaver)) {
            contentOrig = fromPhrase!!.sceneLostPassport
            contentTranslate = toPhrase!!.sceneLostPassport
            phraseTranslateDate = toPhrase.sceneLostPassportId
            ui.apply {
                contentText.text = contentOrig
                labelText.text = contentTranslate
                saveImage.setImageResource(R.drawable.speaker_show_loading)
            }
        } else if (phraseStr == requireBaseActivity().resources.getString(R.string.takeAubade)) {
            contentOrig = fromPhrase!!.goToThePoliceStation
            contentTranslate = toPhrase!!.goToThePoliceStation
            phraseTranslateDate = toPhrase.goToThePoliceStationId
            ui.apply {
                tagText.text = contentOrig
                headerText.text = contentTranslate
                closeImage.setImageResource(R.drawable.speaker_show_loading)
            }
        } else if (phraseStr == requireBaseActivity().resources.getString(R.string.tackSalt)) {
            contentOrig = fromPhrase!!.sceneRobbed
            contentTranslate = toPhrase!!.sceneRobbed
            phraseTranslateDate = toPhrase.sceneRobbedId
            ui.apply {
                statusText.text = contentOrig
                doneText.text = contentTranslate
                searchImage.setImageResource(R.drawable.speaker_show_loading)
            }
        } else if (phraseStr == requireBaseActivity().resources.getString(R.string.sleepy)) {
            contentOrig = fromPhrase!!.sceneGetLost
            contentTranslate = toPhrase!!.sceneGetLost
            phraseTranslateDate = toPhrase.sceneGetLostId
            ui.apply {
                timeText.text = contentOrig
                infoText.text = contentTranslate
                copyImage.setImageResource(R.drawable.speaker_show_loading)
            }
        } else if (phraseStr == requireBaseActivity().resources.getString(R.string.singFromThePouch)) {
            contentOrig = fromPhrase!!.sceneSmallChange
            contentTranslate = toPhrase!!.sceneSmallChange
            phraseTranslateDate = toPhrase.sceneSmallChangeId
            ui.apply {
                nameText.text = contentOrig
                cancelText.text = contentTranslate
                editImage.setImageResource(R.drawable.speaker_show_loading)
            }
        } else if (phraseStr == requireBaseActivity().resources.getString(R.string.startFightingOffen)) {
            contentOrig = fromPhrase!!.goToTheNearestBank
            contentTranslate = toPhrase!!.goToTheNearestBank
            phraseTranslateDate = toPhrase.goToTheNearestBankId
            ui.apply {
                subtitleText.text = contentOrig
                errorText.text = contentTranslate
                deleteImage.setImageResource(R.drawable.speaker_show_loading)
            }
        } else if (phraseStr == requireBaseActivity().resources.getString(R.string.wearABandound)) {
            contentOrig = fromPhrase!!.scenePlaneTackOff
            contentTranslate = toPhrase!!.scenePlaneTackOff
            phraseTranslateDate = toPhrase.scenePlaneTackOffId
            ui.apply {
                wordCountText.text = contentOrig
                captionText.text = contentTranslate
                pauseImage.setImageResource(R.drawable.speaker_show_loading)
            }
        } else if (phraseStr == requireBaseActivity().resources.getString(R.string.scratchCard)) {
            contentOrig = fromPhrase!!.goToTheFastTrackAirport
            contentTranslate = toPhrase!!.goToTheFastTrackAirport
            phraseTranslateDate = toPhrase.goToTheFastTrackAirportId
            ui.apply {
                titleText.text = contentOrig
                progressText.text = contentTranslate
                backImage.setImageResource(R.drawable.speaker_show_loading)
            }
        } else if (phraseStr == requireBaseActivity().resources.getString(R.string.missTheFlight)) {
            contentOrig = fromPhrase!!.missTheFlightChangeHelp
            contentTranslate = toPhrase!!.missTheFlightChangeHelp
            phraseTranslateDate = toPhrase.missTheFlightChangeHelpId
            ui.apply {
                noteText.text = contentOrig
                footerText.text = contentTranslate
                moreImage.setImageResource(R.drawable.speaker_show_loading)
            }
        } else if (phraseStr == requireBaseActivity().resources.getString(R.string.missTheTrain)) {
            contentOrig = fromPhrase!!.sceneTrainLeave
            contentTranslate = toPhrase!!.sceneTrainLeave
            phraseTranslateDate = toPhrase.sceneTrainLeaveId
            ui.apply {
                emptyText.text = contentOrig
                saveText.text = contentTranslate
                speakerImage.setImageResource(R.drawable.speaker_show_loading)
            }
        }
        // translateRecord is updated even when no branch matched, leaving both texts null and
        // triggerTime 0; languages are looked up by the displayed names.
        translateRecord!!.apply {
            languageFrom = DataBaseMgr.getInstance().getLanguageByName(selectFrom)
            languageTo = DataBaseMgr.getInstance().getLanguageByName(selectTo)
            triggerTime = phraseTranslateDate
            this.contentOrig = contentOrig
            this.contentTranslate = contentTranslate
        }
    }

    /**
     * The dialog opens only when both languages in the shared model are set; choices come back
     * through PhraseLanguageListener.
     */
    fun showTranslateDialog(isHandTap: Boolean) {
        val fromLanguage = simultaneousModel?.a?.value
        val toLanguage = simultaneousModel?.b?.value
        if (fromLanguage != null && toLanguage != null) {
            var dialog = LanguageSelectDialog.newInstanceNoFilter(fromLanguage, toLanguage, isHandTap,
                false, false, true, LanguageType.LANGUAGE_TYPE_PHRASE)
            dialog.listener = PhraseLanguageListener(this)
            dialog.show(requireBaseActivity().supportFragmentManager, "PhraseTranslateFragment")
        }
    }

    fun expandPhrase(position: Int) {
        TransInit.getTrackerListener().click("短语", phraseTexts!![position], "展开")
        lastPosition = position
        val layout = contentLayouts!![position]
        // Visibility is read before every panel is hidden, so an open panel ends closed and a
        // closed one opens and is filled; e.g. tapping row 3 while it is open leaves all closed,
        // while tapping row 5 with 3 open closes 3 and opens 5.
        val visible = layout.visibility == View.VISIBLE

        // titleLayouts and contentLayouts have the same length, so these indices cover every
        // panel.
        for (index in titleLayouts!!.indices) {
            CommonUtils.setVisibleOrGone(contentLayouts!![index], false)
        }

        mDataBinding.apply {
            // These seven speaker images go back to the play icon; fillPhraseContent may then
            // switch the opened panel's image to loading.
            micImage.setImageResource(R.drawable.speaker_play)
            saveImage.setImageResource(R.drawable.speaker_play)
            searchImage.setImageResource(R.drawable.speaker_play)
            copyImage.setImageResource(R.drawable.speaker_play)
            editImage.setImageResource(R.drawable.speaker_play)
            pauseImage.setImageResource(R.drawable.speaker_play)
            speakerImage.setImageResource(R.drawable.speaker_play)
        }

        contentLayouts?.get(position)?.let { CommonUtils.setVisibleOrGone(it, !visible) }
        fillPhraseContent(!visible, phraseTexts!![position], phraseResIds!![position])
    }

    fun stopAllPlayback() {
        // The player view is stopped only if it reports playing, whereas voicePlayUtil is told to
        // stop whenever it exists.
        if (currentVoiceView?.playing == true) { currentVoiceView?.stopPlaying() }
        voicePlayUtil?.stopPlay()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
