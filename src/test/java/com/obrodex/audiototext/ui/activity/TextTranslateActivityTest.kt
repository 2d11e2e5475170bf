package com.obrodex.audiototext.ui.activity

import android.Manifest
import android.content.ComponentName
import android.os.Looper
import android.speech.tts.TextToSpeech
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.component.HdTtsDownloadComponent
import com.hd.trans.ui.service.VoicePlayService
import com.hd.trans.utils.VoicePlayUtil
import java.time.Duration
import app.analytics.HomeFunHandler
import app.login.LoginEntry
import com.hd.trans.ui.base.TransInit
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.hd.trans.db.DataBaseMgr
import com.obrodex.audiototext.model.bean.CommonPhraseBean
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.global.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import standin.ServerStandIn

/**
 * The text page answers an empty input with its message, translates two sentences through the
 * server stand-in (shown, saved, both listed by the history page; the page's own list shows the newest,
 * which a tap brings back), and once the free uses (four) are spent by translating, an unpaid user's
 * next translation goes to the cashier (limit 1025), not to the server. A second ask for the speech
 * of a text whose file the engine is still writing waits for that file.
 */
@RunWith(RobolectricTestRunner::class)
class TextTranslateActivityTest {
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
    }

    private fun open(): TextTranslateActivity {
        ServerStandIn.start()
        // As InitUtil builds it at start: the page asks the home handler whether the user is VIP.
        TransInit.Builder(RuntimeEnvironment.getApplication()).setHomeFunListener(HomeFunHandler()).build()
        // The page shows one suggested phrase (entries 0 and 6 of a module's sub-list) on resume.
        val sub = (0..6).joinToString(",") { "{\"code\":\"c$it\",\"name\":\"p$it\"}" }
        Preferences.phraseJsonData = Gson().fromJson("[{\"moduleName\":\"m\",\"moduleContent\":[{\"title\":\"t\",\"titleSubList\":[$sub]}]}]",
            Array<CommonPhraseBean>::class.java).toMutableList()
        return Robolectric.buildActivity(TextTranslateActivity::class.java).setup().get()
    }

    @Test
    fun translatesTwiceThenSendsUnpaidUserToCashier() {
        val app = RuntimeEnvironment.getApplication()
        val a = open()
        a.translateText("  ")
        assertEquals(a.getString(R.string.text_translate_text_empty), ShadowToast.getTextOfLatestToast())

        for (text in listOf("今天天气很好", "我们明天见")) {
            a.dataBinding.etContent.setText(text)
            a.startTranslate()
            idleUntil { a.lastQueryText == text }
            assertTrue(a.dataBinding.tvResult.text.contains(text))
        }
        // The page's history list shows the newest record; a tap on it brings it back as the page's record.
        a.dataBinding.etContent.setText("")
        idleUntil { a.historyAdapter?.data?.firstOrNull()?.contentOrig == "我们明天见" && a.dataBinding.rvHistory.childCount > 0 }
        assertEquals("我们明天见", a.historyAdapter!!.data[0].contentOrig)
        a.dataBinding.rvHistory.getChildAt(0).performClick()
        assertEquals("我们明天见", a.dataBinding.etContent.text.toString())
        val saved = DataBaseMgr.getInstance().getAllRecords(false).map { it.contentOrig }
        assertTrue(saved.containsAll(listOf("今天天气很好", "我们明天见")))
        a.openHistory()
        val his = Robolectric.buildActivity(TextHisActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        idleUntil { his.recordAdapter?.data?.size == 2 }
        assertEquals(2, his.recordAdapter!!.data.size)

        // The rest of the free uses (Preferences.langLimit's default) spent the same way; the next goes to the cashier.
        for (text in listOf("你好", "谢谢")) {
            a.dataBinding.etContent.setText(text)
            a.startTranslate()
            idleUntil { a.lastQueryText == text }
        }
        Config.cloudControlFlag = false
        shadowOf(app).clearNextStartedActivities()
        a.dataBinding.etContent.setText("第五次翻译")
        a.startTranslate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/app/vipNew", shadowOf(app).nextStartedActivity?.getStringExtra("KEY_FRAGMENT_NAME"))
        assertEquals(4, DataBaseMgr.getInstance().getAllRecords(false).size)
        ServerStandIn.stop()
    }

    /** A member's tap on the translation's play key: the key shows playing while the bound player plays, stopped after its end. */
    @Test
    fun translationPlayKeyShowsPlayingUntilTheEnd() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, VoicePlayService::class.java),
            Robolectric.setupService(VoicePlayService::class.java).onBind(null))
        VoicePlayUtil.getInstance(TextTranslateActivity::class.java).run { unBindService(app); releaseTtsComponent(app) } // as an earlier test's page may have left them
        val was = LoginEntry.getInstance().userLiveData.value
        LoginEntry.getInstance().userLiveData.value =
            Gson().fromJson("{\"nowtime\":1700000000,\"vip\":[{\"auth_value\":1800000000}]}", UserInfo::class.java)
        val pref = PreferenceMgr.getInstance().translatePreference
        val auto = pref.voiceAuto
        pref.saveVoiceAuto(false) // no auto play: the tap below plays the translation
        val a = open()
        a.dataBinding.etContent.setText("今天天气很好")
        a.startTranslate()
        idleUntil { a.lastQueryText == "今天天气很好" }

        val key = a.dataBinding.ivTranslateVoice
        key.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).run {
            simulateSynthesizeToFileResult(TextToSpeech.SUCCESS); onInitListener.onInit(TextToSpeech.SUCCESS)
        }
        // step by step: an idle() runs the playing key's pulse, and with it the clock, to the end of the play
        repeat(50) { if (!a.voicePlayUtil!!.isPlaying) shadowOf(Looper.getMainLooper()).runOneTask() }
        assertTrue(a.voicePlayUtil!!.isPlaying && key.isPlaying)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertFalse(a.voicePlayUtil!!.isPlaying || key.isPlaying)
        LoginEntry.getInstance().userLiveData.value = was
        pref.saveVoiceAuto(auto)
        DataBaseMgr.getInstance().deleteRecords(DataBaseMgr.getInstance().getAllRecords(false)) // the other test counts the saved records
        ServerStandIn.stop()
    }

    /** A second ask for the speech of a text the engine is still writing waits for it, then both get the whole file. */
    @Test
    fun secondAskForASpeechFileBeingWrittenWaitsForIt() {
        val done = mutableListOf<String>()
        val listener = object : VoiceComposeListener {
            override fun onStarting() {}
            override fun onCompleted(file: String) { done += file }
            override fun onDownloadFailed() {}
        }
        val tts = HdTtsDownloadComponent(RuntimeEnvironment.getApplication())
        tts.composeFile("en", "See you tomorrow", listener)
        shadowOf(Looper.getMainLooper()).idle()
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        engine.onInitListener.onInit(TextToSpeech.SUCCESS) // the engine starts writing the file, not done yet
        tts.composeFile("en", "See you tomorrow", listener)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), done)
        engine.utteranceProgressListener.onDone(engine.lastSynthesizeToFile.absolutePath)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(List(2) { engine.lastSynthesizeToFile.absolutePath }, done)
    }
}
