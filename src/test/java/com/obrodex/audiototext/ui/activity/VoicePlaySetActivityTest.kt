/*
 * Robolectric tests for VoicePlaySetActivity. One picks options on its four panels and its switch,
 * reads them back from the translate preferences, then builds a fresh screen to see them marked
 * again. The other opens the screen from the text page and from the voice page and checks that
 * each click sets the static listener. Contexts and TransInit are built before each screen,
 * because the screens are created inside the tests.
 */
package com.obrodex.audiototext.ui.activity

import android.os.Looper
import android.view.View
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.base.TransInit
import common.app.base.util.context.AppContext
import android.app.Activity
import android.Manifest
import app.analytics.EventTrackerListener
import app.analytics.HomeFunHandler
import com.google.gson.Gson
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.CommonPhraseBean
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The text page's and the voice page's settings buttons open this screen with their limit listener; speed, repeat count, voices and auto play chosen on the settings screen persist and are shown again; a new speed clears the cached voices. */
@RunWith(RobolectricTestRunner::class)
class VoicePlaySetActivityTest {
    /**
     * The asserts pair each tap with its stored value: top child 3 gives speed 7, bottom child 1
     * gives 2 repeats, left child 2 gives CN tag 2 and right child 1 gives FL tag 1.
     */
    @Test
    fun choicesPersistAcrossScreens() {
        AppContext.init(RuntimeEnvironment.getApplication())
        TransInit.Builder(RuntimeEnvironment.getApplication()).setTrackerListener(EventTrackerListener()).build() // the app's tracker, as at start
        var c = Robolectric.buildActivity(VoicePlaySetActivity::class.java).setup()
        var b = c.get().dataBinding
        // A file is put in the cache's hd_tts folder, so the speed tap below can be shown to
        // delete it.
        val cached = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "hd_tts/old.wav")
        cached.parentFile!!.mkdirs(); cached.writeText("x")
        b.topPanel.getChildAt(3).performClick()
        assertEquals(false, cached.exists())
        b.bottomPanel.getChildAt(1).performClick()
        b.leftPanel.getChildAt(2).performClick()
        b.rightPanel.getChildAt(1).performClick()
        // Unchecking the switch is stored as voiceAuto false.
        b.switchPunctuation.isChecked = false
        shadowOf(Looper.getMainLooper()).idle()
        val p = PreferenceMgr.getInstance().translatePreference
        assertEquals(7, p.voiceSpeed); assertEquals(2, p.voiceTimes)
        assertEquals(2, p.voiceCNTagIndex); assertEquals(1, p.voiceFLTagIndex)
        assertEquals(false, p.voiceAuto)
        // The first screen is taken fully down before a new one is built, so the second screen can
        // only show what was saved.
        c.pause().stop().destroy()
        b = Robolectric.buildActivity(VoicePlaySetActivity::class.java).setup().get().dataBinding
        // A chosen option is shown in white text. The loop checks the three panels whose choices
        // are visible after reopening.
        val white = RuntimeEnvironment.getApplication().getColor(com.obrodex.audiototext.R.color.white)
        for (v: View in listOf(b.topPanel.getChildAt(3), b.bottomPanel.getChildAt(1), b.leftPanel.getChildAt(2)))
            assertEquals(white, (v as android.widget.TextView).currentTextColor)
        assertEquals(false, b.switchPunctuation.isChecked)
    }

    /** Opens the settings screen from what [page] started, as the system would. */
    private fun opened(page: Activity, click: () -> Unit) {
        // The listener is a static field, so it is cleared first. assertNotNull can then only pass
        // if this click set it.
        VoicePlaySetActivity.listener = null
        click()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(VoicePlaySetActivity::class.java.name, next.component!!.className)
        assertNotNull(VoicePlaySetActivity.listener)
        Robolectric.buildActivity(VoicePlaySetActivity::class.java, next).setup()
    }

    @Test
    fun opensFromTextAndVoicePages() {
        val app = RuntimeEnvironment.getApplication()
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        val sub = (0..6).joinToString(",") { "{\"code\":\"c$it\",\"name\":\"p$it\"}" }
        Preferences.phraseJsonData = Gson().fromJson("[{\"moduleName\":\"m\",\"moduleContent\":[{\"title\":\"t\",\"titleSubList\":[$sub]}]}]",
            Array<CommonPhraseBean>::class.java).toMutableList()
        val text = Robolectric.buildActivity(TextTranslateActivity::class.java).setup().get()
        opened(text) { text.dataBinding.ivVoiceSet.performClick() }

        // RECORD_AUDIO is granted before the voice page is built.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The route goes through a plain Activity, and its started intent builds
        // VoiceTranslateNewActivity. The voice page is the fragment in its container.
        RouterUtils.toVoiceTrans2(from)
        val host = Robolectric.buildActivity(VoiceTranslateNewActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val voice = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as VoiceTransFragment
        // The settings key is found through the fragment's activity, and its started intent is
        // then read from the host.
        opened(host) { voice.requireActivity().findViewById<View>(R.id.iv_setting)!!.performClick() }
    }
}
