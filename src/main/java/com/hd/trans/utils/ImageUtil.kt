package com.hd.trans.utils

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.hd.trans.ui.base.TransInit
import java.io.File
import java.io.FileOutputStream

/** Prepares a photo for picture translation. */
object ImageUtil {

    /** Longest side sent for translation; larger photos are scaled down to it. */
    private const val MAX_SIDE = 2048

    /**
     * Scales the bitmap down to at most MAX_SIDE, writes it as a JPEG into the SDK's cache
     * (picture_trans/) on a worker thread, then hands the file's path to callback on the main
     * thread. Nothing is called back when writing fails.
     */
    @JvmStatic
    fun processBitmap(bitmap: Bitmap, callback: (String) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val longest = maxOf(bitmap.width, bitmap.height)
            val scaled = if (longest > MAX_SIDE) {
                val ratio = MAX_SIDE.toFloat() / longest
                Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).toInt().coerceAtLeast(1), (bitmap.height * ratio).toInt().coerceAtLeast(1), true)
            } else bitmap
            val dir = File(TransInit.getTransApplicationContext().cacheDir, "picture_trans")
            dir.mkdirs()
            val file = File(dir, "photo_${System.currentTimeMillis()}.jpg")
            val saved = try {
                FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            } catch (e: Exception) {
                false
            }
            if (saved) {
                main.post { callback(file.absolutePath) }
            }
        }.start()
    }
}
