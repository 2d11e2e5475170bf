/*
 * Encodes a bitmap as lossless PNG bytes through an in-memory stream, optionally recycling it
 * afterwards.
 */
package app.analytics

import android.graphics.Bitmap
import com.obrodex.audiototext.model.local.Preferences
import java.io.ByteArrayOutputStream

object BitmapUtils2 {
	var count: Int = 0
	var cachedSetting: String = Preferences.stringSetting

	fun compressToPngBytes(bitmap: Bitmap, recycle: Boolean): ByteArray {
		val stream = ByteArrayOutputStream()
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
		// Recycling comes after compress has written every pixel, so a caller passing true must
		// not reuse the bitmap.
		if (recycle) {
			bitmap.recycle()
		}
		val byteArray = stream.toByteArray()
		try {
			stream.close()
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return byteArray
	}
}
