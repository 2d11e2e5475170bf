package com.obrodex.audiototext.utils

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import common.app.base.util.context.AppContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Where the app keeps its files, and file helpers. Everything the app writes lies below its own
 * storage (the app's external files folder, or its internal one when there is no external storage,
 * and its cache), except pictures saved to the album.
 */
object FileUtils {

    private val context: Context
        get() = AppContext.getContext()

    /** The root of the app's own files. */
    private val root: File
        get() = context.getExternalFilesDir(null) ?: context.filesDir

    private fun dir(parent: File, name: String): File = File(parent, name).apply { mkdirs() }

    // ---- the app's folders ----

    /** Photos taken in the app. */
    @get:JvmName("mediaOutputDir")
    val mediaOutput: File get() = dir(root, "media")

    @JvmStatic
    fun getMediaOutput(): File = mediaOutput

    /** Processed (cropped, compressed, repaired) images. */
    @get:JvmName("mediaCompressOutPutDir")
    val mediaCompressOutPut: File get() = dir(root, "compress")

    @JvmStatic
    fun getMediaCompressOutPut(): File = mediaCompressOutPut

    /** Results downloaded from the servers. */
    @get:JvmName("downloadOutPutDir")
    val downloadOutPut: File get() = dir(root, "download")

    @JvmStatic
    fun getDownloadOutPut(): File = downloadOutPut

    @get:JvmName("pdfOutputDir")
    val pdfOutput: File get() = dir(root, "pdf")

    @JvmStatic
    fun getPdfOutput(): File = pdfOutput

    /** Files other apps shared into this one. */
    @get:JvmName("importPathDir")
    val importPath: File get() = dir(root, "import")

    @JvmStatic
    fun getImportPath(): File = importPath

    @get:JvmName("tempOutDir")
    val tempOut: File get() = dir(context.cacheDir, "temp")

    @JvmStatic
    fun getTempOut(): File = tempOut

    /** Parent of the per-day folders of exported (shared) files. */
    @JvmStatic
    fun getShareFatherOutPut(): File = dir(root, "share")

    @JvmStatic
    fun getTmpDir(name: String): File = dir(tempOut, name)

    @JvmStatic
    fun getCacheWord(): File = dir(context.cacheDir, "word")

    /** Where downloaded native libraries are kept. */
    @JvmStatic
    fun getSoFileAbsolutePath(): String = dir(context.filesDir, "so").absolutePath

    @JvmStatic
    fun getWavFileAbsolutePath(name: String): String = File(dir(root, "wav"), name).absolutePath

    /** The example picture of the camera guide (copied there from the assets). */
    val EXAMPLE_IMAGE: String
        get() = File(dir(root, "example"), "guide_camera_audio.png").absolutePath

    /** The public picture folder of the app. */
    @JvmStatic
    fun getAlbumDir(): String {
        @Suppress("DEPRECATION")
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return dir(pictures, context.applicationInfo.loadLabel(context.packageManager).toString()).absolutePath
    }

    @JvmStatic
    fun getSDCardRoot(): String {
        @Suppress("DEPRECATION")
        return Environment.getExternalStorageDirectory().absolutePath
    }

    // ---- names ----

