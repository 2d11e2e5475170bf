package com.obrodex.audiototext.ui.fragment.area

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.measure.core.ui.MeasureFragment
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import standin.setTapGuard
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Height from a photo: the height tool takes the user's height (1.7 m), the measuring camera
 * photographs the object and records the aim at its foot (45° from straight down) and at its top
 * (45° above the horizon), so the object stands 1.7 + 1.7 = 3.4 m; the height is saved with the
 * photo as a record and the result page shows it.
 */
/** The steps every auto-measure tool starts with; the area test takes them too. */
internal object MeasureSteps {
    private val app get() = RuntimeEnvironment.getApplication()
    private val sensors get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))

    /** The phone held with its camera [deg] degrees up from straight down. */
    private fun aim(deg: Double) {
        val r = deg * PI / 180
        val g = floatArrayOf(0f, (9.81 * sin(r)).toFloat(), (9.81 * cos(r)).toFloat())
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), g).setTimestamp(1).build())
    }

    /** The tool of [type] from the tools list: its tip page takes the user's height, 1.7 m, and opens the measuring camera. */
    fun openCamera(type: RCOcrType): AutoMeasureFragment {
        setTapGuard(0L)
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        shadowOf(app).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.CAMERA)
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tool = UIDataProvider.getMeasureTools().single { it.ocrType == type }
        val tip = SettingPageTest.open(from, { ToFunctionAction(tool, from).invoke() }, "/app/AUTO_MEASURE_HEIGHT_1") as AutoMeasureTipFragment
        idle()
        tip.mDataBinding.toolbarLayout.performClick()
        idle()
        tip.mSelectUnitPop.dataBinding.btnM.performClick()
        tip.mDataBinding.searchInput.setText("1.7")
        idle()
        tip.mDataBinding.captionText.performClick()
        idle()
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(tip.requireActivity()).nextStartedActivity).setup().get()
        val page = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as AutoMeasureFragment
        idle()
        return page
    }

    /** The photo, then the aim at the object's foot (45° down) and at its top (45° above the horizon). */
    fun shootFootAndTop(page: AutoMeasureFragment) {
        for (deg in listOf(0.0, 45.0, 135.0)) {
            aim(deg)
            page.mDataBinding.btnCamera.performClick()
            idle()
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoMeasureHeightTest {
    @Test
    fun heightIsMeasuredSavedAndShown() {
        val page = MeasureSteps.openCamera(RCOcrType.HeightMeasure)
        val host = page.requireActivity()
        val camera = page.childFragmentManager.fragments.single() as MeasureFragment
        MeasureSteps.shootFootAndTop(page)
        var next: android.content.Intent? = null
        repeat(100) { if (next == null) { MeasureSteps.idle(); Thread.sleep(20); next = shadowOf(host).nextStartedActivity } }
        val shown = next!!
        assertEquals("/app/imageCountPreview", shown.getStringExtra("KEY_FRAGMENT_NAME"))
        val preview = Robolectric.buildActivity(FatherActivity::class.java, shown).setup().get()
            .supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ImageCountPreviewFragment
        repeat(100) { if (preview.mDataBinding.tvResult.text.isEmpty()) { MeasureSteps.idle(); Thread.sleep(20) } }
        assertEquals("物体高度：3.40m", preview.mDataBinding.tvResult.text.toString())
        assertEquals(camera.photo!!.path, shown.getParcelableExtra<RCOcrRecordBean>("paramOne")!!.cover)
    }
}
