package com.obrodex.audiototext.ui.fragment.area

import android.Manifest
import app.measure.ar.ArMeasureFragment
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.tap
import com.obrodex.audiototext.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import standin.ArScene

/**
 * AR area on a Huawei phone (AR Engine): the phone 1 m up looking straight down is carried over
 * the corners (0,0), (2,0), (2,1) and back to (0,0) of the floor; each camera-key tap places a corner,
 * the tap on the first corner closes the outline and the page shows its 1 m² area.
 */
@RunWith(RobolectricTestRunner::class)
class ArMeasureAreaTest {
    @After
    fun putPhoneBack() = ArScene.hold(0f, 1.5f, 0f, 45f, 0f)

    @Test
    fun tapsOnTheCornersMeasureTheClosedOutline() {
        ShadowBuild.setManufacturer("HUAWEI")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ArScene.hold(0f, 1f, 0f, 0f, 0f)
        val page = CheckArFragmentTest.openMeasurePage(RCOcrType.MeasureArArea) as ArMeasureAreaFragment
        val b = page.mDataBinding
        waitFor { !b.tvGuideTip.isShown }
        assertTrue(page.childFragmentManager.fragments.single() is ArMeasureFragment)
        for ((x, z) in listOf(0f to 0f, 2f to 0f, 2f to 1f, 0f to 0f)) {
            ArScene.hold(x, 1f, z, 0f, 0f)
            waitFor(5) { false }
            tap(b.btnCamera)
            waitFor(5) { false }
        }
        assertEquals("测量出的面积：1.00 m^2", b.tvResult.text.toString())
    }
}
