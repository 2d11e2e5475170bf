package com.measure.core.ui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bravotra.mesurecore.bean.MeasureMode
import java.io.File
import kotlin.math.asin
import kotlin.math.sqrt

/**
 * The measuring camera of the measure module: the back camera's preview with a capture use case
 * ([imageCapture]) and the phone's tilt from the accelerometer. The page that hosts it drives the
 * steps: step 0 takes the photo of the whole object, each later step records the current angle
 * into [points]; the page reports through [callback].
 *
 * The tilt: [angles] holds (azimuth, pitch, roll) in radians as the platform's orientation gives
 * them (only the pitch is read: 0 lying face up, -π/2 upright); [orientation] is 0 while the camera
 * looks below the horizon and 1 while it looks above it.
 *
 * Arguments: "height" the camera's height above the ground (the user's height), "debug".
 */
class MeasureFragment : Fragment(), SensorEventListener {

    interface Callback {
        /** The step the measurement is at now. */
        fun onProgress(step: Int)

        /** A capture the step refused (a negative code). */
        fun onItemPicked(code: Int)

        /** The measured height, in the unit of the camera height. */
        fun onMeasureComplete(value: Float)
    }

    /** One recorded aim: its angle and the [orientation] it was taken in. */
    class Point(var angle: Float = 0f, var flag: Int = -1) {
        /** Taken looking below the horizon (the angle counts from straight down). */
        fun isFlagged() = flag == 0
    }

    var callback: Callback? = null
    var step = 0
    var imageCapture: ImageCapture? = null
    var mode = MeasureMode.groundOn
    var orientation = 0
    val angles = DoubleArray(3)
    val points = Array(3) { Point() }
    var cameraHeight = 1f
    /** The photo of the whole object, once saved (SaveCallback). */
    var photo: File? = null

    private var sensorManager: SensorManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PreviewView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        cameraHeight = arguments?.getFloat("height", 1f) ?: 1f
        val future = ProcessCameraProvider.getInstance(requireContext())
        future.addListener({
            if (!isAdded) return@addListener
            val preview = Preview.Builder().build().apply { setSurfaceProvider((view as PreviewView).surfaceProvider) }
            val capture = ImageCapture.Builder().build()
            future.get().run {
                unbindAll()
                bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
            }
            imageCapture = capture
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onResume() {
        super.onResume()
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(this)
    }

    /**
     * Gravity (x, y, z) in the phone's axes: the pitch is -asin(y / |g|); the back camera looks
     * above the horizon when the screen faces down (z < 0).
     */
    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        val g = sqrt(x * x + y * y + z * z)
        if (g == 0f) return
        angles[1] = -asin((y / g).coerceIn(-1f, 1f)).toDouble()
        orientation = if (z < 0) 1 else 0
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /** A new camera height (the user changed it) for the result still to come. */
    fun cahgeHeight(height: Float) {
        cameraHeight = height
    }

    /** Back to the first step: the recorded aims and photo are dropped. */
    fun resetMeasure() {
        step = 0
        photo = null
        points.forEach { it.angle = 0f; it.flag = -1 }
        callback?.onProgress(step)
    }
}
