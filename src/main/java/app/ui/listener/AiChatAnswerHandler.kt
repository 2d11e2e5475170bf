/*
 * Handles a tap on a suggested answer in the AI chat screen by checking login and quota and then
 * posting the question into the chat. A logged-in user who is not VIP and whose promptStyle is
 * zero or less goes to the cashier. While the input layout is disabled an answer is still running,
 * so the tap only shows a toast. Otherwise it adds an optional timestamp row plus a question row
 * through the activity's view model, requests a new answer and reports the click. For non-VIP
 * users it then stores promptStyle minus one in the preference for the current function type.
 */
package app.ui.listener

import app.analytics.EventTracker
import app.analytics.GlobalStrings
import app.ocr.viewmodel.MediaUtils
import app.account.user.session.UserSession
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.model.bean.AiChatViewBean
import com.obrodex.audiototext.model.bean.LocalAnswerBean
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.AiChatActivity
import com.obrodex.audiototext.ui.adapter.AiChatAdapter

/**
 * AI答案点击处理器
 *
 * 处理逻辑：
 * 1. 未登录跳转登录页
 * 2. 非VIP且无剩余次数跳转收银台
 * 3. 正在回答中则提示稍候
 * 4. 创建并提交问答（含时间戳、问题消息）
 * 5. 事件追踪
 * 6. 非VIP扣减各功能类型的剩余次数
 */
class AiChatAnswerHandler(
    private val activity: AiChatActivity
) : AiChatAdapter.AnswerClickListener {

    override fun onAnswerClick(message: LocalAnswerBean) {
        val userSession = UserSession.instance
        if (userSession.isLoggedIn()) {
            // VIP状态检查：已激活VIP则跳过，promptStyle>0（仍有剩余次数）则跳过
            if (!userSession.isVipActive() && activity.promptStyle <= 0) {
                GlobalStrings.stringThree = activity.currentFunctionType
                EventTracker.trackClick(activity.currentFunctionType, name = "vip标识")
                // The cashier source is the function type joined to "vip标识" by "-", e.g.
                // "AI写作-vip标识", and the same type is stored in GlobalStrings.stringThree first.
                RouterUtils.toCashier(activity, listOf(activity.currentFunctionType, "vip标识").joinToString("-"))
                return
            }
            // 正在思考回答时发送按钮不可用
            if (!activity.dataBinding.innerLayout.isEnabled) {
                ToastUtils.showNormal("正在思考回答中，请稍候...")
                return
            }
            // One timestamp serves both the five-minute check and the timestamp row's content, so
            // lastScrollTime and that row hold the same value.
            val currentTime: Long = System.currentTimeMillis()
            val mutableListOf = mutableListOf<AiChatViewBean>()
            // 判断是否需要插入时间戳标记
            if (MediaUtils.isOlderThanFiveMinutes(currentTime, activity.lastScrollTime)) {
                // Updating lastScrollTime here means a second tap within five minutes adds no new
                // timestamp row.
                activity.lastScrollTime = currentTime
                mutableListOf.add(
                    AiChatViewBean().apply {
                        // chatType 4 marks the timestamp row, whose content is the millisecond
                        // time as text; chatType 1 below marks the user's question.
                        chatType = 4
                        functionType = activity.currentFunctionType
                        chatContent = currentTime.toString()
                    }
                )
            }
            // 构建用户问题消息
            mutableListOf.add(
                AiChatViewBean().apply {
                    chatType = 1
                    functionType = activity.currentFunctionType
                    chatContent = message.question
                }
            )
            // 将问题消息提交到ViewModel
            activity.viewModel.insertAiChatViewBean(mutableListOf)
            // 发起新的问答请求
            activity.getNewAnswer(message.question)
            // 事件追踪
            TransInit.getTrackerListener().click(
                activity.currentFunctionType,
                activity.systemPrompt + message.question
            )
            // 非VIP用户扣减各功能类型的剩余次数
            if (!userSession.isVipActive()) {
                // The new count comes from promptStyle, not from the stored preference:
                // promptStyle 3 on "AI阅读" writes 2 to uploadCountPreference. A function type
                // outside these six changes no preference.
                when (activity.currentFunctionType) {
                    "AI外教" -> Preferences.usedQuotaPreference =
                        activity.promptStyle - 1

                    "AI考级" -> Preferences.cloudSyncPreference =
                        activity.promptStyle - 1

                    "AI阅读" -> Preferences.uploadCountPreference =
                        activity.promptStyle - 1

                    "AI翻译官" -> Preferences.minutesRemainingPreference =
                        activity.promptStyle - 1

                    "AI写作" -> Preferences.downloadTimePreference =
                        activity.promptStyle - 1

                    "AI口语" -> Preferences.token4Access =
                        activity.promptStyle - 1
                }
            }
        } else {
            // A user who is not logged in gets no quota check and no message; only the login route
            // opens.
            RouterUtils.toLogin(activity)
        }
    }
}
