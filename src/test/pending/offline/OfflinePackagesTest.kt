// Left: OfflineTranslateFragment is not in the build (its item sections, binding5 bindings, layouts and ~200 call sites disagree; see the s6offword report) and TextTranslateActivity has no control that runs OfflineTranslateAction.
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.ui.activity.OfflineTranslateAction
import com.obrodex.audiototext.ui.activity.TextTranslateActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J16: the text page's offline entry opens /app/PATH_OFFLINE_TRANSLATE_PKG, which lists the packages. */
@RunWith(RobolectricTestRunner::class)
class OfflinePackagesTest {
    @Test
    fun offlineEntryListsPackages() {
        val a = Robolectric.buildActivity(TextTranslateActivity::class.java).setup().get()
        val page = SettingPageTest.open(a, { OfflineTranslateAction(a).invoke() }, "/app/PATH_OFFLINE_TRANSLATE_PKG") as OfflineTranslateFragment
        // no model on the device: English and zh-HK ship with the app, the others wait for download
        assertTrue(page.offlineViewModel.items.value!!.map { it.code }.containsAll(listOf("en", "zh-HK")))
        assertTrue(page.offlineViewModel.options.value!!.any { it.code == "ja" })
    }
}
