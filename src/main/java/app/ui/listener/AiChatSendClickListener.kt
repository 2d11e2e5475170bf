/*
 * Handles the send button of the AI chat screen. It cleans the typed text, then routes by account
 * state: with no logged-in user it opens login, a logged-in user without a current VIP entry goes
 * to the cashier, and only a VIP user gets the message added to the chat. For a VIP user it may
 * insert a timestamp entry, stores the question through the activity's view model, clears the
 * input, scrolls to the end and asks the activity for an answer.
 */
package app.ui.listener

import android.view.View
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import app.login.LoginEntry
import app.ocr.viewmodel.MediaUtils
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.model.bean.AiChatViewBean
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.AiChatActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.ArrayList

class AiChatSendClickListener(private val aiChatActivity: AiChatActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val inputText = aiChatActivity.dataBinding.inputField.text.toString()
        // 去掉首尾空白和换行符
        val content = inputText.trim { it <= ' ' }.replace("\r", "").replace("\n", "").trim()
        // Line breaks are removed anywhere in the text, not only at the ends, so " hi\r\nthere "
        // becomes "hithere". Input made only of spaces or newlines ends up empty and only shows
        // the toast.
        if (content.isEmpty()) {
            ToastUtils.showNormal("请输入文字...")
        } else {
            // A null LiveData counts as logged out.
            val isLogin = if (LoginEntry.getInstance().userLiveData == null) false
            else LoginEntry.getInstance().userLiveData.value.isLogin
            if (isLogin) {
                val isVip = if (LoginEntry.getInstance().userLiveData != null) {
                    val value: UserInfo = LoginEntry.getInstance().userLiveData.value
                    // VIP means the vip list is non-empty and its first entry's auth_value is
                    // later than the user info's nowtime, not the device clock; a null or empty
                    // list is not VIP.
                    value.vip != null && value.vip.isNotEmpty() && value.vip[0].auth_value > value.nowtime
                } else {
                    false
                }
                if (isVip) {
                    // 构建当前消息的数据
                    val arrayList = ArrayList<AiChatViewBean>()
                    val currentTimeMillis = System.currentTimeMillis()
                    // A timestamp entry (chatType 4, with the epoch millis stored as text) goes
                    // ahead of the question only when MediaUtils reports the previous
                    // lastScrollTime as old. Resetting lastScrollTime means later messages inside
                    // that window get no timestamp.
                    if (MediaUtils.isOlderThanFiveMinutes(currentTimeMillis, aiChatActivity.lastScrollTime)) {
                        // 需要时先添加时间类型的数据
                        aiChatActivity.lastScrollTime = currentTimeMillis
                        val timeViewBean = AiChatViewBean().apply {
                            this.chatType = 4
                            this.functionType = aiChatActivity.currentFunctionType
                            this.chatContent = "$currentTimeMillis"
                        }
                        arrayList.add(timeViewBean)
                    }
                    val questionViewBean = AiChatViewBean().apply {
                        this.chatType = 1
                        this.functionType = aiChatActivity.currentFunctionType
                        this.chatContent = content
                    }

                    arrayList.add(questionViewBean)
                    // Both entries go in one list, so the timestamp is inserted ahead of the
                    // question.
                    aiChatActivity.viewModel.insertAiChatViewBean(arrayList)

                    aiChatActivity.dataBinding.inputField.setText("")

                    aiChatActivity.dataBinding.listView.scrollToPosition(aiChatActivity.aiChatAdapter.itemCount - 1)
                    // The cleaned content, not the raw input, is sent, so the question answered
                    // matches the one stored.
                    aiChatActivity.getNewAnswer(content)

                    TransInit.getTrackerListener().click(aiChatActivity.currentFunctionType, "发送")
                } else {
                    GlobalStrings.stringThree =  aiChatActivity.currentFunctionType
                    EventTracker.trackClick(aiChatActivity.currentFunctionType, name = "预设问题")
                    val paths = listOf(aiChatActivity.currentFunctionType)
                    val args = paths.toTypedArray()
                    // 用 "-" 连接路径
                    val builder = StringBuilder()
                    for (arg in args) {
                        builder.append(arg)
                        builder.append("-")
                    }
                    // The path is the elements joined with "-", with the trailing dash cut off:
                    // for the single function type "X" the builder holds "X-" and the path is "X".
                    val path = builder.toString().substring(0, builder.length - 1)
                    RouterUtils.toCashier(aiChatActivity, path)
                }
            } else {
                EventTracker.trackClick(aiChatActivity.currentFunctionType, name = "登录")
                RouterUtils.toLogin(aiChatActivity)
            }
        }
        // Auto-track reporting runs on every click, including empty input and redirects.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
