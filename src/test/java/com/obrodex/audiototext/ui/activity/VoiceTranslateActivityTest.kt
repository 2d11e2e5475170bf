/*
 * Drives VoiceTranslateActivity under Robolectric without audio. open() starts ServerStandIn,
 * initialises TransInit, grants the microphone and sets a usage-limit rule with code 1027 and the
 * given trial count; only then does it build and set up the activity. Rather than speaking, the
 * first test hands a finished sentence straight to TranscriberListener, bound to the activity's
 * recognition component. It then pumps the main looper and checks the hint text, the database
 * record and the adapter. After each test, stop() releases NuiSdkClient and stops the server.
 */
package com.obrodex.audiototext.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Looper
import app.analytics.HomeFunHandler
import app.recognition.TranscriberListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.limit4Use.Limit4Use
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.component.HdRecognitionComponent
import com.obrodex.audiototext.global.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ServerStandIn
import com.lyc.speechtranscriber.NuiSdkClient
import java.time.Duration

/**
 * Voice translation, activity version: with the timed free trial the record key recognises a sentence, which is
 * translated through the server stand-in, shown and saved; without it an unpaid user goes to the cashier.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceTranslateActivityTest {
    /**
     * Polls at most 200 times. Each round drains the main looper, returns as soon as done holds,
     * and otherwise sleeps 25 ms, so it waits about 5 s of real time for work on other threads. On
     * timeout it returns silently, and the caller's assertion fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
    }

    /**
     * The order matters: the server, TransInit, the permission and the limit rule must all be in
     * place before setup() runs the activity's lifecycle. trials is the second value of the limit
     * rule: the tests expect 1 to allow a recording and 0 to send an unpaid user to the cashier.
     */
    private fun open(trials: Int): VoiceTranslateActivity {
        ServerStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        Limit4Use.getInstance().setLimitAllRule(Config.UsageLimitSetting(1027, trials))
        return Robolectric.buildActivity(VoiceTranslateActivity::class.java, Intent(app, VoiceTranslateActivity::class.java)).setup().get()
    }

    @After
    fun stop() { NuiSdkClient.get().release(); ServerStandIn.stop() }

    @Test
    fun recognisedSentenceIsTranslatedAndSaved() {
        val a = open(1)
        // the listening prompts are built on TransInit's thread pool
        val tipsReady = { TransInit.getLanguageTipsMap()?.containsKey(a.homeVoiceModel!!.d.value!!.name) == true }
        idleUntil(tipsReady)
        assertTrue("listening prompts not built", tipsReady())
        // The record button is clicked only after the prompts exist, and idleUntil then waits
        // until the component reports it is recording.
        a.dataBinding.recordButton.performClick()
        idleUntil { a.recognitionComponent!!.isRecording }
        val engine = a.recognitionComponent!!
        // Calls the sentence-end callback directly on the component the activity is recording
        // with, so the recognised text reaches the activity without any audio.
        TranscriberListener(object : HdRecognitionComponent.TranscriberListenerProvider {
            override val component = engine
        }).onEventSentenceEnd("我们明天见")
        // idleFor(1 s) advances the looper clock, so messages posted with a delay run as well,
        // which idle() alone would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("我们明天见", a.dataBinding.hintText.text.toString())
        a.dataBinding.endRelativelayout.performClick()
        // The end tap starts the translation through ServerStandIn, so the test polls until a
        // record with a non-empty translation exists.
        idleUntil { DataBaseMgr.getInstance().getAllRecords(true).any { !it.contentTranslate.isNullOrEmpty() } }
        // single() fails on zero or on several records, so the sentence must be saved exactly
        // once.
        val saved = DataBaseMgr.getInstance().getAllRecords(true).single()
        assertEquals("我们明天见", saved.contentOrig)
        assertTrue(saved.contentTranslate.contains("我们明天见"))
        // The list shown by the adapter must hold the same translation that the database saved.
        assertEquals(saved.contentTranslate, a.adapter!!.data.single().contentTranslate)
        // Reads back the limit record under the same code 1027 that open() set, and checks that
        // its time stays below 60000.
        assertTrue(DataBaseMgr.getInstance().getLimit2Code(1027).time < 60000)
    }

    @Test
    fun recordWithoutPermissionAsksForTheMicrophone() {
        val a = open(1)
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO)
        // limitListener is set to null before startWithPermission(false) is called with the
        // microphone already denied. The only effect expected is a request for RECORD_AUDIO alone.
        a.limitListener = null
        a.startWithPermission(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(a).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun unpaidUserWithoutTrialGoesToCashier() {
        // With 0 trials and no paid user, the record tap starts the cashier route /app/vipNew
        // instead of recording.
        val a = open(0)
        a.dataBinding.recordButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/app/vipNew", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
        assertEquals(0, a.homeVoiceModel!!.c.value)
    }
}
