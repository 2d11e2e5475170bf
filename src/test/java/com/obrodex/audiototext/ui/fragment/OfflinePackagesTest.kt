package com.obrodex.audiototext.ui.fragment

import android.view.View
import com.google.gson.Gson
import com.obrodex.audiototext.model.bean.CommonPhraseBean
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.activity.TextTranslateActivity
import com.obrodex.audiototext.ui.dialog.DeleteDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Turning the text page's offline switch on first time shows the offline tip; its confirm opens
 * /app/PATH_OFFLINE_TRANSLATE_PKG, which lists the packages.
 */
@RunWith(RobolectricTestRunner::class)
class OfflinePackagesTest {
    @Test
    fun offlineSwitchTipOpensPackageList() {
        Preferences.showOfflineTip = true
        Preferences.offlineTranslate = false
        // the page shows one suggested phrase (entries 0 and 6 of a module's sub-list) on resume
        val sub = (0..6).joinToString(",") { "{\"code\":\"c$it\",\"name\":\"p$it\"}" }
        Preferences.phraseJsonData = Gson().fromJson("[{\"moduleName\":\"m\",\"moduleContent\":[{\"title\":\"t\",\"titleSubList\":[$sub]}]}]",
            Array<CommonPhraseBean>::class.java).toMutableList()
        val a = Robolectric.buildActivity(TextTranslateActivity::class.java).setup().get()
        val page = SettingPageTest.open(a, {
            a.dataBinding.cbOffline.performClick()
            ShadowLooper.idleMainLooper()
            (ShadowDialog.getLatestDialog() as DeleteDialog).mDataBinding.btnRight.performClick()
        }, "/app/PATH_OFFLINE_TRANSLATE_PKG") as OfflineTranslateFragment
        // no model on the device: English and zh-HK ship with the app, the others wait for download
        assertTrue(page.offlineViewModel.items.value!!.map { it.code }.containsAll(listOf("en", "zh-HK")))
        assertTrue(page.offlineViewModel.options.value!!.any { it.code == "ja" })
        // the page's list shows the Japanese package's row, not downloaded
        page.mDataBinding.recyclerView2.run { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        ShadowLooper.idleMainLooper()
        val rows = ArrayList<View>().also { page.mDataBinding.root.findViewsWithText(it, "日语", View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(rows.isNotEmpty())

        // the row's download (past the network check) fetches the package: it moves to the downloaded list, and
        // offline translation into it works
        page.downloadPkg(page.notDownloadedPkgViewModel.getItemsCopy().single { it.code == "ja" }, -1)
        com.obrodex.audiototext.waitFor { page.downloadedPkgViewModel.getItemsCopy().any { it.code == "ja" } }
        assertTrue(page.notDownloadedPkgViewModel.getItemsCopy().none { it.code == "ja" })
        var translated: String? = null
        page.translator.translateOffline("good morning", "en", "ja", 0) { translated = it.context }
        com.obrodex.audiototext.waitFor { translated != null }
        assertEquals("[ja] good morning", translated)
    }
}
