/*
 * Shows two lists of translation records, history and collected, each in its own RecyclerView with
 * its own adapter, and lets the user select and delete records or hear one spoken aloud. Each
 * onResume reloads both lists on an io thread. The results then arrive on the main thread, where
 * they fill the adapters and update the tab labels, the empty view and the manage button. The mode
 * field picks which adapter the edit-mode and delete-button methods act on. Playback goes through
 * the companion's playWithPermission, which checks permissions and the usage rule before
 * playRecordAudio synthesises the text and consumeFreeLimit may spend a free use.
 */
package com.obrodex.audiototext.ui.activity

import app.ui.binding5.TextHisBinding
import app.ui.listener.HistoryEmptyStateCallback
import app.ui.listener.HistoryItemClickListener2
import app.ui.listener.HistoryItemClickListener3
import app.ui.listener.HistoryLoadCallback
import app.ui.listener.HistoryLongClickListener
import app.ui.listener.TextHisLongClickListener
import app.ui.listener.TextHisPlayCallback
import app.ui.listener.TextHistoryPermissionCallback
import app.ui.listener.CollectedRecordsSource
import app.ui.listener.AllRecordsSubscriber2
import app.ui.listener.TextHisPlayListener
import app.history.TranslateRecordAdapter2
import app.ui.dialog2.MessageDialogFragment
import app.analytics.GlobalStrings
import com.obrodex.audiototext.utils.CommonUtils

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hd.trans.R
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.NotificationUtil
import com.hd.trans.utils.VoicePlayUtil
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import com.obrodex.audiototext.utils.PermissionHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Extends BaseActivity, which supplies getLayoutId, initView and bindToLifecycle as they are used
 * here.
 */
