/*
 * Shows one category of common phrases, or the saved collection, as an expandable list, and speaks
 * the translated text of a tapped phrase through speech synthesis. onBind sets everything up: it
 * registers for EventBus, sets the title from the category index, gets the limit listener and the
 * voice utility, seeds translateRecord and the activity-scoped SimultaneousModel with the saved
 * language pair, and finally attaches the adapter built lazily by phraseSubVM. A phrase tap runs
 * voicePlayAction, then permission and usage-count checks, then startVoicePlayback, which
 * synthesises a file and plays it on the tapped view. Pausing, hiding or a matching event stops
 * playback, and a recreated instance restarts the app and skips its own teardown.
 */
package com.obrodex.audiototext.ui.fragment

import app.login.LoginEntry
import adapter.databinding.ItemAdapter
import app.ui.binding5.LottieListBinding
import app.home.menu.PhraseModuleBinder
import app.ui.listener2.LanguageChangeObserver
import app.ui.listener2.LanguageSelectObserver
import app.ui.listener2.PhraseLanguageListener2
import app.ui.listener2.PhraseSlideClickListener
import app.ui.listener2.PermissionGrantCallback
import app.ui.listener2.PhraseTransClickListener6
import app.ui.listener2.PhraseTransOpenClickListener
import app.ui.listener2.PhraseTransSubClickListener
import app.ui.listener2.PhraseTransSubClickListener2
import app.ui.listener2.PhraseTransSubFragmentBase
import app.ui.listener2.FinishActivityClickListener2
import app.ui.listener2.VipStatusObserver
import app.translate.ui.dialog.LanguageSelectDialog
import com.obrodex.audiototext.utils.CommonUtils

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.bravotra.loginandpaylib.config.VipType
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.tools.HuDunEvent
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.model.SimultaneousModel
import com.hd.trans.utils.VoicePlayUtil
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.activity.StarterActivity
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import com.obrodex.audiototext.ui.view.VoicePlayView
import com.obrodex.audiototext.utils.LanguageType
import com.obrodex.audiototext.utils.PermissionHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under this path, so callers can open it by the path string.
 */
@Route(path = "/app/phraseTranslateSub")
class PhraseTransSubFragment : PhraseTransSubFragmentBase<LottieListBinding>() {
    /**
     * Scratch record reused for every playback: voicePlayAction overwrites its languages, texts
     * and time before each play, and startVoicePlayback reads it. It is null until onBind runs, so
     * phrase taps depend on binding having happened.
     */
    var translateRecord: TranslateRecord? = null
    @JvmField var simultaneousModel: SimultaneousModel? = null//管理同传中选中的语言
    /**
     * The view currently tied to playback; the synthesis callbacks read this field rather than the
     * view passed in, so they act on whichever view is current when they fire.
     */
    var voicePlayView: VoicePlayView? = null
    var voicePlayUtil: VoicePlayUtil? = null
    /**
     * Set in onBind from TranslateLimitListener.instance; while it is null, isLimit4Use passes and
     * consumeLimitCount does nothing.
     */
    var limit4UseListener: Limit4UseListenner? = null//次数限制

    // 记录当前限制码
    var currentLimitCode = 0

    /**
     * When true, updateVipIcon cancels the icon animation instead of starting it in a loop.
     */
    var vipAnimationRunning = false

    // 是否是从后台恢复，需要重启APP
    var isRecreated = false;


    /**
     * The view is told to stop only if it reports playing, while stopPlay on the utility is called
     * in every case.
     */
    fun stopVoicePlayback() {
        voicePlayView?.let { view ->
            if (view.playing) {
                view.stopPlaying()
            }
        }
        // Stop voice playback
        voicePlayUtil?.stopPlay()
    }

