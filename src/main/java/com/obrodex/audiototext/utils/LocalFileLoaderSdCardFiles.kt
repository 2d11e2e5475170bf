/*
 * Queries MediaStore's external files table for items of one category, newest modification first,
 * and turns each row into a file item. The selection is built by hand: audio rows are filtered by
 * media type and other rows by a non-zero size, both narrowed by a path-ending match for each
 * extension. Missing paths, sizes and dates are filled in from the file system.
 */
package com.obrodex.audiototext.utils

import common.app.base.util.context.AppContext
import common.lib.core.file.UriUtils
import android.content.ContentUris
import android.provider.MediaStore
import android.text.TextUtils
import androidx.core.content.ContentResolverCompat
import java.io.File

suspend fun getSDCardFiles(format:LocalFileLoader.CategoryFormat):MutableList<LocalFileLoader.LocalFileItem>{
    val extensions = format.format.toList()
    // Audio is filtered by media type, every other category by a non-zero size
    val mediaType = if (format == LocalFileLoader.CategoryFormat.AUDIO) 2 else 0
    val builder = StringBuilder()
    if (mediaType == 0) {
        builder.append("_size")
        builder.append(" > ")
        builder.append(0)
    } else {
        builder.append("media_type")
        builder.append("=")
        builder.append(mediaType)
    }
    // For audio with extensions mp3 and wav, the selection reads media_type=2 AND (_data LIKE
    // '%mp3' OR _data LIKE '%wav'); an empty extension list adds no path filter.
    if (extensions.isNotEmpty()) {
        builder.append(" AND (")
        for (i in extensions.indices) {
            builder.append("_data").append(" LIKE '%").append(extensions[i]).append("'")
            if (i < extensions.size - 1) {
                builder.append(" OR ")
            }
        }
        builder.append(")")
    }
    // A null cursor gives an empty list rather than an error.
    val cursor = ContentResolverCompat.query(
        AppContext.getContext().contentResolver,
        LocalFileLoader.queryUri,
        LocalFileLoader.projection,
        builder.toString(),
        null,
        "date_modified DESC",
        null
    ) ?: return ArrayList()
    val result = ArrayList<LocalFileLoader.LocalFileItem>()
    val contentUri = MediaStore.Files.getContentUri("external")
    while (cursor.moveToNext()) {
        val item = LocalFileLoader.LocalFileItem()
        item.name = cursor.getString(cursor.getColumnIndex("title"))
        item.uri = ContentUris.withAppendedId(contentUri, cursor.getLong(cursor.getColumnIndex("_id")))
        var path = cursor.getString(cursor.getColumnIndex("_data"))
        // Rows without a stored path fall back to resolving the content URI; if that also fails,
        // the path is empty.
        if (TextUtils.isEmpty(path)) {
            path = UriUtils.getPath(AppContext.getContext(), item.uri) ?: ""
        }
        item.path = path
        item.size = cursor.getLong(cursor.getColumnIndex("_size"))
        val lastModified: Long
        // A stored size of zero makes both the size and the date come from the file on disk
        // instead of the row.
        if (item.size == 0L) {
            val file = File(path)
            item.size = file.length()
            lastModified = file.lastModified()
        } else {
            // MediaStore stores the modification date in seconds
            lastModified = cursor.getLong(cursor.getColumnIndex("date_modified")) * 1000L
        }
        item.dateTime = DateUtils.formatDateTime(lastModified)
        item.sizeText = FileUtils.sizeFormat(item.size)
        item.date = DateUtils.formatDate(lastModified)
        item.lastModified = lastModified
        item.extension = FileUtils.getExtension(item.path)
        // The title read earlier is replaced by the file name taken from the path.
        item.name = File(path).name
        item.mimeType = cursor.getString(cursor.getColumnIndex("mime_type"))
        result.add(item)
    }
    cursor.close()
    return result
}
