/*
 * Opens the custom size page through ToFunctionAction from a plain AppCompatActivity, fills the
 * width, height and dpi fields, and confirms. The first test checks that a width below the minimum
 * only shows a toast and leaves idPhotoConfig.specInfo unset. It then checks that an accepted size
 * sets a spec in pixels and millimetres and starts the camera route. The second test repeats the
 * accepted case at 600 dpi. Each confirm goes through tap so the click guard does not drop it.
 */
package com.obrodex.audiototext.ui.fragment.identification

import com.obrodex.audiototext.tap
import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.router.ToFunctionAction
import com.obrodex.audiototext.ui.fragment.SettingPageTest
import com.obrodex.audiototext.ui.view.CustomToggleButton
import com.obrodex.audiototext.utils.PermissionHelper
import databinding.CustomSpecSetBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The custom size menu opens /app/setIdPhotoSpec; a width under the minimum is refused, and a
 * size in millimetres becomes the ID photo spec (pixels at the chosen dpi, 11.8 a millimetre at 300)
 * before the camera (/app/ocr) opens.
 */
@RunWith(RobolectricTestRunner::class)
class CustomSpecSetFragmentTest {
    @Test
    fun customSizeInMillimetresBecomesTheSpec() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.CAMERA)
        val page = SettingPageTest.open(from, { ToFunctionAction(HomeMenu(R.id.home_menu_custom_size, 0, 0), from).invoke() },
            "/app/setIdPhotoSpec") as CustomSpecSetFragment
        val b = page.binding as CustomSpecSetBinding
        // specInfo is cleared first, so the assertNull below proves the refused confirm set
        // nothing.
        page.idPhotoConfig.specInfo = null
        // The RIGHT tab is chosen before the sizes are typed; the toast that follows names mm.
        b.tabLayout.selectTab(CustomToggleButton.Tab.RIGHT)
        b.etW.setText("20")
        b.etH.setText("45")
        tap { b.btnConfirm.performClick() }
        // A width of 20 is under the 30 mm minimum named in limit_size_px_small, so only a toast
        // comes.
        assertEquals(page.getString(R.string.limit_size_px_small, 30, "mm"), ShadowToast.getTextOfLatestToast())
        assertNull(page.idPhotoConfig.specInfo)

        b.etW.setText("35")
        tap { b.btnConfirm.performClick() }
        val spec = page.idPhotoConfig.specInfo!!
        // At 300 dpi, 35 mm gives 35 × 300 / 25.4 ≈ 413.4 and 45 mm gives ≈ 531.5. The expected
        // 413 and 531 drop the fraction.
        assertEquals(listOf(413, 531, 35, 45, 300), listOf(spec.width, spec.height, spec.width_mm, spec.height_mm, spec.dpi))
        // The started activity carries /app/ocr in KEY_FRAGMENT_NAME, the camera route.
        assertEquals("/app/ocr", shadowOf(page.requireActivity()).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
    }

    @Test
    fun millimetresBecomePixelsAtTheChosenDpi() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.CAMERA)
        val page = SettingPageTest.open(from, { ToFunctionAction(HomeMenu(R.id.home_menu_custom_size, 0, 0), from).invoke() },
            "/app/setIdPhotoSpec") as CustomSpecSetFragment
        val b = page.binding as CustomSpecSetBinding
        b.etDpi.setText("600")
        b.tabLayout.selectTab(CustomToggleButton.Tab.RIGHT)
        b.etW.setText("35")
        b.etH.setText("45")
        tap { b.btnConfirm.performClick() }
        val spec = page.idPhotoConfig.specInfo!!
        // At 600 dpi, 35 mm is ≈ 826.8 px and 45 mm ≈ 1062.99 px; the expected 826 and 1062 drop
        // the fraction.
        assertEquals(listOf(826, 1062, 600), listOf(spec.width, spec.height, spec.dpi))
    }
}
