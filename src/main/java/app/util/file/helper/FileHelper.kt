package app.util.file.helper

import java.io.File

object FileHelper {
    /** True for a path naming an existing file. */
    @JvmStatic
    fun isFileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isFile
}
