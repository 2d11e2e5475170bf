/*
 * Robolectric tests that drive scan pages through their routes. Each test starts a route from a
 * bare activity, reads the Intent that was started, builds the next activity from that Intent,
 * taps keys and checks the extras or files that result. The helpers advance the main looper until
 * a condition holds, and setTapGuard(0) is called before each click. start resets the shared
 * config before each test so that the user is always unpaid and signed out.
 */
package com.obrodex.audiototext.ui.fragment.scan

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.ui.fragment.CropMoreFragment
import app.login.LoginEntry
import app.ui.binding5.MultipleImageOcrBinding
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.ui.fragment.RCMultipleImageOcrActivity
import com.obrodex.audiototext.ui.fragment.RCTicketCropActivity
import com.obrodex.audiototext.ui.fragment.TicketCropFragment
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import org.apache.pdfbox.pdmodel.PDDocument
import org.junit.Assert.assertEquals
import org.junit.Before
import standin.setTapGuard
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Two album pictures of a document scan, handed to the multi-page crop page (/app/cropMore) as
 * the camera page hands them, are saved as one record of two pages that the multi-image page
 * (/app/MultipleImageOcr) opens; its PDF button makes the scan's two-page PDF. Gate: recognising the
 * pages sends an unpaid user to the cashier.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MultiPageScanTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper 25 ms at a time and checks done after each step, for at most 400
     * rounds (10 s of looper time). The real 25 ms sleep gives background threads time to finish.
     * It returns quietly when the rounds run out, so the assertions that follow must catch the
     * failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25)); if (done()) return; Thread.sleep(25) }
    }

    /**
     * Robolectric hands each started Intent back only once, so a second call waits for the next
     * launch. If nothing is started while idleUntil runs, the !! throws.
     */
    private fun next(from: android.app.Activity): Intent {
        var next: Intent? = null
        idleUntil { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * setup runs create, start and resume, so the routed fragment is already in fragmentContainer
     * when it is looked up.
     */
    private fun show(intent: Intent): Fragment = Robolectric.buildActivity(FatherActivity::class.java, intent).setup().get()
        .supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!

    /**
     * Writes a solid 60x80 PNG into the cache directory and returns its path. The same name
     * overwrites the earlier file.
     */
    private fun picture(name: String, color: Int) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    @Before
    fun start() { // an unpaid user, signed out, with cloud control closed (the app keeps its settings object across tests)
        Config.cloudControlFlag = false; LoginEntry.instance = null
        // commit writes the preference synchronously, so it is stored before the test's first
        // navigation.
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", false).commit()
    }

    @Test
    fun twoPagesBecomeOneScanRecord() {
        // A bare activity serves as the launcher, so its started Intents can be read from its
        // shadow.
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ARouter.getInstance().build("/app/cropMore")
            .withStringArrayList("paramOne", arrayListOf(picture("p1.png", Color.WHITE), picture("p2.png", Color.GRAY)))
            .withSerializable("paramTwo", RCOcrType.CameraScan).withBoolean("isAdd", false).navigation(from, 1)
        val crop = show(next(from)) as CropMoreFragment
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the app's click guard
        setTapGuard(0)
        crop.binding.btnConfirm.performClick()
        // Confirm starts the multi-image page, and the record extra keeps the CameraScan type that
        // was passed in paramTwo.
        val opened = next(crop.requireActivity())
        assertEquals(RCOcrType.CameraScan, opened.getParcelableExtra<RCOcrRecordBean>("record")!!.ocrType)
        val host = Robolectric.buildActivity(RCMultipleImageOcrActivity::class.java, opened).setup().get()
        val page = host.fragment
        // The pages load asynchronously, so the test waits until both results are present.
        idleUntil { page.imageVm.allResults.size == 2 }
        assertEquals(2, page.imageVm.allResults.size)

        setTapGuard(0)
        val binding = page.mDataBinding as MultipleImageOcrBinding
        binding.btnPdf.performClick()
        // The PDF is written in the background, so the test waits for the file and then counts its
        // pages with PDFBox: one page per picture.
        idleUntil { File(page.path.pdfConfig.pdfPath).isFile }
        assertEquals(2, PDDocument.load(File(page.path.pdfConfig.pdfPath)).use { it.numberOfPages })
        assertEquals("/app/pdfImagePreView", next(host).getStringExtra("KEY_FRAGMENT_NAME"))

        setTapGuard(0)
        binding.btnOcr.performClick()
        // With start's unpaid user, the OCR key opens the cashier route instead of recognising.
        assertEquals("/app/vipNew", next(host).getStringExtra("KEY_FRAGMENT_NAME"))
    }

    /** The card pictures of a scanned card, opened again on its crop page (/app/crop), are composed and read again on confirm and the card page shows the new record. */
    @Test
    fun cardPicturesCroppedAgainOpenTheCardPage() {
        standin.ServerStandIn.start()
        try {
            val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val sides = arrayListOf(RCOcrResultBean(ocrType = RCOcrType.PapersIdForeground, originalFile = picture("f.png", Color.WHITE)),
                RCOcrResultBean(ocrType = RCOcrType.PapersIdBackground, originalFile = picture("b.png", Color.WHITE)))
            ARouter.getInstance().build("/app/crop").withParcelableArrayList("resultList", sides)
                .withParcelable("record", RCOcrRecordBean(ocrType = RCOcrType.PapersIdForeground)).navigation(from, 1)
            // The started Intent is read at once without polling, so navigation must already have
            // queued it.
            val host = Robolectric.buildActivity(RCTicketCropActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            val crop = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as TicketCropFragment
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            setTapGuard(0)
            crop.binding.btnConfirm.performClick()
            val card = next(host)
            assertEquals("/app/ticket", card.getStringExtra("KEY_FRAGMENT_NAME"))
            // The record handed to the card page must point its a4Image at a picture file that
            // exists.
            assertEquals(true, File(card.getParcelableExtra<RCOcrRecordBean>("paramOne")!!.a4Image.imagePath).isFile)
        } finally {
            standin.ServerStandIn.stop()
        }
    }
}
