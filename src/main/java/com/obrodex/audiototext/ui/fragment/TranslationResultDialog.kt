/*
 * Shows a scanned or spoken record's source text beside its translation. The user can pick either
 * language, swap them, copy, share or edit the result, or have the translation read aloud.
 * bindView registers every observer and then asks the shared view model for the record by id. Each
 * emitted record sets both language types, fills the source text and rebuilds translateRecord.
 * Each translation fills the target text, rebuilds translateRecord again and may start automatic
 * playback. initArgs must supply recordBean before bindView runs. The text-to-speech helper is set
 * up in bindView and released in onDestroyView.
 */
package com.obrodex.audiototext.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.animation.TranslateAnimation
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.obrodex.audiototext.utils.CommonUtils
import app.analytics.EventTracker
import app.analytics.OcrTypes
import app.ui.binding5.ListBindingBase2
import app.ui.listener2.AutoCancelAnimationListener
import app.ui.listener2.DialogAnimationListener
import app.ui.listener2.DialogVoiceListener
import app.ui.listener2.HiltBaseFragment4
import app.ui.listener2.TranslationDialogLayoutListener
import app.ui.listener2.TranslationResultRunnable2
import app.ocr.viewmodel.MediaUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.tools.HuDunEvent
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.utils.VoicePlayUtil
import com.hd.trans.widgets.VoicePlayView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCTranLangType
import com.obrodex.audiototext.ui.dialog.TranslateLanguageWheel
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import com.obrodex.audiototext.utils.PermissionHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Opened through this router path; the caller must put the record under "paramOne", because
 * initArgs force-casts it.
 */
@Route(path = "/app/cameraTransResult")
class TranslationResultDialog : HiltBaseFragment4<ListBindingBase2, TransResultViewModel>() {
    override fun shouldShowStatusBar(): Boolean = false

    override fun getLayoutId(): Int = R.layout.dialog_tran_result

    /**
     * Assigned only in bindView, so stopVoicePlay, onPause and onDestroyView assume bindView has
     * already run.
     */
    lateinit var voicePlayUtil: VoicePlayUtil
    var needRefresh = false

    /**
     * Copied from each edit-result event received from the editing screen.
     */
    var reTrans = false
    private lateinit var translateRecord: TranslateRecord
    var flagUnused = false
    /**
     * The play button currently tied to playback; it stays null until the first read-aloud, and
     * stopVoicePlay and event code 110 act on it.
     */
    private var voicePlayView: VoicePlayView? = null

    /**
     * Starts as the argument record and is replaced by every record that recordLiveData emits; the
     * language pickers write their choice into its firstResult.
     */
    lateinit var recordBean: RCOcrRecordBean;
    /**
     * Set between onPause and onResume so that a translation arriving in the background does not
     * start automatic playback.
     */
    var isPaused = false

    /**
     * Scoped to the host activity, so other fragments in the same activity get this same view
     * model instance and its language and record state.
     */
    val translationViewModel: TransResultViewModel by activityViewModels()
    private val recordViewModel: RecordViewModel by activityViewModels()

    /**
     * Resets the button's playing state only when it reports playing, then stops the shared helper
     * in every case.
     */
    private fun stopVoicePlay() {
        if (voicePlayView != null) {
            if (voicePlayView!!.isPlaying) {
                if (voicePlayView != null) {
                    voicePlayView!!.stopPlay()
                }
            }
        }
        voicePlayUtil.stopPlay()
    }

    /**
     * A missing or null "paramOne" throws here; bindView later reads recordBean.ocrType and
     * recordBean.id before any record has been loaded.
     */
    override fun initArgs(args: Bundle) {
        recordBean = args.getParcelable<Parcelable>("paramOne")!! as RCOcrRecordBean
        args.getBoolean("paramTwo")
    }

