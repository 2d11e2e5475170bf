/*
 * Hosts the upload screen for one recognition or translation mode, picked by the RCOcrType read in
 * handleArguments. initView uses that type to choose the language dialog types, labels, spinner
 * entry and stored language pair. It also wires the shared view models so that language and record
 * LiveData drive the text views and a record preview of at most three items. The
 * TranslationActions callbacks lead to record history, the tutorial, the language dialogs, video
 * selection or file scanning, through ARouter and RouterUtils. When the fragment is recreated from
 * saved state, onCreate sets needToRestart, and each later lifecycle callback relaunches
 * StarterActivity on a cleared task instead of doing its normal work.
 */
package com.obrodex.audiototext.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.animation.TranslateAnimation
import androidx.fragment.app.activityViewModels
import app.frame.base.ext.view.observeEvent
import app.base.ui.ext.view.setVisibleOrGone
import app.frame.common.util.view.showBetterToastMessage
import app.login.LoginEntry
import app.ui.binding5.DialogSettingsBinding
import app.analytics.EventTracker
import app.translate.ui.dialog.LanguageSelectDialog
import app.analytics.OcrTypes
import app.ui.listener2.CancelAnimationListener
import app.ui.listener2.LanguageSelectListener2
import app.ui.listener2.LanguageSwapAnimationListener
import app.ui.listener2.LanguageViewModel
import app.main.feature.ui.translate.ResultViewModel
import app.ui.listener2.SpinnerFragmentListener
import app.ui.listener2.TranslationActions
import app.ui.listener2.UploadDocumentBaseFragment
import app.ui.listener2.UploadLanguageSelectListener
import app.ocr.viewmodel.MediaUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.network.PreferenceMgr
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.StarterActivity
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import com.obrodex.audiototext.utils.LanguageType
import com.obrodex.audiototext.utils.PermissionHelper
import com.obrodex.audiototext.utils.QuickToast

/**
 * Registers the fragment with ARouter under this path, so callers can build it by path instead of
 * by class.
 */
@Route(path = "/app/uploadDoc2Translate")
class UploadDocumentFragment : UploadDocumentBaseFragment<DialogSettingsBinding>(), TranslationActions {

    /**
     * Set only in onCreate, when a saved state exists; once true, onResume, onStop and initView
     * each start StarterActivity with NEW_TASK and CLEAR_TASK.
     */
    private var needToRestart = false
    /**
     * Assigned only in initView, in either branch of the translate-type check, so showSelectDialog
     * reads it safely only after initView has run past the restart check.
     */
    lateinit var fromType: LanguageDialogType
    /**
     * Becomes true on the first onStop without a restart, so every later onResume queries the
     * records for ocrType again.
     */
    var updateDocument = false
    /**
     * Stays null for non-translate types, which makes initView load only the voice source language
     * from preferences.
     */
    var toLanguageType: LanguageDialogType? = null
    lateinit var quickToast: QuickToast

    /**
     * 查看记录
     */
    override fun showHistory() {
        // Opens the record list filtered by the current ocrType, with checkAllFiles false and a
        // serializable record value of 0.
        val activity = requireBaseActivity()
        ARouter.getInstance().build("/app/record").withBoolean("checkAllFiles", false)
            .withSerializable("ocrType", ocrType).withSerializable("record", 0).navigation(activity)
    }

    override fun startRecording() {
        // The true value reaches LanguageSelectDialog as its isAlbum argument, while
        // showCopyDialog passes false.
        showSelectDialog(true)
    }

