/*
 * Shows the recognized source text of one record, translates it through an activity-scoped view
 * model, and offers copy, language choice, an animated language swap, text-to-speech playback,
 * saving and renaming. handleArguments must run first, since onBindingCreated reads recordBean for
 * the page name and for getRecordById. onBindingCreated binds the views, attaches the LiveData
 * observers and then requests the record; the record observer fills the source text, and the
 * result observer fills the translation. The record observer and the result observer both rebuild
 * translateRecord, which playback and saving then read. playingView and voicePlayUtil are shared
 * by the click handler, the playback callbacks, onPause, onMessage and onDestroy.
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
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.ui.dialog.LoadingDialog
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding5.PhotoTransResultBinding
import app.ui.dialog2.CreateOrRenameDialog
import app.ui.listener2.AnimationCancelListener
import app.ui.listener2.BasePhotoResultHiltFragment
import app.ui.listener2.LangSwitchAnimationListener
import app.ui.listener2.PhotoResultRunnable
import app.ui.listener2.PhotoTransVoiceListener
import app.ui.listener2.PhotoVoiceListener
import app.ocr.viewmodel.MediaUtils
import app.analytics.EventTracker
import app.analytics.OcrTypes
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.R
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.tools.HuDunEvent
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.utils.VoicePlayUtil
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCTranLangType
import com.obrodex.audiototext.ui.activity.VoicePlaySetActivity
import com.obrodex.audiototext.ui.dialog.TranslateLanguageWheel
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.PermissionHelper
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 图片翻译结果界面
 */
@Route(path = "/app/photoTransResult")
class PhotoTransResultFragment : BasePhotoResultHiltFragment() {

    //当前界面播放
    private var playingView: VoicePlayView? = null

    //唯一的VoiceUtils
    lateinit var voicePlayUtil: VoicePlayUtil

