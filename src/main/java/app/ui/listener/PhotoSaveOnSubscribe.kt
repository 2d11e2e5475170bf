/*
 * Writes a bitmap to disk as a JPEG on subscription, then emits one file path and completes.
 * Bitmaps within the size limits are written at full quality straight into the target directory.
 * Larger ones are first written at full quality under the app storage root, and that path is
 * stored in the shared reference. A downscaled copy with the same file name is then written at
 * quality 80 to the target directory, and its path is emitted instead.
 */
package app.ui.listener

import android.graphics.Bitmap
import android.util.Log
import app.ocr.viewmodel.MediaUtils
import com.hd.trans.ui.base.APP
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * pathRef is only written on the large-bitmap path, where it receives the full-size file's path.
 */
class PhotoSaveOnSubscribe(
    private val bitmap: Bitmap,
    private val pathRef: Ref.ObjectRef<String>
) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        val width = bitmap.width
        val height = bitmap.height
        // Example: a 1080×1920 ARGB_8888 bitmap has a longest side of 1920 but occupies 8,294,400
        // bytes, above the 1,048,576-byte limit, so it takes the downscaling branch.
        val longestSide = if (width < height) height else width
        // Small bitmaps are saved as they are; larger ones are saved and then downscaled into the target directory
        if (bitmap.byteCount <= 1048576 && longestSide <= 1920) {
            Log.e("yang", "start save")
            val fileDirPath = MediaUtils.getTargetDir()
            val fileDir = File(fileDirPath)
            if (!fileDir.exists())
                fileDir.mkdirs()
            // The file name is the current local time down to the second, followed by .jpg.
            val foo = fileDir.toString() + "/" + SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date(System.currentTimeMillis())) + ".jpg"
            var savedPath: String? = null
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(foo)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                Log.e("yang", "save over")
                savedPath = foo
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The stream is closed in finally so it is released even when compress throws.
                if (fos != null) {
                    try {
                        fos.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            emitter.onNext(savedPath!!)
            emitter.onComplete()
        } else {
            Log.e("yang", "start save")
            // The full-size image goes under the app storage root, separate from the target
            // directory used for the emitted file.
            val fileDirPath = MediaUtils.getAppStorageRoot() + "SDK/Photos/Orig/"
            val fileDir = File(fileDirPath)
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }

            val fileDirCompress = File(fileDirPath)
            if (!fileDirCompress.exists()) {
                fileDirCompress.mkdirs()
            }
            val foo = fileDirCompress.toString() + "/" + SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date(System.currentTimeMillis())) + ".jpg"
            var savedPath: String? = null
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(foo)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                Log.e("yang", "save over")
                savedPath = foo
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (fos != null) {
                    try {
                        fos.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            pathRef.element = savedPath!!
            try {
                // Resolves the cache directory; its path is not used
                APP.getContext().cacheDir.path
                // 612×816 is the size requested from decodeScaledBitmap for the copy saved at
                // quality 80.
                val imageWidth = 612
                val imageHeight = 816
                // The scaled copy reuses the full-size file's name inside the target directory.
                val realFile = File(MediaUtils.getTargetDir(), File(foo).getName())
                val realFileParentFile = realFile.parentFile
                if (!realFileParentFile.exists()) {
                    realFileParentFile.mkdirs()
                }
                // use closes the output stream after the scaled bitmap is written, also when
                // writing fails.
                FileOutputStream(realFile).use { out ->
                    MediaUtils.decodeScaledBitmap(File(foo), imageWidth, imageHeight).compress(Bitmap.CompressFormat.JPEG, 80, out)
                }
                emitter.onNext(realFile.absolutePath)
                emitter.onComplete()
            } catch (e: IOException) {
                e.printStackTrace()
                emitter.onError(e)
            }
        }
    }
}