    override fun upload() {
        // The picker flow runs only when RecognizeApp reports it is not initialized; otherwise the
        // no_downloading toast is shown.
        if (!RecognizeApp.getInstance().isInitialized) {
            when (ocrType) {
                RCOcrType.VideoVoice2Text, RCOcrType.VideoVoiceTranslate -> {
                    var activity = requireBaseActivity()
                    // The lambda receives the chosen video as it, which is later passed to
                    // toQuickTransform.
                    RouterUtils.toSelectVideo(activity, false, ocrType) {
                        var vipExpired = false
                        if (LoginEntry.getInstance().userLiveData != null) {
                            val data: UserInfo = LoginEntry.getInstance().userLiveData.value
                            // vipExpired becomes true only when a vip list exists, is non-empty,
                            // and its first entry's auth_value is greater than nowtime.
                            if (data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime) {
                                vipExpired = true
                            }
                        }
                        // A true flag or a positive Config.canUseOcr lets the call through; a free
                        // use is consumed before navigation, even on the VIP path.
                        if (vipExpired || Config.canUseOcr(ocrType)) {
                            Config.consumeFreeTimes(ocrType)
                            RouterUtils.toQuickTransform(requireBaseActivity(), ocrType, it, "", translateViewModel.languageFrom.value?.translateCode, translateViewModel.languageTo.value?.translateCode)
                        } else {
                            // When neither check passes, the user is sent to the cashier, labelled
                            // with the display name of the OCR type.
                            RouterUtils.toCashier(requireBaseActivity(), MediaUtils.getOcrTypeName(ocrType))
                        }
                    }
                }
                else -> {
                    var activity = requireBaseActivity()
                    // Every non-video type goes to file scanning, and either language code may be
                    // null if the shared LiveData holds no value yet.
                    RouterUtils.toScanFile(activity, ocrType, translateViewModel.languageFrom.value?.translateCode, translateViewModel.languageTo.value?.translateCode)
                }
            }
        } else {
            quickToast.showTextRes(R.string.no_downloading)
        }
    }

    override fun showCopyDialog() {
        showSelectDialog(false)
    }

    override fun handleArguments(args: Bundle) {
        // A plain cast, so a missing or wrongly typed paramTwo argument throws here instead of
        // keeping the default ocrType.
        ocrType = arguments?.getSerializable("paramTwo") as RCOcrType
    }

    //新手教程
    override fun showShareDialog() {
        var activity = requireBaseActivity()
        ARouter.getInstance().build("/app/tutorial").navigation(activity)
    }

    // 交换源语言与目标语言的显示位置，源语言为自动检测时不交换
    override fun clearText() {
        val fromLanguage = translateViewModel.languageFrom.value
        val fLanguageName = fromLanguage?.name
        // The comparison is against the display name, so any other language object that carries
        // the same name is also skipped.
        if ("自动检测" != fLanguageName) {
            var duration: Long = 600

            // 执行右移动画
            val width = mDataBinding.subtitleText.width

            // The travel distance covers the label plus the action area, so each label lands where
            // the other one started; with a 200px label and an 80px action layout, subtitleText
            // moves 280px right and titleText moves 280px left.
            val distanceX = (width + mDataBinding.actionLayout.width).toFloat()
            val rightAnimation = TranslateAnimation(0f, distanceX, 0f, 0f).apply {
                this.duration = duration
                // fillAfter keeps each label at its end position after the animation, until the
                // listener changes the state.
                fillAfter = true
            }
            mDataBinding.subtitleText.startAnimation(rightAnimation)
            // Moves each label to the top of its parent's drawing order, so the crossing labels
            // are not hidden behind other children.
            mDataBinding.subtitleText.bringToFront()

            // 执行左移动画
            val left = (-mDataBinding.titleText.width - mDataBinding.actionLayout.width).toFloat()
            val leftAnimation = TranslateAnimation(0f, left, 0f, 0f).apply {
                this.duration = duration
                fillAfter = true
            }
            mDataBinding.titleText.startAnimation(leftAnimation)
            mDataBinding.titleText.bringToFront()

            // Only the right-hand animation carries the listener bound to this fragment, so any
            // work at the end of the swap depends on its timing.
            rightAnimation.setAnimationListener(LanguageSwapAnimationListener(this))

            leftAnimation.setAnimationListener(CancelAnimationListener())
        }
    }

    override fun goBack() {
        requireBaseActivity().finish()
    }

    fun showSelectDialog(isAlbum: Boolean) {
        // Voice sources get the normal language list and every other type gets the file list.
        val languageType = if (fromType == LanguageDialogType.VOICE) LanguageType.LANGUAGE_TYPE_NORMAL else LanguageType.LANGUAGE_TYPE_FILE
        val list = ArrayList<String>()
        // A one-element list of language names is passed as the last dialog argument;
        // showLanguageDialog passes the same list.
        list.add("藏语")
        val paramTwo = LanguageSelectDialog.newInstance(
            translateViewModel.languageFrom.value!!, translateViewModel.languageTo.value!!, isAlbum, fromType == LanguageDialogType.VOICE, false, languageType, true, list
        )
        // The dialog result goes back to this fragment through UploadLanguageSelectListener.
        paramTwo.listener = UploadLanguageSelectListener(this)
        paramTwo.show(requireBaseActivity().supportFragmentManager, "UpdateDocumentFragment")
    }

