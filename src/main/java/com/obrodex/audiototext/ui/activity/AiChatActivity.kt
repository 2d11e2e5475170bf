/*
 * Hosts one AI chat screen whose persona is picked by the "FunctionType" intent extra. That extra
 * selects a system prompt and a promptStyle value in initData, and then loads that type's saved
 * history through the view model. initView wires the data-bound views to listener and observer
 * classes, which get this activity and call back into its public fields and methods. A question
 * goes out through getNewAnswer, which locks input until setEditEnable(true) is called again.
 * scrollToBottom works with the shared AiChatState.TEXT_STATE_LOADING flag to keep the list pinned
 * to its last item while replies arrive.
 */
package com.obrodex.audiototext.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.hd.trans.framework.dialog.ConfirmDialog
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.AiChatState
import com.obrodex.audiototext.model.bean.AiChatViewBean
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.adapter.AiChatAdapter

import app.ui.binding5.ImageEditBindingBase
import app.ui.listener.AiChatAnswerHandler
import app.ui.listener.AiChatConfirmDialogListener
import app.ui.listener.AiChatInputClickListener
import app.ui.listener.AiChatInputWatcher
import app.ui.listener.AiChatListObserver
import app.ui.listener.AiChatObserver
import app.ui.listener.AiChatResultObserver
import app.ui.listener.AiChatSendClickListener
import app.ui.listener.BackClickListener
import app.ui.listener.ChatLayoutChangeListener
import app.ui.listener.ChatRefreshObserver
import app.account.user.session.UserSession

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AiChatActivity : Hilt_AiChatActivity() {
    lateinit var dataBinding: ImageEditBindingBase
    lateinit var aiChatAdapter: AiChatAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    @JvmField
    var functionType: String? = "AI外教"
    @JvmField
    var currentFunctionType: String = "AI外教"
    @JvmField
    var isAnswering: Boolean = false
    @JvmField
    var lastScrollTime = 0L
    var systemPrompt: String? = "你是一名经验丰富的外语教师，你会检测我的问题中有没有指明一种语言。如果有指明语言，你会简单的回答我的问题。如果我的问题中没有指明一种语言，无论我说的是什么，你都不要正面回答，你会将我的问题优雅的翻译成英文，不要带翻译腔。你不会加减乘除以外的高深数学，不会编程，也不是百科全书，每当我问这类问题时，你将\"我只是一位外语教师，不懂这个问题。\"通俗的翻译成英文。以下是问题："
    var promptStyle = 0
    @JvmField
    var confirmDialog: ConfirmDialog? = null

    var pendingInput: String = ""
    @JvmField
    var taskId: String? = null
    /**
     * Scoped to this activity by the viewModels delegate, so every observer registered in initView
     * watches the same instance.
     */
    val viewModel: AiChatViewModel by viewModels()

    override fun onBackPressed() {
        super.onBackPressed()
        //防止用户在按返回键的时候键盘还显示着的情况
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding runs after super, using whatever view still holds focus; without a focused view
        // with a window token, nothing is hidden.
        if (imm.isActive && currentFocus != null) {
            if (currentFocus!!.windowToken != null) {
                imm.hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_ai)
        // From here on, views are reached only through dataBinding, which is bound to this same
        // layout.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_ai)
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        initData()
        initView()

    }


    private fun initData() {
        intent?.let { intent ->
            functionType = intent.getStringExtra("FunctionType")
            // A missing extra leaves functionType null, and the !! then throws, so callers must
            // always pass the extra.
            currentFunctionType = functionType!!
            // Each branch pairs a Preferences value with a persona prompt. Any other type keeps
            // promptStyle 0 and the field's initial prompt.
            when (functionType) {

                "AI写作" -> {
                    promptStyle = Preferences.minutesRemainingPreference
                    systemPrompt = "你是一名优秀的的小说家，你只会回答有关于写作的问题，你会检测我的问题中有没有指明一种语言或者使用的是什么语言。如果有指明语言，你会用对应的语言简单的回答我的问题。如果我的问题中没有指明一种语言，无论我说的是什么，你都不要正面回答。你不会加减乘除以外的高深数学，不会编程，也不是百科全书，每当我问这类问题时，你将会用随意一种语言回答\"我只是一位小说家，不懂这个问题。\"通俗的翻译成英文。以下是问题："
                }

                "AI口语" -> {
                    promptStyle = Preferences.downloadTimePreference
                    systemPrompt = "你是一名经验丰富的口语老师，你会检测我的问题中有没有指明一种语言或者使用的是什么语言。如果有指明语言，，你会用对应的语言简单的回答我的问题。如果我的问题中没有指明一种语言，无论我说的是什么，你都不要正面回答。你不会加减乘除以外的高深数学，不会编程，也不是百科全书，每当我问这类问题时，你将会用随意一种语言回答\"我只是一位口语老师，不懂这个问题。\"。以下是问题："
                }

                "AI外教" -> {
                    promptStyle = Preferences.usedQuotaPreference
                    systemPrompt = "你是一名经验丰富的外语教师，你会检测我的问题中有没有指明一种语言或者使用的是什么语言。如果有指明语言，你会用对应的语言简单的回答我的问题。如果我的问题中没有指明一种语言，无论我说的是什么，你都不要正面回答。你不会加减乘除以外的高深数学，不会编程，也不是百科全书，每当我问这类问题时，你将会用随意一种语言回答\"我只是一位外语教师，不懂这个问题。\"。以下是问题："
                }

                "AI考级" -> {
                    promptStyle = Preferences.cloudSyncPreference
                    systemPrompt = "你是一名经验丰富的外语考级助手，你只会回答有关于外语考级的问题，你会检测我的问题中有没有指明一种语言或者使用的是什么语言。如果有指明语言，你会用对应的语言简单的回答我的问题。如果我的问题中没有指明一种语言，无论我说的是什么，你都不要正面回答。你不会加减乘除以外的高深数学，不会编程，也不是百科全书，每当我问这类问题时，你将会用随意一种语言回答\"我只是一位外语考级助手，不懂这个问题。\"。以下是问题："
                }

                "AI阅读" -> {

                    promptStyle = Preferences.uploadCountPreference
                    systemPrompt = "你是一名经验丰富的阅读助手，你只会回答有关于阅读的问题，你会检测我的问题中有没有指明一种语言或者使用的是什么语言。如果有指明语言，你会用对应的语言简单的回答我的问题。如果我的问题中没有指明一种语言，无论我说的是什么，你都不要正面回答。你不会加减乘除以外的高深数学，不会编程，也不是百科全书，每当我问这类问题时，你将会用随意一种语言回答\"我只是一位阅读助手，不懂这个问题。\"。以下是问题："
                }

                "AI翻译官" -> {
                    promptStyle = Preferences.quotaResetTimePreference
                    systemPrompt = "你是一名经验丰富旅游顾问，你只会回答有关于旅游的问题，你会检测我的问题中有没有指明一种语言。如果有指明语言，你会用对应的语言简单的回答我的问题。如果我的问题中没有指明一种语言，无论我说的是什么，你都不要正面回答你不会加减乘除以外的高深数学，不会编程，也不是百科全书，每当我问这类问题时，你将会用随意一种语言回答\"我只是一位旅游顾问，不懂这个问题。\"。"
                }
            }
        }

        // The adapter needs currentFunctionType, so it is created only after the switch has
        // settled it.
        aiChatAdapter = AiChatAdapter(this, currentFunctionType, lifecycleScope)
        //加载指定功能的聊天记录。
        viewModel.getHisMessage(currentFunctionType)
    }

    private fun initView() {
        TransInit.getTrackerListener().view("AI翻译")
        dataBinding.titleText.text = currentFunctionType
        dataBinding.listView.layoutManager = linearLayoutManager
        dataBinding.listView.adapter = aiChatAdapter
        // Jumps to the last row, so the newest messages show first.
        dataBinding.listView.scrollToPosition(aiChatAdapter.itemCount - 1)
        //动态获取输入框的变化
        dataBinding.inputField.addTextChangedListener(AiChatInputWatcher(this, dataBinding))
        dataBinding.inputField.setOnClickListener(AiChatInputClickListener(dataBinding, this))
        // Observer registration ties the request flow together: a task id result, then the AI
        // response, then a refresh after insert, and the history list.
        viewModel.taskIdResultLive.observe(this, AiChatResultObserver(this))
        viewModel.aiResponseLive.observe(this, AiChatObserver(this))
        viewModel.insertSuccessLive.observe(this, ChatRefreshObserver(this))
        viewModel.chatHistoryLive.observe(this,AiChatListObserver(this))

        //是否是第一次进入,判断是否要加入预设问题。
        val sharedPreferences = getSharedPreferences("isFirstEnter", 0)
        // The flag is kept per function type in the "isFirstEnter" file. An unseen key defaults to
        // true, so each type shows its preset once.
        val isFirstEnter = sharedPreferences.getBoolean(currentFunctionType, true)
        if (isFirstEnter) {
            // The flag is saved as false before the preset is added; apply writes it
            // asynchronously.
            val editor = sharedPreferences.edit()
            editor.putBoolean(currentFunctionType, false)
            editor.apply()
        }
        if (isFirstEnter) {
            //统一的加默认先显示出来。
            val bean = AiChatViewBean()
            // chatType 3 marks the preset-question row. The bean is both stored through the view
            // model and added to the adapter at once, so it appears without waiting for a reload.
            bean.chatType = 3
            bean.functionType = currentFunctionType
            bean.chatContent = "显示本地问题"
            viewModel.insertAiChatViewBean(bean)

            // items!! requires the adapter list to be non-null by this point.
            aiChatAdapter.items = aiChatAdapter.items!! + bean
            aiChatAdapter.notifyDataSetChanged()
            dataBinding.listView.scrollToPosition(aiChatAdapter.itemCount - 1)
            TransInit.getTrackerListener().click("预设问题展现", currentFunctionType)
        }

        dataBinding.innerLayout.setOnClickListener(AiChatSendClickListener(this))
        dataBinding.secondImage.setOnClickListener(BackClickListener(this))
        dataBinding.firstImage.setOnClickListener(AiChatConfirmDialogListener(this))
        aiChatAdapter.onItemClickListener = AiChatAnswerHandler(this)
    }


    companion object {
        /**
         * Base used in scrollToBottom's offset; with 0, the offset is just the negated height of
         * the last row.
         */
        const val defaultIndex = 0
    }
/**
 * 滚动聊天列表到底部
 */
fun scrollToBottom() {
    // The list can still scroll down and no load is flagged. After 300 ms a
    // ChatLayoutChangeListener is attached, and the recursion stops here.
    if (dataBinding.listView.canScrollVertically(1) && !AiChatState.TEXT_STATE_LOADING) {
        Log.e("滑动", "scrollToBottom:--" + AiChatState.TEXT_STATE_LOADING + " 退出滑动")
        AiChatState.TEXT_STATE_LOADING = false
        lifecycleScope.launch {
            delay(300)
            dataBinding.listView.addOnLayoutChangeListener(
                ChatLayoutChangeListener(
                    this@AiChatActivity,
                    this
                )
            )
        }
    } else {
        // A set loading flag ends the loop here and is cleared, so the next call starts fresh.
        if (AiChatState.TEXT_STATE_LOADING) {
            AiChatState.TEXT_STATE_LOADING = false
            Log.e("滑动", "scrollToBottom:--" + AiChatState.TEXT_STATE_LOADING + " 退出？？？？滑动")
        } else {
            lifecycleScope.launch {
                delay(300)
                val lastItemView: View? =
                    linearLayoutManager.findViewByPosition(aiChatAdapter.itemCount - 1)
                // For example, a laid-out last row 240 px tall gives offset -240. An unlaid row
                // falls back to -1000000; either way the row is pushed as far toward the end as
                // the list allows.
                val offset = lastItemView?.let { defaultIndex - it.height } ?: -1000000
                linearLayoutManager.scrollToPositionWithOffset(
                    aiChatAdapter.itemCount - 1,
                    offset
                )
                // Calls itself again, so while the list sits at its end and the flag stays false,
                // it re-scrolls every 300 ms.
                scrollToBottom()
            }
        }
    }
}

/**
 * 请求新的回答
 */
fun getNewAnswer(input: String) {
    // Input is locked and isAnswering set before the request, so a second question cannot start
    // until setEditEnable(true) runs.
    setEditEnable(false)
    isAnswering = true
    Log.e("wzh", "getNewAnswer,isQuestion = true")
    var userName = ""
    var userToken = ""
    // Logged-out users send empty name and token strings instead of skipping the request.
    if (UserSession.getUserInfo().isLogin) {
        userName = UserSession.getUserInfo().username
        userToken = UserSession.getUserInfo().usertoken
    }
    // The persona prompt is joined directly in front of the user's text, with no separator, into a
    // single request string.
    viewModel.getAiTaskId(userName, userToken, systemPrompt + input)
}

/**
 * 设置是否可编辑输入框
 */
fun setEditEnable(isEnable: Boolean) {
    Log.e("wzh--", "setEditEnable: $isEnable")
    if (isEnable) {
        // Both focus flags must be true for requestFocus to succeed on a touch device.
        dataBinding.inputField.isFocusableInTouchMode = true
        dataBinding.inputField.isFocusable = true
        dataBinding.inputField.requestFocus()
    } else {
        dataBinding.inputField.isFocusable = false
        dataBinding.inputField.isFocusableInTouchMode = false
    }
    // firstImage opens the confirm dialog, so it is disabled with the input while an answer is
    // pending.
    dataBinding.firstImage.isEnabled = isEnable
    dataBinding.inputField.hint = "请输入文字..."
    if (isEnable) {
        // The background drawable's level selects its look: 2 for the enabled send button, 1 for
        // disabled.
        dataBinding.innerLayout.background.level = 2
        dataBinding.innerLayout.isEnabled = true
    } else {
        dataBinding.innerLayout.background.level = 1
        dataBinding.innerLayout.isEnabled = false
    }
}

override fun onDestroy() {
    super.onDestroy()
}
}
