package com.obrodex.audiototext.ui.activity

import app.analytics.HomeFunHandler
import com.google.gson.Gson
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.model.bean.CommonPhraseBean
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.dialog.OfflineDownloadDialog
import com.obrodex.audiototext.waitFor
import com.belriza.assistant.manager.OfflineTranslatorManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.ServerStandIn
import java.io.File

/**
 * Offline translation on the text page: with the offline switch on and the Japanese model not on the device, translating
 * opens the model download dialog; the download fails (no model here), the page's download-failure
 * observer (DownloadFailureObserver) clears offline mode and the text is translated online.
 */
@RunWith(RobolectricTestRunner::class)
class TextOfflineDownloadTest {
    @After // the shared offline manager keeps this test's models (and its app's files) for later tests
    fun forget() { OfflineTranslatorManager.instance = null; models.delete() }

    /** A plain file where the model folder goes: the model can't be written, so its download fails. */
    private val models = File(RuntimeEnvironment.getApplication().filesDir, "ml_translate_models")

    @Test
    fun failedModelDownloadTranslatesOnline() {
        ServerStandIn.start()
        forget() // a manager left by an earlier test would keep that test's app files
        models.deleteRecursively(); models.writeText("")
        TransInit.Builder(RuntimeEnvironment.getApplication()).setHomeFunListener(HomeFunHandler()).build()
        val sub = (0..6).joinToString(",") { "{\"code\":\"c$it\",\"name\":\"p$it\"}" }
        Preferences.phraseJsonData = Gson().fromJson("[{\"moduleName\":\"m\",\"moduleContent\":[{\"title\":\"t\",\"titleSubList\":[$sub]}]}]",
            Array<CommonPhraseBean>::class.java).toMutableList()
        Preferences.isVibration = true
        val a = Robolectric.buildActivity(TextTranslateActivity::class.java).setup().get()
        a.homeTextModel!!.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByTransCode("en"))
        a.homeTextModel!!.setLanguageTo(DataBaseMgr.getInstance().getLanguageByTransCode("ja"))
        a.dataBinding.etContent.setText("good morning")
        a.startTranslate()
        waitFor { ShadowDialog.getLatestDialog() is OfflineDownloadDialog }
        assertTrue(ShadowDialog.getLatestDialog() is OfflineDownloadDialog)
        waitFor { a.lastQueryText == "good morning" }
        assertTrue(a.dataBinding.tvResult.text.contains("good morning"))
        assertFalse(a.autoTranslate)
        ServerStandIn.stop()
    }
}
