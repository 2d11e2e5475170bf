package com.obrodex.audiototext.ui.fragment.area

import android.Manifest
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.measure.ar.MeasureHolder
import app.ui.binding5.FragmentArMeasureLengthBinding
import app.ui.fragment.BaseBindingFragment
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.ToFunctionAction
import com.obrodex.audiototext.tap
import com.obrodex.audiototext.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ArScene

/**
 * AR length: the AR runtime reports the device capable, so the check opens the length page; its
 * measuring view finds the floor, and two camera-key taps with the phone 1.5 m up aimed 45° and then
 * 60° down from the horizon (floor points 1.5 m and 1.5·tan 30° m ahead) measure the 0.63 m between them.
 */
@RunWith(RobolectricTestRunner::class)
class CheckArFragmentTest {
    @After
    fun putPhoneBack() = ArScene.hold(0f, 1.5f, 0f, 45f, 0f)

    @Test
    fun arDeviceOpensLengthPageThatMeasuresBetweenTwoTaps() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val page = openMeasurePage(RCOcrType.MeasureArWidth) as ArMeasureLengthFragment
        val b = page.mDataBinding
        waitFor { !b.tvGuideTip.isShown }
        assertTrue(page.childFragmentManager.fragments.single() is MeasureHolder)
        tap(b.btnCamera)
        waitFor(5) { false }
        ArScene.hold(0f, 1.5f, 0f, 30f, 0f)
        waitFor(5) { false }
        assertEquals("测量出的宽度：0.63 m", b.tvResult.text.toString()) // so far, up to where the phone aims
        tap(b.btnCamera)
        waitFor(5) { false }
        assertEquals("测量出的宽度：0.63 m", b.tvResult.text.toString())
        assertTrue(!b.viewStep.isShown)
    }

    companion object {
        /** The tools list's AR tool of [type]: the check page, then the measuring page it opens. */
        fun openMeasurePage(type: RCOcrType): BaseBindingFragment<FragmentArMeasureLengthBinding> {
            val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            ToFunctionAction(HomeMenu(0, 0, 0, ocrType = type), from).invoke()
            val check = startNext(shadowOf(from).nextStartedActivity)
            var next: Intent? = null
            waitFor { next = shadowOf(check).nextStartedActivity; next != null } // the AR check runs off the main thread
            assertTrue(check.isFinishing)
            val host = startNext(next!!)
            @Suppress("UNCHECKED_CAST")
            return host.supportFragmentManager.fragments.single { it is ArMeasureLengthFragment || it is ArMeasureAreaFragment }
                as BaseBindingFragment<FragmentArMeasureLengthBinding>
        }

        @Suppress("UNCHECKED_CAST")
        private fun startNext(intent: Intent): FragmentActivity =
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()
    }
}