    /**
     *  savedInstanceState 不为空时回到启动页
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system recreated the fragment, and the app is restarted from
        // StarterActivity instead of rebuilding this screen.
        if (savedInstanceState != null) {
            val activity = requireBaseActivity()
            val intent = Intent(activity, StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            needToRestart = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the relaunch on each resume while the flag stays set; the flag is never cleared.
        if (needToRestart) {
            val activity = requireBaseActivity()
            val intent = Intent(activity, StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } else {
            if (updateDocument) {
                recordViewModel.queryRecordByCorType(ocrType)
            }
            if (RecognizeApp.getInstance().isInitialized) {
                // Called only when initialized, so it can show the red dot but never hides it
                // here.
                mDataBinding.viewRedDot.setVisibleOrGone(RecognizeApp.getInstance().isInitialized)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (needToRestart) {
            val activity = requireBaseActivity()
            val intent = Intent(activity, StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } else {
            // Marks that the user left the screen, so the next resume refreshes records that may
            // have changed elsewhere.
            updateDocument = true
        }
    }

    /**
     * Scoped to the host activity, so other fragments of that activity see the same record and
     * language state.
     */
    val recordViewModel: RecordViewModel by activityViewModels()
    val translateViewModel: LanguageViewModel by activityViewModels()

    /**
     * Holds this default until handleArguments replaces it with the routed type.
     */
    var ocrType: RCOcrType = RCOcrType.DocumentsTranslate

    /**
     * Built directly on first use, not through a ViewModelProvider, so this instance is not shared
     * with the activity.
     */
    private val mResultVm by lazy { ResultViewModel() }

