package com.obrodex.audiototext.ui.fragment

import standin.setTapGuard
import android.Manifest
import android.app.Activity
import android.os.Looper
import app.analytics.HomeFunHandler
import app.recognition.TranscriberListener
import com.hd.trans.limit4Use.Limit4Use
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.component.HdRecognitionComponent
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.utils.PermissionHelper
import com.obrodex.audiototext.ui.activity.SimulNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import standin.ServerStandIn
import standin.Speaker
import app.database.factory.AppDatabaseFactory
import com.obrodex.audiototext.model.local.Preferences
import kotlinx.coroutines.runBlocking
import java.io.File
import com.obrodex.audiototext.model.bean.RCOcrType
import com.lyc.speechtranscriber.NuiSdkClient
import android.view.ViewGroup
import android.widget.TextView
import app.login.LoginEntry
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.google.gson.Gson
import com.obrodex.audiototext.tap
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController

/** Simultaneous interpretation from the home entry (toSimulHomeActivity2 -> /app/simulTransNew -> /app/simulTrans): with the timed trial (1033) two sentences spoken into the microphone show with their translations, and with recording turned on in the settings popup (a member's switch) the session's recording and transcript are saved; without it an unpaid user goes to the cashier. */
@RunWith(RobolectricTestRunner::class)
class SimulTransFragmentTest {
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); if (done()) return; Thread.sleep(25) }
    }

    private var host: ActivityController<SimulNewActivity>? = null
    private val was = LoginEntry.getInstance().userLiveData.value

    private fun open(trial: Int): SimulTransFragment {
        ServerStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        shadowOf(app).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.RECORD_AUDIO)
        Limit4Use.getInstance().setLimitAllRule(Config.UsageLimitSetting(1033, trial))
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouterUtils.toSimulHomeActivity2(from)
        host = Robolectric.buildActivity(SimulNewActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the app's click guard
        return host!!.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SimulTransFragment
    }

    /** The app's one tap guard is a static: leave no click of this test's clock in it for the next test. */
    @After
    fun stop() {
        host?.pause()?.stop()?.destroy()
        LoginEntry.getInstance().userLiveData.value = was
        NuiSdkClient.get().release()
        ServerStandIn.stop()
        setTapGuard(0L)
    }

    @Test
    fun twoSpokenSentencesShowWithTranslationsAndAreSaved() {
        // a returning member (the page keeps the member's own recording choice, off until set)
        Preferences.stringCategory = "t1"
        LoginEntry.getInstance().userLiveData.value = Gson().fromJson(
            "{\"isLogin\":true,\"usertoken\":\"t1\",\"nowtime\":1700000000,\"vip\":[{\"auth_value\":1800000000}]}", UserInfo::class.java)
        val f = open(1)
        assertFalse(Preferences.simulRecordSelect)
        // the settings key opens the settings popup; its "录音" row turns the recording on
        tap(f.mDataBinding.imageIconTwo)
        val rows = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        tap((0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == "录音" })
        Speaker.install()
        f.mDataBinding.shapeFour.performClick()
        idleUntil { f.recognitionComponent!!.isRecording }
        val lines = listOf("今天天气很好", "我们明天见")
        lines.forEach { Speaker.say(it); idleUntil { f.mDataBinding.translation.text.contains(it) } }
        assertEquals(lines.joinToString("\n\n"), f.mDataBinding.textHeader.text.toString().trim())
        val shown = f.mDataBinding.translation.text.split("\n\n")
        lines.forEachIndexed { i, line -> assertTrue(shown[i] != line && shown[i].contains(line)) }
        // the key again stops the session: its recording and transcript are saved as a record
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        f.mDataBinding.shapeFour.performClick()
        val db = AppDatabaseFactory.createDatabase(RuntimeEnvironment.getApplication())
        val records = { runBlocking { db.ocrTableDao.getRecordsByType(RCOcrType.SimultaneousInterpretation.value) } }
        // the record is written before its page (SaveRecordAndResult): wait for both, as the history list would show them
        val results = { records().singleOrNull()?.let { runBlocking { db.ocrResultDao.getResultsByRecordId(it.id) } }.orEmpty() }
        idleUntil { results().isNotEmpty() }
        val result = results().single()
        assertTrue(File(result.originalFile).length() > 44 && lines.all { result.translateContent.contains(it) })
    }

    @Test
    fun recordWithoutPermissionAsksForTheMicrophone() {
        val f = open(1)
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO)
        f.limitListener = null
        f.mDataBinding.shapeFour.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(f.requireActivity()).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun unpaidUserWithoutTrialGoesToCashier() {
        val f = open(0)
        f.mDataBinding.shapeFour.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/app/vipNew", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
        assertFalse(f.recording)
    }
}
