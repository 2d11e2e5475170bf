/*
 * Shows a recognition record's source text next to its translation, lets the user switch
 * languages, retranslate, copy, export or share either text, and previews the record's original
 * image, audio or video. The arguments supply the record and an id list. onBind then asks the
 * activity-scoped TranslationViewModel for the record by id, and each recordData emission replaces
 * bean, sets the language pair, fills the source text and sets up the matching preview.
 * Translation reads the source text and both language codes from the shared LanguageViewModel, so
 * the languages must be set before translate runs. Results, save confirmations and share requests
 * come back through LiveData observers registered in onBind, while clicks are routed through
 * onViewClick.
 */
package com.obrodex.audiototext.ui.fragment

import com.bumptech.glide.Glide
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obrodex.audiototext.utils.CommonUtils
import app.main.core.databinding.FragmentRctranslationResultBinding
import app.ui.dialog2.CreateOrRenameDialog
import app.ui.listener2.InjectableTranslationResultFragmentBase
import app.ui.listener2.KeyboardVisibilityListener
import app.ui.listener2.LanguageViewModel
import app.main.core.ui.page.PreviewViewModel
import app.ui.listener2.TranslationResultRunnable
import core.app.module.ui.share.ShareUtils
import app.analytics.EventTracker
import app.main.core.util.GridSpaceItemDecoration
import app.analytics.OcrTypes
import app.ui.core.PreviewAdapter
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.garsalix.frame.base.BetterBaseActivity
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.framework.dialog.LanguageDialog
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.network.PreferenceMgr
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCShareBean
import com.obrodex.audiototext.model.bean.RCShareType
import com.obrodex.audiototext.ui.view.CustomToggleButton
import com.obrodex.audiototext.utils.PermissionHelper
import com.obrodex.audiototext.utils.QuickToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import cn.jzvd.JZUtils
import javax.inject.Inject

/**
 * @description 识别结果翻译页面
 */