    /**
     * Holds the text from the most recent translateContent call, including an empty string when
     * nothing was sent.
     */
    var lastContent = ""
    /**
     * Sends the current source text and record to the view model, and the result comes back
     * through translatedTextLiveData. Both language pickers call this after changing a type.
     */
    fun translateContent() {
        val currentContent = binding.originalText.text.toString();
        val viewModel = translationViewModel
        val bean = recordBean

        // Empty source text skips the request, so the old translation stays on screen.
        if (!TextUtils.isEmpty(currentContent))
            viewModel.translate(currentContent, bean);
        lastContent = currentContent
    }

    /**
     * Undoes what bindView set up: the EventBus registration, the speech service binding and
     * component, and the layout listener.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        voicePlayUtil.unBindService(requireBaseActivity())
        voicePlayUtil.releaseTtsComponent(requireBaseActivity())
        requireBaseActivity().window.decorView.viewTreeObserver
            .removeOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Runs on the main thread because it touches the play button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: HuDunEvent<*>?) {
        if (event != null) {
            // Events that this class posted itself are ignored, so its own broadcasts do not stop
            // its own playback.
            if (event.fromCls != null && event.fromCls == TranslationResultDialog::class.java) {
                return
            }
            when (event.eventCode) {
                // Code 110 stops only the button's playing state; the helper is left alone.
                110 -> if (voicePlayView != null) {
                    voicePlayView!!.stopPlay()
                }
            }
        }
    }

    /**
     * Leaving the screen stops any playback in progress and blocks automatic read-aloud until
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        isPaused = true
        stopVoicePlay()
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    /**
     * Every tap except the play button first stops playback, because the play button toggles
     * playback itself below.
     */
    override fun onViewClick(view: View) {
        if (view != binding.voicePlay) {
            stopVoicePlay()
        }

        when (view) {
            // 复制按钮
            binding.copyBtn -> {
                EventTracker.trackClick("拍照翻译", name = "复制翻译结果");

                // Copies the translated text, not the source text, and does nothing when it is
                // empty.
                val showStr = binding.translatedText.text.toString()
                if (!TextUtils.isEmpty(showStr)) {
                    if (!TextUtils.isEmpty(showStr)) {
                        // Uses the application context, so the clipboard call does not depend on
                        // this fragment still being attached.
                        val cmb: ClipboardManager =
                            CommonUtils.application
                                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setPrimaryClip(
                            ClipData.newPlainText(
                                "simple text", showStr
                            )
                        )
                        CommonUtils.showBetterToastMessage(
                            CommonUtils.application.getString(R.string.str_copied)
                        )
                    }
                }
            }
            // 原文语种界面按钮
            binding.fromLanguageBtn -> {
                EventTracker.trackClick("翻译结果页", name = "原文语种");
                // Both types are set by the record observer; tapping before the first record
                // arrives makes the force-unwraps throw.
                val fromLangue = translationViewModel.preTranslateType.value!!
                val toLangue = translationViewModel.postTranslateType.value!!
                // The chosen language updates the view model, which relabels the button, and the
                // record bean, then translates again.
                val dialog =
                    TranslateLanguageWheel(fromLangue, toLangue, false, object : (RCTranLangType) -> Unit {
                            override fun invoke(langType: RCTranLangType) {
                                translationViewModel.setPreTranslateType(langType)
                                // Throws if the record has no first result.
                                recordBean.firstResult!!.tranLangType = langType

                                translateContent();
                            }
                        })
                dialog.showDialog(requireBaseActivity())
            }
            // 译文语种按钮
            binding.toLanguageBtn -> {
                EventTracker.trackClick("翻译结果页", name = "译文语种");
                // The target type goes in the wheel's first slot and the source type in its
                // second, the reverse of the source button.
                val fromLangue = translationViewModel.postTranslateType.value!!
                val toLangue = translationViewModel.preTranslateType.value!!
                val dialog =
                    TranslateLanguageWheel(fromLangue, toLangue, false, object : (RCTranLangType) -> Unit {
                            override fun invoke(langType: RCTranLangType) {
                                translationViewModel.setPostTranslateType(langType)
                                recordBean.firstResult!!.translateLangType = langType
                                translateContent();
                            }
                        })
                dialog.showDialog(requireBaseActivity())
            }
            // 关闭按钮
            binding.closeBtn ->{
                EventTracker.trackClick("翻译结果页", name = "关闭");
               requireBaseActivity().onBackPressed()
            }
            // 互换按钮
            binding.exchangeBtn -> {
                // Each button slides across its own width plus the exchange button's width. For
                // example, a 200 px source button and a 48 px exchange button give a 248 px slide
                // to the right.
                var lengthFrom = binding.fromLanguageBtn.width
                val translateFrom =
                    TranslateAnimation(0.0f, lengthFrom + binding.exchangeBtn.width.toFloat(), 0.0f, 0.0f)
                translateFrom.duration = 600
                // fillAfter keeps each button drawn at its end position after the 600 ms run,
                // though its layout position does not change.
                translateFrom.fillAfter = true
                binding.fromLanguageBtn.startAnimation(translateFrom)
                // Brought to the front so that each sliding button is drawn over the exchange
                // button.
                binding.fromLanguageBtn.bringToFront()

                lengthFrom = binding.toLanguageBtn.width
                val translateTo =
                    TranslateAnimation(
                        0.0f,
                        -lengthFrom - binding.exchangeBtn.width.toFloat(),
                        0.0f, 0.0f)
                translateTo.duration = 600
                translateTo.fillAfter = true
                binding.toLanguageBtn.startAnimation(translateTo)
                binding.toLanguageBtn.bringToFront()

                // Listeners set after startAnimation still get their callbacks, because the
                // animation begins on the next drawn frame. Only the source animation's listener
                // is handed this fragment.
                translateFrom.setAnimationListener(DialogAnimationListener(this));
                translateTo.setAnimationListener(AutoCancelAnimationListener());
            }
            // 朗读按钮
            binding.voicePlay -> {
                EventTracker.trackClick("拍照翻译", name = "朗读");
                // Playback runs only inside the storage-permission callback. Trimmed empty text
                // shows a toast and stops there.
                PermissionHelper.requestStorage(requireBaseActivity(), {
                        val sb = binding.translatedText.text.toString().trim()
                        if (TextUtils.isEmpty(sb)) {
                            CommonUtils.showBetterToastMessage(
                                resources.getString(R.string.str_no_content)
                            )
                            return@requestStorage
                        }
                        // A tap while the helper is playing stops it. If this same button was the
                        // one playing, the tap only turns playback off.
                        if (voicePlayUtil.playerImp.isPlaying) {
                            voicePlayUtil.playerImp.stopPlay()
                            if (voicePlayView != null) {
                                if (voicePlayView!!.isPlaying) {
                                    if (voicePlayView != null) {
                                        voicePlayView!!.stopPlay()
                                    }
                                }
                            }
                            if (binding.voicePlay == voicePlayView) {
                                return@requestStorage
                            }
                        }
                        // If the button itself still reports playing, it is made current and
                        // stopped, and no new speech starts.
                        if (binding.voicePlay.isPlaying) {
                            voicePlayView = binding.voicePlay
                            voicePlayView!!.stopPlay()
                        } else {
                            if (voicePlayView != null) {
                                if (voicePlayView!!.isPlaying) {
                                    if (voicePlayView != null) {
                                        voicePlayView!!.stopPlay()
                                    }
                                }
                            }
                            // Any other button still marked as playing is stopped before this
                            // button takes over as current.
                            voicePlayView = binding.voicePlay
                            // The trimmed text goes into the record, and speech is generated using
                            // the TTS code of the record's target language.
                            translateRecord.setContentTranslate(sb)
                            voicePlayUtil.executeCompositeFile(
                                translateRecord.getLanguageTo().getTtsCode(),
                                translateRecord.getContentTranslate(),
                                DialogVoiceListener(this)
                            )
                        }
                    });
            }
            // 分享翻译文件
            binding.shareBtn -> {
                EventTracker.trackClick("拍照翻译", name = "分享");
                // The view model prepares the record for sharing, and its callback result is
                // passed to MediaUtils.shareFile.
                recordViewModel.shareFile(recordBean) {
                    MediaUtils.shareFile(requireBaseActivity(), it);
                };
            }
            // 编辑原文
            binding.originalText -> {
                EventTracker.trackClick("拍照翻译", name = "原文编辑");
                val context = requireBaseActivity();
                // Tapping the source text opens the editor with paramTwo set to false; tapping the
                // translation passes true.
                ARouter.getInstance().build("/app/cameraTransResultEdit")
                    .withParcelable("paramOne", recordBean)
                    .withBoolean("paramTwo", false)
                    .navigation(context);
            }
            // 编辑译文
            binding.translatedText -> {
                EventTracker.trackClick("拍照翻译", name = "翻译编辑");
                val context = requireBaseActivity();
                ARouter.getInstance().build("/app/cameraTransResultEdit")
                    .withParcelable("paramOne", recordBean)
                    .withBoolean("paramTwo", true)
                    .navigation(context);
            }
        }
    }