    /**
     * Spends one use of the code last checked by isLimit4Use. Nothing happens when rule returns
     * true or the stored count is missing or zero. Example: a count of 3 for code 1041 drops to 2,
     * and success receives (1041, 2, 0), with the count re-read after subLimitCount.
     */
    fun consumeLimitCount() {
        limit4UseListener?.let { listener ->
            if (!listener.rule(currentLimitCode)) {
                val limit4UseBean =
                    DataBaseMgr.getInstance()
                        .getLimit2Code(currentLimitCode)
                if (limit4UseBean != null && limit4UseBean.count > 0) {
                    DataBaseMgr.getInstance()
                        .subLimitCount(limit4UseBean)
                    limit4UseListener!!.success(
                        currentLimitCode, DataBaseMgr.getInstance()
                            .getLimit2Code(currentLimitCode).count, 0
                    )
                }
            }
        }
    }

    //基础功能限制使用次数
    fun isLimit4Use(code: Int): Boolean {
        // Remembered so that consumeLimitCount later spends the same code; it is stored even when
        // the check fails.
        currentLimitCode = code
        limit4UseListener?.let { listener ->
            if (!listener.rule(code)) {
                val limit4UseBean = DataBaseMgr.getInstance().getLimit2Code(code)
                // A missing record counts as used up. Example: a count of 0 calls intercept(code)
                // and returns false; a count of 1 returns true without spending anything.
                if (limit4UseBean == null || limit4UseBean.count <= 0) {
                    limit4UseListener!!.intercept(code)
                    return false
                }
            }
        }
        return true
    }

    /**
     * Created on first access, which is in onBind when the RecyclerView is set up.
     */
    val mLayoutManager = lazy {
        LinearLayoutManager(mActivity)
    }

    /**
     * Opens the picker only when both a and b of the shared model hold a value; otherwise the call
     * does nothing. The result goes to PhraseLanguageListener2, which receives this fragment.
     */
    fun showLanguagePicker(isVoice: Boolean) {
        if (simultaneousModel?.a?.value != null && simultaneousModel?.b?.value != null) {
            // 弹出语言选择框
            val languageSelectDialog: LanguageSelectDialog =
                LanguageSelectDialog.newInstanceNoFilter(
                    simultaneousModel?.a?.value as HuDunLanguage, simultaneousModel?.b?.value as HuDunLanguage,
                    isVoice, false, false, true, LanguageType.LANGUAGE_TYPE_PHRASE
                )
            languageSelectDialog.listener = PhraseLanguageListener2(this)
            languageSelectDialog.show(
                mActivity.supportFragmentManager,
                "PhraseTranslateFragment"
            )
        }
    }

    // 语音合成播报
    fun startVoicePlayback(voiceView: VoicePlayView) {
        // Audio still playing from an earlier request is stopped first, whichever view started it.
        if (voicePlayUtil?.isPlaying == true) {
            voicePlayUtil?.stopPlay()
        }
        if (voicePlayView != null) {
            voicePlayView!!.showNormal()
            if (voicePlayView!!.playing) {
                voicePlayView!!.stopPlaying()
                // Tapping the view that is already playing works as a toggle: playback stops and
                // nothing new is synthesised.
                if (voicePlayView == voiceView) return
            }
        }
        voicePlayView = voiceView
        // Both languages and both texts are required, but the new view has already been made
        // current before this early return.
        if (translateRecord == null || translateRecord!!.languageFrom == null || translateRecord!!.languageTo == null
            || TextUtils.isEmpty(translateRecord!!.contentTranslate)
            || TextUtils.isEmpty(translateRecord!!.contentOrig)
        ) {
            return
        }
        // The voice follows the target language unless the record is reversed, in which case the
        // source language's ttsCode is used; the translated text is spoken either way.
        var token = if (translateRecord != null && translateRecord!!.isReverse) {
            translateRecord!!.languageFrom.ttsCode
        } else {
            translateRecord!!.languageTo.ttsCode
        }
        voicePlayUtil?.executeCompositeFile(
            token,
            translateRecord!!.contentTranslate,
            object : VoiceComposeListener {
                /**
                 * 合成完成
                 */
                override fun onCompleted(file: String) {
                    // The finished file is played only if the current view is not already in its
                    // playing state.
                    voicePlayView?.let { view ->
                        if (!view.playing) {
                            view.startPlaying()
                            voicePlayUtil?.startPlay(file)
                        }
                    }
                }

                // On failure the view goes back to its normal state and any audio is stopped.
                override fun onDownloadFailed() {
                    voicePlayView?.showNormal()
                    voicePlayUtil?.stopPlay()
                }

                /**
                 * 开始合成
                 */
                override fun onStarting() {
                    voicePlayView?.showLoading()
                }

            })
    }

