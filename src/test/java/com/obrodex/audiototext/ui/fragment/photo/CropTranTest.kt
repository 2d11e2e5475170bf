/*
 * Stores one free camera-translation use and opens the camera page through RouterUtils.toOcr. It
 * then gives CameraScene a drawn picture and presses the shutter. Each later page is built by hand
 * from the intent the previous activity started, and each intent is caught with waitFor. The drawn
 * picture holds two black marks on one line, and the final check reads the record's single saved
 * result back from the local repository and expects that mark count in its text. The After method
 * stops ServerStandIn and clears CameraScene, so the picture does not reach another test.
 */
package com.obrodex.audiototext.ui.fragment.photo

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.appcompat.app.AppCompatActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.tap
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.ui.fragment.MainFunctionFragment
import com.obrodex.audiototext.ui.fragment.RCCropTranFragment
import com.obrodex.audiototext.ui.fragment.RCInnerCropOneFragment
import com.obrodex.audiototext.utils.PermissionHelper
import com.obrodex.audiototext.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.CameraScene
import standin.ServerStandIn

/**
 * Picture translation through the camera tool: a photo taken on the camera-translation page opens /app/cropTran; its
 * confirmed picture is recognised on the server stand-in, saved as a camera-translation record and
 * opens the translation result page with that record.
 */
@RunWith(RobolectricTestRunner::class)
class CropTranTest {
    @After
    fun stop() { ServerStandIn.stop(); CameraScene.show(null) }

    @Test
    fun photoBecomesACameraTranslationRecord() {
        ServerStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.CAMERA)
        // The free-use key is the type's name plus _free_times, here CameraTranslate_free_times,
        // set to one use.
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true)
            .putInt(RCOcrType.CameraTranslate.name + "_free_times", 1).commit()
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RouterUtils.toOcr(home, RCOcrType.CameraTranslate)
        val camera = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val page = camera.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MainFunctionFragment
        // A 90x40 white picture: iteration 0 draws x 10..25 and iteration 1 draws x 35..50, both
        // over y 10..30, so two marks sit on one line with a 10-pixel gap between them.
        CameraScene.show(Bitmap.createBitmap(90, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            .also { b -> repeat(2) { Canvas(b).drawRect(10f + 25 * it, 10f, 25f + 25 * it, 30f, Paint().apply { color = Color.BLACK }) } })
        tap(page.mDataBinding.btnTake)
        var next: Intent? = null
        // Polls for the next intent, and keeps it as soon as it appears because
        // nextStartedActivity removes it from the queue.
        waitFor { next = shadowOf(camera).nextStartedActivity; next != null }
        assertEquals("/app/cropTran", next!!.getStringExtra("KEY_FRAGMENT_NAME"))

        val host = Robolectric.buildActivity(FatherActivity::class.java, next).setup().get()
        val crop = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RCCropTranFragment
        // The confirm button sits in an inner fragment inside the crop page's own container, so it
        // is found through the crop page's child fragment manager.
        val inner = crop.childFragmentManager.findFragmentById(R.id.container) as RCInnerCropOneFragment
        tap(inner.mDataBinding.btnConfirm)
        var result: Intent? = null
        waitFor { result = shadowOf(host).nextStartedActivity; result != null }
        assertEquals("/app/translationResult", result!!.getStringExtra("KEY_FRAGMENT_NAME"))
        // paramOne carries the saved record as a Parcelable extra.
        val record = result!!.getParcelableExtra<RCOcrRecordBean>("paramOne")!!
        assertEquals(RCOcrType.CameraTranslate, record.ocrType)
        val saved = runBlocking { RecognizeApp.getInstance().localRepository.getOcrResultByRecord(record.id) }
        assertEquals("line 1: 2 marks", saved.single().txtContentLine)
    }
}
