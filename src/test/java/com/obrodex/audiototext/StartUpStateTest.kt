package com.obrodex.audiototext

import android.media.MediaPlayer
import app.di.AppComponent
import app.ui.dialog2.PrivacyPolicyDialog
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.activity.HomeActivity2
import com.obrodex.audiototext.ui.activity.HomeFragment
import com.obrodex.audiototext.ui.activity.StarterActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import org.robolectric.shadows.ShadowLooper
import standin.ServerStandIn

/**
 * Start-up through consent and the splash's first frame: the component's view models send the server-time,
 * cloud-control and price-package calls to the stand-in and the first-letter migration runs over ocr.db; their
 * results land in the preferences and the database; the home screen's fragment then has its injected toast.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(instrumentedPackages = ["com.obrodex.audiototext.utils"])
class StartUpStateTest {
    @After
    fun stop() = ServerStandIn.stop()

    @Test
    fun startUpResultsLandAndHomeIsInjected() {
        ServerStandIn.start()
        // Splash screens of earlier tests are never destroyed and would take the start-up event first: a fresh bus.
        LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }.let { (it.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear() }
        val component = (RuntimeEnvironment.getApplication() as RecognizeApp).generatedComponent() as AppComponent
        val record = RCOcrRecordBean("zebra")
        runBlocking { component.chatRepository().insert(record) }
        // The prefs objects outlive a test: the state the start-up changes is set here first.
        Preferences.longPref = 123_456_789L
        Preferences.isKeepScreenOn = false
        Preferences.apiKey = "no-set"
        Preferences.foreverPkg = VipPackage()
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true).commit()

        val starter = Robolectric.buildActivity(StarterActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        starter.supportFragmentManager.fragments.filterIsInstance<PrivacyPolicyDialog>().single().onAction()
        ShadowLooper.idleMainLooper()
        val player = MediaPlayer()
        shadowOf(starter.videoView).onPreparedListener.onPrepared(player)
        shadowOf(player).invokeInfoListener(3, 0)
        val dao = component.getAppDataBase().ocrTableDao
        val landed = { Preferences.longPref != 123_456_789L && !Config.getPrefs().getBoolean("is_cloud_control_open", true) &&
            Preferences.apiKey != "no-set" && Preferences.foreverPkg.id != 0 && runBlocking { dao.getAllRecords() }.any { it.firstLetter == "Z" } }
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (landed()) break
            Thread.sleep(50)
        }
        assertEquals("Z", runBlocking { dao.getAllRecords() }.single { it.id == record.id }.firstLetter)
        assertNotEquals(123_456_789L, Preferences.longPref)
        assertFalse(Config.getPrefs().getBoolean("is_cloud_control_open", true))
        assertNotEquals("no-set", Preferences.apiKey)
        assertNotEquals(0, Preferences.foreverPkg.id)

        val home = Robolectric.buildActivity(HomeActivity2::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HomeFragment
        assertSame(AppComponent.quickToast(component), fragment.quickToast)
    }
}
