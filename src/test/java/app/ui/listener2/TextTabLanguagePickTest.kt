/*
 * Builds the SDK and waits for its language table, then opens HomeActivity2, switches to the text
 * tab and waits until the tab's model has a source language. Tapping volumeText opens a
 * LanguageSelectDialog in the tab's child fragment manager under the tag "TextTranslateFragment".
 * The test picks the first row that differs from the current source language, running the dialog's
 * own onItemClick. After the looper settles it checks both the model and the label.
 */
package app.ui.listener2

import android.os.Looper
import app.analytics.HomeFunHandler
import app.translate.ui.dialog.LanguageSelectDialog
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.tap
import com.obrodex.audiototext.ui.activity.HomeActivity2
import com.obrodex.audiototext.ui.activity.HomeFragment
import com.obrodex.audiototext.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home text tab: the source-language label opens the language dialog; a picked language becomes the tab's source language, shown on the label. */
@RunWith(RobolectricTestRunner::class)
class TextTabLanguagePickTest {
    @Test
    fun pickedLanguageBecomesSourceLanguage() {
        TransInit.Builder(RuntimeEnvironment.getApplication()).setHomeFunListener(HomeFunHandler()).build()
        waitFor { DataBaseMgr.getInstance().getLanguageByName("英语") != null }
        val home = Robolectric.buildActivity(HomeActivity2::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HomeFragment
        tap(tabs.mDataBinding.tabTranslate)
        val tab = tabs.textTranslateFragment!!
        // The dialog needs a current source language to compare rows against, so the test waits
        // for the model to set one.
        waitFor { tab.homeTextModel?.languageFrom?.value != null }
        tap(tab.binding!!.volumeText)
        val dialog = tab.childFragmentManager.findFragmentByTag("TextTranslateFragment") as LanguageSelectDialog
        // Elvis binds tighter than >, so this reads (itemCount ?: 0) > 1; while the adapter is
        // missing it counts as zero rows and polling goes on.
        waitFor { dialog.languageRecyclerView.adapter?.itemCount ?: 0 > 1 }
        val adapter = dialog.languageRecyclerView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        val before = tab.homeTextModel!!.languageFrom.value
        // Skips rows that are not a HuDunLanguage or that equal the current source; first throws
        // NoSuchElementException if no row is left.
        val row = (0 until adapter.itemCount).first { (adapter.getItem(it) as? HuDunLanguage)?.let { l -> l != before } == true }
        // Calling onItemClick directly runs the handler a row tap would run, without laying out
        // the dialog's list.
        dialog.onItemClick(adapter, dialog.languageRecyclerView, row)
        // Idling lets the model's new value and the label update land before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val picked = adapter.getItem(row) as HuDunLanguage
        assertNotEquals(before, picked)
        assertEquals(picked, tab.homeTextModel!!.languageFrom.value)
        assertEquals(picked.name, tab.binding!!.volumeText.text.toString())
    }
}
