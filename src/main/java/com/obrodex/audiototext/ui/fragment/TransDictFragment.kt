/*
 * Runs a dictionary lookup screen. A query comes from the launching intent, the input box or a
 * tapped list row, and is searched by clicking btnSearch. transDictVm's result LiveData then
 * decides which layout groups are visible, fills in the word, phonetic and definitions, and moves
 * the word to the front of the stored history. Each successful lookup also asks aiChatVm for a
 * task id, then re-polls while the answer's status is "wait", and splits the finished text into
 * example sentences and phrases. Voice playback first passes a usage-limit and permission check,
 * and then runs through one VoicePlayUtil that tracks the view now playing.
 */
package com.obrodex.audiototext.ui.fragment

import android.content.Context
import android.os.Build
import android.os.Handler
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.databinding.ItemAdapter
import app.frame.base.adapter.BaseBindingVm
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.fragment.BaseBindingFragment
import app.login.LoginEntry
import app.analytics.GlobalStrings
import app.ui.binding5.HeaderBaseBinding2
import app.ui.binding5.ItemTextPairBinding
import app.ui.binding5.VoiceChatBinding
import app.ui.dialog2.TransDictPopup
import app.ui.listener2.CloseFragmentClickListener
import app.ui.listener2.DictLayoutListener
import app.ui.listener2.DictSaveClickListener
import app.ui.listener2.DictScrollClickListener
import app.ui.listener2.DictSettingsClickListener
import app.audio.main.ui.fragment.TransDictSearchActionListener
import app.ui.listener2.SearchTextWatcher2
import app.ui.listener2.TextSelectTouchListener
import app.ui.listener2.TransDictCallback
import app.ui.listener2.TransDictClearClickListener
import app.ui.listener2.TransDictClickListener
import app.ui.listener2.ShowKeyboardRunnable
import app.ui.listener2.TransDictFocusListener
import app.ui.listener2.TransDictLayoutRunnable
import app.ui.listener2.TransDictLayoutUpdater
import app.ui.listener2.TransDictLoadRunnable
import app.audio.main.ui.fragment.TransDictPlayPermissionCallback
import app.ui.listener2.TransDictTabClickListener
import app.ui.listener2.TransDictTextSizeRunnable
import app.ui.listener2.DictTextTouchListener
import app.ui.listener2.TransDictVocalBookClickListener
import app.ui.listener2.VocalBookNavigateClickListener
import app.ui.listener2.TransDictPlayClickListener
import app.account.user.session.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.framework.tools.HuDunEvent
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.hd.trans.utils.VoicePlayUtil
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.AiChatState
import com.obrodex.audiototext.model.bean.TransDictBean
import com.obrodex.audiototext.model.bean.TransDictResponse
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.AiChatViewModel
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import com.obrodex.audiototext.utils.PermissionHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

@Route(path = "/app/TRANS_DICT")
class TransDictFragment : BaseBindingFragment<VoiceChatBinding>() {


    @JvmField
    var scaleFactor: Float = 1.0f


    var lastActionTime: Long = 0L


    /**
     * Filled from the "searchKey" intent extra in initView; when it is non-empty, initView
     * searches it at once instead of showing the keyboard.
     */
    var initialQuery = ""

    /**
     * Lazy, so it is built on first use in initView, when requireBaseActivity() can succeed; it
     * starts with the stored history list.
     */
    val allSearchVm:TransSearchVm by lazy {
        TransSearchVm(requireBaseActivity()).apply { submitList(Preferences.transDictList)
        }
    }


