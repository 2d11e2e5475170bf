/*
 * Runs a real pick on the PDF tool page inside FatherActivity. PDFBox writes a two-page PDF locked
 * with "1234", and the fragment's file list is given that file. The test then picks the file
 * twice, using the row click and the password dialog the page opens. The main looper is advanced
 * by hand after every tap, so each dialog, toast and activity result has landed before it is read.
 * startTask throws, so the merge pick must end in an activity result carrying the file rather than
 * in a started task.
 */
package app.ui.listener2

import standin.setTapGuard
import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.ui.dialog.InputPwdDialog
import com.obrodex.audiototext.utils.LocalFileLoader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * File list for merge: a locked PDF asks for its password; a wrong one shows the code's
 * message, the right one hands the file (with its password) back to the merge page.
 */
@RunWith(RobolectricTestRunner::class)
class PdfToolFragmentTest {
    /** The app's one tap guard is a static: leave no click of this test's clock in it for the next test. */
    @After
    fun clearTapGuard() = setTapGuard(0L)

    @Test
    fun lockedPdfIsPickedForMergeWithItsPassword() {
        val file = File.createTempFile("locked", ".pdf")
        PDDocument().use { doc ->
            repeat(2) { doc.addPage(PDPage()) }
            // StandardProtectionPolicy takes the owner password and then the user password; both
            // are "1234", so only that string opens the file.
            doc.protect(StandardProtectionPolicy("1234", "1234", AccessPermission())); doc.save(file)
        }
        val app = RuntimeEnvironment.getApplication()
        // The KEY_FRAGMENT_NAME extra names the fragment FatherActivity puts in its container.
        // setup() takes the activity through create, start and resume, so the fragment below
        // already exists.
        val host = Robolectric.buildActivity(FatherActivity::class.java,
            Intent(app, FatherActivity::class.java).putExtra("KEY_FRAGMENT_NAME", PdfToolFragment::class.java.name)).setup().get()
        val tool = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PdfToolFragment
        tool.callback = object : PdfToolFragment.PdfToolCallback {
            override val outputName: String? = null
            override val ocrType = RCOcrType.PdfMerge
            override val extra: String? = null
            // A merge pick that started a task would throw here and fail the test.
            override fun startTask(path: String, pass: String, ocrType: RCOcrType) = throw AssertionError()
        }
        tool.showFileList(listOf(LocalFileLoader.LocalFileItem().apply { name = file.name; path = file.path }))
        val list = tool.binding.recyclerView
        // Measuring and laying out the list at 1080x1920 gives it a size, so it creates the view
        // holder that findViewHolderForAdapterPosition(0) returns.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val looper = shadowOf(Looper.getMainLooper())
        // One whole pick: tap row 0, find the newest InputPwdDialog, type the password and tap
        // confirm. The newest dialog is taken so that the second pick reads the dialog it just
        // opened.
        fun pickWith(password: String) {
            looper.idleFor(Duration.ofSeconds(1)) // past the app's click guard
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            looper.idle()
            val dialog = host.supportFragmentManager.fragments.filterIsInstance<InputPwdDialog>().last()
            dialog.dataBinding.etPassword.setText(password)
            // The confirm tap also waits a second, so it too clears the click guard after the text
            // is typed.
            looper.idleFor(Duration.ofSeconds(1))
            dialog.dataBinding.btnRight.performClick()
            looper.idle()
        }
        pickWith("4321")
        // A wrong password shows pdf_password_error and leaves the page open for another try.
        assertEquals(app.getString(R.string.pdf_password_error), ShadowToast.getTextOfLatestToast())
        assertFalse(host.isFinishing)
        pickWith("1234")
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        // The result intent carries one PdfOptions under "paramOne", holding both the file's path
        // and the password that opened it.
        val picked = shadowOf(host).resultIntent.getParcelableExtra<PdfOptions>("paramOne")!!
        assertEquals(file.path, picked.path)
        assertEquals("1234", picked.pwd)
        assertTrue(host.isFinishing)
    }
}
