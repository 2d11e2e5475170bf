package com.obrodex.audiototext.ui.fragment

import android.Manifest
import android.app.Activity
import android.os.Looper
import app.analytics.HomeFunHandler
import android.content.ComponentName
import com.hd.trans.ui.service.VoicePlayService
import standin.Speaker
import com.lyc.speechtranscriber.NuiSdkClient
import java.time.Duration
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.limit4Use.Limit4Use
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.VoiceTranslateNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import android.speech.tts.TextToSpeech
import com.hd.trans.widgets.VoicePlayView
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ServerStandIn

/**
 * Voice translation as the home opens it (toVoiceTrans2 -> /app/voiceTransNew -> /app/voiceTrans):
 * with the timed free trial, two sentences spoken into the microphone are each recognised, shown,
 * translated through the server stand-in and saved; a trial running out mid-recording ends the recording with a toast;
 * with the trial used up an unpaid user's record key opens the cashier instead.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceTransFragmentTest {
    private fun idleUntil(done: () -> Boolean) {
        // Unlike a plain idle, each round advances the looper clock by 25 ms so timed work comes
        // due. There are at most 200 rounds, and the method returns without error when they run
        // out.
        repeat(200) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); if (done()) return; Thread.sleep(25) }
    }

    private fun open(trials: Int): VoiceTransFragment {
        ServerStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, VoicePlayService::class.java),
            Robolectric.setupService(VoicePlayService::class.java).onBind(null))
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        Limit4Use.getInstance().setLimitAllRule(Config.UsageLimitSetting(1027, trials))
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouterUtils.toVoiceTrans2(from)
        // The intent that toVoiceTrans2 started is hosted in VoiceTranslateNewActivity, and the
        // page is read from fragmentContainer.
        val host = Robolectric.buildActivity(VoiceTranslateNewActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        return host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as VoiceTransFragment
    }

    @After
    fun stop() { NuiSdkClient.get().release(); ServerStandIn.stop() }

    @Test
    fun twoSpokenSentencesAreTranslatedAndSaved() {
        val f = open(1)
        Speaker.install()
        for (line in listOf("今天天气很好", "我们明天见")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the keys take taps 1.5 s after a recording
            f.requireActivity().findViewById<android.view.View>(R.id.left_record)!!.performClick()
            // Speaking before recording has started would be missed, so the wait must come first.
            idleUntil { f.recognitionComponent!!.isRecording }
            Speaker.say(line)
            idleUntil { f.mDataBinding.tvContent.text.toString() == line }
            assertEquals(line, f.mDataBinding.tvContent.text.toString())
            f.mDataBinding.finishRecord.performClick()
            // Waits until the number of saved records with a translation equals the number of list
            // rows, meaning every sentence spoken so far is translated and saved.
            idleUntil { DataBaseMgr.getInstance().getAllRecords(true).count { !it.contentTranslate.isNullOrEmpty() } == f.recordAdapter!!.data.size }
        }
        // Sorting by triggerTime puts the records back in spoken order.
        val saved = DataBaseMgr.getInstance().getAllRecords(true).sortedBy { it.triggerTime }
        assertEquals(listOf("今天天气很好", "我们明天见"), saved.map { it.contentOrig })
        saved.forEach { assertTrue(it.contentTranslate != it.contentOrig && it.contentTranslate.contains(it.contentOrig)) }
        assertEquals(saved.map { it.contentTranslate }, f.recordAdapter!!.data.map { it.contentTranslate })
        // Two short sentences use less than 60000 ms of the timed trial under code 1027.
        assertTrue(DataBaseMgr.getInstance().getLimit2Code(1027).time < 60000)

        // the second line's play key: the device's speech engine speaks its translation to a file, the bound player plays it
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        Limit4Use.getInstance().setLimitRule(1041, 0, 1)
        val list = f.mDataBinding.recyclerView
        // The list has no size under Robolectric until it is measured and laid out, and without
        // this findViewHolderForAdapterPosition finds no holder.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        val play = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<VoicePlayView>(R.id.voice_play_view)!!
        play.performClick()
        idleUntil { ShadowTextToSpeech.getLastTextToSpeechInstance() !== engine }
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).run {
            // Reports the file synthesis and the engine's start-up as successful, so the page can
            // hand the file to the player.
            simulateSynthesizeToFileResult(TextToSpeech.SUCCESS); onInitListener.onInit(TextToSpeech.SUCCESS)
        }
        idleUntil { f.voicePlayer!!.isPlaying }
        // The text spoken to the file is the second record's translation, the row at adapter
        // position 1.
        assertEquals(saved[1].contentTranslate, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSynthesizeToFileText)
        assertTrue(play.isPlaying && f.voicePlayer!!.mediaPlayer.isPlaying)
    }

    @Test
    fun trialRunningOutEndsTheRecording() {
        val f = open(1)
        Limit4Use.getInstance().setLimitRule(1027, 2000, 1) // 2 s of the timed trial left
        Speaker.install()
        f.requireActivity().findViewById<android.view.View>(R.id.left_record)!!.performClick()
        idleUntil { f.recognitionComponent!!.isRecording }
        // Three seconds is past the 2 s left, so the trial runs out during this step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(0, f.homeVoiceModel!!.recordState.value)
        assertEquals(f.getString(R.string.countdown), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun recordWithoutPermissionAsksForTheMicrophone() {
        val f = open(1)
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO)
        // Cleared before startVoice(false) is called directly, instead of going through the record
        // key.
        f.limitListener = null
        f.startVoice(false)
        shadowOf(Looper.getMainLooper()).idle()
        // Only the microphone permission is requested, because it is the one just denied.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(f.requireActivity()).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun unpaidUserWithoutTrialGoesToCashier() {
        val f = open(0)
        f.requireActivity().findViewById<android.view.View>(R.id.left_record)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cashier is read from the application's queue rather than the activity's.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("/app/vipNew", next.getStringExtra("KEY_FRAGMENT_NAME"))
        assertEquals(0, f.homeVoiceModel!!.recordState.value)
    }
}
