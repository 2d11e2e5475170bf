/*
 * Runs a CameraX preview and still capture inside a fragment whose layout root is a
 * ConstraintLayout. onViewCreated finds the preview and focus views, starts a single-thread
 * executor and registers a display listener, then after a short delay records the display id and
 * asks for the camera provider, whose CameraStartTask runs on the main executor.
 * bindCameraUseCases builds preview and capture use cases sized to the container, binds them to
 * the fragment's lifecycle, installs gesture zoom and reapplies the stored light mode. takePhoto
 * saves a JPEG on the executor and reports to imageSaveListener, and toggleCamera flips lensFacing
 * and restarts the camera.
 */
package com.garsalix.album.camerax

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.camera.action.CameraStartTask
import app.common.camera.callback.ImageSaveCallback
import app.camera.action.ShowCaptureOverlayTask
import com.garsalix.album.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraFragment : Fragment() {

    lateinit var container: ConstraintLayout

    lateinit var viewFinder: PreviewView
    lateinit var focusView: FocusImageView

    /**
     * Stays -1 until the delayed start reads the preview's display, and is set back to -1 if that
     * display is still null then.
     */
    private var displayId: Int = -1
    // 1 selects the back lens, 0 the front lens
    var lensFacing: Int = 1
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    var viewPort: ViewPort? = null
    var cameraProvider: ProcessCameraProvider? = null
    var camera: Camera? = null
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Lazy, so the system service is first fetched in onViewCreated, while the fragment is
     * attached; requireContext throws otherwise.
     */
    private val displayManager by lazy { requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager }
    /**
     * Kept apart from the camera so onResume, onPause and every rebind can apply it again.
     */
    private var lightMode = CameraLightMode.CLOSE
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        // Returns Unit when the view is gone; only a change on the recorded display updates the
        // capture rotation, the preview keeps the rotation it was built with.
        override fun onDisplayChanged(displayId: Int) = view?.let { view ->
            if (displayId == this@CameraFragment.displayId) {
                Log.d("CameraXBasic", "Rotation changed: ${view.display.rotation}")
                // Apply the new display rotation to the capture use case
                imageCapture?.targetRotation = view.display.rotation
            }
        } ?: Unit
    }

    var imageSaveListener: ImageSaveCallback? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_camera, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Executor and listener are created in onViewCreated, so each view lifetime gets a fresh
        // executor and one registration.
        cameraExecutor.shutdown()
        displayManager.unregisterDisplayListener(displayListener)
    }

    override fun onResume() {
        super.onResume()
        // The torch is lit only while the fragment is resumed; onPause turns it off again.
        if (lightMode == CameraLightMode.ALWAYS) {
            camera?.cameraControl?.enableTorch(true)
        }
    }

    override fun onPause() {
        super.onPause()
        if (lightMode == CameraLightMode.ALWAYS) {
            camera?.cameraControl?.enableTorch(false)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if fragment_camera's root is not a ConstraintLayout.
        container = view as ConstraintLayout
        viewFinder = container.findViewById<PreviewView>(R.id.view_finder)!!
        focusView = container.findViewById<FocusImageView>(R.id.view_focus)!!
        cameraExecutor = Executors.newSingleThreadExecutor()
        displayManager.registerDisplayListener(
            displayListener,
            null
        )
        // The display is read inside the posted block, 60 ms later, so the view has time to
        // attach; the first camera start uses anim = true.
        viewFinder.postDelayed(
            {
                displayId = viewFinder.display?.displayId ?: -1
                startCamera(true)
            },
            60
        )
    }

    /**
     * The mode is stored even when no camera is bound yet and then takes effect at the end of the
     * next bindCameraUseCases. For example, ordinal 1 turns the torch off and sets flashMode to 1;
     * an enum with a fifth constant would reach the else branch and throw.
     */
    fun setLightMode(lightMode: CameraLightMode) {
        this.lightMode = lightMode
        camera?.let {
            // Ordinals 0 to 2 switch the torch off and pass their number to the image capture,
            // ordinal 3 switches the torch on
            when (lightMode.ordinal) {
                0 -> {
                    it.cameraControl.enableTorch(false)
                    imageCapture?.flashMode = 0
                }
                1 -> {
                    it.cameraControl.enableTorch(false)
                    imageCapture?.flashMode = 1
                }
                2 -> {
                    it.cameraControl.enableTorch(false)
                    imageCapture?.flashMode = 2
                }
                3 -> it.cameraControl.enableTorch(true)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun startCamera(anim: Boolean) {
        try {
            // The provider arrives as a future; any exception thrown here, such as from
            // requireContext on a detached fragment, is only printed.
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
            cameraProviderFuture.addListener(
                CameraStartTask(this, cameraProviderFuture, anim), ContextCompat.getMainExecutor(requireContext())
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A camera counts as present when hasCamera does not throw IllegalArgumentException. Without a
     * provider the answer is false.
     */
    fun hasBackCamera(): Boolean {
        return cameraProvider?.run {
            try {
                hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
            } catch (e: IllegalArgumentException) {
                false
            }
        } ?: false
    }

    /**
     * Same rule as hasBackCamera, for the front selector.
     */
    fun hasFrontCamera(): Boolean {
        return cameraProvider?.run {
            try {
                hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
            } catch (e: IllegalArgumentException) {
                false
            }
        } ?: false
    }

    /**
     * Does nothing unless both cameraInfo and cameraControl are non-null. Each bind replaces the preview's
     * touch listener.
     */
    private fun setUpPinchToZoom() = camera?.run {
        // return@run leaves the block early, so no touch listener is installed and the preview
        // keeps its previous one.
        val cameraInfo = camera?.cameraInfo ?: return@run
        camera?.cameraControl ?: return@run
        val data: LiveData<ZoomState> = cameraInfo.zoomState
        // A new gesture and zoom listener pair is built for each bind, reading the zoom state of
        // the camera just bound.
        val gestureListener = CameraGestureListener(requireContext())
        val zoomListener = ZoomListener(data, this@CameraFragment)
        gestureListener.zoomListener = zoomListener
        viewFinder.setOnTouchListener(gestureListener)
    }

    fun bindCameraUseCases() {
        var metrics = DisplayMetrics().also { viewFinder.display.getRealMetrics(it) }
        Log.d("CameraXBasic", "Screen metrics: ${metrics.widthPixels} x ${metrics.heightPixels}")

        val screenAspectRatio = 0
        Log.d("CameraXBasic", "Preview aspect ratio: $screenAspectRatio")

        // Rotation is taken once per bind; later rotations reach only imageCapture, through the
        // display listener.
        val rotation = viewFinder.display.rotation

        // Thrown when no provider has been set; this method does not catch it, so the caller sees
        // it.
        val cameraProvider = cameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")

        // Select the camera by the current lens facing
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        // Both use cases ask for the container's measured size, e.g. 1080 x 2160 requests
        // Size(1080, 2160), and CameraX chooses a supported resolution from that.
        val containerWidth: Int = container.measuredWidth
        val containerHeight: Int = container.measuredHeight

        val previewBuilder = Preview.Builder()
        previewBuilder.setTargetRotation(rotation)
        previewBuilder.setTargetResolution(Size(containerWidth, containerHeight))
        preview = previewBuilder.build()

        val imageCaptureBuilder = ImageCapture.Builder()
        imageCaptureBuilder.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        imageCaptureBuilder.setTargetRotation(rotation)
        imageCaptureBuilder.setTargetResolution(Size(containerWidth, containerHeight))
        imageCapture = imageCaptureBuilder.build()

        // Unbinding first makes a lens toggle replace the previous use cases instead of adding to
        // them.
        cameraProvider.unbindAll()

        try {
            // With a viewPort the two use cases are bound as one group so they share that crop;
            // without it they are bound separately.
            camera = if (viewPort == null) {
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            } else {
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    UseCaseGroup.Builder().addUseCase(preview!!).addUseCase(imageCapture!!).setViewPort(viewPort!!).build()
                )
            }

            setUpPinchToZoom()

            preview?.setSurfaceProvider(viewFinder.surfaceProvider)
        } catch (exc: Exception) {
            // Binding failures are logged, not rethrown, and the light mode below is still
            // applied.
            Log.e("CameraXBasic", "Use case binding failed", exc)
        }

        // Needed because imageCapture was just rebuilt with its default flash mode and the camera
        // may be a different lens.
        setLightMode(lightMode)
    }

    /**
     * A no-op when the other lens is missing; otherwise startCamera(false) fetches the provider
     * again.
     */
    fun toggleCamera() {
        if (lensFacing == 1 && hasFrontCamera()) {
            lensFacing = 0
            startCamera(false)
        } else if (lensFacing == 0 && hasBackCamera()) {
            lensFacing = 1
            startCamera(false)
        }
    }

    fun takePhoto(outputDirectory: File) {
        // Returns silently when no capture use case has been built yet.
        val imageCapture = imageCapture ?: return

        // The name carries the time down to milliseconds; Locale.US keeps the digits ASCII, and
        // two shots in the same millisecond get the same file name.
        val photoFile = File(
            outputDirectory,
            SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss-SSS", Locale.US
            ).format(System.currentTimeMillis()) + ".jpg"
        )

        val metadata = ImageCapture.Metadata().apply {
            // Front-lens shots (lensFacing 0) are saved mirrored horizontally.
            isReversedHorizontal = lensFacing == 0
        }

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()

        // Both callbacks run on cameraExecutor, so imageSaveListener is called off the main
        // thread.
        imageCapture.takePicture(outputOptions, cameraExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Log.e("CameraXBasic", "Photo capture failed: ${exc.message}", exc)
                    imageSaveListener?.onError(exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // savedUri can be null for file output, so the file's own Uri is used instead.
                    val savedUri = output.savedUri ?: Uri.fromFile(photoFile)
                    Log.d("CameraXBasic", "Photo capture succeeded: $savedUri")
                    imageSaveListener?.onImageSaved(
                        photoFile.absolutePath,
                        savedUri
                    )
                }
            })

        // The overlay is posted 100 ms after the request, whether or not the save has finished.
        container.postDelayed(
            ShowCaptureOverlayTask(this),
            100
        )
    }

    companion object
}
