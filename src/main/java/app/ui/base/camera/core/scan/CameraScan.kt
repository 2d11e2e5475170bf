package app.ui.base.camera.core.scan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.barcode.config.UseCaseFactory
import app.barcode.decode.FrameDecoder
import app.barcode.scan.CodeScanner
import com.google.zxing.Result
import lib.camera.core.ImageAnalysis
import lib.camera.core.ImageCapture2
import lib.camera.core.ImageConfig
import lib.camera.core.ImageFrame

/**
 * Runs a scanning page's camera: builds the preview, analysis and capture use cases through
 * [cameraConfig], hands each analysed frame to the decoder set with [setAnalyzer] and reports a
 * found code to the page on the main thread. After a result, decoding stays off until the page
 * sets [decodeEnabled] and clears [isPaused].
 */
class CameraScan(private val activity: AppCompatActivity, val previewView: PreviewView) {

    /** Whether frames are analysed at all, and whether a found code vibrates. */
    class Analyzer {
        var isEnabled = false
        var isVibrate = false
    }

    /** Size of the scan area on the preview, and whether the page shows a torch button. */
    class Options {
        var targetWidth = 0f
        var targetHeight = 0f
        var hasLightView = false
    }

    val analyzer: Analyzer? = Analyzer()
    val options: Options? = Options()
    var cameraConfig: UseCaseFactory = UseCaseFactory()
    var isAutoFocus = false
    var isFlashEnabled = false
    var lightView: View? = null
    var decodeEnabled = true
    var isPaused = false

    var isTorchOn = false
        private set

    /** The analysis use case of the bound camera; null before [startCamera] and after [release]. */
    var imageAnalysis: ImageAnalysis? = null
        private set
    var preview: ImageConfig? = null
        private set
    var imageCapture: ImageCapture2? = null
        private set

    private var callback: CodeScanner.ScanResultCallback? = null
    private var frameDecoder: FrameDecoder? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setOnScanResultCallback(callback: CodeScanner.ScanResultCallback) {
        this.callback = callback
    }

    fun setAnalyzer(decoder: FrameDecoder) {
        frameDecoder = decoder
    }

    /** Turns the torch on or off; with the flash disabled it stays off. */
    fun enableTorch(on: Boolean) {
        isTorchOn = on && isFlashEnabled
    }

    /** Offers the torch button (the light view) only when enabled and the page has one. */
    fun setTorchEnabled(enabled: Boolean) {
        lightView?.visibility = if (enabled && options?.hasLightView == true) View.VISIBLE else View.GONE
    }

    /** Binds the use cases to the camera; without the camera permission the page is told instead. */
    fun startCamera() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            callback?.onPermissionDenied()
            return
        }
        preview = cameraConfig.buildConfig(ImageConfig.ImageConfigBuilder())
        imageCapture = cameraConfig.buildCapture(ImageCapture2.ImageCaptureBuilder())
        imageAnalysis = cameraConfig.buildAnalysis(ImageAnalysis.ImageAnalysisBuilder()).also {
            it.setAnalyzer { frame -> analyze(frame) }
        }
    }

    /** Decodes one frame on the calling (camera) thread; a result pauses decoding and goes to the page. */
    private fun analyze(frame: ImageFrame) {
        if (analyzer?.isEnabled != true || !decodeEnabled || isPaused) return
        val decoder = frameDecoder ?: return
        val result: Result = decoder.decode(frame, 0) ?: return
        decodeEnabled = false
        isPaused = true
        mainHandler.post {
            if (analyzer.isVibrate) vibrate()
            callback?.onScanResultCallback(result)
        }
    }

    private fun vibrate() {
        val vibrator = activity.getSystemService(Vibrator::class.java) ?: return
        vibrator.vibrate(VibrationEffect.createOneShot(150L, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /** Unbinds the camera: no more frames reach the decoder. */
    fun release() {
        imageAnalysis?.clearAnalyzer()
        imageAnalysis = null
        preview = null
        imageCapture = null
        mainHandler.removeCallbacksAndMessages(null)
        isTorchOn = false
    }
}
