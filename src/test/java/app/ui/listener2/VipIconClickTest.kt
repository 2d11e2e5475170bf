/*
 * Clicks three entry points with the shared tap helper. Each is checked through the intent
 * Robolectric records as started, read by its KEY_FRAGMENT_NAME route. Before every test the cloud
 * control flag is cleared, LoginEntry.instance is dropped and the SDK is built with
 * HomeFunHandler. The two badge tests also read GlobalStrings.stringOne after the click: "vip标识"
 * from the home text tab and "出国常用语-vip标识" from the phrase page. The phrase page is reached
 * through ARouter's "/app/phraseTranslate" route, and that intent is replayed into FatherActivity.
 */
package app.ui.listener2

import android.app.Activity
import android.os.Looper
import app.analytics.GlobalStrings
import app.analytics.HomeFunHandler
import app.login.LoginEntry
import com.alibaba.android.arouter.launcher.ARouter
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.tap
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.ui.activity.HomeActivity2
import com.obrodex.audiototext.ui.activity.HomeFragment
import com.obrodex.audiototext.ui.activity.MotherActivity
import com.obrodex.audiototext.ui.fragment.PhraseTransFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The VIP badge an unpaid user sees on the home screen's text tab and on the phrase page opens the cashier
 * (/app/vipNew) with the page's entrance; the text tab's avatar opens the mine page as a dialog.
 */
@RunWith(RobolectricTestRunner::class)
class VipIconClickTest {
    /**
     * A getter, so each use reads the application of the running test instead of one captured when
     * the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() { // an unpaid user, signed out, with cloud control closed
        Config.cloudControlFlag = false; LoginEntry.instance = null
        // Built after both flags are set, so the build sees them.
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
    }

    @Test
    fun homeTextTabVipBadgeOpensCashier() {
        val home = Robolectric.buildActivity(HomeActivity2::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HomeFragment
        tap(tabs.mDataBinding.tabTranslate) // the text tab
        // textTranslateFragment and its binding are read only after the tab switch above.
        tap(tabs.textTranslateFragment!!.binding!!.lavVipIcon)
        assertEquals("/app/vipNew", shadowOf(home).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
        // The click also leaves its entrance text in GlobalStrings.stringOne.
        assertEquals("vip标识", GlobalStrings.stringOne)
    }

    @Test
    fun homeTextTabAvatarOpensMineDialog() {
        val home = Robolectric.buildActivity(HomeActivity2::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HomeFragment
        tap(tabs.mDataBinding.tabTranslate) // the text tab
        tap(tabs.textTranslateFragment!!.binding!!.avatarImage)
        val opened = shadowOf(home).nextStartedActivity
        assertEquals("/app/profile", opened.getStringExtra("KEY_FRAGMENT_NAME"))
        // The route alone does not tell which host was started; the component class name shows the
        // mine page runs in MotherActivity.
        assertEquals(MotherActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun phrasePageVipBadgeOpensCashier() {
        // A bare Activity is enough as the navigation source; its shadow records the intent
        // ARouter starts.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/app/phraseTranslate").navigation(from)
        // Building FatherActivity from the recorded intent builds the page the route names.
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PhraseTransFragment
        tap(page.mDataBinding.lavVipIcon)
        assertEquals("/app/vipNew", shadowOf(host).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
        assertEquals("出国常用语-vip标识", GlobalStrings.stringOne)
    }
}
