package com.obrodex.audiototext.ui.fragment.area

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.ui.fragment.scancount.ImageCountPreviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Area from a photo: the area tool measures the object's height as the height tool does (1.7 m camera, foot 45°
 * down, top 45° up: 3.4 m), then the area page shows the photo; the object's outline tapped on it, a 200 x 400 px
 * rectangle closed on its first corner, is 3.4 m high, so 1.7 m x 3.4 m = 5.78 m², which is saved and shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoMeasureAreaTest {
    private fun idle() = MeasureSteps.idle()
    private fun next(host: AppCompatActivity): Intent {
        var i: Intent? = null
        repeat(100) { if (i == null) { idle(); Thread.sleep(20); i = shadowOf(host).nextStartedActivity } }
        return i!!
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(FatherActivity::class.java, intent).setup().get()

    @Test
    fun outlinedAreaIsMeasuredSavedAndShown() {
        val camera = MeasureSteps.openCamera(RCOcrType.AreaMeasureAuto)
        MeasureSteps.shootFootAndTop(camera)
        val areaHost = open(next(camera.requireActivity() as AppCompatActivity))
        val page = areaHost.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as AutoMeasureAreaFragment
        val outline = page.mDataBinding.polygonView
        repeat(100) { if (outline.drawable == null) { idle(); Thread.sleep(20) } }
        for ((x, y) in listOf(20f to 20f, 220f to 20f, 220f to 420f, 20f to 420f, 20f to 20f)) {
            val t = SystemClock.uptimeMillis()
            outline.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            outline.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0))
        }
        page.mDataBinding.btnMeasure.performClick()
        val shown = next(areaHost)
        assertEquals("/app/imageCountPreview", shown.getStringExtra("KEY_FRAGMENT_NAME"))
        val preview = open(shown).supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ImageCountPreviewFragment
        repeat(100) { if (preview.mDataBinding.tvResult.text.isEmpty()) { idle(); Thread.sleep(20) } }
        assertEquals("合计面积：5.78 m²", preview.mDataBinding.tvResult.text.toString())
        assertTrue(File(shown.getParcelableExtra<RCOcrRecordBean>("paramOne")!!.cover!!).length() > 0)
    }
}