    /**
     * Undoes the EventBus registration and the TTS init and bind done in onBindingCreated, passing
     * the same activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        voicePlayUtil.unBindService(requireBaseActivity())
        voicePlayUtil.releaseTtsComponent(requireBaseActivity())
    }

    /**
     * "paramOne" must hold an RCOcrRecordBean; the !! and the cast throw if it is missing or of
     * another type.
     */
    override fun handleArguments(args: Bundle) {
        recordBean = args.getParcelable<Parcelable>("paramOne")!! as RCOcrRecordBean
        args.getBoolean("paramTwo")
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        // The page name is the OCR type name plus 结果页面; every click event in onViewClick reuses
        // the same string.
        EventTracker.trackViewWithDefaults(
            pageName = MediaUtils.getOcrTypeName(recordBean.ocrType) + "结果页面"
        )

        val ocrBinding = binding as PhotoTransResultBinding
        // The guard means a second call never registers twice, which EventBus refuses with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // These views go into lateinit fields so onViewClick can compare the clicked view against
        // them; they must be assigned before any click arrives.
        btnBack = ocrBinding.layoutTitle.ivLeft
        title = ocrBinding.layoutTitle.tvTitle
        title.setTextColor(resources.getColor(R.color.black))
        btnRename = ocrBinding.layoutTitle.ivRename

        speechSetting = ocrBinding.langLayout.ivTitleRight
        ivSwitch = ocrBinding.langLayout.iconExchange

        fromLanguage = ocrBinding.langLayout.tvFrom
        toLanguage = ocrBinding.langLayout.tvTo

        leftBt = ocrBinding.langLayout.leftBt
        rightBt = ocrBinding.langLayout.rightBt

        CommonUtils.setVisibleOrGone(ocrBinding.langLayout.back, false)
        CommonUtils.setVisibleOrGone(speechSetting, true)
        CommonUtils.setVisibleOrGone(btnRename, true)

        // The keyboard stays hidden on entry, and the window pans rather than resizes when the
        // keyboard opens.
        requireBaseActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        ocrBinding.click = this

        btnBack.setImageDrawable(resources.getDrawable(R.mipmap.black_back))

        // These title and language bar views get the binding's clickListener by hand; the other
        // buttons are compared in onViewClick through the binding itself.
        btnBack.setOnClickListener(ocrBinding.clickListener)
        speechSetting.setOnClickListener(ocrBinding.clickListener)
        ivSwitch.setOnClickListener(ocrBinding.clickListener)
        leftBt.setOnClickListener(ocrBinding.clickListener)
        rightBt.setOnClickListener(ocrBinding.clickListener)
        btnRename.setOnClickListener(ocrBinding.clickListener)

        observeViewModel(translateViewModel)

        // Each emitted record replaces recordBean, so later clicks, renames and playback use the
        // latest copy.
        observeLiveData(
            translateViewModel.recordLiveDataView
        ) { bean ->
            recordBean = bean
            // If the stored type prints as an empty string, ZH is used for the source and EN for
            // the target, so a record without stored types shows ZH to EN.
            translateViewModel.setPreTranslateType(
                if (android.text.TextUtils.isEmpty(recordBean.firstResult!!.tranLangType.toString())
                ) RCTranLangType.ZH else recordBean.firstResult!!.tranLangType
            )
            translateViewModel.setPostTranslateType(
                if (android.text.TextUtils.isEmpty(recordBean.firstResult!!.translateLangType.toString())
                ) RCTranLangType.EN else recordBean.firstResult!!.translateLangType
            )
            // For speech types the text comes from the downloaded file, and only when the path is
            // non-empty and a .txt file; otherwise resultText is left untouched.
            if (OcrTypes.isSpeechType(recordBean.ocrType)) {
                val downloadFile = recordBean.firstResult!!.downloadFile ?: ""
                val callback =
                    InitDataCallback(this)
                if (!TextUtils.isEmpty(downloadFile) && FileUtils.isTxtFile(downloadFile)) {
                    translateViewModel.getTextFromFile(
                        downloadFile,
                        callback
                    )
                }
            } else {
                // OCR fragments are joined with no separator, so "Hello" and "World" become
                // "HelloWorld".
                val sb = StringBuilder()
                for (ocrResultBean in recordBean.ocrResult) {
                    sb.append(ocrResultBean.textContent)
                }
                ocrBinding.resultText.text = sb.toString()
                // Posting to the root runs PhotoResultRunnable after the text has been set and
                // laid out, on the main thread.
                ocrBinding.root.post(PhotoResultRunnable(this))
            }
            title.text = recordBean.recordName

            // This runs after both types were set above, so the new translateRecord carries this
            // record's languages.
            updateTranslateRecord()
        }

        // Translation results arrive here after translateViewModel.translate is called from
        // translateContent.
        observeLiveData(
                translateViewModel.translateResultLiveData
        ) { s ->
            ocrBinding.translatedText.text = s

            // A fresh translateRecord drops any contentTranslate stored by an earlier playback;
            // playback or saving fills it again.
            updateTranslateRecord()

            // With the voiceAuto preference on, reading starts only if storage permission is
            // already held; requestStorage then runs SpeechWordsCallback.
            if (PreferenceMgr.getInstance().getTranslatePreference().voiceAuto) {
                // 如果是翻译完成自动发音，进行判断
                if (PermissionHelper.hasStoragePermissions(requireBaseActivity())) {
                    PermissionHelper.requestStorage(
                        requireBaseActivity(),
                        SpeechWordsCallback(
                            this
                        )
                    )
                }
            }
        }

        observeLiveData(
            translateViewModel.preTranslateTypeLiveData
        ) { type ->
            fromLanguage.text = resources.getString(type.nameRes)
            // The tag keeps the type's value code next to the displayed name.
            fromLanguage.tag = type.value
        }

        observeLiveData(
                translateViewModel.postTranslateTypeLiveData
        ) { type ->
            toLanguage.text = resources.getString(type.nameRes)
            toLanguage.tag = type.value

        }

        // Called after the observers are attached, so the loaded record drives the whole chain
        // above.
        translateViewModel.getRecordById(recordBean.id)

        // The instance is obtained for this class and bound to the activity; onDestroy releases it
        // with the same activity.
        voicePlayUtil = VoicePlayUtil.getInstance(PhotoTransResultFragment::class.java)
        voicePlayUtil.initTtsComponent(requireBaseActivity())
        voicePlayUtil.bindService(requireBaseActivity())
    }