    override fun getLayoutId(): Int = R.layout.fragment_phrase_sub
    /**
     * getInt returns 0 for a missing key, so DEFAULT_INDEX only applies when there are no
     * arguments at all.
     */
    val modulePosition = lazy {
        arguments?.getInt("position") ?: DEFAULT_INDEX
    }
    val itemPosition = lazy {
        arguments?.getInt("itemPosition") ?: DEFAULT_INDEX
    }
    /**
     * This is null when there are no arguments; phraseSubVM compares it with false, so null takes
     * the collection branch.
     */
    val isCollectFragment = lazy {
        arguments?.getBoolean("isCollectFragment", false)
    }
    /**
     * Built on first access, and it reads mDataBinding, so it must not be touched before the
     * binding exists; onBind reaches it through getModuleBinder as its last step.
     */
    val phraseSubVM = lazy {
        PhraseModuleBinder(modulePosition.value).apply {
            if (isCollectFragment.value == false) {
                // A category opens with the item at itemPosition expanded, so itemPosition must be
                // within a non-empty list. Example: position 2 with itemPosition 3 expands the
                // fourth phrase of the third category; an empty list shows layoutNothing instead.
                val moduleList = Preferences.commonPhrases.toMutableList()
                val mList =
                    moduleList[modulePosition.value].moduleContent
                if (mList.size > 0) {
                    mList[itemPosition.value].isShow = true
                }
                setItems(mList)
                CommonUtils.setVisibleOrGone(
                    (mDataBinding as LottieListBinding).layoutNothing,
                    mList.size <= 0
                )
            } else {
                // The collection shows only its first entry expanded.
                val moduleContent = Preferences.commonPhrases2.toMutableList()
                if (moduleContent.size > 0) {
                    moduleContent[0].isShow = true
                }
                setItems(moduleContent)
                CommonUtils.setVisibleOrGone(
                    (mDataBinding as LottieListBinding).layoutNothing,
                    moduleContent.size <= 0
                )
            }

            // The record is refilled with the saved language pair and the tapped texts before any
            // check, so playback speaks this phrase.
            voicePlayAction = { data, voicePlayView, position, orig, translate ->
                translateRecord!!.languageFrom =
                    DataBaseMgr.getInstance().getLanguageByName(Preferences.phraseTransLanguage?.name)
                translateRecord!!.languageTo =
                    DataBaseMgr.getInstance().getLanguageByName(Preferences.phraseTransLanguage2?.name)
                translateRecord!!.triggerTime = System.currentTimeMillis()
                translateRecord!!.contentOrig = orig
                translateRecord!!.contentTranslate = translate

                val listener = limit4UseListener
                if (listener != null) {
                    // With a limit listener, the permission request goes to it under code 1041,
                    // and PermissionGrantCallback gets the tapped view to continue afterwards.
                    // Android 13 (API 33) and later ask for the media read permissions, older
                    // versions for the external storage ones.
                    listener.interceptPermission(
                        mActivity, 1041,
                        if (Build.VERSION.SDK_INT >= 33) arrayOf(
                            "android.permission.READ_MEDIA_AUDIO",
                            "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO"
                        ) else arrayOf(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        ),
                        PermissionGrantCallback(this@PhraseTransSubFragment, voicePlayView)
                    )
                } else if (PermissionHelper.hasStoragePermissions(mActivity) && isLimit4Use(1041)) {
                    // 执行播放操作
                    startVoicePlayback(voicePlayView)
                    // Spent only after playback has started, using the code isLimit4Use just
                    // stored.
                    consumeLimitCount()
                }
            }
            // Keeps at most one item expanded. Example: with three items, tapping a closed item 1
            // expands it and collapses items 0 and 2; tapping item 1 again collapses it and leaves
            // none expanded. Playback stops first, since the list is redrawn.
            moduleClickAction = { data, view, position ->
                // 停止播放
                stopVoicePlayback()
                var selectPosition = 0
                val moduleContentList = getItemsCopy()

                // 选中的标签才展开
                if (moduleContentList[position].isShow == false) {
                    CommonUtils.setVisibleOrGone(view, true)
                    moduleContentList[position].isShow = true
                    //选完是展开状态的时候，只有一个展开，其他的都是闭合状态
                    for (i in moduleContentList.indices) {
                        selectPosition = i
                        if (i != position) {
                            moduleContentList[selectPosition].isShow = false
                        }
                    }
                    notifyDataSetInvalidated()
                } else {
                    CommonUtils.setVisibleOrGone(view, false)
                    moduleContentList[position].isShow = false
                    notifyDataSetInvalidated()
                }


            }
        }
    }

