package com.obrodex.audiototext.ui.fragment.area

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.router.ToFunctionAction
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.ui.fragment.SettingPageTest
import com.obrodex.audiototext.ui.fragment.scancount.ImageCountPreviewFragment
import com.obrodex.audiototext.utils.PermissionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import standin.setTapGuard
import java.io.File
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * J27 area from a photo: the area tool measures the object's height as the height tool does (1.7 m camera, foot 45°
 * down, top 45° up: 3.4 m), then the area page shows the photo; the object's outline tapped on it, a 200 x 400 px
 * rectangle closed on its first corner, is 3.4 m high, so 1.7 m x 3.4 m = 5.78 m², which is saved and shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoMeasureAreaTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val sensors get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
    private fun next(host: AppCompatActivity): Intent {
        var i: Intent? = null
        repeat(100) { if (i == null) { idle(); Thread.sleep(20); i = shadowOf(host).nextStartedActivity } }
        return i!!
    }

    private fun aim(deg: Double) {
        val r = deg * PI / 180
        val g = floatArrayOf(0f, (9.81 * sin(r)).toFloat(), (9.81 * cos(r)).toFloat())
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), g).setTimestamp(1).build())
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(FatherActivity::class.java, intent).setup().get()

    @Test
    fun outlinedAreaIsMeasuredSavedAndShown() {
        setTapGuard(0L)
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        shadowOf(app).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.CAMERA)
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tool = UIDataProvider.getMeasureTools().single { it.ocrType == RCOcrType.AreaMeasureAuto }
        val tip = SettingPageTest.open(from, { ToFunctionAction(tool, from).invoke() }, "/app/AUTO_MEASURE_HEIGHT_1") as AutoMeasureTipFragment
        idle()
        tip.mDataBinding.toolbarLayout.performClick()
        idle()
        tip.mSelectUnitPop.dataBinding.btnM.performClick()
        tip.mDataBinding.searchInput.setText("1.7")
        idle()
        tip.mDataBinding.captionText.performClick()
        idle()
        val host = open(shadowOf(tip.requireActivity()).nextStartedActivity)
        val camera = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as AutoMeasureFragment
        idle()
        for (deg in listOf(0.0, 45.0, 135.0)) {
            aim(deg)
            camera.mDataBinding.btnCamera.performClick()
            idle()
        }
        val areaHost = open(next(host))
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