    /**
     * Each call replaces translateRecord and sets only the time and the two languages. Both type
     * LiveData must already hold values, or the !! throws; the record observer sets them before
     * its own call.
     */
    private fun updateTranslateRecord() {
        translateRecord = TranslateRecord()
        translateRecord.triggerTime = recordBean.updateTime
        // The languages are the view model's current types (the labels' tags follow them only once
        // their observers have run).
        val langFrom = translateViewModel.preTranslateTypeLiveData.value!!.value
        val langTo = translateViewModel.postTranslateTypeLiveData.value!!.value
        translateRecord.languageFrom = DataBaseMgr.getInstance().getLanguageByTransCode(langFrom)
        translateRecord.languageTo = DataBaseMgr.getInstance().getLanguageByTransCode(langTo)
    }

    /**
     * 停止语音播放
     */
    private fun stopVoicePlaying() {
        // The view's playing animation is stopped only if it is running, but the player itself is
        // always told to stop.
        if (playingView != null && playingView?.isPlaying!!) {
            playingView?.stopPlay()
        }
        voicePlayUtil.stopPlay()
    }
    /**
     * 获取翻译内容
     */
    fun translateContent() {
        // Empty source text starts no translation; a result comes back through
        // translateResultLiveData.
        val sourceResult = (binding as PhotoTransResultBinding).resultText.text.toString()
        if (!TextUtils.isEmpty(sourceResult)) {
            translateViewModel.translate(sourceResult, recordBean)
        }
    }
    /**
     * 快速变换
     */
    fun openQuickTransform() {
        // Without a stored download path the target becomes recordName.wav in the output folder,
        // e.g. "memo" gives <downloadOutPut>/memo.wav.
        var downloadUrl = recordBean.firstResult?.downloadFile
        if (TextUtils.isEmpty(downloadUrl)) {
            downloadUrl = FileUtils.downloadOutPut.absolutePath + File.separator + recordBean.recordName + ".wav"
        }
        val uploadPath = sourceFile
        // Navigation and finishing happen only when a source file is set and the copy succeeds;
        // otherwise the page stays as it is.
        if (uploadPath != null && downloadUrl != null
            && FileUtils.copyFile(uploadPath, downloadUrl)) {
            ARouter.getInstance().build(
                "/app/quickTransformResult"
            )
                .withParcelable("paramOne", recordBean.asLite())
                .navigation(requireBaseActivity())
            requireBaseActivity().finish()
        }
    }

