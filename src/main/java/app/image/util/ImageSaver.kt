package app.image.util

import java.io.ByteArrayOutputStream
import java.io.File

/** Writes encoded image bytes to a file. */
object ImageSaver {
    @JvmStatic
    fun saveToFile(stream: ByteArrayOutputStream, path: String) {
        File(path).apply { parentFile?.mkdirs() }.outputStream().use { stream.writeTo(it) }
    }
}
