package com.obrodex.audiototext.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCTicketInfo
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.FatherActivity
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
 * J20: a card picture confirmed on the crop page (/app/cropOne, as the camera page opens it) is
 * recognised through the server stand-in's quickocr and opens the ticket page (/app/ticket) with
 * the card composed on an A4 sheet and the fields read from it; an unpaid user copying them goes
 * to the cashier.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketScanTest {
    @Before
    fun start() { // an unpaid user, signed out, with no cashier open and cloud control closed (the app keeps its settings object across tests)
        ServerStandIn.start(); com.obrodex.audiototext.global.Config.cloudControlFlag = false; app.login.LoginEntry.instance = null
        com.obrodex.audiototext.global.Config.getPrefs().edit().putBoolean("is_cloud_control_open", false).commit()
    }

    @After
    fun stop() = ServerStandIn.stop()

    @Test
    fun cardPictureGivesComposedCardAndFields() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pic = File(RuntimeEnvironment.getApplication().cacheDir, "card.png")
        val bitmap = Bitmap.createBitmap(90, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        repeat(2) { Canvas(bitmap).drawRect(10f + 25 * it, 10f, 25f + 25 * it, 30f, Paint().apply { color = Color.BLACK }) }
        pic.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        RouterUtils.toCropOne(from, arrayListOf(pic.path), RCOcrType.PagersTicketAdd)
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val crop = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CropOneFragment
        (crop.innerFragment as RCInnerCropOneFragment).mDataBinding.btnConfirm.performClick()

        var next: Intent? = null
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
            next = next ?: shadowOf(host).nextStartedActivity
            if (next != null) return@repeat
            Thread.sleep(25)
        }
        val page = Robolectric.buildActivity(FatherActivity::class.java, next).setup().get()
            .supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RcTicket3000Fragment
        shadowOf(Looper.getMainLooper()).idle()
        val record = page.requireArguments().getParcelable<RCOcrRecordBean>("paramOne")!!
        val sheet = BitmapFactory.decodeFile(record.a4Image.imagePath)
        assertEquals(2100 to 2970, sheet.width to sheet.height)
        assertEquals(listOf(RCTicketInfo("line 1", " 2 marks")), record.a4Image.infoList)
        assertEquals(record.recordName, page.mDataBinding.tvTitle.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the app's click guard
        page.mDataBinding.btnCopy.performClick()
        assertEquals("/app/vipNew", shadowOf(page.requireActivity()).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
    }
}
