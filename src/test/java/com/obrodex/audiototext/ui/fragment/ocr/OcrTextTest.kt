/*
 * Runs the crop page's confirm under Robolectric for text, object and PDF types, with
 * ServerStandIn started and a fresh launching activity made before each test. crop() writes a
 * generated PNG, routes it with RouterUtils.toCropOne from that activity, builds the
 * FatherActivity from the started intent and taps confirm. The tests then poll with idleUntil
 * until ocrRecord is set or a next activity has started. freeUses sets how many uses of a type are
 * free, and the first test checks that the crop after the spent use is routed to /app/vipNew.
 */
package com.obrodex.audiototext.ui.fragment.ocr

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.ui.fragment.CropOneFragment
import com.obrodex.audiototext.ui.fragment.RCInnerCropOneFragment
import com.obrodex.audiototext.ui.fragment.RCPdfImagePreviewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.ServerStandIn
import java.io.File

/**
 * The crop page (/app/cropOne, opened as the camera page's album import opens it) with a picture
 * made here: its text is recognised through the server stand-in's quickocr (which reads lines
 * of dark marks), spending the free use, and past the free uses an unpaid user is sent to the
 * cashier; an object picture is recognised; a picture becomes a PDF.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrTextTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Recreated before each test; nextStartedActivity on it yields the crop page's intent.
     */
    private lateinit var from: Activity

    @Before
    fun start() {
        ServerStandIn.start()
        from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun stop() = ServerStandIn.stop()

    private fun idleUntil(done: () -> Boolean) {
        // Up to 400 rounds of 25 ms looper time and 25 ms sleep, returning as soon as [done]
        // holds. If it never holds it returns quietly, and the test's next assertion fails.
        repeat(400) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25)); if (done()) return; Thread.sleep(25) }
    }

    /**
     * commit writes the prefs at once, so the crop page reads the new count.
     */
    private fun freeUses(type: RCOcrType, n: Int) = Config.getPrefs().edit().putBoolean("is_cloud_control_open", true)
        .putInt(type.name + "_free_times", n).commit()

    /** A white picture with [marks] black blocks in a row (or all [colour]), confirmed on the crop page. */
    private fun crop(type: RCOcrType, marks: Int, colour: Int = Color.WHITE): CropOneFragment {
        // The same file every call; the second crop in a test overwrites the first picture.
        val pic = File(app.cacheDir, "page.png")
        val bitmap = Bitmap.createBitmap(90, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
        // Boxes start at x = 10 + 25 * it; three marks give 10..25, 35..50 and 60..75, all inside
        // the 90-pixel width.
        repeat(marks) { Canvas(bitmap).drawRect(10f + 25 * it, 10f, 25f + 25 * it, 30f, Paint().apply { color = Color.BLACK }) }
        pic.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        RouterUtils.toCropOne(from, arrayListOf(pic.path), type)
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val crop = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CropOneFragment
        (crop.innerFragment as RCInnerCropOneFragment).mDataBinding.btnConfirm.performClick()
        return crop
    }

    private fun nextRoute(crop: CropOneFragment): String? {
        var next: Intent? = null
        // Polls the crop activity for a started intent; nextRoute returns null if none came.
        idleUntil { next = shadowOf(crop.requireActivity()).nextStartedActivity; next != null }
        return next?.getStringExtra("KEY_FRAGMENT_NAME")
    }

    @Test
    fun pictureTextIsRecognisedThenTheUnpaidUserGoesToTheCashier() {
        freeUses(RCOcrType.CameraWords, 1)
        val crop = crop(RCOcrType.CameraWords, 3)
        // ocrRecord set marks recognition as done.
        idleUntil { crop.ocrRecord != null }
        assertEquals("line 1: 3 marks", crop.ocrResultBean.txtContentLine)

        // Cloud control is on and the single free use is spent, yet this second crop is routed to
        // the cashier.
        assertEquals("/app/vipNew", nextRoute(crop(RCOcrType.CameraWords, 2)))
    }

    @Test
    fun objectPictureIsRecognised() {
        freeUses(RCOcrType.PlantRecognition, 1)
        // No boxes, only a green fill, for an object type.
        val crop = crop(RCOcrType.PlantRecognition, 0, Color.GREEN)
        idleUntil { crop.ocrRecord != null }
        assertEquals("green object", crop.ocrResultBean.recognitionResult?.name)
    }

    @Test
    fun pictureBecomesAPdf() {
        // No free uses are set for this type.
        val crop = crop(RCOcrType.PicToPDF, 1)
        var next: Intent? = null
        idleUntil { next = shadowOf(crop.requireActivity()).nextStartedActivity; next != null }
        val preview = Robolectric.buildActivity(FatherActivity::class.java, next).setup().get()
            .supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RCPdfImagePreviewFragment
        val pdf = File(preview.record.pdfConfig.pdfPath)
        // A PDF file starts with the bytes "%PDF-".
        assertEquals("%PDF-", pdf.readBytes().decodeToString(0, 5))
        assertEquals(pdf.name, preview.mDataBinding.tvPdfName.text.toString())
        // One picture gives one page view.
        assertEquals(1, preview.mDataBinding.llPages.childCount)
    }
}
