/*
 * Shows the saved vocabulary words as one data set in two views, a vertical list and a horizontal
 * card strip, with search, multi-select deletion and text-to-speech playback. The view model's
 * hisTransWordsLive feeds allWords and both adapters, and the search box filters allWords into
 * them. Delete actions go through shared confirm dialogs whose callback is replaced before each
 * show. Both adapters share selectedWords, which is created fresh each time edit mode is toggled.
 * Playback passes through a permission interceptor and a usage limit check before the voice
 * utility composes and plays the audio.
 */
package com.obrodex.audiototext.ui.fragment

import android.Manifest
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.main.databinding.FragmentVocalBookBinding
import app.audio.main.databinding.ItemVocalBookWordBinding
import app.audio.main.databinding.ItemVocalBookWordHorBinding
import app.ui.dialog2.ConfirmPopup
import app.ui.base.binding.BaseBindingAdapter
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.fragment.BaseBindingFragment
import adapter.databinding.ItemAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.framework.tools.HuDunEvent
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.utils.ToastUtils
import com.hd.trans.utils.VoicePlayUtil
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.TransDictBean
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import com.obrodex.audiototext.utils.PermissionHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/VOCAL_BOOK")
class VocalBookFragment : BaseBindingFragment<FragmentVocalBookBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_vocal_book

    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    /**
     * These flags are read by the click handlers; isSelectionMode is copied into both adapters'
     * isEditMode when edit is tapped.
     */
    var isSelectionMode = false
    var isCardMode = false
    /**
     * Holds the latest search box text and is written on every edit.
     */
    var searchText: String? = null
    /**
     * Null until edit is first tapped, so until then every null-safe access below does nothing;
     * for example, select-all before edit adds no words.
     */
    var selectedWords: ArrayList<TransDictBean>? = null
    /**
     * Replaced with a copy of each history result, so in-place removals here do not alter the list
     * the LiveData delivered.
     */
    var allWords: ArrayList<TransDictBean>? = ArrayList()

    /**
     * Scoped to the host activity, so any other fragment of that activity that asks for it gets
     * the same instance.
     */
    val transDictViewModel: TransDictViewModel by activityViewModels()

    /**
     * Built on first show. The same dialog serves selected deletes and single card deletes, so
     * confirmCallback must be assigned right before each show.
     */
    val deleteDialog by lazy {
        ConfirmPopup(requireBaseActivity(), R.string.str_vocal_book_title, R.string.delete, R.string.cancel)
    }

    /**
     * Separate dialog for clearing all words, with its own title.
     */
    val deleteDialogClear by lazy {
        ConfirmPopup(requireBaseActivity(), R.string.str_vocal_book_title_back, R.string.delete, R.string.cancel)
    }

    /**
     * Tells onDestroy whether the voice service was bound and still needs unbinding.
     */
    var serviceBound = false
    /**
     * This view's loading and playing state follows the current synthesis; playVoice replaces it,
     * and the synthesis callbacks act on whichever view is current when they fire.
     */
    var currentPlayView: VoicePlayView? = null
    var voicePlayUtil: VoicePlayUtil? = null
    /**
     * Creating either adapter on first access also requests the history words, whose result
     * arrives through hisTransWordsLive.
     */
    val allTransVm by lazy {
        val adapter = TransDictVm(requireBaseActivity())
        transDictViewModel.getHisTransWord()
        adapter
    }
    val allTransHorVm by lazy {
        val adapter = TransDictHorVm(requireBaseActivity())
        transDictViewModel.getHisTransWord()
        adapter
    }

    override fun initView(dataBinding: FragmentVocalBookBinding) {

        //初始化UI
        voicePlayUtil = VoicePlayUtil.getInstance(VocalBookFragment::class.java)
        // The voice utility is fetched for this fragment class, its TTS part is initialised and
        // its service is bound before any playback can start.
        voicePlayUtil?.initTtsComponent(requireBaseActivity())
        voicePlayUtil?.bindService(requireBaseActivity())
        serviceBound = true
        // Must be set before any play tap, since onPlayClick and isLimit4Use branch on whether it
        // is null.
        this@VocalBookFragment.limitListener = TranslateLimitListener.instance
        // The guard keeps a second initView from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Wrapping the lazy adapters here triggers their creation and so the history load.
        val wordAdapter = ItemAdapter(allTransVm)
        mDataBinding.rvWord.layoutManager = LinearLayoutManager(requireBaseActivity())
        mDataBinding.rvWord.adapter = wordAdapter
        val horWordAdapter = ItemAdapter(allTransHorVm)
        mDataBinding.horWordRv.layoutManager =
            LinearLayoutManager(requireBaseActivity(), LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.horWordRv.adapter = horWordAdapter

        //历史生词返回监听
        observeLiveData(transDictViewModel.hisTransWordsLive) { transWords ->
            allWords = ArrayList()
            // Each result replaces allWords and resets both adapters to the full list, and an
            // empty result shows the empty layout.
            allWords!!.addAll(transWords)
            mDataBinding.tvTitle.text = "生词本(${transWords.size})"

            if (transWords.size <= 0) {
                mDataBinding.tvEdit.setTextColor(getColor2(R.color.color_c8c8c8))
                mDataBinding.tvEdit.setEnabled(false)
            } else {
                mDataBinding.tvEdit.setTextColor(getColor2(com.hd.trans.R.color.color_333333))
                mDataBinding.tvEdit.setEnabled(true)
            }

            allTransVm.setList(transWords)
            allTransHorVm.setList(transWords)
            mDataBinding.layoutNothing.setVisibleOrGone(transWords.isEmpty())
        }

        //删除生词结果监听回调
        observeLiveData(transDictViewModel.deleteWordsSuccessLive) {
            // After a delete, reloading the history sends the new list back through the observer
            // above, which rebuilds allWords and both lists.
            ToastUtils.showNormal("删除成功")
            transDictViewModel.getHisTransWord()
        }

        //单个生词结果监听回调
        observeLiveData(transDictViewModel.savedWordLive) {
            // A single-word lookup replaces both lists with just that word, or with nothing when
            // the result is null; allWords and the empty layout are left unchanged.
            if (it != null) {
                allTransVm.setList(arrayListOf(it))
                allTransHorVm.setList(arrayListOf(it))
            } else {
                ToastUtils.showNormal("没有对应单词")
                allTransVm.setList(ArrayList())
                allTransHorVm.setList(ArrayList())
            }

        }

        mDataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // This is a case-insensitive substring filter over allWords, and words with null text
            // never match; for example, "ap" keeps "Apple" and "grape". Empty input shows every
            // word, and nothing happens while allWords is null.
            override fun afterTextChanged(editable: Editable?) {
                val input = editable.toString()
                searchText = input
                allWords?.let {
                    val filteredList = if (input.isEmpty()) {
                        it // 如果输入为空，显示所有数据
                    } else {
                        it.filter { item ->
                            item.word?.contains(input, ignoreCase = true) ?: false // 过滤匹配的单词
                        }
                    }
                    allTransVm.setList(filteredList)
                    allTransHorVm.setList(filteredList)
                    mDataBinding.layoutNothing.setVisibleOrGone(filteredList.isEmpty())
                }
            }
        })

        mDataBinding.tvEdit.setOnClickListener {
            // A fresh selection list is made on every toggle, so entering or leaving edit mode
            // drops earlier selections.
            selectedWords = ArrayList()
            isSelectionMode = !isSelectionMode
            allTransVm.isEditMode = isSelectionMode
            allTransHorVm.isEditMode = isSelectionMode
            mDataBinding.tvCancel.setVisibleOrGone(isSelectionMode)
            mDataBinding.tvDelete.setVisibleOrGone(isSelectionMode)
            // Rebinding every row applies the new edit mode to the check boxes and play buttons.
            RefreshAdaptersAction(this@VocalBookFragment).invoke()
        }

        mDataBinding.tvCancel.setOnClickListener {
            // Cancel reuses the edit toggle, which turns selection mode off and replaces the
            // selection with an empty list.
            mDataBinding.tvEdit.performClick()
        }

        mDataBinding.tvPlay.setOnClickListener {
            // Card mode shows only the horizontal strip, and list mode shows only the vertical
            // list.
            isCardMode = true
            mDataBinding.rvWord.setVisibleOrGone(false)
            mDataBinding.horWordRv.setVisibleOrGone(true)
        }

        mDataBinding.tvClear.setOnClickListener {
            // The delete-all action runs only if the user confirms.
            deleteDialogClear.confirmCallback = DeleteAllWordsAction(this@VocalBookFragment)
            deleteDialogClear.show()
        }

        mDataBinding.ivBack.setOnClickListener {
            requireBaseActivity().finish()
        }

        mDataBinding.ivClearSearch.setOnClickListener {
            mDataBinding.etSearch.setText("")
        }

        mDataBinding.ivStopPlay.setOnClickListener {
            voicePlayUtil?.stopPlay()
            currentPlayView?.stopPlay()
        }

        mDataBinding.tvDelete.setOnClickListener {
            // A null or empty selection stops here with a toast before the dialog opens.
            if (selectedWords.isNullOrEmpty()) {
                ToastUtils.showNormal("请先选择内容")
                return@setOnClickListener
            }
            deleteDialog.confirmCallback = DeleteSelectedWordsAction(this@VocalBookFragment)
            deleteDialog.show()
        }

        mDataBinding.tvSelectAll.setOnClickListener {
            // Selects every word in allWords, including words hidden by the current search filter;
            // does nothing while selectedWords is still null.
            selectedWords?.clear()
            allWords?.let { selectedWords?.addAll(it) }
            RefreshAdaptersAction(this@VocalBookFragment).invoke()
        }

        mDataBinding.tvDeleteSelected.setOnClickListener {
            // Unlike tvDelete, a null or empty selection is ignored here without a message.
            if ((selectedWords?.size ?: 0) > 0) {
                deleteDialog.confirmCallback = DeleteSelectedWordsAction(this@VocalBookFragment)
                deleteDialog.show()
            }
        }

        mDataBinding.tvStop.setOnClickListener {
            isCardMode = false
            // Leaving card mode this way also stops any speech in progress.
            voicePlayUtil?.stopPlay()
            mDataBinding.rvWord.setVisibleOrGone(true)
            mDataBinding.horWordRv.setVisibleOrGone(false)
        }

        mDataBinding.ivCardMode.setOnClickListener {
            isCardMode = true
            mDataBinding.rvWord.setVisibleOrGone(false)
            mDataBinding.horWordRv.setVisibleOrGone(true)
        }
        mDataBinding.ivListMode.setOnClickListener {
            isCardMode = false
            mDataBinding.rvWord.setVisibleOrGone(true)
            mDataBinding.horWordRv.setVisibleOrGone(false)
        }
        mDataBinding.tvCardMode.setOnClickListener {
            isCardMode = true
            mDataBinding.rvWord.setVisibleOrGone(false)
            mDataBinding.horWordRv.setVisibleOrGone(true)
        }

    }

    /**
     * Adapter for the vertical list. As an inner class it reads the fragment's selectedWords, so a
     * selection made in either adapter shows in both.
     */
    inner class TransDictVm(val activity: AppCompatActivity, clickCallBack: ((Int) -> Unit)? = null) :
        BaseBindingAdapter<TransDictBean, ItemVocalBookWordBinding>(R.layout.item_vocal_book_word) {

        init {
            setItemRangeListener { _, position, _ ->
                clickCallBack?.invoke(position)
            }
        }

        /**
         * Set by the edit toggle and applied only when rows are rebound.
         */
        var isEditMode = false
        override fun bind(dataBinding: ItemVocalBookWordBinding, data: TransDictBean, position: Int, viewType: Int) {
            dataBinding.tvWord.text = data.word
            dataBinding.tvWord.setVisibleOrGone(Preferences.boolSettingD)
            dataBinding.tvWordParaphraseZh.setVisibleOrGone(Preferences.isPrivacyAgreed)
            dataBinding.tvWordTips.text = String.format(activity.getString(R.string.tv_word_tips), data.word)
            // paraphraseZh must be non-null; each backslash-n pair stored as two characters
            // becomes a real line break.
            dataBinding.tvWordParaphraseZh.text = data.paraphraseZh!!.replace("\\n", "\n")
            dataBinding.tvWordTips2.text = String.format(activity.getString(R.string.tv_word_tips2), data.word)
            dataBinding.btnCheck.setVisibleOrGone(isEditMode)
            dataBinding.ivVoicePlay.setVisibleOrGone(!isEditMode)
            // Check state is set only in edit mode. It follows membership in selectedWords, which
            // depends on TransDictBean equality.
            if (isEditMode) {
                if (selectedWords != null) {
                    dataBinding.btnCheck.setSelected(selectedWords!!.contains(data))
                } else {
                    dataBinding.btnCheck.setSelected(false)
                }
            }
            // Toggles this word in the shared selection, leaves it alone while selectedWords is
            // null, then rebinds so the check box updates.
            dataBinding.btnCheck.setOnClickListener {
                if (selectedWords != null) {
                    if (selectedWords?.contains(data) == true) {
                        selectedWords?.remove(data)
                    } else {
                        selectedWords?.add(data)
                    }
                }
                refresh()
            }
            dataBinding.ivVoicePlay.setOnClickListener {
                // A null word is read as an empty string.
                onPlayClick(dataBinding.ivVoicePlay, data.word ?: "", 1041)
            }

        }
    }

    /**
     * Holds the rule from the last isLimit4Use call. consumeLimitCount charges this rule, so it
     * must run after that call.
     */
    var pendingLimitCode = 0
    var limitListener: Limit4UseListenner? = null

    /**
     * Charges a use only when the listener's rule does not already allow it and a stored record
     * for the code has a count above zero. The record then goes through subLimitCount and is read
     * again, and its new count is passed to the listener's success. With no listener, nothing
     * happens.
     */
    fun consumeLimitCount() {
        if (limitListener != null && !limitListener!!.rule(pendingLimitCode)) {
            val limit2Code = DataBaseMgr.getInstance().getLimit2Code(pendingLimitCode)
            if (limit2Code != null && limit2Code.count > 0) {
                DataBaseMgr.getInstance().subLimitCount(limit2Code)
                limitListener!!.success(
                    pendingLimitCode,
                    DataBaseMgr.getInstance().getLimit2Code(pendingLimitCode).count,
                    0L
                )
            }
        }
    }

    /**
     * Records the rule for consumeLimitCount. Use is allowed when there is no listener, when the
     * listener's rule passes, or when a stored record still has a count above zero; otherwise the
     * listener is told to intercept and false is returned.
     */
    fun isLimit4Use(rule: Int): Boolean {
        pendingLimitCode = rule
        if (limitListener == null)
            return true
        if (limitListener!!.rule(rule)) {
            return true
        } else {
            val limit2Code = DataBaseMgr.getInstance().getLimit2Code(rule)
            if (limit2Code != null && limit2Code.count > 0) {
                return true
            }
            limitListener?.intercept(rule)
        }
        return false
    }

    /**
     * Adapter for the card strip. It shares the selection and edit rules of TransDictVm and adds a
     * position label, a per-card paraphrase toggle and a single-word delete.
     */
    inner class TransDictHorVm(val activity: AppCompatActivity, clickCallBack: ((Int) -> Unit)? = null) :
        BaseBindingAdapter<TransDictBean, ItemVocalBookWordHorBinding>(R.layout.item_movie_cutter_word) {
        init {
            setItemRangeListener { _, position, _ ->
                clickCallBack?.invoke(position)
            }
        }

        var isEditMode = false
        override fun bind(dataBinding: ItemVocalBookWordHorBinding, data: TransDictBean, position: Int, viewType: Int) {
            dataBinding.btnShow.isSelected = Preferences.isPrivacyAgreed
            dataBinding.tvWord.text = data.word
            dataBinding.tvWord.setVisibleOrGone(Preferences.boolSettingD)
            dataBinding.tvWordParaphraseZh.setVisibleOrGone(Preferences.isPrivacyAgreed)
            dataBinding.tvWordTips.text = String.format(activity.getString(R.string.tv_word_tips), data.word)
            dataBinding.btnShow.setVisibleOrGone(!isEditMode)
            dataBinding.btnShow.isSelected = Preferences.isPrivacyAgreed
            // The paraphrase follows btnShow, which is reset from Preferences.isPrivacyAgreed on
            // every bind, so a manual toggle on a card is lost when that card is rebound.
            dataBinding.tvWordParaphraseZh.setVisibleOrGone(dataBinding.btnShow.isSelected)

            dataBinding.tvWordParaphraseZh.text = data.paraphraseZh!!.replace("\\n", "\n")
            dataBinding.tvWordTips2.text = String.format(activity.getString(R.string.tv_word_tips2), data.word)
            dataBinding.btnCheck.setVisibleOrGone(isEditMode)
            dataBinding.ivVoicePlay.setVisibleOrGone(!isEditMode)
            // Shows the one-based position over the current item count; for example, the first of
            // five cards shows 1/5.
            dataBinding.tvIndex.text = "${position + 1}/${itemCount}"
            if (isEditMode) {
                if (selectedWords != null) {
                    dataBinding.btnCheck.setSelected(selectedWords!!.contains(data))
                } else {
                    dataBinding.btnCheck.setSelected(false)
                }
            }
            dataBinding.btnCheck.setOnClickListener {
                if (selectedWords != null) {
                    if (selectedWords?.contains(data) == true) {
                        selectedWords?.remove(data)
                    } else {
                        selectedWords?.add(data)
                    }
                }
                refresh()
            }
            dataBinding.ivDelete.setOnClickListener {
                // Uses the shared deleteDialog, so this card's delete action replaces any callback
                // set earlier.
                deleteDialog.confirmCallback = TransDictHorDeleteAction(this@VocalBookFragment, data, this)
                deleteDialog.show()
            }
            dataBinding.btnShow.setOnClickListener {
                // Flips only this card's paraphrase visibility; the preference stays unchanged.
                dataBinding.btnShow.isSelected = !dataBinding.btnShow.isSelected
                dataBinding.tvWordParaphraseZh.setVisibleOrGone(dataBinding.btnShow.isSelected)
            }
            dataBinding.ivVoicePlay.setOnClickListener {
                onPlayClick(dataBinding.ivVoicePlay, data.word ?: "", 1041)
            }
            dataBinding.tvRead.setOnClickListener {
                // Reads the word back from the shown text and animates the same play icon as
                // ivVoicePlay.
                onPlayClick(dataBinding.ivVoicePlay, dataBinding.tvWord.text.toString(), 1041)
            }

        }
    }

    /**
     * With a limit listener, permission handling goes to that listener, with a permission set
     * chosen by API level: media read permissions from 33 on, external storage read and write
     * before that. The limit check then runs in the listener's callback. Without a listener,
     * storage permission is checked directly through PermissionHelper. In both paths playVoice is
     * called before the use is charged, and code feeds only the limit check.
     */
    fun onPlayClick(view: VoicePlayView, strText: String, code: Int) {
        if (limitListener != null) {
            limitListener!!.interceptPermission(
                requireBaseActivity(), 1041, if (Build.VERSION.SDK_INT >= 33) arrayOf(
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                ) else arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                if (isLimit4Use(code)) {
                    playVoice(view, strText)
                    consumeLimitCount()
                }
            }
        } else if (PermissionHelper.hasStoragePermissions(this.requireBaseActivity()) && isLimit4Use(code)) {
            playVoice(view, strText)
            consumeLimitCount()
        }
    }



    /**
     * 播放语音
     */
    fun playVoice(view: VoicePlayView, text: String?) {

        // Stops any audio from the utility so that only one voice plays at a time.
        if (voicePlayUtil!!.isPlaying) {
            voicePlayUtil!!.stopPlay()
        }
        // The previous view leaves its loading state. If it was playing it is stopped, and a tap
        // on that same view ends here, so a second tap acts as stop.
        if (this.currentPlayView != null) {
            this.currentPlayView!!.loadingComplete()
            if (this.currentPlayView!!.isPlaying) {
                this.currentPlayView!!.stopPlay()
                if (this.currentPlayView === view) {
                    return
                }
            }
        }
        this.currentPlayView = view
        // Synthesis uses the en-GB voice. onStarting, onCompleted and onDownloadFailed move the
        // current view through loading, playing and failed, and the composed file is played only
        // on completion.
        voicePlayUtil!!.executeCompositeFile("en-GB", text, object : VoiceComposeListener {
            override fun onCompleted(file: String) {
                if (currentPlayView != null) {
                    currentPlayView!!.startPlay()
                }
                voicePlayUtil!!.startPlay(file)
            }

            override fun onDownloadFailed() {
                if (currentPlayView != null) {
                    currentPlayView!!.loadingFailed()
                }
                voicePlayUtil!!.stopPlay()
            }

            override fun onStarting() {
                if (currentPlayView != null) {
                    currentPlayView!!.loading()
                }
            }
        })
    }

    /**
     * 销毁时解绑服务并释放语音组件
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            // serviceBound keeps the unbind and the TTS release from running twice.
            if (serviceBound) {
                voicePlayUtil?.unBindService(requireBaseActivity())
                serviceBound = false
                voicePlayUtil?.releaseTtsComponent(requireBaseActivity())
            }
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            Log.e("tqm", "Service not registered")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: HuDunEvent<*>?) {
        // Delivered on the main thread. A null event is ignored, and only code 110 gets a
        // response, which stops the current view's play state.
        if (event == null) return
        if (event.eventCode == 110) {
            currentPlayView?.stopPlay()
        }
    }
}
