package com.obrodex.audiototext.ui.fragment.ocr

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.ui.fragment.CropOneFragment
import com.obrodex.audiototext.ui.fragment.RCInnerCropOneFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ServerStandIn
import java.io.File

/**
 * J18: a picture picked in the album opens the crop page (/app/cropOne, as the camera page's album
 * import does); confirming it spends the free use and recognises it through the server stand-in's
 * quickocr; past the free uses an unpaid user is sent to the cashier instead.
 */
@RunWith(RobolectricTestRunner::class)
class OcrTextTest {
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
    }

    private fun openCrop(from: Activity): CropOneFragment {
        val pic = File(RuntimeEnvironment.getApplication().cacheDir, "page.png")
        pic.outputStream().use {
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        RouterUtils.toCropOne(from, arrayListOf(pic.path), RCOcrType.CameraWords)
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val crop = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CropOneFragment
        (crop.innerFragment as RCInnerCropOneFragment).mDataBinding.btnConfirm.performClick()
        return crop
    }

    private fun nextRoute(crop: CropOneFragment): String? {
        var next: Intent? = null
        idleUntil { next = shadowOf(crop.requireActivity()).nextStartedActivity; next != null }
        return next?.getStringExtra("KEY_FRAGMENT_NAME")
    }

    @Test
    fun albumPictureIsRecognisedThenTheUnpaidUserGoesToTheCashier() {
        ServerStandIn.start()
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true)
            .putInt(RCOcrType.CameraWords.name + "_free_times", 1).commit()
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val crop = openCrop(from)
        idleUntil { crop.ocrRecord != null }
        assertTrue(crop.ocrResultBean.txtContentLine!!.isNotEmpty())

        assertEquals("/app/vipNew", nextRoute(openCrop(from)))
        ServerStandIn.stop()
    }
}
