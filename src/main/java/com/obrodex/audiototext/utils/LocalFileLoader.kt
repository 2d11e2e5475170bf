package com.obrodex.audiototext.utils

import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Finds the user's documents and audio for import: on the device index, in the app's folders and in chat apps' download folders. */
object LocalFileLoader {

    /** What the user picks from, by extension (with the dot, so "x.pdf" matches and "xpdf" not). */
    enum class CategoryFormat(vararg val format: String) {
        PDF(".pdf"),
        WORD(".doc", ".docx"),
        EXCEL(".xls", ".xlsx"),
        PPT(".ppt", ".pptx"),
        TXT(".txt"),
        DOCUMENT_TRANSLATE(".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".txt"),
        AUDIO(".mp3", ".wav", ".m4a", ".amr", ".wma", ".ogg", ".aac", ".flac"),
    }

    /** One file found. */
    class LocalFileItem {
        @JvmField
        var name: String = ""
        @JvmField
        var path: String = ""
        var uri: Uri? = null
        var size: Long = 0L
        var sizeText: String = ""
        var date: String = ""
        var dateTime: String = ""
        var lastModified: Long = 0L
        var extension: String = ""
        var mimeType: String? = null
    }

    val queryUri: Uri = MediaStore.Files.getContentUri("external")

    val projection = arrayOf("_id", "title", "_data", "_size", "date_modified", "mime_type")

    /**
     * The files below [dir] (all levels) whose names end with one of [extensions] (any case), newest
     * first; an empty list takes every file. A missing folder gives an empty list.
     */
    suspend fun scanFiles(dir: String, extensions: List<String>): List<LocalFileItem> = withContext(Dispatchers.IO) {
        File(dir).walkTopDown()
            .filter { f -> f.isFile && (extensions.isEmpty() || extensions.any { f.name.endsWith(it, ignoreCase = true) }) }
            .map { f ->
                LocalFileItem().apply {
                    name = f.name
                    path = f.absolutePath
                    uri = Uri.fromFile(f)
                    size = f.length()
                    sizeText = FileUtils.sizeFormat(size)
                    lastModified = f.lastModified()
                    date = DateUtils.formatDate(lastModified)
                    dateTime = DateUtils.formatDateTime(lastModified)
                    extension = FileUtils.getExtension(path)
                }
            }
            .sortedByDescending { it.lastModified }
            .toList()
    }

    suspend fun getSDCardFiles(format: CategoryFormat) = com.obrodex.audiototext.utils.getSDCardFiles(format)

    suspend fun getAppOutputFiles(format: CategoryFormat) = com.obrodex.audiototext.utils.getAppOutputFiles(format)

    suspend fun getQQFiles(format: CategoryFormat) = com.obrodex.audiototext.utils.getQQFiles(format)

    suspend fun getWeChatFiles(format: CategoryFormat) = com.obrodex.audiototext.utils.getWeChatFiles(format)

    suspend fun getImportFiles(format: CategoryFormat) = com.obrodex.audiototext.utils.getImportFiles(format)
}