    /**
     * The word being searched. Row clicks and initialQuery write it before clicking btnSearch, and
     * the result observers read it for the input box and labels; the realtime observer ignores
     * results while it is empty.
     */
    @JvmField
    var queryText = ""
    @JvmField
    var searchCount = 0
    @JvmField
    var selectedIndex = 0
    var selectedWord: String? = null
    var popupX = 0f
    var popupY = 0f
    /**
     * Handler() binds to the looper of the thread that creates the fragment; the AI polling
     * runnable is posted on it.
     */
    @JvmField
    var handler: Handler = Handler()
    /**
     * Set from taskIdResultLive and passed to getAiReponse; it is empty when the server returned
     * no task id.
     */
    @JvmField
    var taskId = ""
    var voicePlayUtil: VoicePlayUtil? = null
    /**
     * The view whose playback is in progress; playVoice replaces it, and HuDunEvent code 110 stops
     * it.
     */
    var currentPlayView: VoicePlayView? = null
    var translatedBean: TransDictBean? = null
    var limitListener: Limit4UseListenner? = null
    /**
     * Written by isLimit4Use and read by consumeLimitCount, so isLimit4Use must run first for the
     * right counter to be decremented.
     */
    var limitCode 		= 0
    /**
     * Rows are "label:word" strings; submitList drops some of them and bind splits each one at its
     * first ':'.
     */
    val realTimeAdapter = SearchRealTimeVm()
    var isReady = true
    @JvmField
    var searchFocused = false

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun showTransPopup(fragment: TransDictFragment, response: TransDictResponse) {
            TransDictPopup(
                fragment.requireBaseActivity(),
                fragment.popupX.toInt() - 45,
                response,
                fragment.transDictVm,
                TransDictCallback(fragment)
            ).showAtLocation(fragment.mDataBinding.lyTranslated, 0, fragment.popupX.toInt(), fragment.popupY.toInt())
        }
    }

    /**
     * activityViewModels scopes both view models to the host activity, so other fragments of that
     * activity share the same instances and LiveData.
     */
    val transDictVm: TransDictViewModel by activityViewModels()
    val aiChatVm:AiChatViewModel by activityViewModels()

    val searchKeyExtra = "searchKey"
    @JvmField
    var autoSearch = false
    @JvmField
    var isLoading = false

    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return 2131492936
    }

    override fun initView(dataBinding: VoiceChatBinding) {
        TransInit.getTrackerListener().view("智能词典+结果页")
        initialQuery = requireBaseActivity().intent.getStringExtra(searchKeyExtra) ?: ""

        mDataBinding.root.viewTreeObserver.addOnGlobalLayoutListener(
            DictLayoutListener(
                this
            )
        )
        // The instance is keyed by this class. initTtsComponent and bindService here are undone by
        // unBindService and releaseTtsComponent in onDestroy.
        voicePlayUtil = VoicePlayUtil.getInstance(TransDictFragment::class.java)
        voicePlayUtil?.initTtsComponent(requireBaseActivity())
        voicePlayUtil?.bindService(requireBaseActivity())
        limitListener = TranslateLimitListener.instance

        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val headerAdapter = ItemAdapter(allSearchVm)
        mDataBinding.messageList.layoutManager = LinearLayoutManager(requireBaseActivity())
        mDataBinding.messageList.adapter = headerAdapter

        val adapter = ItemAdapter(realTimeAdapter)
        mDataBinding.reSearchRealtime.layoutManager = LinearLayoutManager(requireBaseActivity())
        mDataBinding.reSearchRealtime.adapter = adapter

        // The history panel is shown only when the stored list is non-empty; a null result in the
        // observer below hides it again.
        if (Preferences.transDictList.size>0){
            mDataBinding.rlSearchHistory.setVisibleOrGone(true)
        }


        observeLiveData(transDictVm.transDictResultLive) { response ->
            if (response.data == null) {
                mDataBinding.layoutNothing.setVisibleOrGone(true)
                mDataBinding.rlSearchHistory.setVisibleOrGone(false)
                mDataBinding.lyTranslateInput.setVisibleOrGone(false)
                mDataBinding.lyTranslated.setVisibleOrGone(false)
                mDataBinding.lyTranslated2.setVisibleOrGone(false)
                mDataBinding.llTitle.setVisibleOrGone(false)
                mDataBinding.reSearchRealtime.setVisibleOrGone(false)
            } else {
                mDataBinding.layoutNothing.setVisibleOrGone(false)
                mDataBinding.reSearchRealtime.setVisibleOrGone(false)
                mDataBinding.btnSearch.setVisibleOrGone(false)
                mDataBinding.rlSearchHistory.setVisibleOrGone(false)
                mDataBinding.lyTranslateInput.setVisibleOrGone(true)
                mDataBinding.lyTranslated.setVisibleOrGone(true)
                mDataBinding.lyTranslated2.setVisibleOrGone(true)
                mDataBinding.llTitle.setVisibleOrGone(true)

                // The keyboard is hidden through the focused view's window token; when no view has
                // focus, nothing is hidden.
                val inputMethodManager = requireBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val currentFocusView = requireBaseActivity().currentFocus
                if (currentFocusView != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocusView.windowToken, 0)
                }

                mDataBinding.inputEditText.clearFocus()
                mDataBinding.inputEditText.setText(queryText)

                // The server text holds a literal backslash-n sequence, which replace turns into
                // real line breaks before the bean is stored.
                translatedBean = TransDictBean(
                    word = response.data.word,
                    phonetic = response.data.phonetic,
                    paraphraseZh = response.data.translation.replace("\\n", "\n"),
                    paraphraseEn = response.data.definition.replace("\\n", "\n")
                )
                val translated = translatedBean!!
                // Keeps one history entry per word, newest first: the last stored entry with the
                // same word is removed (at most one) and the new bean goes to index 0, so history
                // [cat, dog] plus a lookup of dog gives [dog, cat].
                val jsonArray = ArrayList<TransDictBean>()
                jsonArray.addAll(Preferences.transDictList)
                var transDictBean:TransDictBean? = null
                for (i in jsonArray) {
                    if (i.word == translated.word) {
                        transDictBean = i
                    }
                }

                if (transDictBean != null) {
                    jsonArray.remove(transDictBean)
                }
                jsonArray.add(0, translated)
                Preferences.transDictList = jsonArray
                // The list is read back from Preferences rather than reusing jsonArray, so the UI
                // shows what was stored.
                allSearchVm.submitList(Preferences.transDictList)

                mDataBinding.wordText.text = queryText
                mDataBinding.moreText.text = response.data.phonetic
                mDataBinding.tipText.text = String.format(getString(R.string.tv_word_tips), queryText)
                mDataBinding.hintText.text = response.data.translation.replace("\\n", "\n")
                mDataBinding.definitionText.text = response.data.definition.replace("\\n", "\n")
                mDataBinding.errorText.text = String.format(getString(R.string.tv_word_tips2), queryText)

                // The runnables are posted after the texts are set, so they run once the new
                // content has been laid out.
                mDataBinding.lyTranslated.post(TransDictLayoutUpdater(this))
                mDataBinding.lyTranslated2.post(TransDictLayoutRunnable(this))

                // performClick routes through the view's click listener, so automatic playback
                // takes the same path as a user tap.
                if (Preferences.isAutoTranslate){
                    mDataBinding.voicePlayView.performClick()
                }

                if (Preferences.isPrivacyAgreed2){
                    mDataBinding.ivVocabularyBook.performClick()
                }

                // The query is lowercased for the AI prompt. Username and token stay empty when
                // the user is not logged in.
                var query = queryText.lowercase(Locale.getDefault())
                var username = ""
                var usertoken = ""
                if (UserSession.instance.getUserInfo().isLogin()){
                    username = UserSession.instance.getUserInfo().username
                    usertoken = UserSession.instance.getUserInfo().usertoken
                }

                // The prompt asks for example sentences and six phrases, each as a numbered list.
                // The aiResponseLive observer splits the answer on these "\n1."…"\n4." markers, so
                // changing the wording can change what it extracts.
                var question2 = "造四个句子并翻译，每个句子用序号列出来。第二个问题：我想让你充当英语翻译员和改进员。你会用格林定律拆解法教我背6个有关$query" +
                        "这个单词的词组。我要你只回复词组和含义，不要写任何其他内容，用1.2.3.4.5.6.列出来。"

                var str2 = "请回答两个问题。第一个问题：使用$query$question2"
                // The task id comes back through taskIdResultLive, which then requests the answer.
                aiChatVm.getAiTaskId(username,usertoken, str2)


            }
        }

        // This observer and the next one both show their payload in the popup; the payload is cast
        // to TransDictResponse, so it must be of that type.
        observeLiveData(transDictVm.hisTransWordResultLive) { response ->
            Log.e("TransDict", "例句翻译："+response.data)
            if (response.data != null) {
                showTransPopup(this, response.data as TransDictResponse)
            }
        }

        observeLiveData(transDictVm.savedWordResultLive) { response ->
            Log.e("TransDict", "扩展翻译："+response.data)
            if (response.data != null) {
                showTransPopup(this, response.data as TransDictResponse)
            }
        }

        // Builds the realtime rows and hides every other panel. Without data it adds only ":" +
        // queryText and hides the list. With data, row 0 is "translation:word", followed by each
        // '/'-separated exchange piece; e.g. translation "去", word "go", exchange "p:went/d:gone"
        // gives ["去:go", "p:went", "d:gone"].
        observeLiveData(transDictVm.hasSavedWordResultLive) { response ->
            if (TextUtils.isEmpty(queryText)){
                return@observeLiveData
            }
            val data = ArrayList<String>()
            mDataBinding.layoutNothing.setVisibleOrGone(false)
            mDataBinding.rlSearchHistory.setVisibleOrGone(false)
            mDataBinding.lyTranslateInput.setVisibleOrGone(false)
            mDataBinding.lyTranslated.setVisibleOrGone(false)
            mDataBinding.lyTranslated2.setVisibleOrGone(false)
            mDataBinding.llTitle.setVisibleOrGone(false)
            if (response.data == null) {
                mDataBinding.reSearchRealtime.setVisibleOrGone(false)
                data.add(":" + queryText)
            } else {
                mDataBinding.reSearchRealtime.setVisibleOrGone(true)
                val exchangeList = response.data.exchange
                if (exchangeList.isNotEmpty()) {
                    data.addAll(exchangeList.split("/"))
                }
                data.add(
                    0,
                    response.data.translation + ":" + response.data.word 
                )
            }
            realTimeAdapter.submitList(data)
        }

        // On success the task id is stored and the answer is requested at once, with both progress
        // bars shown. On failure the message fills both text fields and the shared loading flag is
        // cleared.
        observeLiveData(aiChatVm.taskIdResultLive) { data ->
            if (data.isSuccess()) {
                taskId = data.task_id.orEmpty()
                Log.e("TransDict--", "taskId: $taskId")
                var username = ""
                var usertoken = ""
                if (UserSession.instance.getUserInfo().isLogin()){
                    username = UserSession.instance.getUserInfo().username
                    usertoken = UserSession.instance.getUserInfo().usertoken
                }
                aiChatVm.getAiReponse(username,usertoken,taskId)
                mDataBinding.pbContentIng1.setVisibleOrGone(true)
                mDataBinding.pbContentIng2.setVisibleOrGone(true)
            } else {
                ToastUtils.showNormal(data.message)
                mDataBinding.titleText.text = data.message
                mDataBinding.subtitleText.text =  data.message
                mDataBinding.pbContentIng1.setVisibleOrGone(false)
                mDataBinding.pbContentIng2.setVisibleOrGone(false)
                AiChatState.DEFAULT_TXT_LOADING_STATUS = false
            }
        }


        // Only the statuses "done" and "wait" are handled; any other successful status changes
        // nothing and leaves the progress bars as they are.
        observeLiveData(aiChatVm.aiResponseLive) { data ->
            if (data.isSuccess()) {
                if ("done" == data.status) {
                    AiChatState.DEFAULT_TXT_LOADING_STATUS = false
                    Log.e("TransDict", "done: " + data.output)

                    var str_result = data.output
                    // When the output starts with "及其翻译：", split()[1] keeps the text after that
                    // first marker, up to a second marker if one exists.
                    if (data.output!!.startsWith("及其翻译：")){
                        str_result = str_result!!.split("及其翻译：")[1]
                    }
                    mDataBinding.pbContentIng1.setVisibleOrGone(false)
                    mDataBinding.pbContentIng2.setVisibleOrGone(false)
                    // Sentences run from "\n1." to just before "\n4."
                    var titleContent: String? = null
                    if (str_result != null) {
                        // indexOf takes the first occurrence of each marker, so with two
                        // numbered lists this reads the earlier one. start + 1 skips the newline;
                        // the text runs up to the "\n4." marker, or to the end if none follows.
                        val str_trans1 = str_result.indexOf("\n1.")
                        val str_trans2 = str_result.lastIndexOf("\n2.")
                        val str_trans3 = str_result.lastIndexOf("\n3.")
                        val str_trans4 = str_result.indexOf("\n4.")
                        if (str_trans1 < 0){
                            titleContent = str_result
                        }else{
                            // E.g. "\n1.A\n2.B\n3.C\n4.D\n1.x": the first "\n1." is at 0 and
                            // "\n4." is at 12, so the title becomes "1.A\n2.B\n3.C".
                            titleContent = str_result.substring(str_trans1 + 1 ,if (str_trans4 > str_trans1) str_trans4 else str_result.length)
                        }
                    }
                    // Both fields end with the suffix "（AI生成）".
                    mDataBinding.titleText.text = "${titleContent}（AI生成）"
                    SpannableString(mDataBinding.titleText.text)
                    // Phrases run from the last "\n1." to the end
                    var subtitleContent: String? = null
                    if (str_result != null) {
                        // lastIndexOf takes the last "\n1.", which starts the second numbered list.
                        val str_trans11 =str_result.lastIndexOf("\n1.")
                        val str_trans21 =str_result.indexOf("\n2.")
                        val str_trans31 =str_result.indexOf("\n3.")
                        val str_trans41 =str_result.indexOf("\n4.")
                        val str_trans51 =str_result.indexOf("\n5.")
                        val str_trans61 =str_result.indexOf("\n6.")
                        if (str_trans11 < 0 ){
                            subtitleContent = str_result
                        }else{
                            // In the same example the last "\n1." is at 16, so the subtitle
                            // becomes "1.x"; when there is only one numbered list, both fields
                            // start from the same "\n1.".
                            subtitleContent = str_result.substring(str_trans11 + 1)
                        }
                    }
                    mDataBinding.subtitleText.text = "${subtitleContent}（AI生成）"
                    SpannableString(mDataBinding.subtitleText.text)

                } else if ("wait" == data.status) {
                    // A "wait" status schedules TransDictLoadRunnable 2500 ms later on the
                    // fragment's handler, which repeats until another status arrives.
                    handler.postDelayed(TransDictLoadRunnable(this), 2500L)
                }
            } else{
                // A failed response stops the spinners, shows the message in both fields and
                // clears the shared loading flag.
                mDataBinding.pbContentIng1.setVisibleOrGone(false)
                mDataBinding.pbContentIng2.setVisibleOrGone(false)
                mDataBinding.titleText.text = data.message
                mDataBinding.subtitleText.text =  data.message
                AiChatState.DEFAULT_TXT_LOADING_STATUS = false
            }
        }

        observeLiveData(transDictVm.savedWordSuccessLive) { flag ->
            mDataBinding.ivVocabularyBook.setVisibleOrGone(!flag)
            mDataBinding.ivVocabularyBook2.setVisibleOrGone(flag)
        }

        observeLiveData(transDictVm.hasSavedWordFlagLive) { flag ->
            ToastUtils.showNormal("添加成功")
        }


        // The IME search action is handled by TransDictSearchActionListener, set below.
        mDataBinding.inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        mDataBinding.inputEditText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        mDataBinding.iconImage.setOnClickListener(CloseFragmentClickListener(
           this
        ))
        mDataBinding.avatarImage.setOnClickListener(TransDictClearClickListener(
           this
        ))
        mDataBinding.inputEditText.addTextChangedListener(
            SearchTextWatcher2(
                this
            )
        )
        mDataBinding.titleText.setOnTouchListener(
            DictTextTouchListener(
                this
            )
        )
        mDataBinding.subtitleText.setOnTouchListener(
            TextSelectTouchListener(
                this
            )
        )
        mDataBinding.inputEditText.setOnEditorActionListener(
            TransDictSearchActionListener(
                this
            )
        )
        // LinkMovementMethod lets clickable spans in the AI text receive touches alongside the
        // touch listeners set above.
        mDataBinding.titleText.setMovementMethod(LinkMovementMethod())
       mDataBinding.subtitleText.setMovementMethod(LinkMovementMethod())
        mDataBinding.btnSearch.setOnClickListener(
            TransDictClickListener(
                this
            )
        )
        mDataBinding.ivVocabularyBook.setOnClickListener(DictSaveClickListener(this))
        mDataBinding.ivVocabularyBook2.setOnClickListener(VocalBookNavigateClickListener(this))
        mDataBinding.voicePlayView.setOnClickListener(
            TransDictPlayClickListener(
               this
            )
        )
        mDataBinding.playImage.setOnClickListener(
            TransDictVocalBookClickListener(this)
        )
        mDataBinding.pauseImage.setOnClickListener(
            DictSettingsClickListener(this)
        )
        // A non-empty initial query searches at once through the search button; otherwise
        // ShowKeyboardRunnable runs after 300 ms.
        if (!TextUtils.isEmpty(initialQuery)) {
            // autoSearch and queryText are set before performClick, which calls the listener
            // synchronously, so the listener already sees them.
            autoSearch = true
            queryText = initialQuery
            mDataBinding.btnSearch.performClick()
        } else {
            Handler().postDelayed(ShowKeyboardRunnable(this), 300L)
        }
        mDataBinding.nameText.isSelected = true
        mDataBinding.nameText.setOnClickListener(TransDictTabClickListener(
            this
        ))
        mDataBinding.dateText.setOnClickListener(
            DictScrollClickListener(this)
        )
        mDataBinding.inputEditText.setOnFocusChangeListener(
            TransDictFocusListener(
                this
            )
        )
    }

    /**
     * A search is allowed only when the first vip entry's auth_value is greater than nowtime; e.g.
     * auth_value 1700 against nowtime 1600 allows it. A missing userLiveData or an empty vip list
     * leaves power at 0, which sends the user to the cashier page instead of searching.
     */
    fun searchWithVipCheck() {
        var power = 0
        if (LoginEntry.getInstance().userLiveData != null) {
            var userInfo = LoginEntry.getInstance().userLiveData.value
            if (userInfo.vip != null && userInfo.vip.isNotEmpty()) {
                var vipD = userInfo.vip[0]
                var end_time = vipD.auth_value
                var now_time = userInfo.nowtime
                if (end_time > now_time) {
                    power = 1
                }
            }
        }

        if (power == 0) {
            GlobalStrings.stringThree = "智能词典"
            RouterUtils.toCashier(requireBaseActivity(),"智能词典")
        } else {
            // Has VIP, proceed with search
            isLoading = true
            // Update UI for loading
            mDataBinding.titleText.setText("")
            mDataBinding.subtitleText.setText("")
            mDataBinding.pbContentIng1.setVisibleOrGone(true)
            mDataBinding.pbContentIng2.setVisibleOrGone(true)
            // Both requests use the lowercased query; their answers arrive through
            // transDictResultLive and hasSavedWordResultLive.
            transDictVm.getTransDict(queryText.lowercase(Locale.getDefault()))
            transDictVm.hasSavedWord(queryText.lowercase(Locale.getDefault()))

        }
    }


    /**
     * Binds realtime rows and re-searches the tapped one.
     */
    inner class SearchRealTimeVm(
        callback: ((Any) -> Unit)? = null
    ) : BaseBindingVm(R.layout.vm_search_realtime) {

        init {
            // The new query is the text after the first ':'. E.g. "去:go" and ":go" both give "go";
            // with no colon, indexOf returns -1 and the whole string is used.
            setOnItemClick { item, _, _ ->
                val dataStr = item as String
                val startIndex_ = dataStr.indexOf(":")
                queryText = "${dataStr.substring(startIndex_ + 1, dataStr.length)}"
                this@TransDictFragment.mDataBinding.btnSearch.performClick()
            }
        }

        /**
         * Splits a row at its first ':' into a label and a word, and hides the row when both are
         * empty. The single-letter labels p, d, i, 3, r, t and s are replaced by Chinese names for
         * the word forms past tense, past participle, present participle, third person singular,
         * comparative, superlative and plural.
         */
        override fun bind(dataBinding: ViewDataBinding, data: Any?, position: Int, listCount: Int) {
            dataBinding as HeaderBaseBinding2
            val dataStr = data as String
            val startIndex_ = dataStr.indexOf(":")
            if (startIndex_ != -1) {
                dataBinding.tvWordTrans.text = "${dataStr.substring(0, startIndex_)}"
                dataBinding.tvWord.text = "${dataStr.substring(startIndex_ + 1, dataStr.length)}"
            }
            if (dataBinding.tvWordTrans.text.isEmpty() && dataBinding.tvWord.text.isEmpty()) {
                dataBinding.headerLayout.setVisibleOrGone(false)
                return
            }
            if (dataBinding.tvWordTrans.text == "p") {
                dataBinding.tvWordTrans.text = "过去式（did）"
            }
            if (dataBinding.tvWordTrans.text == "d") {
                dataBinding.tvWordTrans.text = "过去分词（done）"
            }
            if (dataBinding.tvWordTrans.text == "i") {
                dataBinding.tvWordTrans.text = "现在分词（doing）"
            }
            if (dataBinding.tvWordTrans.text == "3") {
                dataBinding.tvWordTrans.text = "第三人称单数（does）"
            }
            if (dataBinding.tvWordTrans.text == "r") {
                dataBinding.tvWordTrans.text = "形容词比较级（-er）"
            }
            if (dataBinding.tvWordTrans.text == "t") {
                dataBinding.tvWordTrans.text = "形容词最高级（-est）"
            }
            if (dataBinding.tvWordTrans.text == "s") {
                dataBinding.tvWordTrans.text = "名词复数形式"
            }

        }

        /**
         * Walks backwards so removeAt never shifts entries not yet checked, and drops every entry
         * containing "0:" or "1:"; e.g. ["去:go", "0:go", "1:p"] becomes ["去:go"]. It changes the
         * list passed in.
         */
        override fun submitList(list: MutableList<out Any?>) {
            var str = "0:"
            var str2 = "1:"
            var count = list.size
            while (--count >= 0) {
                if ((list[count] as String).contains(str) || (list[count] as String).contains(str2)) {
                    list.removeAt(count)
                }
            }
            super.submitList(list)
        }

    }

    /**
     * Binds history rows as a word and its Chinese paraphrase, converting literal backslash-n
     * sequences to line breaks; tapping a row searches that word again.
     */
    inner class TransSearchVm (
        activity: AppCompatActivity,
        callback: ((Any) -> Unit)? = null
    ) : BaseBindingVm(R.layout.vm_search_his) {

        init {
            setOnItemClick { item, _, _ ->
                queryText = "${(item as TransDictBean).word}"
                this@TransDictFragment.mDataBinding.btnSearch.performClick()
            }
        }

        override fun bind(dataBinding: ViewDataBinding, data: Any?, position: Int, listCount: Int) {
            dataBinding as ItemTextPairBinding
            data as TransDictBean
            dataBinding.textFirst.text = data.word
            dataBinding.textSecond.text = data.paraphraseZh!!.replace("\\n", "\n")

        }

    }



    // 停止播放
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: HuDunEvent<*>?) {
        // Only event code 110 is handled; it stops the view currently playing.
        if (message != null) {
            when (message.eventCode) {
                110 -> {
                    if (currentPlayView != null) {
                        currentPlayView!!.stopPlay()
                    }
                }
            }
        }
    }

    /**
     * RefreshAction calls this as well. When a query exists it re-checks the query's saved state,
     * passing queryText as it is, not lowercased as searchWithVipCheck does.
     */
    override fun onResume() {
        super.onResume()
        mDataBinding.messageList.post(TransDictTextSizeRunnable(
           this

        ))
        if (!TextUtils.isEmpty(queryText)) {
            transDictVm.hasSavedWord(queryText)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // All three calls share one try: if one throws, the steps after it are skipped and only
        // the log line is written.
        try {
            voicePlayUtil?.unBindService(requireBaseActivity())
            voicePlayUtil?.releaseTtsComponent(requireBaseActivity())
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            Log.e("TransDict", "服务未注册")
        }
    }

    /**
     * Consumes a use only when the rule for limitCode fails and the stored count is above 0; it
     * then reports the new count, so a stored count of 3 becomes 2 and success(limitCode, 2, 0) is
     * called.
     */
    fun consumeLimitCount() {
        limitListener?.let {
            if (!it.rule(limitCode)){
                val limitData = DataBaseMgr.getInstance().getLimit2Code(limitCode)
                // 限制的接口返回数大于0 才进行减一
                if (limitData != null && limitData.count > 0) {
                    DataBaseMgr.getInstance().subLimitCount(limitData)
                    val count = DataBaseMgr.getInstance().getLimit2Code(limitCode).count
                    it.success(limitCode, count, 0)
                }
            }
        }
    }

    /**
     * With a limit listener, it requests request code 1041 and, from Android 13 on, the media-read
     * permissions, otherwise the external storage pair, and TransDictPlayPermissionCallback
     * handles the outcome. Without a listener it plays only when storage access is granted and
     * isLimit4Use(index) passes, which also sets limitCode for consumeLimitCount.
     */
    fun checkPermissionAndPlay(view: VoicePlayView, id: String, index: Int) {
        if (limitListener != null) {
            limitListener!!.interceptPermission(
                requireBaseActivity(),
                1041,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                    "android.permission.READ_MEDIA_AUDIO",
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO"
                ) else arrayOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ),
                TransDictPlayPermissionCallback(this, index, view, id)
            )
        } else if (PermissionHelper.hasStoragePermissions(requireBaseActivity()) && isLimit4Use(index)) {
            playVoice(view, id)
            consumeLimitCount()
        }

    }

    /**
     * Any running playback is stopped first. Tapping the view that is already playing only stops
     * it; any other view becomes currentPlayView and gets an "en-GB" file built for id, then plays
     * it once the file is ready.
     */
    fun playVoice(view: VoicePlayView, id: String) {
        if (voicePlayUtil!!.isPlaying()) {
            voicePlayUtil!!.stopPlay()
        }
        if (currentPlayView != null) {
            currentPlayView!!.loadingComplete()
            if (currentPlayView != null && currentPlayView!!.isPlaying()) {
                currentPlayView!!.stopPlay()
                if (currentPlayView == view) {
                    return
                }
            }
        }

        currentPlayView = view
        voicePlayUtil!!.executeCompositeFile("en-GB", id, object : VoiceComposeListener {
            override fun onStarting() {
                currentPlayView?.loading()
            }

            override fun onCompleted(file: String) {
                currentPlayView?.startPlay()
                voicePlayUtil!!.startPlay(file)
            }

            override fun onDownloadFailed() {
                currentPlayView?.loadingFailed()
                voicePlayUtil!!.stopPlay()
            }
        })
    }

    /**
     * Sets limitCode, then returns true when there is no listener, when the rule passes, or when
     * the stored count is above 0. A missing record or a count of 0 or less calls intercept and
     * returns false.
     */
    fun isLimit4Use(code: Int): Boolean {
        limitCode = code
        return limitListener?.let {
            val judge = it.rule(code)
            if (!judge) {
                val limitData = DataBaseMgr.getInstance().getLimit2Code(code)
                if (limitData == null || limitData.count <= 0) {
                    limitListener?.intercept(code)
                    return@let false
                }
            }
            return@let true
        } ?: run { true }
    }

    /**
     * Walks left while the previous character is not whitespace; e.g. in "hello world", start 8
     * gives 6.
     */
    fun findWordStart(text: Spannable, start: Int): Int {
        var index = start
        while (index > 0 && !Character.isWhitespace(text[index - 1])) {
            index--
        }
        return index
    }

    /**
     * Walks right until whitespace or the end; in "hello world", start 8 gives 11, so with
     * findWordStart this selects "world".
     */
    fun findWordEnd(text: Spannable, start: Int): Int {
        var index = start
        val length = text.length
        while (index < length && !Character.isWhitespace(text[index])) {
            index++
        }
        return index
    }

    /**
     * Keeps only ASCII letters, digits and whitespace; e.g. "it's!" becomes "its".
     */
    fun stripNonAlphanumeric(text: String): String {
        val regex = "[^a-zA-Z0-9\\s]".toRegex()
        return regex.replace(text, "")
    }


}
