package com.garsalix.album.camerax

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Preconditions
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import app.camera.action.FocusResultTask
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ZoomState
import java.util.concurrent.TimeUnit

/**
 * Focuses and zooms the camera on gestures over the preview.
 */
class ZoomListener(
    private val data: LiveData<ZoomState>,
    private val cameraFragment: CameraFragment
) : CameraGestureListener.GestureCallback {

    override fun onFocus(x: Float, y: Float) {
        cameraFragment.run {
            // Use the preview's metering point factory to generate a metering point.
            val factory = viewFinder.meteringPointFactory
            // x and y are in the preview's view coordinates, the same ones used to place the
            // indicator.
            val meteringPoint = factory.createPoint(x, y)
            // Build the focus action with an auto cancel duration of three seconds.
            val autoCancelDuration = 3L
            val actionBuilder = FocusMeteringAction.Builder(meteringPoint, FocusMeteringAction.FLAG_AF)
            Preconditions.checkArgument(autoCancelDuration >= 1, "autoCancelDuration must be at least 1")
            // 3 seconds becomes 3000 ms.
            actionBuilder.setAutoCancelDuration(autoCancelDuration, TimeUnit.SECONDS)
            val action = actionBuilder.build()

            // Show the focus indicator centered on the touch point.
            with(focusView) {
                val center = Point(x.toInt(), y.toInt())
                // -1 marks an image resource that was never set. All three must be set before any
                // focus is shown.
                if (focusImageRes == -1 || focusSuccessImageRes == -1 || focusFailImageRes == -1) {
                    throw RuntimeException("focus image is null")
                }

                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                // Centres the indicator on the touch. Example: a touch at (300, 500) with an 80x80
                // view gives top 460 and left 260.
                layoutParams.topMargin = center.y - measuredHeight / 2
                layoutParams.leftMargin = center.x - measuredWidth / 2
                setLayoutParams(layoutParams)
                visibility = View.VISIBLE
                setImageResource(focusView.focusImageRes)
                startAnimation(focusView.focusAnimation)
            }

            // Report the focus result once the action has finished.
            val result = camera!!.cameraControl.startFocusAndMetering(action)
            // The listener is skipped when the fragment is detached, but the focus action has
            // already been started.
            context?.also {
                result.addListener(
                    FocusResultTask(
                        result, this
                    ), ContextCompat.getMainExecutor(it)
                )
            }
        }
    }

    override fun onToggleZoom(x: Float, y: Float) {
        // Does nothing until the LiveData holds a value.
        data.value?.also {
            // Two-state toggle: when the zoom is above its minimum, the value goes to 0.0f, otherwise to
            // 0.5f.
            if (it.zoomRatio > it.minZoomRatio) {
                cameraFragment.camera!!.cameraControl.setLinearZoom(0.0f)
            } else {
                cameraFragment.camera!!.cameraControl.setLinearZoom(0.5f)
            }
        }
    }

    override fun onScale(scale: Float) {
        data.value?.also {
            val currentZoomRatio: Float = it.zoomRatio
            // The pinch factor multiplies the current ratio, e.g. 2.0 × 1.1 = 2.2. No limit is
            // applied here.
            cameraFragment.camera!!.cameraControl.setZoomRatio(currentZoomRatio * scale)
        }
    }

    override fun onLongPress(x: Float, y: Float) {
    }

}
