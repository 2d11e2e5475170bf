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
import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.Config
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.camera.action.CameraStartTask
import app.cashier.ui.base.HeaderClickListener
import app.camera.action.ImageSaveListener
import app.camera.action.ShowCaptureOverlayTask
import com.garsalix.album.R
import XfLGMw.zKp.ZUJf.CSOwCBI
import XfLGMw.zKp.ZUJf.DpDmwMQp
import XfLGMw.zKp.ZUJf.XYPu
import XfLGMw.zKp.ZUJf.iRQGoJs
import XfLGMw.zKp.ZUJf.wFIMLtS
import XfLGMw.zKp.ZUJf.yfhvX.cZEIiOf
import XfLGMw.zKp.ZUJf.yfhvX.wQrpHH
import XfLGMw.zKp.ZUJf.yfhvX.yFWKl
import XfLGMw.zKp.ZUJf.zkFTflLP
import XfLGMw.zKp.zKp.zKp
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
     * -1 means no display has been read yet; it stays -1 if viewFinder had no display when the
     * delayed start ran.
     */
    private var displayId: Int = -1
    // 1 selects the back lens, 0 the front lens
    private var lensFacing: Int = 1
    private var preview: DpDmwMQp? = null
    private var imageCapture: ImageCapture? = null
    var viewPort: XYPu? = null
    var cameraProvider: zKp? = null
    var camera: wFIMLtS? = null
    private lateinit var cameraExecutor: ExecutorService
    private val displayManager by lazy { requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager }
    private var lightMode = CameraLightMode.CLOSE
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        // Returns Unit when the fragment has no view, so display changes arriving after
        // onDestroyView do nothing.
        override fun onDisplayChanged(displayId: Int) = view?.let { view ->
            if (displayId == this@CameraFragment.displayId) {
                Log.d("CameraXBasic", "Rotation changed: ${view.display.rotation}")
                imageCapture?.let { imageCapture ->
                    // Apply the new display rotation to the capture use case
                    val rotation = view.display.rotation
                    // Read before the config is rebuilt below; the final adjustment of nJLc
                    // measures the turn from this value.
                    val oldRotation = imageCapture.wugQ()
                    // -1 marks an unset target rotation. When it already equals the display
                    // rotation, nothing is rebuilt and rotationChanged stays false.
                    val currentTargetRotation = (imageCapture.cJBB as wQrpHH).vVHDLmGq(-1)
                    val rotationChanged = if (currentTargetRotation != -1 && currentTargetRotation == rotation) {
                        false
                    } else {
                        val builder = imageCapture.PWwWSp(imageCapture.HtRB)
                        val imageCaptureBuilder = builder as ImageCapture.HtRB
                        val config = imageCaptureBuilder.ZUJf() as wQrpHH
                        val oldTargetRotation = config.vVHDLmGq(-1)
                        // The rotation is written only when it was unset or differs from the new
                        // one.
                        if (oldTargetRotation == -1 || oldTargetRotation != rotation) {
                            (builder as wQrpHH.BaqcOf<*>).zKp(rotation)
                        }
                        // Example: going from 0 to 90 gives 90 % 180 = 90, so 1920x1080 becomes
                        // 1080x1920. Going from 270 to 0 also gives 90. Going from 0 to 180 gives
                        // 0, so the size is kept.
                        if (oldTargetRotation != -1 && rotation != -1 && oldTargetRotation != rotation) {
                            val oldDegrees = AppCompatDelegateImpl.cJBB_2.cFMaebp(oldTargetRotation)
                            // A quarter turn swaps the width and height of the target resolution
                            if (Math.abs(AppCompatDelegateImpl.cJBB_2.cFMaebp(rotation) - oldDegrees) % 180 == 90) {
                                val targetResolution = config.kzQ(null)
                                if (targetResolution != null) {
                                    (builder as wQrpHH.BaqcOf<*>).BaqcOf(
                                        Size(targetResolution.height, targetResolution.width)
                                    )
                                }
                            }
                        }
                        // HtRB is replaced first because both branches below derive cJBB from it.
                        imageCapture.HtRB = imageCaptureBuilder.ZUJf()
                        val cameraInternal = imageCapture.BaqcOf()
                        // Without a result from BaqcOf(), cJBB is HtRB as is. Otherwise it is
                        // recomputed through gzviN.
                        if (cameraInternal == null) {
                            imageCapture.cJBB = imageCapture.HtRB
                        } else {
                            imageCapture.cJBB = imageCapture.gzviN(
                                cameraInternal.PZTZmms(),
                                imageCapture.PZTZmms,
                                imageCapture.wugQ
                            )
                        }
                        true
                    }
                    // nJLc is only turned when the target rotation was actually rewritten and nJLc
                    // is set.
                    if (rotationChanged && imageCapture.nJLc != null) {
                        val oldDegrees = AppCompatDelegateImpl.cJBB_2.cFMaebp(oldRotation)
                        imageCapture.nJLc = AppCompatDelegateImpl.cJBB_2.FMAk(
                            Math.abs(AppCompatDelegateImpl.cJBB_2.cFMaebp(rotation) - oldDegrees),
                            imageCapture.nJLc
                        )
                    }
                }
            }
        } ?: Unit
    }

    var imageSaveListener: ImageSaveListener? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_camera, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with onViewCreated, which creates a new executor and registers the listener each
        // time a view is made.
        cameraExecutor.shutdown()
        displayManager.unregisterDisplayListener(displayListener)
    }

    override fun onResume() {
        super.onResume()
        // In ALWAYS mode the torch is kept on only while resumed. camera is null until the first
        // bind finishes.
        if (lightMode == CameraLightMode.ALWAYS) {
            camera?.ZUJf()?.BaqcOf(true)
        }
    }

    override fun onPause() {
        super.onPause()
        if (lightMode == CameraLightMode.ALWAYS) {
            camera?.ZUJf()?.BaqcOf(false)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        container = view as ConstraintLayout
        viewFinder = container.findViewById(R.id.view_finder)
        focusView = container.findViewById(R.id.view_focus)
        cameraExecutor = Executors.newSingleThreadExecutor()
        // With a null handler, callbacks arrive on the looper of the registering thread, here the
        // main thread.
        displayManager.registerDisplayListener(
            displayListener,
            null
        )
        // Posted through the view's queue so that the display id and the container size are read
        // after the view is attached and laid out.
        viewFinder.postDelayed(
            {
                displayId = viewFinder.display?.displayId ?: -1
                startCamera(true)
            },
            60
        )
    }

    /**
     * The mode is stored even without a camera; bindCameraUseCases applies it after every bind.
     */
    fun setLightMode(lightMode: CameraLightMode) {
        this.lightMode = lightMode
        camera?.let {
            // Ordinals 0 to 2 switch the torch off and pass their number to the image capture,
            // ordinal 3 switches the torch on
            when (lightMode.ordinal) {
                0 -> {
                    it.ZUJf().BaqcOf(false)
                    imageCapture?.kNuHvs(0)
                }
                1 -> {
                    it.ZUJf().BaqcOf(false)
                    imageCapture?.kNuHvs(1)
                }
                2 -> {
                    it.ZUJf().BaqcOf(false)
                    imageCapture?.kNuHvs(2)
                }
                // Ordinal 3 leaves the last value given to kNuHvs unchanged. Ordinals past 3
                // throw.
                3 -> it.ZUJf().BaqcOf(true)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun startCamera(anim: Boolean) {
        try {
            // Failures while requesting the future are only printed. CameraStartTask runs on the
            // main thread once the future completes.
            val cameraProviderFuture = zKp.ZUJf(requireContext())
            cameraProviderFuture.addListener(
                CameraStartTask(this, cameraProviderFuture, anim), ContextCompat.getMainExecutor(requireContext())
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A camera counts as present when PZTZmms does not throw IllegalArgumentException. Without a
     * provider the answer is false.
     */
    private fun hasBackCamera(): Boolean {
        return cameraProvider?.run {
            try {
                CSOwCBI.zKp.PZTZmms(ZUJf.BaqcOf.BaqcOf())
                true
            } catch (e: IllegalArgumentException) {
                false
            }
        } ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.run {
            try {
                CSOwCBI.ZUJf.PZTZmms(ZUJf.BaqcOf.BaqcOf())
                true
            } catch (e: IllegalArgumentException) {
                false
            }
        } ?: false
    }

    /**
     * Does nothing unless both BaqcOf() and ZUJf() are non-null. Each bind replaces the preview's
     * touch listener.
     */
    private fun setUpPinchToZoom() = camera?.run {
        val cameraInfo = camera?.BaqcOf() ?: return@run
        camera?.ZUJf() ?: return@run
        val data: LiveData<zkFTflLP> = cameraInfo.zKp()
        val gestureListener = HeaderClickListener(requireContext())
        val zoomListener = ZoomListener(data, this@CameraFragment)
        gestureListener.zoomListener = zoomListener
        viewFinder.setOnTouchListener(gestureListener)
    }

    fun bindCameraUseCases() {
        var metrics = DisplayMetrics().also { viewFinder.display.getRealMetrics(it) }
        Log.d("CameraXBasic", "Screen metrics: ${metrics.widthPixels} x ${metrics.heightPixels}")

        val screenAspectRatio = 0
        Log.d("CameraXBasic", "Preview aspect ratio: $screenAspectRatio")

        val rotation = viewFinder.display.rotation

        // bindCameraUseCases must not run before cameraProvider is set.
        val cameraProvider = cameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")

        // Select the camera by the current lens facing
        val cameraSelector = CSOwCBI(linkedSetOf<iRQGoJs>(cZEIiOf(lensFacing)))

        // Measured sizes, so both are 0 if the container has not been laid out yet.
        val containerWidth: Int = container.measuredWidth
        val containerHeight: Int = container.measuredHeight

        val previewBuilder = DpDmwMQp.ZUJf()
        previewBuilder.BaqcOf.Hnu(wQrpHH.zKp, Config.OptionPriority.OPTIONAL, rotation)
        previewBuilder.BaqcOf.Hnu(
            wQrpHH.PZTZmms,
            Config.OptionPriority.OPTIONAL,
            Size(containerWidth, containerHeight)
        )
        preview = previewBuilder.HtRB()

        val imageCaptureBuilder = ImageCapture.HtRB()
        imageCaptureBuilder.BaqcOf_4.Hnu(yFWKl.yuI, Config.OptionPriority.OPTIONAL, 1)
        imageCaptureBuilder.BaqcOf_4.Hnu(wQrpHH.zKp, Config.OptionPriority.OPTIONAL, rotation)
        imageCaptureBuilder.BaqcOf_4.Hnu(
            wQrpHH.PZTZmms,
            Config.OptionPriority.OPTIONAL,
            Size(containerWidth, containerHeight)
        )
        imageCapture = imageCaptureBuilder.HtRB()

        cameraProvider.zKp()

        try {
            // The viewPort overload is used only when a viewPort was assigned.
            camera = if (viewPort == null) {
                cameraProvider.BaqcOf(this, cameraSelector, preview, imageCapture)
            } else {
                cameraProvider.BaqcOf(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture,
                    viewPort
                )
            }

            // Runs only after a successful bind. On failure the error is logged and camera keeps
            // its previous value.
            setUpPinchToZoom()

            preview?.CFecTKH(viewFinder.surfaceProvider)
        } catch (exc: Exception) {
            Log.e("CameraXBasic", "Use case binding failed", exc)
        }

        // Runs even after a failed bind, against whatever camera now holds.
        setLightMode(lightMode)
    }

    fun toggleCamera() {
        // Switches only when the other lens exists. Otherwise the call does nothing.
        if (lensFacing == 1 && hasFrontCamera()) {
            lensFacing = 0
            startCamera(false)
        } else if (lensFacing == 0 && hasBackCamera()) {
            lensFacing = 1
            startCamera(false)
        }
    }

    fun takePhoto(outputDirectory: File) {
        val imageCapture = imageCapture ?: return

        // Locale.US keeps the digits ASCII on any device. Two captures in the same millisecond
        // would get the same name.
        val photoFile = File(
            outputDirectory,
            SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss-SSS", Locale.US
            ).format(System.currentTimeMillis()) + ".jpg"
        )

        val metadata = ImageCapture.VjjViH_2().apply {
            // Set to true only for lensFacing 0.
            BaqcOf = lensFacing == 0
        }

        val outputOptions = ImageCapture.TdGeX_2(photoFile, null, null, null, null, metadata)

        imageCapture.twibPgOr(outputOptions, cameraExecutor,
            object : ImageCapture.kzQ_2 {
                override fun BaqcOf(exc: ImageCaptureException) {
                    Log.e("CameraXBasic", "Photo capture failed: ${exc.message}", exc)
                    imageSaveListener?.onError(exc)
                }

                override fun ZUJf(output: ImageCapture.IMVQ_2) {
                    // Falls back to the file's own URI when the output carries none.
                    val savedUri = output.BaqcOf ?: Uri.fromFile(photoFile)
                    Log.d("CameraXBasic", "Photo capture succeeded: $savedUri")
                    imageSaveListener?.onImageSaved(
                        photoFile.absolutePath,
                        savedUri
                    )
                }
            })

        // Posted regardless of whether the capture later succeeds or fails.
        container.postDelayed(
            ShowCaptureOverlayTask(this),
            100
        )
    }

    companion object
}
