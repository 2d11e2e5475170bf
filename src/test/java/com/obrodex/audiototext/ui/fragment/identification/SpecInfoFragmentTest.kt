package com.obrodex.audiototext.ui.fragment.identification

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.ui.binding5.ActivityBannerBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.router.ToFunctionAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J26: the resume ID photo menu opens its spec with the spec's print and pixel size. */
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
    }
}
