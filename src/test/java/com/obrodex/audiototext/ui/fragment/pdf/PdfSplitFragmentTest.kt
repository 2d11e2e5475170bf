package com.obrodex.audiototext.ui.fragment.pdf

import standin.setTapGuard
import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.activity.FatherActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Split: the file picker opens /app/splitPdf with the file (paramOne) and its password
 * (paramTwo); the page shows each page of the PDF, and the pages picked go on, in page order,
 * when split is tapped.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfSplitFragmentTest {
    /** The app's one tap guard is a static: leave no click of this test's clock in it for the next test. */
    @After
    fun clearTapGuard() = setTapGuard(0L)

    @Test
    fun pagesOfThePdfArePickedForTheSplit() {
        val file = File.createTempFile("three", ".pdf")
        PDDocument().use { doc -> repeat(3) { doc.addPage(PDPage(PDRectangle(100f, 150f))) }; doc.save(file) }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/app/splitPdf").withString("paramOne", file.path).withString("paramTwo", "").navigation(from)
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val split = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PdfSplitFragment
        val list = split.binding.recyclerView
        val end = System.currentTimeMillis() + 20000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(3, list.adapter!!.itemCount)
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        for (page in intArrayOf(2, 0)) list.findViewHolderForAdapterPosition(page)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the app's click guard
        split.binding.btnSplit.performClick()
        assertEquals(listOf(1, 3), split.selected.toList())
        assertTrue(host.isFinishing)
    }
}
