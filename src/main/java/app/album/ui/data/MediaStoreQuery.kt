package app.album.ui.data

import android.content.Context
import android.database.DatabaseUtils
import android.os.Build
import android.provider.MediaStore
import com.garsalix.album.MimeType
import com.garsalix.album.bean.Album
import com.garsalix.album.bean.MediaItem
import java.io.File

/**
 * One query of the device's media (MediaStore "files" table) for the album: its rows become
 * MediaItems, newest first, and the albums are the rows grouped by folder (bucket), after an
 * "all media" album named albumName. The album page builds the selection; from Android Q on it
 * ends in ") GROUP BY (bucket_id", which [load] leaves out, since the folders are grouped here.
 */
class MediaStoreQuery(
    private val context: Context,
    private val projection: Array<String>,
    private val selection: String,
    private val albumName: String,
    private val selectionArgs: Array<String>? = null
) {

    /** The matching media, newest first; empty when the media cannot be read. */
    fun loadItems(): MutableList<MediaItem> = load().first

    /** The media and its albums: "all media" first, then one per folder in order of newest item. */
    fun load(): Pair<MutableList<MediaItem>, MutableList<Album>> {
        val items = ArrayList<MediaItem>()
        val folders = LinkedHashMap<String, Album>()
        val where = selection.substringBefore(GROUP_BY)
        try {
            context.contentResolver.query(
                MediaStore.Files.getContentUri("external"), projection, where, selectionArgs,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
            )?.use { cursor ->
                val pathColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                val nameColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                val mimeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                val bucketColumn = cursor.getColumnIndex(BUCKET_ID)
                val bucketNameColumn = cursor.getColumnIndex(BUCKET_NAME)
                while (cursor.moveToNext()) {
                    val item = MediaItem().apply {
                        path = if (pathColumn >= 0) cursor.getString(pathColumn) else null
                        displayName = if (nameColumn >= 0) cursor.getString(nameColumn) else null
                        mimeType = if (mimeColumn >= 0) cursor.getString(mimeColumn) else null
                    }
                    items.add(item)
                    val bucket = if (bucketColumn >= 0) cursor.getString(bucketColumn) ?: "" else ""
                    val album = folders.getOrPut(bucket) {
                        Album(bucket, if (bucketNameColumn >= 0) cursor.getString(bucketNameColumn) ?: "" else "", item.path)
                    }
                    album.count++
                }
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        val albums = ArrayList<Album>()
        albums.add(Album("", albumName, items.firstOrNull()?.path, items.size))
        albums.addAll(folders.values)
        return items to albums
    }

    companion object {
        private const val GROUP_BY = ") GROUP BY (bucket_id"
        const val BUCKET_ID = "bucket_id"
        const val BUCKET_NAME = "bucket_display_name"

        /** The columns read from Android Q on, when the folder columns belong to every media row. */
        @JvmField
        val PROJECTION_Q = arrayOf(
            MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, BUCKET_ID, BUCKET_NAME
        )

        /** The columns read before Android Q. */
        @JvmField
        val PROJECTION_LEGACY = arrayOf(
            MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, BUCKET_ID, BUCKET_NAME
        )

        /** Android Q (10) or later. */
        @JvmStatic
        fun isQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        /**
         * Narrows the selection to the given MIME types (the album's fixed type names, quoted as SQL
         * strings); no types leaves it as it is.
         */
        @JvmStatic
        fun appendMimeTypes(builder: StringBuilder, mimeTypes: List<MimeType>?) {
            if (mimeTypes.isNullOrEmpty()) return
            builder.append(" AND mime_type IN (")
            mimeTypes.forEachIndexed { index, type ->
                if (index > 0) builder.append(",")
                DatabaseUtils.appendEscapedSQLString(builder, type.mimeTypeName)
            }
            builder.append(")")
        }

        /** Adds the caller's further condition, in brackets; none leaves the selection as it is. */
        @JvmStatic
        fun appendExtraFilter(builder: StringBuilder, extraFilter: String?) {
            if (extraFilter.isNullOrBlank()) return
            builder.append(" AND (").append(extraFilter).append(")")
        }

        /**
         * Copies a media file that has no readable path into the app's cache, finding it by name
         * and type, and returns the copy's path ("" when it cannot be found or copied).
         */
        @JvmStatic
        fun copyToLocal(context: Context, displayName: String?, mimeType: String?): String {
            val resolver = context.contentResolver
            val uri = MediaStore.Files.getContentUri("external")
            try {
                resolver.query(
                    uri, arrayOf(MediaStore.Files.FileColumns._ID),
                    MediaStore.MediaColumns.DISPLAY_NAME + "=? AND " + MediaStore.MediaColumns.MIME_TYPE + "=?",
                    arrayOf(displayName ?: "", mimeType ?: ""), null
                )?.use { cursor ->
                    if (!cursor.moveToFirst()) return ""
                    val itemUri = android.content.ContentUris.withAppendedId(uri, cursor.getLong(0))
                    val dir = File(context.cacheDir, "album").apply { mkdirs() }
                    val target = File(dir, displayName ?: System.currentTimeMillis().toString())
                    resolver.openInputStream(itemUri)?.use { input ->
                        target.outputStream().use { input.copyTo(it) }
                    } ?: return ""
                    return target.absolutePath
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }
    }
}
