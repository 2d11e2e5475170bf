/*
 * Five fully opaque ARGB colour ints offered for watermark text.
 */
package com.obrodex.audiototext.model.bean

import android.graphics.Color

/** The watermark text colours offered (ARGB). */
object RCWaterMarkColor {
    const val BLACK: Int = Color.BLACK
    const val WHITE: Int = Color.WHITE
    /**
     * The hex literals exceed Int range; toInt() keeps their ARGB bits.
     */
    const val BLUE: Int = 0xFF3C7BFF.toInt()
    const val ORANGE: Int = 0xFFFF8A00.toInt()
    const val RED: Int = 0xFFFF3B30.toInt()
}
