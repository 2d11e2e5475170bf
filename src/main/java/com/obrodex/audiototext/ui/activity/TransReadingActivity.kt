/*
 * Shows a stored file translation as paired original and translated paragraphs in a list, with
 * per-row speech playback, copying and editing. initView wires the layout, view model, speech
 * utility and translate component, observes the model's operateRecord and then asks the model for
 * the record matching the intent's createTime. Editing goes through onFailure, which opens the
 * editor, and onActivityResult, which retranslates the returned text online or offline. Playback
 * passes through playWithPermission, checkLimit and consumeLimitCount, which share limitCountId,
 * while voicePlayView tracks the one row view that is loading or playing.
 */
package com.obrodex.audiototext.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.databinding.ItemAdapter
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.ListPageBinding
import app.ui.binding5.ReadBindingBase
import app.ui.listener.ReadAloudPermissionCallback
import app.ui.listener.ResultCallback
import app.ui.listener.TransReadClickListener
import app.ui.listener.TransReadingCallback
import app.ui.listener.TransReadingCopyClickListener
import app.ui.listener.TransReadingRecordObserver
import app.ui.listener.VoiceUntransClickListener
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.db.bean.Limit4UseBean
import com.hd.trans.framework.tools.HuDunEvent
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.ui.activity.PictureTransResultActivity
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.PictureTransModel
import com.hd.trans.utils.ToastUtils
import com.hd.trans.utils.VoicePlayUtil
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.TransReadBean
import com.obrodex.audiototext.utils.PermissionHelper
import com.belriza.assistant.manager.OfflineTranslatorManager
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TransReadingActivity: BaseActivity(), ResultCallback {

    lateinit var dataBinding: ListPageBinding
    private lateinit var dataModel : PictureTransModel
    lateinit var translator: OfflineTranslatorManager
    /**
     * A single row adapter is reused, and each setBilingualText call wraps it in a new
     * ItemAdapter.
     */
    val adapter = ReadingAdapter()
    var readingAdapterView: ItemAdapter? = null
    var translateComponent: HdTranslateComponent? = null
    /**
     * Id from the last checkLimit call, which consumeLimitCount later charges.
     */
    var limitCountId = 0
    var toast: Toast? = null
    /**
     * Stays -1 until initView reads the intent extra, which defaults to 0 when absent.
     */
    var createTime: Long = -1
    /**
     * Stays null until assigned, and playback language codes and editing both read it.
     */
    var fileRecord: FileTranslateRecord? = null
    private lateinit var voicePlayUtil: VoicePlayUtil
    /**
     * The row view currently loading or playing, if any, which lets a second tap toggle it off and
     * lets stop events reach it.
     */
    var voicePlayView: VoicePlayView? = null

    /**
     * Rows are built only when both texts split into the same number of blank-line-separated
     * paragraphs. For example, "A\n\nB" with "a\n\nb" gives two rows, while "A\n\nB" with "a"
     * gives an empty list.
     */
    fun setBilingualText(originalText: String, transText: String){
        val mdataList = ArrayList<TransReadBean>()
        val meetingList1 = originalText.split("\n\n")
        val meetingList2 = transText.split("\n\n")
        if (meetingList1.size == meetingList2.size){
            for(i in meetingList1.indices){
                mdataList.add(TransReadBean(meetingList1[i], meetingList2[i]))
            }
        }
        adapter.setItems(mdataList)
        readingAdapterView = ItemAdapter(adapter)
        dataBinding.recyclerView.adapter = readingAdapterView
    }

    fun getDataModel(): PictureTransModel {
        return this.dataModel
    }

    fun playComposedAudio(
        translatedText: String,
        playView: VoicePlayView?,
        isOriginalText: Boolean
    ) {
        // Blank text only shows a toast, and nothing stops or starts.
        if (translatedText.isBlank()) {
            ToastUtils.showNormal(resources.getString(R.string.string_text_no_empty))
            return
        }
        if (getVoicePlayUtil().isPlaying()) {
            getVoicePlayUtil().stopPlay()
        }

        // Resets the previous view's loading state and stops it. If the tapped view is the one
        // already playing, the method returns here, so a second tap just stops playback.
        voicePlayView?.apply {
            loadingComplete()
            if (isPlaying()) {
                stopPlay()
                if (this == playView){
                    return
                }
            }
        }

        voicePlayView = playView
        // The TTS code comes from the source language for original text and from the target
        // language otherwise, and it is null when fileRecord is null. The callbacks read the
        // voicePlayView field when they fire, so they act on whichever view is current at that
        // moment.
        getVoicePlayUtil().executeCompositeFile(
            if (isOriginalText) fileRecord?.textLanguageFrom?.getTtsCode() else fileRecord?.textLanguageTo?.getTtsCode(),
            translatedText.trim(),
            object : VoiceComposeListener {
                override fun onStarting() {
                    voicePlayView?.loading()
                }

                override fun onDownloadFailed() {
                    voicePlayView?.loadingFailed()
                    getVoicePlayUtil().stopPlay()
                }

                override fun onCompleted(composedFile: String) {
                    voicePlayView?.startPlay()
                    getVoicePlayUtil().startPlay(composedFile)
                }
            })

    }

    override fun onSuccess() {
        this@TransReadingActivity.finish()
    }

    /**
     * Runs only when fileRecord is set. It opens the editor with request code 1, and the edited
     * text comes back through onActivityResult.
     */
    override fun onFailure() {
        fileRecord?.let {
            TransInit.getTrackerListener()
                .click("拍照翻译", "原文编辑")
            val createTime = it.createTime
            val intent = Intent()
            val bundle = Bundle()
            intent.setClass(this@TransReadingActivity, EditTranslateResultActivity::class.java)
            bundle.putLong("createTime", createTime)
            bundle.putBoolean("isTransPart", false)
            intent.putExtras(bundle)
            startActivityForResult(intent, 1)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        // shared offline translator, created once
        if (OfflineTranslatorManager.instance == null) {
            // The null check is repeated inside the class lock so that two racing callers cannot
            // both construct the shared translator.
            synchronized(
                OfflineTranslatorManager::class.java
            ) {
                if (OfflineTranslatorManager.instance == null) {
                    OfflineTranslatorManager.instance = OfflineTranslatorManager(this@TransReadingActivity)
                }
            }
        }
        translator = OfflineTranslatorManager.instance!!

        // dataModel has to exist before the observer below is attached.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_trans_reading)
        dataModel = ViewModelProvider(this).get(PictureTransModel::class.java)
        voicePlayUtil = VoicePlayUtil.getInstance(TransReadingActivity::class.java)
        //初始化播放工具类
        getVoicePlayUtil().initTtsComponent(this)
        getVoicePlayUtil().bindService(this)
        translateComponent = HdTranslateComponent()
        lifecycle.addObserver(translateComponent!!)
        dataBinding.setPageData(this)

        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The observer is registered before the record request below so that the loaded record is
        // delivered to it.
        dataModel.operateRecord?.observe(this, TransReadingRecordObserver(this))

        createTime = intent.getLongExtra("createTime", 0)
        dataModel.getFileTranslateRecordByTime(createTime)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_trans_reading
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result that carries data is handled, whatever the request code. The
        // edit_content_result extra must be present, because the !! throws otherwise.
        if (resultCode == RESULT_OK && data != null) {
            data.getStringExtra("edit_content_result")!!.let {
                isDestroyed()
                // The trim drops every character at or below a space, so text made only of
                // whitespace or control characters counts as empty.
                if (TextUtils.isEmpty(it.trim { it1 -> it1 <= ' ' })) {
                    ToastUtils.showNormal(resources.getString(R.string.string_text_no_empty))
                    return
                }
                val transManager = translator
                val languageFrom: String = fileRecord!!.textLanguageFrom!!.getTranslateCode()
                val languageTo: String = fileRecord!!.textLanguageTo!!.getTranslateCode()
                val isFromDownLoad = Ref.BooleanRef()
                val isToDownLoad = Ref.BooleanRef()
                transManager.checkModelsDownloaded(
                    arrayOf(languageFrom + "")
                ) { downloaded -> isFromDownLoad.element = downloaded }
                transManager.checkModelsDownloaded(
                    arrayOf(
                        languageTo + ""
                    )
                ) { downloaded -> isToDownLoad.element = downloaded }
                val isOfflineTranslate = (isToDownLoad.element
                        && isFromDownLoad.element)

                // With no translate component nothing is translated. TransReadingCallback receives
                // the edited text along with the result.
                val hDTranslator = translateComponent ?: return
                hDTranslator.translationText(
                    this,
                    it,
                    fileRecord!!.textLanguageFrom!!.getTranslateCode(),
                    fileRecord!!.textLanguageTo!!.getTranslateCode(),
                    isOfflineTranslate,
                    TransReadingCallback(this, it)
                )
            }
        }
    }

    /**
     * Cleanup mirrors initView: it unregisters the bus, releases the speech service, detaches the
     * translate component and view model observers, and releases the shared translator.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (toast != null) {
            toast?.cancel()
        }
        getVoicePlayUtil().unBindService(this)
        getVoicePlayUtil().releaseTtsComponent(this)
        lifecycle.removeObserver(translateComponent!!)
        dataModel.languageFrom?.removeObservers(this)
        dataModel.languageTo?.removeObservers(this)
        dataModel.operateRecord?.removeObservers(this)
        translator.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onHuDunEvent(messageEvent: HuDunEvent<*>?) {
        messageEvent?.let {
            // Only event code 110 is handled, and it stops the active row view.
            if (messageEvent.eventCode == 110){
                voicePlayView?.stopPlay()
            }
        }
    }

    /**
     * Any playback left over is stopped whenever the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        stopPlayback()
    }

    /**
     * The row view is stopped only if it reports playing, while the speech utility is stopped
     * every time.
     */
    fun stopPlayback() {
        voicePlayView?.apply {
            if (isPlaying()) {
                voicePlayView?.stopPlay()
            }
        }
        getVoicePlayUtil().stopPlay()
    }

    fun getVoicePlayUtil(): VoicePlayUtil {
        return voicePlayUtil
    }

    /**
     * Stores the id for consumeLimitCount. It allows use when there is no listener, when the
     * listener's rule passes, or when the database entry for the id has a count above zero.
     * Otherwise it calls intercept and returns false.
     */
    fun checkLimit(id: Int): Boolean {
        limitCountId = id
        val listener = PictureTransResultActivity.limitListener
        return if (listener == null) {
            true
        } else if (listener.rule(id)) {
            true
        } else {
            val bean: Limit4UseBean?
            bean = DataBaseMgr.getInstance().getLimit2Code(id)
            if (bean != null && bean.count > 0) {
                true
            } else {
                listener.intercept(id)
                false
            }
        }
    }

    /**
     * Charges only when a listener exists and its rule does not already allow the id. It calls
     * subLimitCount on the database entry, then reads the count back and reports it through
     * success.
     */
    fun consumeLimitCount() {
        val listener = PictureTransResultActivity.limitListener
        if (listener != null && !listener.rule(limitCountId)) {
            val bean = DataBaseMgr.getInstance()
                .getLimit2Code(limitCountId)
            if (bean != null && bean.count > 0) {
                DataBaseMgr
                    .getInstance().subLimitCount(bean)
                listener.success(
                    limitCountId,
                    DataBaseMgr.getInstance().getLimit2Code(limitCountId).count, 0
                )
            }
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        var limitListener: Limit4UseListenner? = null
        /**
         * With a listener present, the listener handles the permission request under id 1041, and
         * ReadAloudPermissionCallback continues the playback. API 33 and above ask for the three
         * media read permissions, and older versions ask for external storage read and write.
         */
        @JvmStatic
        fun playWithPermission(
            activity: TransReadingActivity,
            content: String,
            playView: VoicePlayView,
            isOriginal: Boolean
        ) {
            TransInit.getTrackerListener().click("拍照翻译", "语音播放")
            val listener = PictureTransResultActivity.limitListener
            if (listener != null) {
                val permission =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ) else arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                listener.interceptPermission(
                    activity,
                    1041,
                    permission,
                    ReadAloudPermissionCallback(activity, content, playView, isOriginal)
                )
            } else {
                // This branch runs only when PictureTransResultActivity.limitListener is null,
                // which is the same listener checkLimit reads. Here checkLimit therefore returns
                // true, and consumeLimitCount changes nothing.
                if (PermissionHelper.hasStoragePermissions(
                        activity
                    ) && activity.checkLimit(1041)
                ) {
                    activity.playComposedAudio(content, playView, isOriginal)
                    activity.consumeLimitCount()
                }
            }
        }
    }

    inner class ReadingAdapter : BaseBindingFragment<ReadBindingBase, TransReadBean>(R.layout.text_trans_read_item) {

        /**
         * Every bound row gets three listeners built from the activity and that row's binding: one
         * for original-text speech, one for translated speech and one for copying.
         */
        override fun bind(dataBinding: ReadBindingBase, data: TransReadBean, position: Int, viewType: Int) {
            dataBinding.setBean(data)

            val clickReadOrg = VoiceUntransClickListener(
                this@TransReadingActivity,
                dataBinding
            )
            dataBinding.run { voiceUntransLayout.setOnClickListener(clickReadOrg) }
            val clickReadResult = TransReadClickListener(
                this@TransReadingActivity,
                dataBinding
            )
            dataBinding.run { transReadLayout.setOnClickListener(clickReadResult) }
            val clickCopy = TransReadingCopyClickListener(
                this@TransReadingActivity,
                dataBinding
            )
            dataBinding.run { copyLayout.setOnClickListener(clickCopy) }

        }

        fun getVariableId(): Int {
            return 4
        }
    }
}
