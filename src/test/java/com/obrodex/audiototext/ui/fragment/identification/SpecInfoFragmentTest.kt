package com.obrodex.audiototext.ui.fragment.identification

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.ui.binding5.ActivityBannerBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.router.ToFunctionAction
import com.obrodex.audiototext.tap
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.utils.PermissionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The resume ID photo menu opens its spec with the spec's print and pixel size; "make photo" takes that spec
 * to the camera page, whose ID-photo menu switches the spec.
 */
@RunWith(RobolectricTestRunner::class)
class SpecInfoFragmentTest {
    @Test
    fun resumeMenuShowsItsSpec() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ToFunctionAction(HomeMenu(R.id.home_menu_resume, 0, 0), from).invoke()
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val host = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent)
            .setup().get()
        val page = host.supportFragmentManager.fragments.filterIsInstance<SpecInfoFragment>().single()
        val b = page.binding as ActivityBannerBinding
        assertEquals("简历照", b.labelFour.text.toString())
        assertEquals(host.getString(R.string.pixel_size, 295, 413), b.labelThree.text.toString())
        assertEquals(host.getString(R.string.document_size, 25, 35), b.labelTwo.text.toString())
        shadowOf(host.application).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.CAMERA)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the app's click guard
        b.labelOne.performClick()
        // The shared config now holds this spec; the OCR camera page opens, then the page closes.
        assertEquals("简历照", page.idPhotoConfig.specInfo!!.name)
        assertTrue(host.isFinishing)
        // the camera page's ID-photo menu: 四六级照片 and 简历照片 each set their spec
        val camera = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val mask = camera.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<IdPhotoMaskFragment>().single()
        val menu = mask.menuFragment.mDataBinding.recyclerView.apply { measure(0, 0); layout(0, 0, 4000, 300) }
        for ((position, spec) in listOf(3 to "英语四六级", 2 to "简历照")) {
            tap(menu.findViewHolderForAdapterPosition(position)!!.itemView)
            assertEquals(spec, page.idPhotoConfig.specInfo!!.name)
        }
    }
}
