package com.obrodex.audiototext.model.bean

import android.graphics.BitmapFactory
import java.io.File

/**
 * One picture of the image conversion tools: the source [path] (null for the "add" tile), its
 * size, and the [scale] and JPEG [quality] (percent) it is to be converted with.
 */
class ConvertImageInfo(val path: String? = null) {
    var scale: Float = 1f

    @set:JvmName("updateQuality")
    var quality: Int = 100

    fun setQuality(percent: Int) {
        quality = percent
    }

    private val bounds: BitmapFactory.Options by lazy {
        BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            if (path != null) BitmapFactory.decodeFile(path, this)
        }
    }

    /** Source width and height in pixels; 0 when the file is no image. */
    val width: Int get() = bounds.outWidth.coerceAtLeast(0)
    val height: Int get() = bounds.outHeight.coerceAtLeast(0)

    /** Source size in KB. */
    val length: Long get() = if (path == null) 0L else File(path).length() / 1024

    /** The size after scaling. */
    val targetWidth: Int get() = (width * scale).toInt()
    val targetHeight: Int get() = (height * scale).toInt()
}