@Route(path = "/app/translationResult")
class RCTranslationResultFragment :
    InjectableTranslationResultFragmentBase<FragmentRctranslationResultBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set on the first recordData emission, so the result-page view event is tracked once per
     * fragment instance even if recordData emits again.
     */
    private var pageTracked = false
    @JvmField var hasLoaded = false
    /** Whether the keyboard was seen open (KeyboardVisibilityListener). */
    @JvmField var keyboardShown = false
    private var needsRefresh: Boolean = false
    @Inject
    lateinit var toast: QuickToast
    /**
     * Set from the arguments in handleArguments and replaced by every recordData emission; as a
     * lateinit property, reading it before handleArguments runs throws.
     */
    lateinit var bean: RCOcrRecordBean
    /**
     * Ids passed to getRecordById and forwarded to the PDF preview route; becomes an empty list
     * when the argument is missing.
     */
    private lateinit var idList: ArrayList<String>
    /**
     * Decides in onBind whether the home button is shown.
     */
    private var fromMainProcess = false

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the host activity
     * and outlives this fragment's view.
     */
    val translationViewModel: TranslationViewModel by activityViewModels()
    /**
     * Also activity-scoped; holds the current source and target languages that translate() and the
     * language dialog read with !!, so both values must be set before either runs.
     */
    private val dataModel: LanguageViewModel by activityViewModels()
    /**
     * Source text most recently sent by translate().
     */
    var lastText: String = ""
    /**
     * Created directly rather than through a ViewModel provider, so it lives only as long as this
     * fragment and is shared only by the preview adapter and its item decoration.
     */
    private val previewViewModel: PreviewViewModel by lazy {
        PreviewViewModel()
    }

    override fun shouldShowStatusBar() = true

    override fun getLayoutId(): Int = R.layout.fragment_rctranslation_result

    /**
     * Both branches return true; the only difference is whether the host activity is finished
     * first, which happens when Jzvd.backPress() returns false.
     */
    override fun isLazyLoadEnabled(): Boolean {
        // 播放器未处理返回时关闭页面
        return if (Jzvd.backPress()) {
            true
        } else {
            requireBaseActivity().finish()
            true
        }
    }

    override fun handleArguments(args: Bundle) {
        // Throws a NullPointerException if the record argument is absent; the rest of the page
        // requires bean.
        bean = args.getParcelable("paramOne")!!
        idList = args.getStringArrayList("idList") ?: arrayListOf()
        args.getBoolean("fromOcrResult")
        fromMainProcess = args.getBoolean("fromMainProcess")
    }

    /**
     * Sends the text currently shown in tvOrigin with the languages held in dataModel; the result
     * comes back asynchronously through translateResult, which onBind shows in tvTranslate. Throws
     * if either language LiveData is still empty.
     */
    fun translate() {
        val sourceText = binding.tvOrigin.text.toString()
        val model: TranslationViewModel = translationViewModel
        val activity: BetterBaseActivity = requireBaseActivity()

        val sourceLangCode = dataModel.languageFrom.value!!.translateCode
        val targetLangCode = dataModel.languageTo.value!!.translateCode

        model.translate(
            activity,
            sourceLangCode,
            targetLangCode,
            sourceText,
            bean
        )

        lastText = sourceText
    }

    /**
     * Opens the language picker; isOriginal tells the dialog whether the source or target side was
     * tapped. On change it updates dataModel, stores both names as preferences, writes the codes
     * into the record and retranslates, in that order so translate() reads the new languages.
     */
    private fun showLanguageDialog(isOriginal: Boolean) {
        val languageFrom = dataModel.languageFrom.value!!
        val languageTo = dataModel.languageTo.value!!
        val type1 = LanguageDialogType.TEXT
        val type2 = LanguageDialogType.TO_TEXT

        val dialog = LanguageDialog(
            languageFrom,
            languageTo,
            isOriginal,
            type1,
            type2
        )
        dialog.show(requireBaseActivity().supportFragmentManager, "LanguageDialog")
        dialog.setOnLanguageChangedListener(object : LanguageDialog.OnLanguageChangedListener {
            override fun onLanguageChanged(
                fromLanguage: HuDunLanguage,
                toLanguage: HuDunLanguage,
                selectedLanguage: HuDunLanguage
            ) {
                dataModel.setLanguageFrom(fromLanguage)
                PreferenceMgr.getInstance().translatePreference.saveTansFromLanguage(
                    fromLanguage.name
                )
                dataModel.setLanguageTo(toLanguage)
                PreferenceMgr.getInstance().translatePreference.saveTansToLanguage(
                    toLanguage.name
                )
                // Writes the codes back into the record so later recordData handling picks the
                // user's choice over the type defaults. Skipped when firstResult is null.
                bean.firstResult?.fromLanguage = fromLanguage.translateCode
                bean.firstResult?.toLanguage = toLanguage.translateCode
                translate()
            }
        })
    }

    /**
     * Runs once per view: wires the observers, starts the record load and lays out the page for
     * the record's ocrType. The type-based layout below uses the bean from the arguments, while
     * the observers use each record emitted later.
     */
    override fun onBind(dataBinding: FragmentRctranslationResultBinding) {
        // Pans the window instead of resizing it when the keyboard opens, and keeps the keyboard
        // hidden on entry.
        requireBaseActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        dataBinding.click = this
        bindViewModel(dataModel)
        observeLiveData(dataModel.languageFrom) { from ->
            dataBinding.tvFromLanguage.text = from.name
        }
        observeLiveData(dataModel.languageTo) { to ->
            dataBinding.tvToLanguage.text = to.name
        }
        bindViewModel(translationViewModel)
        // Runs for each record emitted, not just the first, so everything inside is repeated on
        // every emission.
        observeLiveData(translationViewModel.recordData) { it: RCOcrRecordBean ->
            bean = it
            if (!pageTracked) {
                pageTracked = true
                val ocrTypeName = ShareUtils.getOcrTypeName(bean.ocrType)
                EventTracker.trackView(
                    name = ocrTypeName + "结果页面"
                )
            }
            // Only camera translations and speech types show the record name with an edit icon;
            // other types show a fixed title and hide the icon.
            if (bean.ocrType == RCOcrType.CameraTranslate || OcrTypes
                    .isSpeechType(
                        bean.ocrType
                    )
            ) {
                binding.tvTitle.text = bean.recordName
                CommonUtils.setVisibleOrGone(binding.imgEdit, true)
            } else {
                binding.tvTitle.setText(R.string.str_ocr_result)
                CommonUtils.setVisibleOrGone(
                    binding.imgEdit, false
                )
            }

            // Codes stored on the first result win when non-empty, then the type's language value,
            // then a fixed default. Example: fromLanguage "" and tranLangType null gives "auto";
            // toLanguage "fr" gives "fr" whatever translateLangType holds.
            val firstResult = bean.firstResult
            val from = (firstResult?.fromLanguage?.takeIf { it.isNotEmpty() }
                ?: firstResult?.tranLangType?.value ?: "auto")
            val to =
                (firstResult?.toLanguage?.takeIf { it.isNotEmpty() }
                    ?: firstResult?.translateLangType?.value ?: "en")

            dataModel.setLanguageFrom(
                DataBaseMgr.getInstance().getLanguageByTransCode(from)
            )
            dataModel.setLanguageTo(
                DataBaseMgr.getInstance().getLanguageByTransCode(to)
            )

            // Speech records keep their text in a downloaded file, so firstResult and its
            // downloadFile must both be non-null here or the !! throws. The runnable is posted
            // only after the text is set, inside the callback.
            if (OcrTypes.isSpeechType(bean.ocrType)) {
                translationViewModel.readTextFile(
                    bean.firstResult!!.downloadFile!!
                ) {
                    binding.tvOrigin.text = it
                    binding.root.post(
                        TranslationResultRunnable(
                            this
                        )
                    )
                }
            } else {
                // Other records join every OCR block's textContent with no separator, so "ab" and
                // "cd" become "abcd"; an empty ocrResult leaves the source text empty.
                val sb = StringBuilder()
                for (ocrResultBean in bean.ocrResult) {
                    sb.append(ocrResultBean.textContent)
                }
                binding.tvOrigin.text = sb.toString()
                // Posting queues the runnable on the view's message loop, so it runs after this
                // observer returns and after the text above has been assigned.
                binding.root.post(
                    TranslationResultRunnable(
                        this
                    )
                )
            }

            val ocrType = bean.ocrType
            // Only the player matching the type is set up, and only when originalFile is a
            // non-empty path.
            if (ocrType == RCOcrType.ImportAudio2Translate || ocrType == RCOcrType.ImportAudio2Text || ocrType == RCOcrType.SimultaneousInterpretation) {
                firstResult?.let { fileItem ->
                    if (fileItem.originalFile.length > 0) {
                        // Clears any stored resume position so playback of this file starts from
                        // the beginning.
                        JZUtils.clearSavedProgress(
                            requireBaseActivity(),
                            fileItem.originalFile
                        )
                        binding.audioPlayer.setUp(
                            fileItem.originalFile, "", 0, JZMediaSystem::class.java
                        )
                    }
                }
            } else if (ocrType == RCOcrType.VideoVoice2Text || ocrType == RCOcrType.VideoVoiceTranslate) {
                firstResult?.let { fileItem ->
                    if (fileItem.originalFile.length > 0) {
                        JZUtils.clearSavedProgress(
                            requireBaseActivity(),
                            fileItem.originalFile
                        )
                        // The poster is loaded from the video file itself and center-cropped into
                        // the player's poster view.
                        Glide.with(binding.videoPlayer.posterImageView).load(fileItem.originalFile)
                            .centerCrop()
                            .into(binding.videoPlayer.posterImageView)
                        binding.videoPlayer.setUp(
                            fileItem.originalFile, "", 0, JZMediaSystem::class.java
                        )
                    }
                }
            } else {
                // Image records show their display images in a six-column grid.
                binding.recyclerView.layoutManager = GridLayoutManager(
                    requireBaseActivity(),
                    6
                )
                binding.recyclerView.adapter = PreviewAdapter(previewViewModel)
                binding.recyclerView.addItemDecoration(
                    GridSpaceItemDecoration(
                        previewViewModel,
                        resources.getDimensionPixelSize(R.dimen.dp2), 0
                    )
                        .apply { setDividerColor(Color.TRANSPARENT) })
                previewViewModel.setItems(bean.ocrResult.map { it.displayImage })
            }
        }
        observeLiveData(translationViewModel.translateResult) {
            dataBinding.tvTranslate.text = it
        }
        observeLiveData(translationViewModel.saveSuccess) {
            toast.showTextRes(R.string.str_save_success)
        }
        // Dispatch depends on the declaration order of RCShareType, so reordering or inserting
        // constants changes which share action runs; ordinals 3 and 7, and any above 8, do
        // nothing.
        observeLiveData(translationViewModel.shareData) { shareBean: RCShareBean ->
            // 按分享类型的序号分发
            when (shareBean.type.ordinal) {
                0 -> {
                    ShareUtils.shareImageToWeChat(
                        requireBaseActivity(),
                        shareBean.path
                    )
                }

                1 -> ShareUtils.shareImageToQQ(
                    requireBaseActivity(),
                    shareBean.path
                )

                2, 4, 5, 8 -> ShareUtils.shareFile(
                    requireBaseActivity(),
                    shareBean.path
                )

                // Opens the PDF preview with the produced file path, the current record and the id
                // list instead of sharing directly.
                6 -> {
                    val activity: BetterBaseActivity = requireBaseActivity()
                    ARouter.getInstance().build("/app/pdfPreview")
                        .withString("paramOne", shareBean.path)
                        .withParcelable("paramTwo", bean)
                        .withStringArrayList("listIds", idList)
                        .navigation(activity)
                }

                else -> {
                }
            }
        }

        // The layout listener is attached after a 100 ms delay on the fragment's lifecycle scope
        // and detached in onDestroyView.
        lifecycleScope.launch {
            delay(100)
            requireBaseActivity().window.decorView.viewTreeObserver
                .addOnGlobalLayoutListener(globalLayoutListener)
        }


        // Makes both text views wrap long lines instead of scrolling sideways.
        dataBinding.tvOrigin.setHorizontallyScrolling(false)
        dataBinding.tvTranslate.setHorizontallyScrolling(false)

        CommonUtils.setVisibleOrGone(
            dataBinding.ivHome,
            fromMainProcess
        )
        // bean.id here comes from the arguments; the loaded record arrives later through
        // recordData.
        translationViewModel.getRecordById(bean.id, listIds = idList)

        // Layout follows the argument record's type; only the image branch makes toggleButton
        // visible explicitly, and only it shows the save-image button and the preview grid.
        when (bean.ocrType) {
            RCOcrType.ImportAudio2Translate, RCOcrType.ImportAudio2Text, RCOcrType.SimultaneousInterpretation -> {
                dataBinding.toggleButton.setLeftText(getString(R.string.words))
                dataBinding.toggleButton.setRightText(getString(R.string.origin_audio))
                CommonUtils.setVisibleOrGone(
                    dataBinding.btnSaveImage,
                    false
                )
                CommonUtils.setVisibleOrGone(
                    dataBinding.recyclerView,
                    false
                )
                CommonUtils.setVisibleOrGone(
                    dataBinding.audioPlayer,
                    true
                )
            }

            RCOcrType.VideoVoice2Text, RCOcrType.VideoVoiceTranslate -> {
                dataBinding.toggleButton.setLeftText(getString(R.string.words))
                dataBinding.toggleButton.setRightText(
                    getString(R.string.origin_video)
                )
                CommonUtils.setVisibleOrGone(
                    dataBinding.btnSaveImage,
                    false
                )
                CommonUtils.setVisibleOrGone(
                    dataBinding.recyclerView,
                    false
                )
                CommonUtils.setVisibleOrGone(
                    dataBinding.videoPlayer,
                    true
                )
            }

            else -> {
                CommonUtils.setVisibleOrGone(
                    binding.toggleButton,
                    true
                )
                dataBinding.toggleButton.setLeftText(getString(R.string.words))
                dataBinding.toggleButton.setRightText(
                    getString(R.string.origin_image)
                )
                CommonUtils.setVisibleOrGone(
                    dataBinding.btnSaveImage,
                    true
                )
                CommonUtils.setVisibleOrGone(
                    dataBinding.recyclerView,
                    true
                )
            }
        }

        // The right tab's action is passed to PermissionHelper.requestStorage as its callback, so
        // it runs only when that helper invokes it.
        dataBinding.toggleButton.handlerClickRight = { action ->
            PermissionHelper.requestStorage(
                requireBaseActivity(),
                {
                    action()
                })
        }

        // The left tab shows flContent and hides llOrigin; the right tab does the reverse.
        dataBinding.toggleButton.tabChange = { tab ->
            val showVideoFrames = tab == CustomToggleButton.Tab.LEFT
            CommonUtils.setVisibleOrGone(
                dataBinding.flContent, showVideoFrames
            )
            CommonUtils.setVisibleOrGone(
                dataBinding.llOrigin, !showVideoFrames
            )
            // 切换到文本框时，播放器暂停
            if (showVideoFrames) {
                // Pausing goes through a click on each player's start button, and only when its
                // state is STATE_PLAYING, so an idle player is not started by the switch.
                val player = dataBinding.audioPlayer
                if (player.state == Jzvd.STATE_PLAYING) {
                    player.startButton.performClick()
                }
                val videoPlayer = dataBinding.videoPlayer
                if (videoPlayer.state == Jzvd.STATE_PLAYING) {
                    videoPlayer.startButton.performClick()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops and releases all Jzvd players whenever the page leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    /**
     * Lazy so that the instance added after the delay in onBind is the same object removed in
     * onDestroyView; removing a different instance would leave the listener attached.
     */
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        KeyboardVisibilityListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireBaseActivity().window.decorView.viewTreeObserver
            .removeOnGlobalLayoutListener(
                globalLayoutListener
            )
    }

    /**
     * Handles every clickable view bound through dataBinding.click by comparing the view against
     * each binding field; an unmatched view does nothing.
     */
    override fun onViewClick(view: View) {
        if (view == binding.btnShareOrigin) {
            // The view model prepares the original file and hands its path to the callback, which
            // shares it as a file.
            translationViewModel.shareOriginFile(bean) { path: String ->
                ShareUtils.shareFile(requireBaseActivity(), path)
            }
        } else if (view == binding.btnSaveImage) {
            PermissionHelper.requestStorage(
                requireBaseActivity(),
                {
                    translationViewModel.saveCorpFile2Album(bean)
                })
        } else if (view == binding.ivHome) {
            val activity: BetterBaseActivity = requireBaseActivity()
            ARouter.getInstance().build("/app/home")
                .navigation(activity)
            requireBaseActivity().finish()
        } else if (view == binding.btnCopyOrigin) {
            val origin = binding.tvOrigin.text.toString()
            // The copy and text-export actions below do nothing when the corresponding text is
            // empty.
            if (!TextUtils.isEmpty(origin)) {
                copyToClipboard(origin)
                toast.showTextRes(2131821545)
            }
        } else if (view == binding.btnSaveOriginTxt) {
            val origin = binding.tvOrigin.text.toString()
            if (!TextUtils.isEmpty(origin)) {
                // Exports the source text as a file named after the record plus a suffix, with the
                // .txt extension and the system share type.
                translationViewModel.shareTextFile(
                    bean.recordName + "_原文",
                    RCShareType.SYSTEM,
                    origin,
                    ".txt"
                )
            }
        } else if (view == binding.btnCopyTranslate) {
            val translated = binding.tvTranslate.text.toString()
            if (!TextUtils.isEmpty(translated)) {
                copyToClipboard(translated)
                toast.showTextRes(2131821710)
            }
        } else if (view == binding.btnSaveTranslateTxt) {
            val translated = binding.tvTranslate.text.toString()
            if (!TextUtils.isEmpty(translated)) {
                translationViewModel.shareTextFile(
                    bean.recordName + "_翻译结果", RCShareType.SYSTEM, translated, ".txt"
                )
            }
        } else if (view == binding.btnCopyAll) {
            // The combined text always contains the labels and line breaks, so it is never empty
            // and is copied even when both views are blank.
            val all = "原文：\n${binding.tvOrigin.text}\n译文：\n${binding.tvTranslate.text}"
            if (!TextUtils.isEmpty(all)) {
                copyToClipboard(all)
                toast.showTextRes(R.string.str_copy_all_success)
            }
        } else if (view == binding.btnSaveAll) {
            val all = "原文：\n${binding.tvOrigin.text}\n译文：\n${binding.tvTranslate.text}"
            if (!TextUtils.isEmpty(all)) {
                translationViewModel.shareTextFile(
                    bean.recordName + "_全部", RCShareType.SYSTEM, all, ".txt"
                )
            }
        } else if (view == binding.tvFromLanguage) {
            EventTracker.trackClick(title = "翻译结果页", name = "原文语种")
            showLanguageDialog(true)
        } else if (view == binding.tvToLanguage) {
            EventTracker.trackClick(title = "翻译结果页", name = "译文语种")
            showLanguageDialog(false)
        } else if (view == binding.imgEdit || view == binding.tvTitle) {
            // The dialog receives the record and the view model; its callback then refreshes the
            // title from bean.recordName.
            CreateOrRenameDialog(
                requireBaseActivity(),
                bean,
                translationViewModel
            ) {
                    binding.tvTitle.text = bean.recordName
                }.showWithKeyboard()
        } else if (view == binding.ivBack) {
            // Back closes the page only when Jzvd.backPress() returns false.
            if (!Jzvd.backPress()) {
                requireBaseActivity().finish()
            }
        }
    }

    /**
     * Replaces the clipboard contents with plain text through the activity's clipboard service.
     */
    private fun copyToClipboard(text: String) {
        val clipboardManager: ClipboardManager =
            requireBaseActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setText(text)
    }
}