    override fun shouldShowStatusBar(): Boolean = false

    override fun getStatusBarColor(): Int {
        return Color.WHITE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 如果是从后台恢复，重启APP
        if (savedInstanceState != null) {
            // A non-null state means the system recreated the fragment, so the app restarts from
            // StarterActivity in a fresh task; isRecreated makes onPause and onDestroy skip their
            // binding work.
            val intent = Intent(mActivity, StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            isRecreated = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRecreated) return
        (mDataBinding as LottieListBinding).lavVipIcon.cancelAnimation()
        // Pairs with the guarded register call in onBind.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Hiding a fragment through a transaction does not call onPause, so playback is stopped here
     * too.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            stopVoicePlayback()
        }
    }

    /**
     * Delivered on the main thread, so views can be touched directly. Only eventCode 110 is
     * handled, and it stops the view's playing state, not the audio utility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(msg: HuDunEvent<*>?) {
        if (msg != null) {
            if (msg.eventCode == 110) {
                voicePlayView?.stopPlaying()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (isRecreated) return
        (mDataBinding as LottieListBinding).lavVipIcon.pauseAnimation()
        stopVoicePlayback()
    }

    /**
     * Calls updateVipIcon on every resume, which restarts the animation paused in onPause unless
     * vipAnimationRunning is set.
     */
    override fun onResume() {
        super.onResume()
        updateVipIcon()
        TransInit.getTrackerListener().view("短语界面")
    }

