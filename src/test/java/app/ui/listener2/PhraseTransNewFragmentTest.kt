/*
 * Opens the travel phrase page the way the home menu does. ToFunctionAction with the GoingAbroad
 * type starts an activity from a plain host, and that recorded intent is replayed into
 * FatherActivity. Beforehand the SDK is built and its language table awaited, stored phrase groups
 * are emptied and both remembered languages are set. The assertions can then check the module
 * names, the first common phrases, both language labels and the VIP button's route.
 */
package app.ui.listener2

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.analytics.HomeFunHandler
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.PhraseTransLanguageData
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.ToFunctionAction
import com.obrodex.audiototext.ui.activity.FatherActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * /app/phraseTranslateNew: the travel phrases tool opens the page, which loads the phrase
 * groups from the asset common_phrases.json and shows the languages last chosen; its VIP entry opens
 * the cashier.
 */
@RunWith(RobolectricTestRunner::class)
class PhraseTransNewFragmentTest {
    @Test
    fun toolOpensPageWithPhrasesAndLanguages() {
        val app = RuntimeEnvironment.getApplication()
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        // Runs 200 rounds and idles the main looper in each one; until 英语 is found, each round
        // also sleeps 25 ms. Once it is found, return@repeat skips only that round's sleep, and
        // the remaining rounds still idle the looper.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (DataBaseMgr.getInstance().getLanguageByName("英语") != null) return@repeat; Thread.sleep(25) }
        // With the stored list emptied, the groups asserted below can only come from the page's
        // own load.
        Preferences.phraseJsonData = mutableListOf()
        Preferences.phraseTransLanguage = PhraseTransLanguageData("ja", "日语") // the languages last chosen
        Preferences.phraseTransLanguage2 = PhraseTransLanguageData("en", "英语")
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The three zeros are placeholders; only ocrType decides which function starts.
        ToFunctionAction(HomeMenu(0, 0, 0, ocrType = RCOcrType.GoingAbroad), from).invoke()
        // nextStartedActivity is the intent ToFunctionAction started. Building FatherActivity from
        // it builds the page that intent names.
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val f = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PhraseTransNewFragment
        assertEquals(listOf("问候", "紧急求助", "医疗健康", "出行", "餐饮", "住宿", "货币", "购物", "时间"), Preferences.phraseJsonData.map { it.moduleName })
        assertEquals(listOf("你好", "谢谢", "再见"), Preferences.commonPhrases2.map { it.title })
        // languageText shows the first remembered language and bean.text the second; joining them
        // with a space checks both at once.
        assertEquals("日语 英语", "${f.mDataBinding.languageText.text} ${f.mDataBinding.bean.text}")

        f.mDataBinding.vipPhraseButton.performClick()
        assertEquals("/app/vipNew", shadowOf(host).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
    }
}
