/*
 * Builds the SDK and waits for its language table, then starts the voice page with
 * RouterUtils.toVoiceTrans2 from a bare activity. The recorded intent is replayed into
 * VoiceTranslateNewActivity. Once the page model has a target language, tapping
 * rightLanguageLayout opens a LanguageSelectDialog in the page's child fragment manager under the
 * tag "VoiceTransFragment". The test runs the dialog's onItemClick on the first language that
 * differs from the current target and checks that the model now holds that row's item.
 */
package app.ui.listener2

import android.app.Activity
import android.os.Looper
import app.analytics.HomeFunHandler
import app.translate.ui.dialog.LanguageSelectDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.tap
import com.obrodex.audiototext.ui.activity.VoiceTranslateNewActivity
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment
import com.obrodex.audiototext.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Voice translation page (/app/voiceTransNew): its target-language key opens the language dialog; the picked language becomes the page's target language. */
@RunWith(RobolectricTestRunner::class)
class VoiceLanguagePickTest {
    @Test
    fun pickedLanguageBecomesTargetLanguage() {
        TransInit.Builder(RuntimeEnvironment.getApplication()).setHomeFunListener(HomeFunHandler()).build()
        waitFor { DataBaseMgr.getInstance().getLanguageByName("英语") != null }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouterUtils.toVoiceTrans2(from)
        val host = Robolectric.buildActivity(VoiceTranslateNewActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as VoiceTransFragment
        // A target language has to exist first, since each row is compared against it below.
        waitFor { page.homeVoiceModel?.toLanguage?.value != null }
        tap(page.mDataBinding.rightLanguageLayout)
        val dialog = page.childFragmentManager.findFragmentByTag("VoiceTransFragment") as LanguageSelectDialog
        // While the adapter is missing, itemCount counts as zero, so polling goes on until the
        // list holds more than one row.
        waitFor { (dialog.languageRecyclerView.adapter?.itemCount ?: 0) > 1 }
        val adapter = dialog.languageRecyclerView.adapter as BaseQuickAdapter<*, *>
        val before = page.homeVoiceModel!!.toLanguage.value
        // Skips rows that are not a HuDunLanguage or that equal the current target; first throws
        // NoSuchElementException if none remain.
        val row = (0 until adapter.itemCount).first { (adapter.getItem(it) as? HuDunLanguage)?.let { l -> l != before } == true }
        // Calling onItemClick directly runs the handler a row tap would run, without laying out
        // the dialog's list.
        dialog.onItemClick(adapter, dialog.languageRecyclerView, row)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(adapter.getItem(row), page.homeVoiceModel!!.toLanguage.value)
    }
}