    override fun initView(dataBinding: DialogSettingsBinding) {
        with(dataBinding) {
            // Logs the screen view under the type's display name before the restart check, so it
            // also runs on a restart.
            EventTracker.trackView(title = "${MediaUtils.getOcrTypeName(ocrType)}首页")
            setTrack(this@UploadDocumentFragment)
            // The early return leaves fromType unassigned and registers no observers.
            if (needToRestart) {
                val activity = requireBaseActivity()
                val intent = Intent(activity, StarterActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                return
            }
            // Seeds both languages from the general translate preferences; the toLanguageType
            // switch at the end overwrites them, and for a null type only the source is replaced,
            // so the target keeps the tansToLanguage value.
            val fromLangName = PreferenceMgr.getInstance().getTranslatePreference().tansFromLanguage
            val toLangName = PreferenceMgr.getInstance().getTranslatePreference().tansToLanguage
            translateViewModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(fromLangName))
            translateViewModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(toLangName))
            LiveEventBus.get<Any>("TRANSLATE_PROGRESS").observeEvent(requireBaseActivity()) {
                // 100 shows the translation_completed string and 101 shows a cancel message; any
                // other progress value is ignored.
                if (it == 100) {
                    showBetterToastMessage(getString(R.string.translation_completed))
                } else if (it == 101) {
                    showBetterToastMessage("翻译已取消")
                }
            }

            if (OcrTypes.isTranslateType(ocrType)) {
                tvPreLangText.setVisibleOrGone(false)
                rlLanguage.setVisibleOrGone(true)
                spinner.setVisibleOrGone(true)
                if (OcrTypes.isSpeechType(ocrType)) {
                    fromType = LanguageDialogType.VOICE
                    toLanguageType = LanguageDialogType.TO_VOICE

                } else {
                    fromType = LanguageDialogType.FILE
                    toLanguageType = LanguageDialogType.TO_FILE
                }
                val content = arrayListOf("PDF翻译", "Word翻译", "Excel翻译", "PPT翻译", "TXT翻译", "音频翻译", "视频翻译")
                spinner.setContent(content)
                spinner.setOnItemSelectedListener(SpinnerFragmentListener(this@UploadDocumentFragment))

                // Maps the type to its position in the content list, for example FILE_EXCEL_TRANS
                // to 2 (Excel); unlisted types get -1.
                val selection = when (ocrType) {
                    RCOcrType.FILE_PDF_TRANS -> 0
                    RCOcrType.FILE_WORD_TRANS -> 1
                    RCOcrType.FILE_EXCEL_TRANS -> 2
                    RCOcrType.FILE_PPT_TRANS -> 3
                    RCOcrType.FILE_TXT_TRANS -> 4
                    RCOcrType.ImportAudio2Translate -> 5
                    RCOcrType.VideoVoiceTranslate -> 6
                    else -> -1
                }
                // Only positions above zero are applied, so 0 and -1 leave the spinner at its
                // current selection.
                if (selection > 0) {
                    spinner.setSelection(selection)
                }
            } else {
                tvPreLangText.setVisibleOrGone(true)
                rlLanguage.setVisibleOrGone(false)
                spinner.setVisibleOrGone(false)
                fromType = LanguageDialogType.VOICE
                toLanguageType = null
                when (ocrType) {
                    RCOcrType.ImportAudio2Text -> {
                        mDataBinding.closeButton.setImageResource(R.drawable.selector_audiotranslate)
                        mDataBinding.statusText.setText(R.string.audio_files_from_computer)
                        mDataBinding.descriptionText.setText(R.string.upload_audio_or_video_description)
                    }
                    RCOcrType.VideoVoice2Text -> {
                        mDataBinding.closeButton.setImageResource(R.drawable.selector_videopopcorn)
                        mDataBinding.statusText.setText(R.string.video_files_from_computer)
                        mDataBinding.descriptionText.setText(R.string.video_textgeneration_tip)
                    }
                    else -> {
                    }
                }
                // Only non-translate types query records here; translate types rely on the refresh
                // in onResume.
                recordViewModel.queryRecordByCorType(ocrType)
            }

            bindViewModel(recordViewModel)

            // 最多展示前三条记录
            observeLiveData(recordViewModel.recordListLiveDataView) { list ->
                if (list.size > 3) {
                    // For five records the preview gets items 0 to 2; subList returns a view
                    // backed by the original list.
                    mResultVm.setRecords(list.subList(0, 3))
                } else {
                    mResultVm.setRecords(list)
                }
            }

            bindViewModel(translateViewModel)

            // Both labels show the source name; tvPreLangText is the one visible for non-translate
            // types.
            observeLiveData(translateViewModel.languageFrom) {
                mDataBinding.subtitleText.text = it.name
                mDataBinding.tvPreLangText.text = it.name
            }

            observeLiveData(translateViewModel.languageTo) {
                mDataBinding.titleText.text = it.name
            }

            // Runs after the observers are registered, so the final pair from preferences is what
            // the labels end up showing.
            when (toLanguageType) {
                null -> {
                    val fromLangName = PreferenceMgr.getInstance().getTranslatePreference().voiceFromLanguage
                    translateViewModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(fromLangName))
                }
                LanguageDialogType.TO_FILE -> {
                    val fromLangName = PreferenceMgr.getInstance().getTranslatePreference().fileFromLanguage
                    val toLangName = PreferenceMgr.getInstance().getTranslatePreference().fileToLanguage
                    translateViewModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(fromLangName))
                    translateViewModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(toLangName))
                }
                LanguageDialogType.TO_VOICE -> {
                    val fromLangName = PreferenceMgr.getInstance().getTranslatePreference().voiceFromLanguage
                    val toLangName = PreferenceMgr.getInstance().getTranslatePreference().voiceToLanguage
                    translateViewModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(fromLangName))
                    translateViewModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(toLangName))
                }
                else -> {
                }
            }
        }
    }

    /**
     * Unlike showSelectDialog, this always uses the normal language list with isAlbum and the
     * voice flag set, and it returns results through LanguageSelectListener2.
     */
    override fun showLanguageDialog() {
        val list = ArrayList<String>()
        list.add("藏语")
        // Both languages are force-unwrapped, so the dialog cannot open before the view model
        // holds both values.
        val paramTwo = LanguageSelectDialog.newInstance(translateViewModel.languageFrom.value!!, translateViewModel.languageTo.value!!, true, true, false, LanguageType.LANGUAGE_TYPE_NORMAL, false, list)
        paramTwo.listener = LanguageSelectListener2(this)
        paramTwo.show(requireBaseActivity().supportFragmentManager, "UpdateDocumentFragment")
    }

    override fun getStatusBarColor(): Int = Color.WHITE

    override fun shouldShowStatusBar(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_upload_document

    companion object {
        const val ZERO_INDEX = 0
    }
}
