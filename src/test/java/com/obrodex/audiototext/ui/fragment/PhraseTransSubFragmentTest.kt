/*
 * Reaches /app/phraseTranslateSub in two hops. ToFunctionAction for the GoingAbroad menu opens
 * PhraseTransNewFragment in a FatherActivity, and its third sub-nav button starts a second
 * FatherActivity holding PhraseTransSubFragment. The two languages come from Preferences set
 * beforehand, Japanese first and English second. The phrase list is forced to lay out so its first
 * two rows can be read through their data bindings. Code 1041 gets two free uses: each read-aloud
 * spends one, and the third goes to the cashier.
 */
package com.obrodex.audiototext.ui.fragment

import standin.setTapGuard
import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.analytics.HomeFunHandler
import app.ui.binding5.PhraseItemBinding
import app.ui.listener2.PhraseTransNewFragment
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.limit4Use.Limit4Use
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.PhraseTransLanguageData
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.ToFunctionAction
import com.obrodex.audiototext.ui.activity.FatherActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ServerStandIn
import java.time.Duration
import android.speech.tts.TextToSpeech
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * /app/phraseTranslateSub: a group row of the travel phrases page opens the group, whose open phrase
 * shows in the two chosen languages; the star collects it; the second phrase shows too; reading each aloud asks the
 * speech engine for its text, spending the two free uses (code 1041), and an unpaid user's next one goes to the cashier.
 */
@RunWith(RobolectricTestRunner::class)
class PhraseTransSubFragmentTest {
    @After
    fun stop() = ServerStandIn.stop()

    @Test
    fun groupRowOpensPhrasesThatCollectAndReadAloudUpToTheGate() {
        ServerStandIn.start()
        setTapGuard(0L)
        val app = RuntimeEnvironment.getApplication()
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        // Polls for up to 200 rounds until the language named 英语 can be found in the database.
        // Each round idles the looper and sleeps 25 ms, so the wait is about five seconds at most.
        // Once the language is found, the remaining rounds skip the sleep.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (DataBaseMgr.getInstance().getLanguageByName("英语") != null) return@repeat; Thread.sleep(25) }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO)
        Limit4Use.getInstance().setLimitAllRule(Config.UsageLimitSetting(1041, 2))
        Preferences.phraseJsonData = mutableListOf()
        Preferences.phraseTransLanguage = PhraseTransLanguageData("ja", "日语")
        Preferences.phraseTransLanguage2 = PhraseTransLanguageData("en", "英语")
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ToFunctionAction(HomeMenu(0, 0, 0, ocrType = RCOcrType.GoingAbroad), from).invoke()
        val home = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PhraseTransNewFragment).mDataBinding.subNavButton3.performClick() // 出行
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val f = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PhraseTransSubFragment
        val list = f.mDataBinding.recyclerView
        // Measuring the RecyclerView and laying it out at 1080 by 1920 makes it create its row
        // views, so getChildAt(0) and getChildAt(1) return the first two phrases.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val item = DataBindingUtil.getBinding<PhraseItemBinding>(list.getChildAt(0))!!
        // The header shows the names stored in phraseTransLanguage and phraseTransLanguage2, in
        // that order.
        assertEquals("日语 英语", "${f.mDataBinding.priceText.text} ${f.mDataBinding.subtitleText.text}")
        assertEquals("駅はどこですか？ Where is the station?", "${item.textChinese.text} ${item.textEnglish.text}")

        item.ivCollect.performClick()
        // Collecting writes two stores: the phrase lands first in commonPhrases2 under its Chinese
        // title, and the matching entry of the fourth module in commonPhrases is flagged as
        // collected.
        assertEquals("车站在哪里？", Preferences.commonPhrases2[0].title)
        assertTrue(Preferences.commonPhrases[3].moduleContent[0].isCollect)

        val item2 = DataBindingUtil.getBinding<PhraseItemBinding>(list.getChildAt(1))!!
        assertEquals("空港へ行きたいです I want to go to the airport", "${item2.textChinese.text} ${item2.textEnglish.text}")
        // Reading each aloud asks the device's speech engine for its English text (two free uses); the third goes to the cashier.
        for ((row, spoken) in listOf(item to "Where is the station?", item2 to "I want to go to the airport")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            row.voicePlayViewChinese.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The init listener is called here with SUCCESS so the page's speech engine counts as
            // ready and goes on to synthesize the text.
            shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener?.onInit(TextToSpeech.SUCCESS)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(spoken, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSynthesizeToFileText)
            assertNull(shadowOf(app).nextStartedActivity)
        }
        // Two free uses and two reads bring the stored count for 1041 down to 0.
        assertEquals(0, DataBaseMgr.getInstance().getLimit2Code(1041).count)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Reading the first row again, a second later so the tap guard takes it, is the third use.
        item.voicePlayViewChinese.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/app/vipNew", shadowOf(app).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
    }
}
