package com.obrodex.audiototext.ui.fragment.area

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.ToFunctionAction
import com.obrodex.audiototext.ui.dialog.NoSupportArDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J27: the AR measure tool checks the device; with no AR engine here the no-support dialog shows and its OK closes the page. */
@RunWith(RobolectricTestRunner::class)
class CheckArFragmentTest {
    @Test
    fun deviceWithoutArShowsNoSupportDialog() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ToFunctionAction(HomeMenu(0, 0, 0, ocrType = RCOcrType.MeasureArHeight), from).invoke()
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val host = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent)
            .setup().get()
        var dialog = ShadowDialog.getLatestDialog()
        for (i in 0 until 400) { // the AR check runs off the main thread
            if (dialog is NoSupportArDialog) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            dialog = ShadowDialog.getLatestDialog()
        }
        assertTrue(dialog is NoSupportArDialog && dialog.isShowing)
        assertEquals(ArState.AR_NOT_SUPPORT, host.supportFragmentManager.fragments.filterIsInstance<CheckArFragment>()
            .single().getArViewModel().arStateLive.value)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the click guard
        (dialog as NoSupportArDialog).mDataBinding.btnOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.isFinishing)
    }
}
