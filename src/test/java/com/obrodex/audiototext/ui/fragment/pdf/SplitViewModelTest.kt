/*
 * Builds a three-page PDF protected with one password and hands it to SplitViewModel with a
 * repository proxy that answers nothing. It then pumps the main looper until the model's pages
 * LiveData is set, and checks the page count and the first picture's width. The loop both idles
 * the looper and sleeps, giving work posted to the looper and work on other threads time to
 * finish.
 */
package com.obrodex.audiototext.ui.fragment.pdf

import android.graphics.BitmapFactory
import android.os.Looper
import app.data.repository.LocalRepository
import com.obrodex.audiototext.utils.CommonUtils
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.lang.reflect.Proxy

/** The split screen's model renders each page of a locked PDF, opened with its password, to a picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplitViewModelTest {
    @Test
    fun pagesOfLockedPdfBecomePictures() {
        CommonUtils.init(RuntimeEnvironment.getApplication())
        val file = File.createTempFile("split", ".pdf")
        PDDocument().use { doc ->
            repeat(3) { doc.addPage(PDPage(PDRectangle(100f, 150f))) }
            // The owner and user passwords are the same string, and getPdfPages receives that
            // string below.
            doc.protect(StandardProtectionPolicy("123456", "123456", AccessPermission()))
            doc.save(file)
        }
        // Every call on this proxy returns null, so a repository method with a primitive return
        // type would throw when its result is unboxed.
        val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalRepository::class.java)) { _, _, _ -> null } as LocalRepository
        val vm = SplitViewModel(repo)
        vm.getPdfPages(file.path, "123456")
        val end = System.currentTimeMillis() + 20000
        // Waits at most 20 seconds; if the value is still null by then, the !! below throws.
        while (vm.pages.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val pages = vm.pages.value!!
        assertEquals(3, pages.size)
        // The pages are 100 units wide and the picture is expected to be 250 pixels wide, which is
        // 2.5 pixels per unit.
        assertEquals(250, BitmapFactory.decodeFile(pages[0]).width)
    }
}
