/*
 * Turns raw touches on the camera preview into four callbacks on zoomListener. Each event goes
 * first to a pinch detector, and to a tap detector only while no pinch runs. Callbacks are dropped
 * while zoomListener is null.
 */
package com.garsalix.album.camerax

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * Touches on the camera preview: a tap focuses there, a double tap toggles the zoom, a pinch
 * scales it and a long press is passed on, all to [zoomListener].
 */
class CameraGestureListener(context: Context) : View.OnTouchListener {

    interface GestureCallback {
        fun onFocus(x: Float, y: Float)
        fun onToggleZoom(x: Float, y: Float)
        fun onScale(scale: Float)
        fun onLongPress(x: Float, y: Float)
    }

    var zoomListener: GestureCallback? = null

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            zoomListener?.onFocus(e.x, e.y)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoomListener?.onToggleZoom(e.x, e.y)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            zoomListener?.onLongPress(e.x, e.y)
        }
    })

    private val scales = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor is the change since the last event, e.g. 1.05 when the fingers spread 5%
            // further apart, not the total since the pinch began.
            zoomListener?.onScale(detector.scaleFactor)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The scale detector sees every event so it can notice the second finger; the tap detector
        // is skipped mid-pinch, so a pinch's fingers are not also read as taps.
        scales.onTouchEvent(event)
        if (!scales.isInProgress) gestures.onTouchEvent(event)
        // Returning true keeps the rest of the gesture coming to this listener after ACTION_DOWN.
        return true
    }
}
