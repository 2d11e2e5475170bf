package app.ui.listener2

import android.os.Looper
import app.analytics.HomeFunHandler
import app.login.LoginEntry
import com.hd.trans.ui.base.TransInit
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.tap
import com.obrodex.audiototext.ui.activity.HomeActivity2
import com.obrodex.audiototext.ui.activity.HomeFragment
import com.obrodex.audiototext.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ServerStandIn

/**
 * Home text tab: when the offline model download the tab asked for fails (OfflineDownloadDialog posts
 * KEY_TEXT_TRANS_FAILURE), the typed text is translated online instead, saved, and listed first in the tab's history.
 */
@RunWith(RobolectricTestRunner::class)
class TextTabModelDownloadTest {
    @After
    fun stop() = ServerStandIn.stop()

    @Test
    fun failedModelDownloadTranslatesTypedTextOnline() {
        ServerStandIn.start()
        Config.cloudControlFlag = false; LoginEntry.instance = null
        TransInit.Builder(RuntimeEnvironment.getApplication()).setHomeFunListener(HomeFunHandler()).build()
        val home = Robolectric.buildActivity(HomeActivity2::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HomeFragment
        tap(tabs.mDataBinding.tabTranslate)
        val tab = tabs.textTranslateFragment!!
        tab.isAutoDetect = true
        tab.binding!!.etContent.setText("今天天气很好")

        LiveEventBus.get<String>("KEY_TEXT_TRANS_FAILURE").post("")
        waitFor { tab.lastTranslatedText == "今天天气很好" }
        assertFalse(tab.isAutoDetect)
        assertEquals("今天天气很好", tab.lastTranslatedText)
        // the translation is saved and the tab's history list (newest first) shows it
        waitFor { tab.recordAdapter?.data?.firstOrNull()?.contentOrig == "今天天气很好" }
        assertEquals("今天天气很好", tab.recordAdapter!!.data.first().contentOrig)
    }
}
