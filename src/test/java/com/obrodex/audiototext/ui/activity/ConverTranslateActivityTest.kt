package com.obrodex.audiototext.ui.activity

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.analytics.GlobalStrings
import app.analytics.HomeFunHandler
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.limit4Use.Limit4Use
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.dialog.DeleteDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.ServerStandIn
import com.lyc.speechtranscriber.NuiSdkClient
import java.time.Duration

/**
 * J4: opened as the tools open it, the conversation page starts recording the lower speaker; an
 * unpaid user without a free trial is stopped by rule 1051 (sent to the cashier). With a trial
 * left, a recognised line is translated through the server stand-in, saved and listed by the
 * history page, which deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class ConverTranslateActivityTest {
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
    }

    private fun open(): ConverTranslateActivity {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RouterUtils.toConverTranslateActivity(from)
        val a = Robolectric.buildActivity(ConverTranslateActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return a
    }

    @Test
    fun gateThenLineTranslatedSavedAndListed() {
        ServerStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()

        GlobalStrings.stringOne = ""
        open()
        assertTrue(GlobalStrings.stringOne.isNotEmpty())

        GlobalStrings.stringOne = ""
        Limit4Use.getInstance().setLimitRule(1051, 60_000, 1)
        val a = open()
        val line = "See you tomorrow"
        assertEquals("", GlobalStrings.stringOne)
        // The engine hands the heard sentence to the page's callback; a second tap on the lower
        // button, once the recording is under way, saves and translates it.
        a.recognitionComponent!!.callBack!!.onRecognitionChanged(line, 1, true, line)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(650)
        a.dataBinding.leftPanel.performClick()
        idleUntil { a.isSaved }
        val shown = a.dataBinding.titleText.text.toString()
        assertTrue(shown != line && shown.contains(line))
        assertEquals(shown, DataBaseMgr.getInstance().getAllRecords(true).last().contentTranslate)

        a.dataBinding.copyIcon.performClick()
        val his = Robolectric.buildActivity(ConverHistoryActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        idleUntil { his.talkHisList.isNotEmpty() }
        assertEquals(line, his.talkHisList[0].originalText)

        // a tapped line asks whether to delete it; the dialog's right button deletes the talk
        his.dataBinding.historyList.run { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val row = his.talkHisAdapter.items.indexOfFirst { it.originalText == line }
        his.dataBinding.historyList.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as DeleteDialog).mDataBinding.btnRight.performClick()
        repeat(100) { if (his.talkHisAdapter.items.any { it.originalText == line }) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        assertTrue(his.talkHisAdapter.items.none { it.originalText == line })
        NuiSdkClient.get().release()
        ServerStandIn.stop()
    }
}
