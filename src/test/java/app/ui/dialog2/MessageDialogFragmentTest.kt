package app.ui.dialog2

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import app.analytics.HomeFunHandler
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.R
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.SimulNewActivity
import com.obrodex.audiototext.ui.fragment.SimulTransFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The interpretation page's leave prompt (MessageDialogFragment): its confirm key (ConfirmDialogClickListener) hands the prompt to the page, which keeps its "don't ask again" choice, and closes it. */
@RunWith(RobolectricTestRunner::class)
class MessageDialogFragmentTest {
    @Test
    fun tickedConfirmTurnsLeavePromptOff() {
        Preferences.simulVoiceSave = false // with the session saved by default the page leaves without asking
        TransInit.Builder(RuntimeEnvironment.getApplication()).setHomeFunListener(HomeFunHandler()).build()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouterUtils.toSimulHomeActivity2(from)
        val host = Robolectric.buildActivity(SimulNewActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val page = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SimulTransFragment
        page.mDataBinding.textHeader.text = "今天天气很好"
        page.isLazyLoadEnabled()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val prompt = page.tipsDialog!!.dialog as AlertDialog
        page.REQUEST_CODE = true // the page's "don't ask again" choice (its switch listener sets it; the page shows no tick box)
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PreferenceMgr.getInstance().isNeverShowThisTips())
        assertFalse(prompt.isShowing)
    }

    /** The leave prompt open while the page is re-created (a rotation) closes instead of crashing the page. */
    @Test
    fun leavePromptOpenOnRotationCloses() {
        Preferences.simulVoiceSave = false
        PreferenceMgr.getInstance().setNeverShowThisTips(false)
        TransInit.Builder(RuntimeEnvironment.getApplication()).setHomeFunListener(HomeFunHandler()).build()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouterUtils.toSimulHomeActivity2(from)
        val c = Robolectric.buildActivity(SimulNewActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        val page = c.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SimulTransFragment
        page.mDataBinding.textHeader.text = "今天天气很好"
        page.isLazyLoadEnabled()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertNotNull(page.childFragmentManager.findFragmentByTag("SimulTransFragment"))
        c.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val again = c.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SimulTransFragment
        assertNull(again.childFragmentManager.findFragmentByTag("SimulTransFragment"))
    }
}
