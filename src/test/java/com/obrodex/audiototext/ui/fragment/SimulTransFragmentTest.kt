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
import com.lyc.speechtranscriber.NuiSdkClient

/** J5: simultaneous interpretation from the home entry (toSimulHomeActivity2 -> /app/simulTransNew -> /app/simulTrans): with the timed trial (1033) a spoken sentence shows with its translation; without it an unpaid user goes to the cashier. */
@RunWith(RobolectricTestRunner::class)
class SimulTransFragmentTest {
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
    }

    private fun open(trial: Int): SimulTransFragment {
        ServerStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        shadowOf(app).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.RECORD_AUDIO)
        Limit4Use.getInstance().setLimitAllRule(Config.UsageLimitSetting(1033, trial))
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouterUtils.toSimulHomeActivity2(from)
        val host = Robolectric.buildActivity(SimulNewActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the app's click guard
        return host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SimulTransFragment
    }

    /** The app's one tap guard is a static: leave no click of this test's clock in it for the next test. */
    @After
    fun stop() {
        NuiSdkClient.get().release()
        ServerStandIn.stop()
        setTapGuard(0L)
    }

    @Test
    fun spokenSentenceShowsWithTranslation() {
        val f = open(1)
        f.mDataBinding.shapeFour.performClick()
        idleUntil { f.recording }
        assertTrue(f.recording)
        val engine = f.recognitionComponent!!
        TranscriberListener(object : HdRecognitionComponent.TranscriberListenerProvider {
            override val component = engine
        }).onEventSentenceEnd("今天天气很好")
        idleUntil { f.mDataBinding.translation.text.isNotEmpty() }
        assertEquals("今天天气很好", f.mDataBinding.textHeader.text.toString().trim())
        assertTrue(f.mDataBinding.translation.text.contains("今天天气很好"))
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
