/*
 * Navigates to /app/CommonProblems through ARouter from a plain activity and builds FatherActivity
 * from the recorded intent. It then checks that the container holds CommonProblemsFragment, whose
 * RecyclerView lists 11 entries.
 */
package com.obrodex.audiototext.ui.fragment

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.activity.FatherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The profile page's "common problems" row navigates to /app/CommonProblems; the host shows
 * the FAQ page with its questions listed.
 */
@RunWith(RobolectricTestRunner::class)
class CommonProblemsFragmentTest {
    @Test
    fun faqRouteShowsQuestions() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/app/CommonProblems").navigation(from)
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val faq = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue(faq is CommonProblemsFragment)
        val list = faq!!.requireView().findViewById<RecyclerView>(R.id.list)!!
        // The count must change along with the list of questions the fragment shows.
        assertEquals(11, list.adapter!!.itemCount)
    }
}
