package com.obrodex.audiototext.ui.activity

import android.os.Looper
import app.analytics.GlobalStrings
import com.hd.trans.db.DataBaseMgr
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences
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
 * server stand-in (shown, saved, both in the history), and once the free uses are spent an unpaid
 * user's next translation goes to the cashier (limit 1025) instead of the server.
 * Pending (src/test/pending): moves to src/test/java once TextTranslateActivity is in the build.
 */
@RunWith(RobolectricTestRunner::class)
class TextTranslateActivityTest {
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
    }

    @Test
    fun translatesTwiceThenSendsUnpaidUserToCashier() {
        ServerStandIn.start()
        val a = Robolectric.buildActivity(TextTranslateActivity::class.java).setup().get()
        a.translateText("  ")
        assertEquals(a.getString(R.string.text_translate_text_empty), ShadowToast.getTextOfLatestToast())

        for (text in listOf("今天天气很好", "我们明天见")) {
            a.dataBinding.etContent.setText(text)
            a.startTranslate()
            idleUntil { a.lastQueryText == text }
            assertTrue(a.dataBinding.tvResult.text.contains(text))
        }
        val saved = DataBaseMgr.getInstance().getAllRecords(false).map { it.contentOrig }
        assertTrue(saved.containsAll(listOf("今天天气很好", "我们明天见")))

        Preferences.langLimit = 0
        GlobalStrings.stringOne = ""
        a.dataBinding.etContent.setText("第四次翻译")
        a.startTranslate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(GlobalStrings.stringOne.isNotEmpty())
        assertEquals(2, DataBaseMgr.getInstance().getAllRecords(false).size)
        ServerStandIn.stop()
    }
}
