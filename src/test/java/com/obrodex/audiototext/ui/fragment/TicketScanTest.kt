package com.obrodex.audiototext.ui.fragment

import android.Manifest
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
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.router.ToFunctionAction
import com.obrodex.audiototext.tap
import com.obrodex.audiototext.utils.PermissionHelper
import com.obrodex.audiototext.waitFor
import standin.CameraScene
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
 * A card picture confirmed on the crop page (/app/cropOne, as the camera page opens it) is
 * recognised through the server stand-in's quickocr and opens the ticket page (/app/ticket) with
 * the card composed on an A4 sheet and the fields read from it; an unpaid user copying them goes
 * to the cashier.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketScanTest {
    @Before
    fun start() { // an unpaid user, signed out, with no cashier open and cloud control closed (the app keeps its settings object across tests)
        // Setting LoginEntry.instance to null discards any login entry an earlier test left
        // behind.
        ServerStandIn.start(); com.obrodex.audiototext.global.Config.cloudControlFlag = false; app.login.LoginEntry.instance = null
        // commit() writes synchronously, so the closed cloud-control preference is already stored
        // when the test body runs.
        com.obrodex.audiototext.global.Config.getPrefs().edit().putBoolean("is_cloud_control_open", false).commit()
    }

    @After
    fun stop() = ServerStandIn.stop()

    @Test
    fun cardPictureGivesComposedCardAndFields() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pic = File(RuntimeEnvironment.getApplication().cacheDir, "card.png")
        // A 90 x 40 white picture; the loop below draws black bars from x 10 to 25 (it = 0) and
        // from x 35 to 50 (it = 1), both from y 10 to 30.
        val bitmap = Bitmap.createBitmap(90, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        repeat(2) { Canvas(bitmap).drawRect(10f + 25 * it, 10f, 25f + 25 * it, 30f, Paint().apply { color = Color.BLACK }) }
        // PNG is lossless and ignores the quality value of 100, so the crop page decodes exactly
        // these pixels.
        pic.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        RouterUtils.toCropOne(from, arrayListOf(pic.path), RCOcrType.PagersTicketAdd)
        // nextStartedActivity takes the intent that toCropOne started off the queue, and the crop
        // page is whatever that host places in fragmentContainer.
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val crop = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CropOneFragment
        (crop.innerFragment as RCInnerCropOneFragment).mDataBinding.btnConfirm.performClick()

        // Recognition posts its result back from other work. Each round advances the main looper
        // by 25 ms and then sleeps 25 ms, for at most 400 rounds, about 20 s of waiting.
        var next: Intent? = null
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
            // The elvis keeps the first intent found, because nextStartedActivity removes it and a
            // later call returns null.
            next = next ?: shadowOf(host).nextStartedActivity
            // return@repeat only skips this round's sleep; later rounds still idle the looper but
            // no longer sleep.
            if (next != null) return@repeat
            Thread.sleep(25)
        }
        val page = Robolectric.buildActivity(FatherActivity::class.java, next).setup().get()
            .supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RcTicket3000Fragment
        // Drains work the ticket page posted while opening, before its arguments and views are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val record = page.requireArguments().getParcelable<RCOcrRecordBean>("paramOne")!!
        val sheet = BitmapFactory.decodeFile(record.a4Image.imagePath)
        // 2100 x 2970 pixels keeps A4's 210 x 297 mm proportion at ten pixels per millimetre.
        assertEquals(2100 to 2970, sheet.width to sheet.height)
        assertEquals(listOf(RCTicketInfo("line 1", " 2 marks")), record.a4Image.infoList)
        // The title shown on the page must be the record's own name.
        assertEquals(record.recordName, page.mDataBinding.tvTitle.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the app's click guard
        page.mDataBinding.btnCopy.performClick()
        // A user without membership who copies is sent to the cashier route, read from the next
        // started intent's KEY_FRAGMENT_NAME extra.
        assertEquals("/app/vipNew", shadowOf(page.requireActivity()).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
    }

    /** The ID card tool: front and back taken on /app/ocr go to /app/cropMore, whose 识别 reads both into the card page. */
    @Test
    fun idCardFrontAndBackGiveTheCardPage() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Storage and camera permissions are granted up front so the camera page opens without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.CAMERA)
        // single() throws unless exactly one scan tool has the ID-front type.
        val tool = UIDataProvider.getScanTools().single { it.ocrType == RCOcrType.PapersIdForeground }
        val camera = SettingPageTest.open(from, { ToFunctionAction(tool, from).invoke() }, "/app/ocr") as MainFunctionFragment
        // The scene is a 90 x 40 white picture with one black bar from x 10 to 25 and y 10 to 30.
        CameraScene.show(Bitmap.createBitmap(90, 40, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE); Canvas(this).drawRect(10f, 10f, 25f, 30f, Paint().apply { color = Color.BLACK }) })
        waitFor { camera.mDataBinding.btnStart.isShown }
        tap(camera.mDataBinding.btnStart)
        standin.setTapGuard(Long.MAX_VALUE); camera.mDataBinding.btnTake.performClick()
        // The first take has to finish before the second take at 103 counts as the back.
        waitFor { camera.childFragmentManager.fragments.any { it is RCPagesFragment && it.backSide } } // the front is taken, the back awaited
        var next: Intent? = null
        standin.setTapGuard(Long.MAX_VALUE); camera.mDataBinding.btnTake.performClick()
        // The assignment inside the lambda keeps the found intent, since nextStartedActivity
        // removes it from the queue.
        waitFor { next = shadowOf(camera.requireActivity()).nextStartedActivity; next != null }
        val crop = Robolectric.buildActivity(FatherActivity::class.java, next).setup().get()
            .supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CropMoreFragment
        tap(crop.binding.btnConfirm)
        // Cleared so the wait below only accepts the intent that the crop page starts.
        next = null
        waitFor { next = shadowOf(crop.requireActivity()).nextStartedActivity; next != null }
        assertEquals("/app/ticket", next!!.getStringExtra("KEY_FRAGMENT_NAME"))
        val record = next!!.getParcelableExtra<RCOcrRecordBean>("paramOne")!!
        // The front's result must come before the back's.
        assertEquals(listOf(RCOcrType.PapersIdForeground, RCOcrType.PapersIdBackground), record.ocrResult.map { it.ocrType })
        assertEquals(true, File(record.a4Image.imagePath).isFile)
    }
}
