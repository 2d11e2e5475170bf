/*
 * Starts HomeActivity2, taps HomeFragment's ivTick and checks the result. The latest dialog must
 * be showing, Preferences.pendingUploadFile must be set, ivSpeckTips must be hidden, and the
 * dialog's selected tab must follow the home tab. Before and after each test, cloudControlFlag and
 * LoginEntry are reset so other tests see the original values.
 */
package app.ui.listener

import android.os.Looper
import android.view.View
import app.login.LoginEntry
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.tap
import com.obrodex.audiototext.ui.activity.HomeActivity2
import com.obrodex.audiototext.ui.activity.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home screen's voice button opens its guidance dialog (dialog_voice_guidance) and marks the tip as seen. */
@RunWith(RobolectricTestRunner::class)
class SpeckMenuClickTest {
    /**
     * Captured when JUnit creates the test instance, before start changes the flag, so restore can
     * put the original value back.
     */
    private val flag = Config.cloudControlFlag

    /**
     * Turning cloudControlFlag off and clearing LoginEntry gives every test the same starting
     * state.
     */
    @Before
    fun start() { Config.cloudControlFlag = false; LoginEntry.instance = null }

    @After
    fun restore() { Config.cloudControlFlag = flag; LoginEntry.instance = null }

    @Test
    fun voiceButtonOpensGuidance() {
        val home = Robolectric.buildActivity(HomeActivity2::class.java).setup().get()
        // Idling the main looper runs the work the activity posted, so the fragment's views are
        // ready before the tap.
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HomeFragment
        tap(tabs.mDataBinding.ivTick)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(Preferences.pendingUploadFile)
        assertEquals(View.GONE, tabs.mDataBinding.ivSpeckTips.visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.id_7f090973)!!.visibility)
        // Compares against currentTab rather than a fixed value, so the check holds whichever tab
        // the home screen opens on.
        assertEquals(tabs.currentTab == 0, dialog.findViewById<View>(R.id.tab_translate)!!.isSelected)
    }
}
