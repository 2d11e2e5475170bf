/*
 * Mutable 2D point that can scale itself to unit length.
 */
package com.obrodex.audiototext.ui.view.drag

import android.graphics.PointF

class Vector2D : PointF() {
    fun normalize() {
        val magnitude = Math.sqrt(y.toDouble() * y + x * x).toFloat()
        x /= magnitude
        y /= magnitude
    }
}
