/*
 * Shows a stored file-translation record's original and translated text, and lets the user edit
 * either side, retranslate, swap or pick languages, share, copy and hear the translation spoken. A
 * creation time from the intent keys a record lookup in a PictureTransModel, whose record and
 * language LiveData feed observer classes that fill the screen. Taps on bound views reach onClick.
 * Edits come back through onActivityResult with request code 1 and are written to the record's
 * text files; an edited original also triggers translateQuick. Speech uses a VoicePlayUtil fetched
 * in onResume and released in onPause, so the playback methods rely on the activity having been
 * resumed.
 */
package com.obrodex.audiototext.ui.activity

import app.account.user.session.UserSession
import app.analytics.DateTextUtils
import app.translate.ui.dialog.LanguageSelectDialog
import app.analytics.StreamUtils
import app.ui.binding5.VoiceBinding
import app.ui.listener.FileTranslateAnimationListener
import app.ui.listener.NoOpAnimationListener
import app.ui.listener.TextFileLanguageObserver
import app.ui.listener.TextFileLanguageSelectCallback
import app.trans.core.ui.listener.TextFileLanguageToObserver
import app.ui.listener.TextFileTranslateCallback
import app.ui.listener.TranslateResultObserver

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.TranslateAnimation

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.framework.click.XClickUtil
import com.hd.trans.network.component.FileTranslateManager
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.PictureTransModel
import com.hd.trans.utils.ToastUtils
import com.hd.trans.utils.VoicePlayUtil
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.R
import com.obrodex.audiototext.utils.LanguageType
import com.obrodex.audiototext.utils.PermissionHelper

import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

class TextFileTranslateResultActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: VoiceBinding
    lateinit var dataModel: PictureTransModel
    /**
     * Assigned in onResume, not initView, so any use before the first onResume throws for an
     * uninitialized lateinit property; onPause unbinds and releases it.
     */
    lateinit var voicePlayUtil: VoicePlayUtil
    /**
     * Remembers which play view was last driven, so a tap can tell whether it is stopping the same
     * view or switching to it.
     */
    var currentPlayingView: VoicePlayView? = null
    /**
     * onActivityResult reads its file paths, so it must be assigned before an edit result arrives,
     * or the lateinit access throws.
     */
    lateinit var fileTranslateRecord: FileTranslateRecord

    /**
     * -1 stands for a missing intent extra; the same value is passed to the record lookup and to
     * both edit screens.
     */
    var createTime: Long = -1
    private val shareTextFileManager by lazy { ShareTextFileManager(TransInit.getTransApplicationContext() as Application, this) }
    var pendingAction = 0

    /**
     * Set in onStop and cleared in onResume; a synthesis that finishes while it is true does not
     * start audio.
     */
    var stopped = false

    /**
     * Built on first use, so the user id is read at the first translateQuick call, not when the
     * activity is created; results go to TextFileTranslateCallback.
     */
    private val fileTranslateManager by lazy {
        FileTranslateManager().apply {
            setProductInfo(423, UserSession.getUserInfo().uid.toString())
            setTextTranslateCallback(TextFileTranslateCallback(this@TextFileTranslateResultActivity))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_translate_result_textfile
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        TransInit.getTrackerListener().view("拍照翻译翻译文字页面")
        createTime = intent.getLongExtra("createTime", -1)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_translate_result_textfile)
        dataModel = ViewModelProvider(this).get(PictureTransModel::class.java)
        binding.click = this
        // The observers are registered before the lookup below, so they receive the record and
        // languages once the model publishes them.
        dataModel.operateRecord.observe(this, TranslateResultObserver(this))
        dataModel.languageFrom.observe(this, TextFileLanguageObserver(this))
        dataModel.languageTo.observe(this, TextFileLanguageToObserver(this))
        dataModel.getFileTranslateRecordByTime(createTime)
    }


    fun playTranslatedVoice() {
        // What gets spoken is whatever the translation view shows at tap time.
        val translatedText: String = binding.durationText.text.toString()
        if (translatedText.isBlank()) {
            ToastUtils.showNormal(resources.getString(R.string.recognize_text_empty))
            return
        }
        // If audio is already playing it is stopped; when the tapped view is the one being
        // tracked, the tap acts as a stop toggle and ends here.
        if (voicePlayUtil.playerImp.isPlaying) {
            voicePlayUtil.playerImp.stopPlay()
            if (currentPlayingView?.isPlaying == true) {
                currentPlayingView?.stopPlay()
            }
            if (binding.voicePlayer === currentPlayingView) {
                return
            }
        }
        // Covers a view that still shows a playing state with no active audio: it is only reset,
        // and the tap ends there.
        if (binding.voicePlayer.isPlaying) {
            currentPlayingView = binding.voicePlayer
            binding.voicePlayer.stopPlay()
            return
        }
        if (currentPlayingView?.isPlaying == true) {
            currentPlayingView?.stopPlay()
        }
        currentPlayingView = binding.voicePlayer
        // Synthesis is asynchronous: the view shows loading, then plays the produced file on
        // completion, or shows the failed state on download failure.
        voicePlayUtil.executeCompositeFile(
            dataModel.languageTo.value?.ttsCode,
            translatedText,
            object : VoiceComposeListener {
                override fun onStarting() {
                    binding.voicePlayer.loading()
                }

                override fun onCompleted(file: String) {
                    // The callback can arrive after onStop; in that case the view is reset instead
                    // of starting audio.
                    if (stopped) {
                        binding.voicePlayer.stopPlay()
                        return
                    }
                    binding.voicePlayer.startPlay()
                    voicePlayUtil.playerImp.startPlay(file)
                }

                override fun onDownloadFailed() {
                    binding.voicePlayer.loadingFailed()
                    binding.voicePlayer.stopPlay()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the edit screens launched with request code 1 are handled; cancelled
        // results and a null intent are ignored.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            val editResult: String? = data.getStringExtra("edit_content_result")
            val editResultType: Boolean = data.getBooleanExtra("edit_content_type", false)
            // True updates the translation view and overwrites the record's translation file;
            // false updates the original side.
            if (editResultType) {
                binding.durationText.text = editResult
                StreamUtils.writeString(editResult, FileOutputStream(fileTranslateRecord.translateText))
            } else {
                // An edited original is saved and then translated again, so the translation
                // follows the new source text.
                binding.timeText.text = editResult
                StreamUtils.writeString(editResult, FileOutputStream(fileTranslateRecord.originalText))
                translateQuick()
            }
            ToastUtils.showNormal("已保存")
        }
    }

    fun translateQuick(text: String? = null) {
        pendingAction = 1046
        stopPlayback()
        var original: String? = text
        // An empty argument, including the default null, falls back to the original text view;
        // whitespace-only text is then rejected with a toast.
        if (TextUtils.isEmpty(original)) {
            original = binding.timeText.text.toString()
        }
        if (TextUtils.isEmpty(original?.trim())) {
            ToastUtils.showNormal(resources.getString(R.string.recognize_text_empty))
            return
        }
        // Both language values must already be loaded, because their translate codes are asserted
        // non-null; the result arrives through the callback set on the lazy manager.
        fileTranslateManager.textTranslateQuick(
            this,
            original!!,
            dataModel.languageFrom.value?.translateCode!!,
            dataModel.languageTo.value?.translateCode!!,
            false
        )
    }

    /**
     * The tracked view is reset first, then the shared player, so the view's playing flag matches
     * the stopped audio.
     */
    fun stopPlayback() {
        if (currentPlayingView?.isPlaying == true) {
            currentPlayingView?.stopPlay()
        }
        voicePlayUtil.stopPlay()
    }

    override fun onClick(view: View) {
        // A click that comes within XClickUtil's interval of the previous one on the same view is
        // dropped.
        if (XClickUtil.isFastDoubleClick(view, XClickUtil.INTERVAL_MILLIS.toLong())) {
            return
        }
        if (view == binding.playIcon) {
            finish()
            return
        }
        // The source-side view opens the picker with source selection enabled; the target-side
        // view passes false.
        if (view == binding.contentLayout) {
            showLanguagePicker(true)
            return
        }
        if (view == binding.footerLayout) {
            showLanguagePicker(false)
            return
        }
        if (view == binding.waveIcon) { //切换语言
            val fromLanguage: HuDunLanguage? = dataModel.languageFrom.value
            // No swap is made when the source language's name equals this fixed label.
            if ("自动检测" == fromLanguage?.name) {
                return
            }
            // Each side slides across the other side plus the middle icon: with content 300 px and
            // wave 48 px wide, content moves 348 px right, while the footer moves its own width
            // plus 48 px left.
            val contentWidth = binding.contentLayout.width
            val footerWidth = binding.footerLayout.width
            val waveWidth = binding.waveIcon.width

            /**
             * 起始点（x）：fromXDelat
             * 结束点（x）：toXDelat
            ＊起始点（y）：fromYDelat
             * 结束点（y）：toYDelat
             */
            //源语言往右边动画效果
            val translateAnimationToRight = TranslateAnimation(0.toFloat(),(contentWidth + waveWidth).toFloat(),0.toFloat(),0.toFloat())
            translateAnimationToRight.duration=600
            // fillAfter keeps each view drawn at its end position after the 600 ms run; the views'
            // layout positions are not changed by the animation.
            translateAnimationToRight.fillAfter=true
            binding.contentLayout.startAnimation(translateAnimationToRight)
            //节点移除父类 bringToFront将当前的view显示在前列
            binding.contentLayout.bringToFront()

            val translateAnimationToLeft = TranslateAnimation(0.toFloat(),(-footerWidth - waveWidth).toFloat(),0.toFloat(),0.toFloat())
            translateAnimationToLeft.duration=600
            translateAnimationToLeft.fillAfter=true
            binding.footerLayout.startAnimation(translateAnimationToLeft)
            //节点移除父类 bringToFront将当前的view显示在前列
            binding.footerLayout.bringToFront()
            //AnimationListener接口：动画监听器，主要用来监听动画执行的开始、重复、和结束
            translateAnimationToRight.setAnimationListener(FileTranslateAnimationListener(this))
            translateAnimationToLeft.setAnimationListener(NoOpAnimationListener())
            return
        }
        if (view == binding.stopIcon) { //分享
            TransInit.getTrackerListener().click("拍照翻译", "分享")
                val original: String = binding.timeText.text.toString()
                val translation: String = binding.durationText.text.toString()
                // Sharing is refused only when both sides are blank; one empty side is still
                // shared.
                if (original.isBlank() && translation.isBlank()) {
                    ToastUtils.showNormal(resources.getString(R.string.recognize_text_empty))
                    return
                }
                // The name pattern gives 15 characters, eight date digits, an underscore and six
                // time digits, formatted in the default locale.
                shareTextFileManager.shareTextFile(
                    DateTextUtils.formatOriginalTranslation(original, translation),
                    SimpleDateFormat("yyyyMMdd_HHmmss").format(Date().time),
                    7
                )
                return
        }
        if (view == binding.timeText) {
            TransInit.getTrackerListener().click("拍照翻译", "原文编辑")
            // Both edit launches forward the same creation time, differ only in isTransPart, and
            // use request code 1, which onActivityResult filters on.
            val createTime = createTime
            val intent = Intent(this@TextFileTranslateResultActivity, EditTranslateResultActivity::class.java)
            intent.putExtra("createTime", createTime)
            intent.putExtra("isTransPart", false)
            startActivityForResult(intent, 1)
            return
        }
        if (view == binding.durationText) {
            TransInit.getTrackerListener().click("拍照翻译", "翻译编辑")
            val createTime = createTime
            val intent = Intent(this@TextFileTranslateResultActivity, EditTranslateResultActivity::class.java)
            intent.putExtra("createTime", createTime)
            intent.putExtra("isTransPart", true)
            startActivityForResult(intent, 1)
            return
        }
        if (view == binding.pauseIcon) { //复制
            // The translation is copied as shown, with no blank check, unlike sharing and
            // playback.
            val translation: String = binding.durationText.text.toString()
            TransInit.getTrackerListener().click("拍照翻译", "复制翻译结果")
                pendingAction = 1020
                val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("翻译结果", translation)
                clipboardManager.setPrimaryClip(clip)
                ToastUtils.showNormal(resources.getString(R.string.toast_share_text_copied))
            return
        }
        if (view == binding.voicePlayer) { //播放
            TransInit.getTrackerListener().click("拍照翻译", "语音播放")
            // Playback starts only when storage permission is held; otherwise the tap does nothing
            // beyond tracking.
            if (PermissionHelper.hasStoragePermissions(this)) {
                pendingAction = 1041
                playTranslatedVoice()
            }
            return
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dataModel.operateRecord.removeObservers(this)
        dataModel.languageFrom.removeObservers(this)
        dataModel.languageTo.removeObservers(this)
    }

    override fun onPause() {
        super.onPause()
        // Playback is stopped before unbinding and releasing, and onResume fetches, initializes
        // and rebinds again, so this runs as a cycle on every pause and resume.
        stopPlayback()
        voicePlayUtil.unBindService(this)
        voicePlayUtil.releaseTtsComponent(this)
    }

    override fun onResume() {
        super.onResume()
        stopped = false
        // A fresh instance lookup is made on each resume, keyed by this class.
        voicePlayUtil = VoicePlayUtil.getInstance(TextFileTranslateResultActivity::class.java)
        voicePlayUtil.initTtsComponent(this)
        voicePlayUtil.bindService(this)
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    fun showLanguagePicker(supportSrc: Boolean) {
        // A one-element language list goes to the dialog along with the fixed flags; the chosen
        // languages come back through TextFileLanguageSelectCallback.
        val supportLanguages: ArrayList<String> = ArrayList()
        supportLanguages.add("藏语")
        val dialog = LanguageSelectDialog.newInstance(
            dataModel.languageFrom.value,
            dataModel.languageTo.value,
            supportSrc,
            false,
            false,
            LanguageType.LANGUAGE_TYPE_NORMAL,
            true,
            supportLanguages
        )
        dialog.listener = TextFileLanguageSelectCallback(this@TextFileTranslateResultActivity)
        dialog.show(this.supportFragmentManager, "TextHomeActivity")
    }
}