class TextHisActivity : BaseActivity() {
    companion object {
        /**
         * Values for mode. Only MODE_HISTORY is visible outside the class, and any mode other than
         * MODE_HISTORY sends the edit and delete methods to favoriteAdapter.
         */
        const val MODE_HISTORY = 0
        private const val MODE_FAVORITE = 1

        /**
         * Entry point for playing a record, exposed to Java as a static method. When a limit
         * listener is set, it hands the request and a permission callback to interceptPermission
         * and plays nothing itself. Without a listener, it acts only when storage permissions are
         * already granted, and otherwise does nothing.
         */
        @JvmStatic
        fun playWithPermission(activity: TextHisActivity, playView: VoicePlayView, record: TranslateRecord?, conversionContent: Boolean, position: Int) {
            val listener = activity.limitListener
            if (listener != null) {
                // API 33 and later use the granular media read permissions, while older releases
                // ask for external storage read and write.
                val permissions = if (Build.VERSION.SDK_INT >= 33) {
                    arrayOf(
                        android.Manifest.permission.READ_MEDIA_AUDIO,
                        android.Manifest.permission.READ_MEDIA_IMAGES,
                        android.Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    arrayOf(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }

                // 1041 is passed as the request code, and the callback receives the activity,
                // view, record and content flag.
                listener.interceptPermission(
                    activity,
                    1041,
                    permissions,
                    TextHistoryPermissionCallback(activity, playView, record, conversionContent)
                )
            } else {
                if (PermissionHelper.hasStoragePermissions(activity)) {
                    // rule(1) decides whether a use is allowed. On true the record plays and
                    // consumeFreeLimit runs afterwards. When limitListener is null the ?. call
                    // yields null, which is not true, so the else branch runs.
                    if (activity.limitListener?.rule(1) == true) {
                        activity.playRecordAudio(playView, record, conversionContent)
                        activity.consumeFreeLimit()
                    } else {
                        // The analytics string is recorded first, and then the user is routed to
                        // the cashier page with a dash-joined label.
                        GlobalStrings.stringThree = "文本翻译_朗读"
                        val args: MutableList<String> = mutableListOf("文本翻译_朗读")
                        val array = args.toTypedArray()
                        val sb = StringBuilder()
                        for (i in array.indices) {
                            sb.append(array[i]).append("-")
                        }
                        // Drops the trailing dash the loop leaves: one element "x" becomes "x-"
                        // and then "x", and two elements "x","y" give "x-y". The list built here
                        // always holds one entry, so the builder is never empty.
                        val result = sb.toString().substring(0, sb.length - 1)
                        RouterUtils.toCashier(activity, result)
                    }
                }
            }
        }
    }

    /**
     * Assigned in initView, and being lateinit, reading it earlier throws.
     */
    lateinit var dataBinding: TextHisBinding
    /**
     * History list adapter, created with no data in initAdapter and filled by loadHistory.
     */
    @JvmField var recordAdapter: TranslateRecordAdapter2? = null
    @JvmField var titleName: String? = null
    /**
     * Set from TranslateLimitListener.instance in initView. When it is null, playWithPermission
     * skips interceptPermission and consumeFreeLimit does nothing.
     */
    @JvmField var limitListener: Limit4UseListenner? = null

    var isNation: Boolean = false

    /** Carries the tapped record's index back to the translate page (result code 10101). */
    @JvmField val resultIntent = Intent()

    /**
     * Obtained per activity class in initView. playRecordAudio dereferences it with !!, so it must
     * be non-null before any record is played.
     */
    private var voicePlayUtil: VoicePlayUtil? = null

    /**
     * Lets playRecordAudio stop the previous view, and lets the synthesis callbacks find the view
     * to update.
     */
    private var currentPlayView: VoicePlayView? = null // 当前正在播放的VoicePlayView实例
    @JvmField var playHelper: MessageDialogFragment? = null

    /* 模式：0-记录管理，1-收藏管理 */
    @JvmField var mode = MODE_HISTORY

     /**
      * Lists collected records on the recycler2 view; its adapter viewMode 1 matches MODE_FAVORITE.
      */
     @JvmField var favoriteAdapter: TranslateRecordAdapter2? = null

    /**
     * Layout id handed to BaseActivity; initView also inflates the same layout through
     * DataBindingUtil.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_text_his
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Logs a page view with the tracker before any intent extras are read.
        TransInit.getTrackerListener().view("文本翻译结果页")
        NotificationUtil.getInstance().checkNotification(this)

        // is_nation defaults to false. A missing title_name leaves titleName null, and the delete
        // label set below then shows the literal text null after its prefix.
        isNation = intent.getBooleanExtra("is_nation", false)
        titleName = intent.getStringExtra("title_name")
        limitListener = TranslateLimitListener.instance

        // The TTS component is initialised before bindService. If getInstance returns null, the
        // null check and ?. skip both steps.
        voicePlayUtil = VoicePlayUtil.getInstance(TextHisActivity::class.java)
        if (voicePlayUtil != null) {
            voicePlayUtil!!.initTtsComponent(this)
        }
        voicePlayUtil?.bindService(this)

        // Replaces the content view with a bound layout and assigns this activity to the binding's
        // activity variable, so layout expressions can reach public methods such as onTabClick.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_text_his)
        dataBinding.activity = this

        dataBinding.rightText.text = resources.getString(R.string.english_translate_manage)
        dataBinding.timeText.text = "删除$titleName"
        dataBinding.countText.text = "暂无翻译记录"
        // 初始化适配器
        initAdapter()
        // 初始化收藏适配器
        initFavoriteAdapter()
    }

    /**
     * Wires the history list: a linear layout, the default animator and a slide-in-from-bottom
     * item animation, plus the history-specific click, play, long-click and selection callbacks,
     * each given this activity.
     */
    private fun initAdapter() {
        dataBinding.recycler.layoutManager = LinearLayoutManager(this)
        dataBinding.recycler.setItemAnimator(DefaultItemAnimator())

        recordAdapter = TranslateRecordAdapter2(R.layout.item_translate_record2, null)
        recordAdapter!!.leftAligned = true

        recordAdapter!!.animationEnable = true
        recordAdapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        dataBinding.recycler.setAdapter(recordAdapter)
        recordAdapter!!.setOnItemClickListener(HistoryItemClickListener2(recordAdapter!!, this))

        recordAdapter!!.playListener = TextHisPlayCallback(this)
        recordAdapter!!.setOnItemLongClickListener(HistoryLongClickListener(recordAdapter!!, this))

        recordAdapter!!.selectionCallback = HistoryLoadCallback(recordAdapter!!, this)
    }

    /**
     * 初始化收藏适配器
     */
    private fun initFavoriteAdapter() {
        dataBinding.recycler2.layoutManager = LinearLayoutManager(this)
        dataBinding.recycler2.setItemAnimator(DefaultItemAnimator())

        // Uses its own item layout, unlike the history list, and is also filled only on resume.
        favoriteAdapter = TranslateRecordAdapter2(R.layout.item_translate_record2_now, null)
        favoriteAdapter!!.leftAligned = true
        favoriteAdapter!!.viewMode = 1 // 设置收藏模式
        favoriteAdapter!!.animationEnable = true
        favoriteAdapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        dataBinding.recycler2.setAdapter(favoriteAdapter)
        favoriteAdapter!!.setOnItemClickListener(HistoryItemClickListener3(favoriteAdapter!!, this))

        favoriteAdapter!!.playListener = TextHisPlayListener(this)
        // TextHisLongClickListener gets only the activity, not the adapter, unlike the history
        // long-click listener.
        favoriteAdapter!!.setOnItemLongClickListener(TextHisLongClickListener(this))

        favoriteAdapter!!.selectionCallback = HistoryEmptyStateCallback(favoriteAdapter!!, this)
    }

    /**
     * Only restyles the tabs and leaves mode unchanged. Any view other than the two tab containers
     * falls back to the left-tab style.
     */
    fun onTabClick(v: View) {
        if (v === dataBinding.llLeftRecord) switchTabStyle(true)
        else if (v === dataBinding.llRightRecord) switchTabStyle(false)
        else switchTabStyle(true)
    }

    /**
     * The selected tab gets 17sp black text and the other tab 15sp light text. In both branches
     * both underline views are hidden.
     */
    private fun switchTabStyle(isMeSelected: Boolean) {
        if (isMeSelected) {
//设置size改为17sp
            dataBinding.sendText
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            dataBinding.sendText
                .setTextColor(
                    getColor(com.hd.trans.R.color.black)
                )
            dataBinding.cancelText
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            dataBinding.cancelText
                .setTextColor(
                    getColor(R.color.main_light80)
                )

            CommonUtils.setVisibleOrGone(dataBinding.downLine1, false)
            CommonUtils.setVisibleOrGone(dataBinding.downLine2, false)
        } else {
            dataBinding.sendText
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            dataBinding.sendText
                .setTextColor(
                    getColor(R.color.main_light80)
                )
            dataBinding.cancelText
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            dataBinding.cancelText
                .setTextColor(
                    getColor(com.hd.trans.R.color.black)
                )
            CommonUtils.setVisibleOrGone(dataBinding.downLine1, false)
            CommonUtils.setVisibleOrGone(dataBinding.downLine2, false)
        }
    }

    /**
     * 进入编辑模式
     */
    fun enterEditMode() {
        // Puts the header into edit mode: a cancel label on the left and the bottom area shown.
        // Delete stays disabled until refreshDeleteState sees a selection. The adapter picked by
        // mode then redraws in edit mode.
        dataBinding.leftText.setText(resources.getString(R.string.text_cancel))
        // 隐藏返回按钮
        CommonUtils.setVisibleOrGone(dataBinding.back, false)
        // 显示左侧文字
        CommonUtils.setVisibleOrGone(dataBinding.leftText, true)
        // 显示底部区域
        CommonUtils.setVisibleOrGone(dataBinding.flBottom, true)
        // 禁用删除按钮
        dataBinding.timeText.setEnabled(false)
        dataBinding.rightText.setText(resources.getString(R.string.translate_edit_cancle))
        dataBinding.rightText.setTextColor(resources.getColor(R.color.main_color_theme))
        if (mode == MODE_HISTORY) {
            recordAdapter!!.changeEditMode(true)
            recordAdapter!!.notifyDataSetChanged()
        } else {
            favoriteAdapter!!.changeEditMode(true)
            favoriteAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * 更新删除按钮状态
     */
    fun updateDeleteButton() {
        // Enables delete and restores the right label to button_manage without checking the
        // selection, unlike refreshDeleteState.
        dataBinding.timeText.setEnabled(true)
        dataBinding.timeText.setBackgroundResource(R.drawable.btn_translate_text_common)
        dataBinding.rightText.setText(resources.getString(R.string.button_manage))
    }

    /**
     * 退出编辑模式
     */
    fun exitEditMode() {
        // The manage label stays visible only if the adapter picked by mode still holds records,
        // so after the last record is deleted it is hidden.
        if (mode == MODE_HISTORY) {
            recordAdapter!!.changeEditMode(false)
            // 显示或隐藏右侧文字
            CommonUtils.setVisibleOrGone(
                dataBinding.rightText,
                recordAdapter!!.data.size != 0
            )
        } else {
            favoriteAdapter!!.changeEditMode(false)
            // 显示或隐藏右侧文字
            CommonUtils.setVisibleOrGone(
                dataBinding.rightText,
                favoriteAdapter!!.data.size != 0
            )
        }
        // 显示Tab按钮
        CommonUtils.setVisibleOrGone(dataBinding.llLeftRecord, true)
        // The tabs and back button are shown again and the bottom area is hidden, which restores
        // the non-edit header.
        CommonUtils.setVisibleOrGone(dataBinding.llRightRecord, true)
        // 显示返回按钮
        CommonUtils.setVisibleOrGone(dataBinding.back, true)
        // 隐藏左侧文字
        CommonUtils.setVisibleOrGone(dataBinding.leftText, false)
        // 隐藏底部区域
        CommonUtils.setVisibleOrGone(dataBinding.flBottom, false)
        dataBinding.rightText.text = resources.getString(R.string.english_translate_manage)
        dataBinding.rightText.setTextColor(resources.getColor(R.color.main_orange_light))
    }

    override fun onResume() {
        // Both lists reload on every resume, before super.onResume, so their contents and counts
        // reflect changes made on other screens.
        loadHistory()
        loadFavorites()
        super.onResume()
    }

    /**
     * 加载历史记录数据
     */
    fun loadHistory() {
        // AllRecordsSubscriber2 produces the list on an io thread, the result is delivered on the
        // main thread, and bindToLifecycle ties the subscription to this activity's lifecycle.
        Observable.create(AllRecordsSubscriber2(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindToLifecycle())
            .subscribe(object : DisposableObserver<MutableList<TranslateRecord?>>() {
                override fun onNext(t: MutableList<TranslateRecord?>) {
                    // setNewInstance replaces the adapter's list with t. recordAdapter is
                    // dereferenced with !!, so it must exist before a result arrives.
                    recordAdapter!!.setNewInstance(t)
                    // An empty list hides the recycler and manage label, shows the empty view and
                    // puts the empty title on the left tab. Otherwise the tab shows the count,
                    // e.g. 5 records format all_history with 5.
                    if (t.isEmpty()) {
                        CommonUtils.setVisibleOrGone(dataBinding.recycler, false)
                        CommonUtils.setVisibleOrGone(dataBinding.rightText, false)
                        CommonUtils.setVisibleOrGone(dataBinding.layoutNothing, true)
                        dataBinding.sendText.text =
                            getString(R.string.history_empty_title)
                    } else {
                        CommonUtils.setVisibleOrGone(dataBinding.layoutNothing, false)
                        CommonUtils.setVisibleOrGone(dataBinding.recycler, true)
                        CommonUtils.setVisibleOrGone(dataBinding.rightText, true)
                        dataBinding.sendText.text =
                            String.format(getString(R.string.all_history), t.size)
                    }
                }

                // Errors and completion are ignored, so a failed load leaves the previous list and
                // labels in place.
                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * 加载收藏的记录
     */
    fun loadFavorites() {
        Observable.create(CollectedRecordsSource.INSTANCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<MutableList<TranslateRecord?>>() {
                override fun onNext(t: MutableList<TranslateRecord?>) {
                    favoriteAdapter!!.setNewInstance(t)

                    if (t.isEmpty()) {
                        // The manage label is toggled only while mode is MODE_FAVORITE, so the
                        // favourites count never hides it on the history tab.
                        if (mode == MODE_FAVORITE) {
                            CommonUtils.setVisibleOrGone(dataBinding.rightText, false)
                        }
                        // Empty favourites give the right tab a fixed label. Otherwise
                        // favorites_history is formatted with the count, e.g. 3 records give 3.
                        dataBinding.cancelText.text = "收藏夹"
                    } else {
                        if (mode == MODE_FAVORITE) {
                            CommonUtils.setVisibleOrGone(dataBinding.rightText, true)
                        }
                        dataBinding.cancelText.text =
                            String.format(getString(R.string.favorites_history), t.size)
                    }
                }

                // As in loadHistory, failures are dropped and the previous favourites stay shown.
                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * 刷新删除按钮状态
     */
    fun refreshDeleteState() {
        // Sets the right label to the edit-cancel text. It then enables delete with the normal
        // background when the current adapter has any selected record, and disables it with the
        // false-state background when none is selected. selectedRecords is dereferenced with !!,
        // so the adapter must hold a non-null selection list.
        dataBinding.rightText.setText(resources.getString(R.string.translate_edit_cancle))
        if (mode == MODE_HISTORY) {
            val selectedRecords = recordAdapter!!.selectedRecords!!
            if (selectedRecords.isEmpty()) {
                dataBinding.timeText.setEnabled(false)
                dataBinding.timeText.setBackgroundResource(R.drawable.translate_text_common_false)
            } else {
                dataBinding.timeText.setEnabled(true)
                dataBinding.timeText.setBackgroundResource(R.drawable.btn_translate_text_common)
            }
        } else {
            val selectedRecords = favoriteAdapter!!.selectedRecords!!
            if (selectedRecords.isEmpty()) {
                dataBinding.timeText.setEnabled(false)
                dataBinding.timeText.setBackgroundResource(R.drawable.translate_text_common_false)
            } else {
                dataBinding.timeText.setEnabled(true)
                dataBinding.timeText.setBackgroundResource(R.drawable.btn_translate_text_common)
            }
        }
    }

    /**
     * 播放记录的语音
     */
    fun playRecordAudio(
        playView: VoicePlayView,
        record: TranslateRecord?,
        conversionContent: Boolean
    ) {
        // 停止当前正在播放的实例
        voicePlayUtil!!.let {
            // Stops any audio already playing through voicePlayUtil before any view is touched.
            if (it.isPlaying) {
                voicePlayUtil!!.stopPlay()
            }
        }

        // 如果有其他实例正在播放，先停止它
        if (currentPlayView != null) {
            // Clears the previous view's loading state. If that view was playing it is stopped,
            // and tapping the same view again then acts as a stop toggle, returning without
            // replaying.
            currentPlayView!!.loadingComplete()
            if (currentPlayView!!.isPlaying) {
                currentPlayView!!.stopPlay()
                if (currentPlayView === playView) {
                    // 如果是同一个实例，只停止播放不开始新的播放
                    return
                }
            }
        }

        // 设置新的当前播放实例
        currentPlayView = playView

        // currentPlayView is replaced before the record checks, so a null or incomplete record
        // still becomes the current view but nothing plays. Both languages and both texts must be
        // present, even though only one text is spoken.
        if (record == null) return

        // 检查录音记录是否合法
        if (record.languageFrom == null || record.languageTo == null ||
            TextUtils.isEmpty(record.contentTranslate) || TextUtils.isEmpty(record.contentOrig)
        ) {
            return
        }

        // conversionContent picks the text and language: true speaks contentTranslate and false
        // speaks contentOrig, while isReverse swaps which stored language goes with each text. For
        // example, a record from A to B with true is spoken in B, and in A if isReverse is set.
        val content = if (conversionContent) record.contentTranslate else record.contentOrig
        val language = if (conversionContent) {
            if (record.isReverse) record.languageFrom else record.languageTo
        } else {
            if (record.isReverse) record.languageTo else record.languageFrom
        }

        // language.ttsCode selects the voice. The callbacks read currentPlayView when they fire,
        // so they drive whichever view is current at that moment, not necessarily playView.
        voicePlayUtil!!.executeCompositeFile(
            language.ttsCode, content,
            object : VoiceComposeListener {
                override fun onStarting() {
                    if (currentPlayView != null) {
                        currentPlayView!!.loading()
                    }
                }

                // The view is switched to its playing state before the synthesised file at
                // filePath starts.
                override fun onCompleted(filePath: String) {
                    if (currentPlayView != null) {
                        currentPlayView!!.startPlay()
                    }
                    voicePlayUtil!!.startPlay(filePath)
                }

                // On failure the view shows its failed state and playback through voicePlayUtil is
                // stopped.
                override fun onDownloadFailed() {
                    if (currentPlayView != null) {
                        currentPlayView!!.loadingFailed()
                    }
                    voicePlayUtil!!.stopPlay()
                }
            })
    }


    /**
     * 消耗免费使用次数
     */
    fun consumeFreeLimit() {
        // Runs only with a listener and only when rule(0) is false. It reads limit code 0, and if
        // that count is above zero it calls subLimitCount, reads the code again and reports the
        // fresh count through success(0, count, 0L). A null code or a zero count leaves everything
        // unchanged.
        if (limitListener != null) {
            if (!limitListener!!.rule(0)) {
                val code = DataBaseMgr.getInstance().getLimit2Code(0)
                if (code != null && code.count > 0) {
                    DataBaseMgr.getInstance().subLimitCount(code)
                    val newCode = DataBaseMgr.getInstance().getLimit2Code(0)
                    limitListener!!.success(0, newCode.count, 0L)
                }
            }
        }
    }
}
