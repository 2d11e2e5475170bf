package com.obrodex.audiototext

import android.media.MediaPlayer
import app.ui.dialog2.PrivacyPolicyDialog
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.obrodex.audiototext.ui.activity.HomeActivity2
import com.obrodex.audiototext.ui.activity.StarterActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The program's start as a new user meets it: the launcher, consent, the splash's first frame (start-up tasks and
 * the native libraries) and its end, which opens the home screen. The test class needs
 * `@Config(instrumentedPackages = ["com.obrodex.audiototext.utils"])` (InitUtil's OAID library load) and the server stand-in.
 */
fun startProgram(): HomeActivity2 {
    // Splash screens of earlier tests are never destroyed and would take the start-up event first: a fresh bus.
    LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }.let { (it.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear() }
    val starter = Robolectric.buildActivity(StarterActivity::class.java).setup().get()
    ShadowLooper.idleMainLooper()
    starter.supportFragmentManager.fragments.filterIsInstance<PrivacyPolicyDialog>().forEach { it.onAction() }
    ShadowLooper.idleMainLooper()
    val player = MediaPlayer()
    shadowOf(starter.videoView).onPreparedListener.onPrepared(player)
    shadowOf(player).invokeInfoListener(3, 0) // first frame: the start-up tasks
    waitFor(20) { false }
    shadowOf(starter.videoView).onCompletionListener.onCompletion(player)
    ShadowLooper.idleMainLooper()
    val home = Robolectric.buildActivity(HomeActivity2::class.java, shadowOf(starter).nextStartedActivity).setup().get()
    ShadowLooper.idleMainLooper()
    return home
}
