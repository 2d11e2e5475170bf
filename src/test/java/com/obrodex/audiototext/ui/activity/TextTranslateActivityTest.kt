package com.obrodex.audiototext.ui.activity

import android.os.Looper
import app.analytics.HomeFunHandler
import com.hd.trans.ui.base.TransInit
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.hd.trans.db.DataBaseMgr
import com.obrodex.audiototext.model.bean.CommonPhraseBean
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.global.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.ServerStandIn

/**
 * J2: the text page answers an empty input with its message, translates two sentences through the
 * server stand-in (shown, saved, both listed by the history page; the page's own list shows the newest,
 * which a tap brings back), and once the free uses (four) are spent by translating, an unpaid user's
 * next translation goes to the cashier (limit 1025), not to the server.
 */
@RunWith(RobolectricTestRunner::class)
class TextTranslateActivityTest {
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
    }

    @Test
    fun translatesTwiceThenSendsUnpaidUserToCashier() {
        ServerStandIn.start()
        // As InitUtil builds it at start: the page asks the home handler whether the user is VIP.
        val app = RuntimeEnvironment.getApplication()
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        // The page shows one suggested phrase (entries 0 and 6 of a module's sub-list) on resume.
        val sub = (0..6).joinToString(",") { "{\"code\":\"c$it\",\"name\":\"p$it\"}" }
        Preferences.phraseJsonData = Gson().fromJson("[{\"moduleName\":\"m\",\"moduleContent\":[{\"title\":\"t\",\"titleSubList\":[$sub]}]}]",
            Array<CommonPhraseBean>::class.java).toMutableList()
        val a = Robolectric.buildActivity(TextTranslateActivity::class.java).setup().get()
        a.translateText("  ")
        assertEquals(a.getString(R.string.text_translate_text_empty), ShadowToast.getTextOfLatestToast())

        for (text in listOf("今天天气很好", "我们明天见")) {
            a.dataBinding.etContent.setText(text)
            a.startTranslate()
            idleUntil { a.lastQueryText == text }
            assertTrue(a.dataBinding.tvResult.text.contains(text))
        }
        // The page's history list shows the newest record; a tap on it brings it back as the page's record.
        a.dataBinding.etContent.setText("")
        idleUntil { a.dataBinding.rvHistory.childCount > 0 }
        assertEquals("我们明天见", a.historyAdapter!!.data[0].contentOrig)
        a.dataBinding.rvHistory.getChildAt(0).performClick()
        assertEquals("我们明天见", a.dataBinding.etContent.text.toString())
        val saved = DataBaseMgr.getInstance().getAllRecords(false).map { it.contentOrig }
        assertTrue(saved.containsAll(listOf("今天天气很好", "我们明天见")))
        a.openHistory()
        val his = Robolectric.buildActivity(TextHisActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        idleUntil { his.recordAdapter?.data?.size == 2 }
        assertEquals(2, his.recordAdapter!!.data.size)

        // The rest of the free uses (Preferences.langLimit's default) spent the same way; the next goes to the cashier.
        for (text in listOf("你好", "谢谢")) {
            a.dataBinding.etContent.setText(text)
            a.startTranslate()
            idleUntil { a.lastQueryText == text }
        }
        Config.cloudControlFlag = false
        shadowOf(app).clearNextStartedActivities()
        a.dataBinding.etContent.setText("第五次翻译")
        a.startTranslate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/app/vipNew", shadowOf(app).nextStartedActivity?.getStringExtra("KEY_FRAGMENT_NAME"))
        assertEquals(4, DataBaseMgr.getInstance().getAllRecords(false).size)
        ServerStandIn.stop()
    }
}