    /**
     * Leaving the page stops any reading, and resumed records that the fragment is in the
     * background.
     */
    override fun onPause() {
        super.onPause()
        stopVoicePlaying()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    /**
     * Delivered on the main thread, so touching playingView here is done on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(huDunEvent: HuDunEvent<*>?) {
        if (huDunEvent != null) {
            // Events posted with this class as sender are ignored.
            if (huDunEvent.fromCls != null && huDunEvent.fromCls == PhotoTransResultFragment::class.java) {
                return
            }
            // An event with code 110 stops this page's playing view, if there is one.
            if (huDunEvent.eventCode == 110 && playingView != null) {
                playingView?.stopPlay()
            }
        }
    }

    /**
     * Receives the text read from the .txt file, then shows it and posts PhotoResultRunnable, just
     * like the OCR branch.
     */
    private class InitDataCallback(private val fragment: PhotoTransResultFragment) :
        (String) -> Unit {
        override fun invoke(data: String) {
            (fragment.binding as PhotoTransResultBinding).resultText.text = data
            (fragment.binding as PhotoTransResultBinding).root.post(PhotoResultRunnable(fragment))
        }

    }

    /**
     * Toggles reading of the translation. Empty text shows a toast and stops. If the player is
     * busy, it is stopped; when the busy view was this page's own voicePlayView, that press only
     * stops it. Otherwise a running voicePlayView is stopped; if it is idle, it becomes
     * playingView, the text is stored in translateRecord and synthesized with the target
     * language's TTS code, and PhotoVoiceListener gets the outcome.
     */
    private class SpeechWordsCallback(private val fragment: PhotoTransResultFragment) :
        () -> Unit {
        override fun invoke() {
            val translateResult = (fragment.binding as PhotoTransResultBinding)
                .translatedText
                .text
                .toString().trim()

            if (TextUtils.isEmpty(translateResult)) {
                CommonUtils.showBetterToastMessage(fragment.resources.getString(2131822041))
                return
            }

            //如果在播放，关闭,如果是自己的再关闭自己
            if (fragment.voicePlayUtil.playerImp.isPlaying) {
                fragment.voicePlayUtil.playerImp.stopPlay()
                if (fragment.playingView?.isPlaying == true) {
                    fragment.playingView?.stopPlay()
                }
                if ((fragment.binding as PhotoTransResultBinding).voicePlayView == fragment.playingView) {
                    return
                }
            }

            if ((fragment.binding as PhotoTransResultBinding).voicePlayView.isPlaying) {
                fragment.playingView = (fragment.binding as PhotoTransResultBinding).voicePlayView
                fragment.playingView?.stopPlay()
            } else {

                if (fragment.playingView?.isPlaying == true) {
                    fragment.playingView?.stopPlay()
                }
                fragment.playingView = (fragment.binding as PhotoTransResultBinding).voicePlayView
                fragment.translateRecord.contentTranslate = translateResult
                fragment.voicePlayUtil.executeCompositeFile(
                    fragment.translateRecord.languageTo.ttsCode,
                    fragment.translateRecord.contentTranslate, PhotoVoiceListener(fragment)
                )
            }
        }
    }

    /**
     * Any click other than the speak button stops reading first, so changing a language or leaving
     * the page never leaves audio running.
     */
    override fun onViewClick(view: View) {

        if (view != (binding as PhotoTransResultBinding).speakButton) {
            stopVoicePlaying()
        }

        if (view == (binding as PhotoTransResultBinding).copyButton) {
            EventTracker.trackClick(MediaUtils.getOcrTypeName(recordBean.ocrType) + "结果页面", name = "复制翻译结果")

            val textContent = (binding as PhotoTransResultBinding).translatedText.text.toString()
            if (!TextUtils.isEmpty(textContent)) {
                if (!TextUtils.isEmpty(textContent)) {
                    // The clip is copied to the system clipboard through the application context,
                    // so it does not depend on this fragment's lifetime.
                    val systemService = CommonUtils.application
                        .getSystemService(Context.CLIPBOARD_SERVICE)
                    (systemService as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText(
                            "simple text",
                            textContent
                        )
                    )
                    CommonUtils.showBetterToastMessage(CommonUtils.application.getString(2131820794))
                }
            }
        } else if (view == leftBt) {
            EventTracker.trackClick(MediaUtils.getOcrTypeName(recordBean.ocrType) + "结果页面", name = "原文语种")

            // Both current types are passed to the wheel, source first; picking one sets the
            // source type, stores it in the record and translates again.
            val preTranslateType = translateViewModel.preTranslateTypeLiveData.value!!
            val postTranslateType = translateViewModel.postTranslateTypeLiveData.value!!

            val langListDialog = TranslateLanguageWheel(preTranslateType, postTranslateType, false) { type ->
                translateViewModel.setPreTranslateType(type)
                recordBean.firstResult!!.tranLangType = type
                translateContent()
            }
            langListDialog.showDialog(requireBaseActivity())
        } else if (view == rightBt) {
            EventTracker.trackClick(MediaUtils.getOcrTypeName(recordBean.ocrType) + "结果页面", name = "译文语种")

            // This mirrors the source picker with the arguments swapped: the target type comes
            // first, and picking one updates the target type.
            val targetLanguageDisplayName = translateViewModel.postTranslateTypeLiveData.value!!
            val sourceLanguageDisplayName = translateViewModel.preTranslateTypeLiveData.value!!
            val langListDialog = TranslateLanguageWheel(
                targetLanguageDisplayName,
                sourceLanguageDisplayName,
                false
            ) { type ->
                translateViewModel.setPostTranslateType(type)
                recordBean.firstResult!!.translateLangType = type
                translateContent()
            }
            langListDialog.showDialog(requireBaseActivity())
        } else if (view == btnBack) {
            EventTracker.trackClick(MediaUtils.getOcrTypeName(recordBean.ocrType) + "结果页面", name = "关闭")

            requireBaseActivity().onBackPressed()
        } else if (view == ivSwitch) {
            // The buttons trade places visually: left moves right by leftBt.width +
            // ivSwitch.width, right moves left by rightBt.width + ivSwitch.width. For example,
            // widths 200 and 48 give +248 and -248 px.
            val fromValue = leftBt.width + ivSwitch.width.toFloat()
            val toValue = -rightBt.width - ivSwitch.width.toFloat()

            val animation = TranslateAnimation(0f, fromValue, 0f, 0f)
            animation.duration = 600
            // fillAfter keeps each button at its end position after the 600 ms run.
            animation.fillAfter = true
            leftBt.startAnimation(animation)
            leftBt.bringToFront()

            val animation2 = TranslateAnimation(
                0f,
                toValue,
                0f,
                0f
            )
            animation2.duration = 600
            animation2.fillAfter = true
            rightBt.startAnimation(animation2)
            rightBt.bringToFront()

            // Only the left animation's listener handles the end; the right one gets
            // AnimationCancelListener.
            animation.setAnimationListener(LangSwitchAnimationListener(this))
            animation2.setAnimationListener(AnimationCancelListener())
        } else if (view == (binding as PhotoTransResultBinding).speakButton) {
            EventTracker.trackClick(MediaUtils.getOcrTypeName(recordBean.ocrType) + "结果页面",
                name = (binding as PhotoTransResultBinding).speakButton.text.toString())
            // Reading always goes through the storage permission request, which then runs
            // SpeechWordsCallback.
            PermissionHelper.requestStorage(requireBaseActivity(), SpeechWordsCallback(this))
        } else if (view == (binding as PhotoTransResultBinding).saveButton) {
            EventTracker.trackClick(MediaUtils.getOcrTypeName(recordBean.ocrType) + "结果页面",
                name = (binding as PhotoTransResultBinding).saveButton.text.toString())

            // After permission is granted: with no sourceFile, the trimmed translation is
            // synthesized with the target TTS code and PhotoTransVoiceListener handles the result;
            // otherwise the source audio is copied through openQuickTransform.
            PermissionHelper.requestStorage(requireBaseActivity(), {
                if (TextUtils.isEmpty(sourceFile)) {
                    //保存录音信息
                    translateRecord.contentTranslate = (binding as PhotoTransResultBinding).translatedText.text.toString().trim()
                    voicePlayUtil.executeCompositeFile(translateRecord.languageTo.ttsCode,
                        translateRecord.contentTranslate, PhotoTransVoiceListener(this))

                } else {
                    openQuickTransform()
                }
            })
        }
        else if (view == speechSetting) {
            EventTracker.trackClick(MediaUtils.getOcrTypeName(recordBean.ocrType) + "结果页面", name = "发音设置")

            VoicePlaySetActivity.start(requireBaseActivity(),
                TranslateLimitListener.instance,false,false)
        }
        else if (view == btnRename) {
            // The callback re-reads recordBean.recordName, the same instance handed to the dialog
            // along with the view model.
            CreateOrRenameDialog(requireBaseActivity(), recordBean, translateViewModel) {
                title.text = recordBean.recordName
            }.showWithKeyboard()
            EventTracker.trackClick(MediaUtils.getOcrTypeName(recordBean.ocrType) + "结果页面", name = "重命名")
        }
    }

    override fun getLayoutId() = 2131493172

    override fun shouldShowStatusBar(): Boolean {
        return false
    }


    /* 控件 */
    var resumed = true
    lateinit var title: TextView
    lateinit var btnBack: ImageView
    lateinit var btnRename: ImageView
    lateinit var fromLanguage: TextView
    lateinit var toLanguage: TextView
    lateinit var leftBt: View
    lateinit var rightBt: View
    private var pendingFlag = false
    /**
     * Empty or null makes saving synthesize the translation; a path makes saving copy this file
     * through openQuickTransform.
     */
    var sourceFile: String? = null

    /** Set once PhotoResultRunnable has shown the translation or started it. */
    @JvmField
    var resultShown = false
    lateinit var ivSwitch: ImageView
    lateinit var speechSetting: ImageView

    /* ===== 数据 ===== */
    lateinit var recordBean: RCOcrRecordBean

    /**
     * Scoped to the host activity, so every fragment of that activity shares one instance and its
     * LiveData values.
     */
    val translateViewModel: PhotoTransResultViewModel by activityViewModels()

    /**
     * 翻译记录
     */
    private lateinit var translateRecord: TranslateRecord

    /**
     * Created on first access only, and tied to the activity that hosts the fragment at that time.
     */
    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireBaseActivity())
    }
}