    @get:JvmName("currentDateTimeText")
    val currentDateTime: String
        get() = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())

    @JvmStatic
    fun getCurrentDateTime(): String = currentDateTime

    /** A file to export: share/<day>/<name><ext>, the day folder made as needed. */
    @JvmStatic
    @JvmOverloads
    fun getShareFileName(ext: String, name: String = currentDateTime): String {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        return File(dir(getShareFatherOutPut(), day), name + ext).absolutePath
    }

    /**
     * A new picture in the album folder, with extension [ext] ("jpg"): the name is taken (created
     * empty) here, so pictures of a batch written in the same second get _1, _2 ... names.
     */
    @JvmStatic
    fun getAlbumFileName(ext: String): String {
        val dir = File(getAlbumDir()).apply { mkdirs() }
        val time = currentDateTime
        return generateSequence(0) { it + 1 }.map { File(dir, "IMG_$time${if (it == 0) "" else "_$it"}.${ext.ifEmpty { "jpg" }}") }
            .first { it.createNewFile() }.absolutePath
    }

    /** A new picture in the processed-images folder. */
    @JvmStatic
    fun getPhotoFileName(): String = File(mediaCompressOutPut, "${UUID.randomUUID()}.jpg").absolutePath

    /** Where to save a download of [url] named [name]: the download folder, the url's extension. */
    @JvmStatic
    fun getDownloadFileName(url: String, name: String): String {
        val ext = getExtension(Uri.parse(url).path ?: url)
        return File(downloadOutPut, if (ext.isEmpty()) name else "$name.$ext").absolutePath
    }

    /** The last path segment, with its extension. */
    @JvmStatic
    fun getFileName(path: String): String = path.substringAfterLast('/')

    @JvmStatic
    fun getFileNameByPath(path: String): String = getFileName(path)

    /** The extension without the dot, as written; "" when there is none. */
    @JvmStatic
    fun getExtension(path: String?): String {
        val name = getFileName(path ?: return "")
        return if ('.' in name) name.substringAfterLast('.') else ""
    }

    private fun hasExtension(path: String?, vararg exts: String): Boolean =
        getExtension(path).lowercase(Locale.ROOT) in exts

    @JvmStatic
    fun isPdfFile(path: String?): Boolean = hasExtension(path, "pdf")

    @JvmStatic
    fun isWordFile(path: String?): Boolean = hasExtension(path, "doc", "docx")

    @JvmStatic
    fun isExcelFile(path: String?): Boolean = hasExtension(path, "xls", "xlsx")

    @JvmStatic
    fun isPPtFile(path: String?): Boolean = hasExtension(path, "ppt", "pptx")

    @JvmStatic
    fun isTxtFile(path: String?): Boolean = hasExtension(path, "txt")

    @JvmStatic
    fun isAudio(path: String?): Boolean = hasExtension(path, "mp3", "wav", "m4a", "amr", "wma", "ogg", "aac", "flac", "pcm")

    @JvmStatic
    fun getMimeType(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(file.name).lowercase(Locale.ROOT)) ?: "*/*"

    /** "0B", "512B", "1.5KB", "2.25MB", "1.1GB". */
    @JvmStatic
    fun sizeFormat(size: Long): String {
        val format = DecimalFormat("#.##")
        return when {
            size < 1024 -> "${size}B"
            size < 1024L * 1024 -> format.format(size / 1024.0) + "KB"
            size < 1024L * 1024 * 1024 -> format.format(size / (1024.0 * 1024)) + "MB"
            else -> format.format(size / (1024.0 * 1024 * 1024)) + "GB"
        }
    }

    // ---- files ----

    @JvmStatic
    fun isFileExist(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    @JvmStatic
    fun isFileExist(file: File?): Boolean = file != null && file.exists()

    @JvmStatic
    fun getLength(path: String?): Long = if (path.isNullOrEmpty()) 0L else File(path).length()

    @JvmStatic
    fun deleteFile(path: String?): Boolean = !path.isNullOrEmpty() && File(path).let { it.exists() && it.delete() }

    /** The app's own storage roots; nothing outside them was made by the app. */
    private fun appRoots(): List<File> = listOfNotNull(
        context.filesDir, context.cacheDir, context.getExternalFilesDir(null), context.externalCacheDir,
    )

    /** True when [path] lies inside the app's own storage. */
    @JvmStatic
    fun isCreateByApp(path: String): Boolean {
        val canonical = File(path).canonicalPath
        return appRoots().any { canonical.startsWith(it.canonicalPath + File.separator) }
    }

    /** Deletes [path] only when the app made it (see [isCreateByApp]); the user's own files stay. */
    @JvmStatic
    fun deleteFileIfCreateByApp(path: String?): Boolean =
        !path.isNullOrEmpty() && isCreateByApp(path) && deleteFile(path)

    @JvmStatic
    fun copyFile(src: String, dest: String): Boolean = try {
        File(dest).parentFile?.mkdirs()
        FileInputStream(src).use { input -> FileOutputStream(dest).use { input.copyTo(it) } }
        true
    } catch (e: Exception) {
        false
    }

    /** Renames [path] to [newName] in the same folder; the new path, or the old one when that fails. */
    @JvmStatic
    fun renameFile(path: String, newName: String): String {
        val from = File(path)
        val to = File(from.parentFile, newName)
        return if (from.renameTo(to)) to.absolutePath else path
    }

    /** Copies the content behind [uri] to [destPath]; false when it cannot be read. */
    @JvmStatic
    fun saveFileFromUri(context: Context, uri: Uri, destPath: String): Boolean = try {
        File(destPath).parentFile?.mkdirs()
        context.contentResolver.openInputStream(uri)!!.use { input ->
            FileOutputStream(destPath).use { input.copyTo(it) }
        }
        true
    } catch (e: Exception) {
        false
    }

    @JvmStatic
    fun assetRes2File(assets: AssetManager, assetName: String, destPath: String) {
        File(destPath).parentFile?.mkdirs()
        assets.open(assetName).use { input -> FileOutputStream(destPath).use { input.copyTo(it) } }
    }

    /** Saves [bitmap] as a JPEG in the processed-images folder (as [name].jpg or [fileName] when given) and returns its path. */
    @JvmStatic
    @JvmOverloads
    fun savePhoto(bitmap: Bitmap, recycle: Boolean = false, name: String? = null, fileName: String? = null): String {
        val file = when {
            !fileName.isNullOrEmpty() -> File(mediaCompressOutPut, fileName)
            name.isNullOrEmpty() -> File(getPhotoFileName())
            else -> File(mediaCompressOutPut, "$name.jpg")
        }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        if (recycle) bitmap.recycle()
        return file.absolutePath
    }

    /** Saves [bitmap] in the processed-images folder in [format] (a PNG keeps a signature's transparent background) and returns its path. */
    @JvmStatic
    fun savePhoto(bitmap: Bitmap, recycle: Boolean, format: Bitmap.CompressFormat): String {
        val ext = if (format == Bitmap.CompressFormat.PNG) "png" else "jpg"
        val file = File(mediaCompressOutPut, "${UUID.randomUUID()}.$ext")
        FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        if (recycle) bitmap.recycle()
        return file.absolutePath
    }

    @JvmStatic
    fun loadTextFile(input: InputStream): String = input.use { it.readBytes().toString(Charsets.UTF_8) }

    @JvmStatic
    fun write(file: File, content: String?) {
        file.parentFile?.mkdirs()
        file.writeText(content.orEmpty())
    }

    @JvmStatic
    fun writeStringToFile(content: String, file: File) = write(file, content)

    /** Packs the files at [paths] (those that exist) into the zip file [zipPath]. */
    @JvmStatic
    fun zipFiles(paths: List<String>, zipPath: String) {
        File(zipPath).parentFile?.mkdirs()
        ZipOutputStream(FileOutputStream(zipPath)).use { zip ->
            paths.map(::File).filter { it.isFile }.forEach { file ->
                zip.putNextEntry(ZipEntry(file.name))
                FileInputStream(file).use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }
}