    /**
     * Lazy creation gives one instance, so the listener removed in onDestroyView is the same one
     * added in bindView.
     */
    private val globalLayoutListener by lazy {
        TranslationDialogLayoutListener(this)
    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Wires click handling, observers, the speech helper and edit events, and finally requests the
     * record, in that order.
     */
    override fun bindView(dataBinding: ListBindingBase2) {
        EventTracker.trackView(title = MediaUtils.getOcrTypeName(recordBean.ocrType) + "结果页面");


        // EventBus throws if the same subscriber is registered twice, so registration happens only
        // when this fragment is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it.
        requireBaseActivity().window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dataBinding.setClick(this)

        // 观察原文
        bindViewModel(translationViewModel)
        // Runs for the first load and again after each edit event. Each run replaces recordBean,
        // resets both languages, refills the source text and rebuilds translateRecord.
        this.observeLiveData(translationViewModel.recordLiveData) {
            recordBean = it;

            // When the stored type's string form is empty, the source defaults to ZH and the
            // target to EN.
            translationViewModel.setPreTranslateType(
                if (TextUtils.isEmpty(recordBean.firstResult!!.tranLangType.toString())) RCTranLangType.ZH
                else recordBean.firstResult!!.tranLangType,
            )
            translationViewModel.setPostTranslateType(
                if (TextUtils.isEmpty(recordBean.firstResult!!.translateLangType.toString())) RCTranLangType.EN
                else recordBean.firstResult!!.translateLangType
            )

            // Speech records read their text from the first result's downloaded file, and that
            // file must not be null. Other records join their recognized text blocks.
            if (OcrTypes.isSpeechType(recordBean.ocrType)) {
                translationViewModel.getTextFromFile(recordBean.firstResult!!.downloadFile!!) { content: String? ->
                    binding.originalText.setText(content)
                    binding.root.post(TranslationResultRunnable2(this));
                }
            } else {
                // Blocks are joined with no separator, so "Hello" and "World" become "HelloWorld".
                val ocrResult = StringBuilder()
                for (result in recordBean.ocrResult) {
                    ocrResult.append(result.textContent);
                }
                binding.originalText.setText(ocrResult.toString())

                binding.root.post(TranslationResultRunnable2(this))
            }

            // 重新保存数据
            saveTranslateRecord();

        }
        // 观察译文
        this.observeLiveData(translationViewModel.translatedTextLiveData) {
            // Each translation rebuilds translateRecord, so a read-aloud that follows uses the
            // current language pair.
            dataBinding.translatedText.setText(it);
            saveTranslateRecord();

            // Automatic reading needs the voice-auto preference on, storage permission already
            // granted, and the screen not paused. The block after that matches the play-button
            // path.
            if (PreferenceMgr.getInstance().translatePreference.voiceAuto &&
                PermissionHelper.hasStoragePermissions(requireBaseActivity())) {
                if (!isPaused) PermissionHelper.requestStorage(requireBaseActivity(), {
                        val sb = binding.translatedText.text.toString().trim()
                        if (TextUtils.isEmpty(sb)) {
                            CommonUtils.showBetterToastMessage(
                                resources.getString(R.string.str_no_content)
                            )
                            return@requestStorage
                        }
                        if (voicePlayUtil.playerImp.isPlaying) {
                            voicePlayUtil.playerImp.stopPlay()
                            if (voicePlayView != null) {
                                if (voicePlayView!!.isPlaying) {
                                    if (voicePlayView != null) {
                                        voicePlayView!!.stopPlay()
                                    }
                                }
                            }
                            if (binding.voicePlay == voicePlayView) {
                                return@requestStorage
                            }
                        }
                        if (binding.voicePlay.isPlaying) {
                            voicePlayView = binding.voicePlay
                            voicePlayView!!.stopPlay()
                        } else {
                            if (voicePlayView != null) {
                                if (voicePlayView!!.isPlaying) {
                                    if (voicePlayView != null) {
                                        voicePlayView!!.stopPlay()
                                    }
                                }
                            }
                            voicePlayView = binding.voicePlay
                            translateRecord.setContentTranslate(sb)
                            voicePlayUtil.executeCompositeFile(
                                translateRecord.getLanguageTo().getTtsCode(),
                                translateRecord.getContentTranslate(),
                                DialogVoiceListener(this)
                            )
                        }
                    });
            }
        }

        // The label tag holds the type's value, and the text comes from its name resource.
        this.observeLiveData(translationViewModel.preTranslateType) {
            binding.fromLanguageLabel.text = resources.getString(it.nameRes);
            binding.fromLanguageLabel.tag = it.value;
        }
        this.observeLiveData(translationViewModel.postTranslateType) {
            binding.toLanguageLabel.text = resources.getString(it.nameRes);
            binding.toLanguageLabel.tag = it.value;
        }

        // The layout listener is attached 100 ms after bindView, inside the fragment's
        // lifecycleScope, so it sees no layout passes from that first interval.
        lifecycleScope.launch {
            delay(100)
            requireBaseActivity().window.decorView.viewTreeObserver
                .addOnGlobalLayoutListener(globalLayoutListener)
        }

        // Turning off horizontal scrolling makes both text fields wrap long lines.
        dataBinding.originalText.setHorizontallyScrolling(false)
        dataBinding.translatedText.setHorizontallyScrolling(false)

        //TTS相关组件初始化
        voicePlayUtil = VoicePlayUtil.getInstance(PhotoTransResultFragment::class.java)
        // The component is set up before the service is bound; onDestroyView unbinds first and
        // then releases.
        voicePlayUtil.initTtsComponent(requireBaseActivity())
        voicePlayUtil.bindService(requireBaseActivity())

        // 接收编辑页发来的信息，在该页面进行刷新
        val eventLiveData = LiveEventBus.get(
            "KEY_EDIT_RESULT",
            RCEvent.EditResult::class.java
        )
        // An edit result stores its reTrans flag, clears needRefresh and reloads the record by id,
        // which runs the record observer again.
        CommonUtils.observeEvent(eventLiveData, this) {
            reTrans = it.reTrans
            needRefresh = false
            translationViewModel.getRecordById(recordBean.id)
        }

        // The first load is requested only after every observer is registered, and its result
        // reaches the screen through recordLiveData.
        translationViewModel.getRecordById(recordBean.id);
    }


    fun saveTranslateRecord() {
        // A fresh TranslateRecord is built on every call, and it reads the current language types.
        // The read-aloud path relies on this having run at least once, because translateRecord is
        // lateinit and touching it earlier throws.
        translateRecord = TranslateRecord()
        // The record's update time becomes the trigger time.
        translateRecord.setTriggerTime(recordBean!!.updateTime)

        // Read from the view model, not the label tags: after a re-creation the record observer runs before the
        // language observers have set the tags.
        val fromLang = translationViewModel.preTranslateType.value!!.value;
        val toLang = translationViewModel.postTranslateType.value!!.value;

        // Each language value is turned into a database language entry by its translation code;
        // the target entry supplies the TTS code used for playback.
        translateRecord.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByTransCode(fromLang))
        translateRecord.setLanguageTo(DataBaseMgr.getInstance().getLanguageByTransCode(toLang))
    }
}
