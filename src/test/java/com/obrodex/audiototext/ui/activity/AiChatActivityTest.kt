/*
 * Walks the AI tab into AiChatActivity and checks its gates and answers. The home activity is
 * built and switched to the AI tab, and items in the tab's list are clicked to start chat
 * activities, which are built from the started intents. The logged-in user in LoginEntry's live
 * data is then swapped between states: logged out, logged in with an expired membership, and
 * logged in as a member. After each swap a message is sent and the outcome is checked. The user is
 * saved first and restored at the end, along with stopping ServerStandIn.
 */
package com.obrodex.audiototext.ui.activity

import android.os.Looper
import android.widget.TextView
import app.analytics.HomeFunHandler
import app.login.LoginEntry
import app.login.ui.LastLoginStore
import com.bravotra.loginandpaylib.config.LoginType
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg
import app.ui.listener2.AiItemMenuPanel
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ServerStandIn
import java.time.Duration

/**
 * The AI tab's first function (AI外教) opens the chat (the third's label names the chat it opens, AI写作);
 * sending needs login (else the login screen) and membership (else the cashier); a member's two questions get the server's answers in
 * the chat list.
 */
@RunWith(RobolectricTestRunner::class)
class AiChatActivityTest {
    /**
     * vip auth_value is compared with nowtime 1700000000: 1_700_000_000 is not later than nowtime
     * and leads to the cashier, while 1_800_000_000 is later and gets answers.
     */
    private fun user(login: Boolean, vipEnd: Long): UserInfo = Gson().fromJson(
        "{\"isLogin\":$login,\"usertoken\":\"t1\",\"username\":\"u1\",\"nowtime\":1700000000,\"vip\":[{\"auth_value\":$vipEnd}]}",
        UserInfo::class.java)

    /**
     * Typing into the input and clicking innerLayout sends the text; idling the main looper runs
     * what the send posts.
     */
    private fun send(a: AiChatActivity, text: String) {
        a.dataBinding.inputField.setText(text)
        a.dataBinding.innerLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loginAndVipGateThenAnswers() {
        // Saved so the last lines can put back whichever user was set before.
        val was = LoginEntry.getInstance().userLiveData.value
        ServerStandIn.start()
        TransInit.Builder(RuntimeEnvironment.getApplication()).setHomeFunListener(HomeFunHandler()).build()
        val home = Robolectric.buildActivity(HomeActivity2::class.java).setup().get()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HomeFragment
        // Switches to the AI tab; the idle lets its panel fragment be created before
        // aiTranslateFragment is read.
        tabs.switchTab(3)
        shadowOf(Looper.getMainLooper()).idle()
        val panel: AiItemMenuPanel = tabs.aiTranslateFragment!!
        val list = panel.mBinding.recyclerView.adapter as BaseQuickAdapter<*, *>
        // Cleared, so the next started activity is the one the item click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        list.getOnItemClickListener()!!.onItemClick(list, panel.requireView(), 0)
        val a = Robolectric.buildActivity(AiChatActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertEquals("AI外教", a.dataBinding.titleText.text)
        // the third item's label names the chat it opens
        panel.mBinding.recyclerView.run { measure(0, 0); layout(0, 0, 1080, 2000) }
        list.getOnItemClickListener()!!.onItemClick(list, panel.requireView(), 2)
        val writing = Robolectric.buildActivity(AiChatActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertEquals(writing.dataBinding.titleText.text, panel.mBinding.recyclerView.findViewHolderForAdapterPosition(2)!!
            .itemView.requireViewById<TextView>(R.id.title).text)

        // The last sign-in was by phone: the login gate opens the phone login screen.
        LastLoginStore.saveLastLoginMsg(LastLoginMsg(LoginType.PHONE, "", ""))
        LoginEntry.getInstance().userLiveData.value = user(false, 0)
        send(a, "How are you?")
        // A logged-out user is sent to the phone login screen, because the last login was by
        // phone, and no question (chatType 1) is added to the chat.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className.endsWith("PhoneLoginActivity"))
        assertTrue(a.aiChatAdapter.aiBeans.none { it.chatType == 1 })
        LoginEntry.getInstance().userLiveData.value = user(true, 1_700_000_000)
        send(a, "How are you?")
        // Logged in but not a member, the send opens the cashier.
        assertEquals("/app/vipNew", shadowOf(a).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))

        LoginEntry.getInstance().userLiveData.value = user(true, 1_800_000_000)
        for (q in listOf("How are you?", "Where is the station?")) {
            send(a, q)
            // Up to 100 rounds of 300 ms looper time and 30 ms sleep, giving the answer time to
            // arrive and become the last item with chatType 0.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                if (!a.isAnswering && a.aiChatAdapter.aiBeans.lastOrNull()?.chatType == 0) return@repeat
                Thread.sleep(30)
            }
            // The answer is the last item: chatType 0, with content that ends with the question
            // sent.
            val answer = a.aiChatAdapter.aiBeans.last()
            assertEquals(0, answer.chatType)
            assertTrue(answer.chatContent!!.endsWith(q))
        }
        // Only the two member questions were added; the two gated sends added none.
        assertEquals(2, a.aiChatAdapter.aiBeans.count { it.chatType == 1 })
        // Puts back the user saved at the start and stops ServerStandIn.
        LoginEntry.getInstance().userLiveData.value = was
        ServerStandIn.stop()
    }
}