    override fun onBind(dataBinding: LottieListBinding) {
        val binding = dataBinding as LottieListBinding
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
        // The title comes from a fixed list indexed by modulePosition, so position 0 gives the
        // collection title and the index must lie in 0..8.
        binding.titleText.setText(
            arrayListOf(
                mActivity.getString(R.string.str_phrase_collect),
                mActivity.getString(R.string.str_phrase_sos),
                mActivity.getString(R.string.str_phrase_health),
                mActivity.getString(R.string.str_phrase_travel),
                mActivity.getString(R.string.str_phrase_food),
                mActivity.getString(R.string.str_phrase_hotel),
                mActivity.getString(R.string.str_phrase_money),
                mActivity.getString(R.string.str_phrase_shopping),
                mActivity.getString(R.string.str_phrase_time)
            )[modulePosition.value].toString()
        )
        limit4UseListener = TranslateLimitListener.instance
        // The voice utility is fetched for the PhraseTransFragment class, given the activity, and
        // bound to its service before any playback.
        voicePlayUtil = VoicePlayUtil.getInstance(PhraseTransFragment::class.java)?.apply {
            initTtsComponent(mActivity)
        }
        voicePlayUtil?.bindService(mActivity)

        // Scoped to the activity, so the language pair is shared with the other fragments of that
        // activity.
        simultaneousModel =
            ViewModelProvider(mActivity)[SimultaneousModel::class.java]

        // 监听用户信息变化
        LoginEntry.getInstance().userLiveData.observe(
            mActivity,
            VipStatusObserver(this)
        )
        binding.headerLayout.setOnClickListener(PhraseTransClickListener6(this))

        binding.countText.setOnClickListener(PhraseTransOpenClickListener(this))
        (mDataBinding as LottieListBinding).imageView.setOnClickListener(FinishActivityClickListener2(this))

        (mDataBinding as LottieListBinding).priceText.setOnClickListener(PhraseTransSubClickListener2(this))

        (mDataBinding as LottieListBinding).subtitleText.setOnClickListener(PhraseTransSubClickListener(this))

        (mDataBinding as LottieListBinding).listContainer.setOnClickListener(PhraseSlideClickListener(this))


        // A sample record, so translateRecord is non-null after binding; voicePlayAction replaces
        // its contents before each play.
        translateRecord = TranslateRecord().apply {
            triggerTime = System.currentTimeMillis()
            languageFrom =
                DataBaseMgr.getInstance().getLanguageByName("中文")
            languageTo =
                DataBaseMgr.getInstance().getLanguageByName("英语")
            contentOrig = "你好，我是这里的游客。我迷路了，请问你能告诉我这里怎么走吗？"
            contentTranslate =
                "Excuse me, I am a tourist here. I get lost, could you be so kind to help me find my way around here?"
        }
        // The LiveData holders are created when absent, because otherwise the ?.value assignments
        // below would be silently skipped.
        if (simultaneousModel?.a == null) {
            simultaneousModel?.a = MutableLiveData()
        }
        if (simultaneousModel?.b == null) {
            simultaneousModel?.b = MutableLiveData()
        }

        // Saved languages are looked up by name; with no saved choice, the defaults are the same
        // Chinese and English entries used for the sample record.
        if (Preferences.phraseTransLanguage != null) {
            simultaneousModel?.a?.value =
                DataBaseMgr.getInstance().getLanguageByName(Preferences.phraseTransLanguage?.name)
        } else {
            simultaneousModel?.a?.let { it.value = DataBaseMgr.getInstance().getLanguageByName("中文") }
        }

        if (Preferences.phraseTransLanguage2 != null) {
            simultaneousModel?.b?.value =
                DataBaseMgr.getInstance().getLanguageByName(Preferences.phraseTransLanguage2?.name)
        } else {
            simultaneousModel?.b?.let { it.value = DataBaseMgr.getInstance().getLanguageByName("英语") }
        }

        // The observers use the activity as lifecycle owner, so they stay attached as long as the
        // activity lives, not just the fragment's view.
        simultaneousModel?.apply {
            a.observe(
                mActivity,
                LanguageChangeObserver(this@PhraseTransSubFragment)
            )
            b.observe(
                mActivity,
                LanguageSelectObserver(this@PhraseTransSubFragment)
            )
        }

        binding.recyclerView.layoutManager = mLayoutManager.value
        // This first call to getModuleBinder builds phraseSubVM, which needs the binding and the
        // record set up above.
        binding.recyclerView.adapter = ItemAdapter(getModuleBinder())
    }

    fun updateVipIcon() {
        var isForeverVip = false
        if (LoginEntry.getInstance().userLiveData != null) {
            val data: UserInfo = LoginEntry.getInstance().userLiveData.value
            // The icon is hidden only for a user with a non-empty vip and vipType FOREVER; every
            // other user keeps it visible.
            if (data.vip != null && !data.vip.isEmpty() && data.vipType == VipType.FOREVER) {
                isForeverVip = true
            }
        }
        CommonUtils.setVisibleOrGone(
            (mDataBinding as LottieListBinding).lavVipIcon,
            !isForeverVip
        )
        // Unless vipAnimationRunning is set, the animation starts looping, whether or not the icon
        // is visible.
        if (vipAnimationRunning) {
            (mDataBinding as LottieListBinding).lavVipIcon.cancelAnimation()
        } else {
            (mDataBinding as LottieListBinding).lavVipIcon.apply {
                loop(true)
                playAnimation()
            }
        }
    }

    /**
     * Returns the lazily built binder; the first call creates it and fills its items.
     */
    fun getModuleBinder(): PhraseModuleBinder {
        return phraseSubVM.value
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
