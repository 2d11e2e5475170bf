/*
 * Drives the height-measure tool from the measure tools list through its tip page in one
 * Robolectric test. A plain host activity launches the tool, and the test then works the page's
 * height field and unit popup. A shared helper checks whether the last started activity targets
 * the measuring camera route.
 */
package com.obrodex.audiototext.ui.fragment.area

import com.obrodex.audiototext.tap
import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.router.ToFunctionAction
import com.obrodex.audiototext.ui.fragment.SettingPageTest
import com.obrodex.audiototext.ui.view.AreaUnit
import com.obrodex.audiototext.utils.PermissionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * The height tool opens the auto-measure steps page; a height out of 0.1..999 is refused, the
 * unit is picked from the popup, and a valid height goes on to the measuring camera
 * (/app/AUTO_MEASURE_HEIGHT).
 */
@RunWith(RobolectricTestRunner::class)
class AutoMeasureTipTest {
    private lateinit var tip: AutoMeasureTipFragment

    /**
     * Reads the next started activity from the tip's host activity and compares its
     * KEY_FRAGMENT_NAME extra. nextStartedActivity removes the intent it returns, so each call
     * sees only launches made since the previous read. When nothing was started the result is
     * null, which gives false.
     */
    private fun askedForCamera() = shadowOf(tip.requireActivity()).nextStartedActivity?.getStringExtra("KEY_FRAGMENT_NAME") == "/app/AUTO_MEASURE_HEIGHT"

    @Test
    fun heightToolTakesAValidHeightAndUnitToTheMeasuringCamera() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.CAMERA)
        // single fails the test unless exactly one measure tool has the HeightMeasure type.
        val height = UIDataProvider.getMeasureTools().single { it.ocrType == RCOcrType.HeightMeasure }
        // The action runs inside open, and the page it shows is expected under the _1 route. That
        // route is the tip page, not the camera route that askedForCamera looks for later.
        tip = SettingPageTest.open(from, { ToFunctionAction(height, from).invoke() }, "/app/AUTO_MEASURE_HEIGHT_1") as AutoMeasureTipFragment
        assertEquals(RCOcrType.HeightMeasure, tip.mOcrType)
        val b = tip.mDataBinding

        // 1000 is above the 999 ceiling, so the caption tap is refused with the invalid-height
        // toast and no camera launch is recorded.
        b.searchInput.setText("1000")
        tap { b.captionText.performClick() }
        assertEquals(tip.getString(R.string.rc_area_invalid_height), ShadowToast.getTextOfLatestToast())
        assertFalse(askedForCamera())

        // The toolbar tap opens the unit popup, and picking its M button sets selectedUnit and the
        // unit label text.
        tap { b.toolbarLayout.performClick() }
        tap { tip.mSelectUnitPop.dataBinding.btnM.performClick() }
        assertEquals(AreaUnit.M, tip.selectedUnit)
        assertEquals("米", b.emptyText.text.toString())

        // 1.7 lies within 0.1..999, so with the unit now chosen the same caption tap starts the
        // camera host.
        b.searchInput.setText("1.7")
        tap { b.captionText.performClick() }
        assertTrue(askedForCamera())
    }
}
