package com.obrodex.audiototext.ui.activity

import android.Manifest
import android.os.Looper
import android.content.ComponentName
import android.speech.tts.TextToSpeech
import com.hd.trans.ui.service.VoicePlayService
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale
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
import standin.Speaker
import com.lyc.speechtranscriber.NuiSdkClient
import java.time.Duration

/**
 * Opened as the tools open it, the conversation page starts recording the lower speaker; an
 * unpaid user without a free trial is stopped by rule 1051 (sent to the cashier). With a trial
 * left, the two speakers' lines, spoken into the microphone in turn, are each recognised, translated
 * through the server stand-in and saved; the upper one's translation plays; the history page lists
 * them and deletes one.
 */
@RunWith(RobolectricTestRunner::class)
class ConverTranslateActivityTest {
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); if (done()) return; Thread.sleep(25) }
    }

    private fun open(): ConverTranslateActivity {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RouterUtils.toConverTranslateActivity(from)
        val a = Robolectric.buildActivity(ConverTranslateActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return a
    }

    @Test
    fun recordWithoutPermissionAsksForTheMicrophone() {
        TransInit.Builder(RuntimeEnvironment.getApplication()).setHomeFunListener(HomeFunHandler()).build()
        val a = open()
        a.limitListener = null
        a.startVoice(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(a).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun gateThenTwoSpokenLinesTranslatedSavedAndListed() {
        ServerStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, VoicePlayService::class.java),
            Robolectric.setupService(VoicePlayService::class.java).onBind(null))
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()

        GlobalStrings.stringOne = ""
        open()
        assertTrue(GlobalStrings.stringOne.isNotEmpty())

        GlobalStrings.stringOne = ""
        Limit4Use.getInstance().setLimitRule(1051, 60_000, 1)
        Speaker.install()
        val a = open()
        assertEquals("", GlobalStrings.stringOne)
        // The lower speaker records from the start, then the upper one after a tap on his key; each
        // side's key, tapped again once his words show, saves and translates them (shown on the other half).
        val b = a.dataBinding
        val talk = listOf(Triple("今天天气很好", b.leftPanel, b.statusText), Triple("See you tomorrow", b.rightPanel, b.titleText))
        talk.forEachIndexed { i, (line, key, heard) ->
            if (i > 0) { idleUntil { a.idle && System.currentTimeMillis() - a.lastTriggerTime > 600 }; key.performClick() }
            idleUntil { a.recognitionComponent!!.isRecording }
            Speaker.say(line)
            idleUntil { heard.text.toString() == line && a.pendingFlag && System.currentTimeMillis() - a.lastTriggerTime > 600 }
            key.performClick()
            idleUntil { DataBaseMgr.getInstance().getAllRecords(true).count { !it.contentTranslate.isNullOrEmpty() } == i + 1 }
            val saved = DataBaseMgr.getInstance().getAllRecords(true).maxBy { it.triggerTime }
            assertEquals(line, saved.contentOrig)
            assertTrue(saved.contentTranslate != line && saved.contentTranslate.contains(line))
            assertEquals(saved.contentTranslate, (if (i == 0) b.titleText else b.statusText).text.toString())
        }
        // the upper speaker's play key: his line's translation is spoken, in the language it was translated into, and played
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        Limit4Use.getInstance().setLimitRule(1041, 0, 1)
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        b.voicePlayerAlt.performClick()
        idleUntil { ShadowTextToSpeech.getLastTextToSpeechInstance() !== engine }
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS); tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        idleUntil { a.isPlaying }
        val last = a.lastRecord!!
        assertEquals(last.contentTranslate, tts.lastSynthesizeToFileText)
        assertEquals(Locale.forLanguageTag(last.languageTo.ttsCode).language, tts.currentLanguage.language)
        assertTrue(b.voicePlayerAlt.isPlaying && a.mediaPlayer.isPlaying)
        val line = talk[0].first

        a.dataBinding.copyIcon.performClick()
        val his = Robolectric.buildActivity(ConverHistoryActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        idleUntil { his.talkHisList.size == 2 }
        assertEquals(talk.map { it.first }.toSet(), his.talkHisList.map { it.originalText }.toSet())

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
