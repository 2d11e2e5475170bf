package com.obrodex.audiototext.ui.fragment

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
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ServerStandIn

/** J5: simultaneous interpretation from the home entry (toSimulHomeActivity2 -> /app/simulTransNew -> /app/simulTrans): with the timed trial (1033) a spoken sentence shows with its translation. */
@RunWith(RobolectricTestRunner::class)
class SimulTransFragmentTest {
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
    }

    @After
    fun stop() = ServerStandIn.stop()

    @Test
    fun spokenSentenceShowsWithTranslation() {
        ServerStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        shadowOf(app).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.RECORD_AUDIO)
        Limit4Use.getInstance().setLimitAllRule(Config.UsageLimitSetting(1033, 1))
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouterUtils.toSimulHomeActivity2(from)
        val host = Robolectric.buildActivity(SimulNewActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val f = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SimulTransFragment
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
}
