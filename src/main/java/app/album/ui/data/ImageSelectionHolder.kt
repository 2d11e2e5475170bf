package app.album.ui.data

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.garsalix.album.MediaOptions
import com.garsalix.album.R
import com.garsalix.album.bean.Album
import com.garsalix.album.bean.MediaItem

/**
 * The media of the album chosen on the album page. [setAlbum] loads the items of that folder (or of
 * all folders, for the album without id) that the options allow, in the background, and hands them
 * to the page, which must implement [Callback].
 */
class ImageSelectionHolder {
    var activity: Activity? = null
    var options: MediaOptions? = null
    var fragment: Fragment? = null

    interface Callback {
        fun showMediaItems(items: MutableList<MediaItem>?)
    }

    private val main = Handler(Looper.getMainLooper())

    fun setAlbum(album: Album) {
        val context = activity ?: return
        val mediaOptions = options ?: return
        val builder = StringBuilder()
        when (mediaOptions.mediaType) {
            2 -> builder.append("media_type=1")
            1 -> builder.append("media_type=3")
            else -> builder.append("(media_type=1 OR (media_type=3 AND mime_type = 'video/mp4'))")
        }
        // As on the album page, the offered types narrow pictures-only and videos-only lists.
        if (mediaOptions.mediaType == 1 || mediaOptions.mediaType == 2) {
            MediaStoreQuery.appendMimeTypes(builder, mediaOptions.mimeTypes)
        }
        builder.append(" AND _size>0 AND lower(_data) NOT LIKE '%.dng'")
        var args: Array<String>? = null
        if (album.id.isNotEmpty()) {
            builder.append(" AND ").append(MediaStoreQuery.BUCKET_ID).append("=?")
            args = arrayOf(album.id)
        }
        val projection = if (MediaStoreQuery.isQ()) MediaStoreQuery.PROJECTION_Q else MediaStoreQuery.PROJECTION_LEGACY
        val query = MediaStoreQuery(context, projection, builder.toString(), context.getString(R.string.sdk_all), args)
        Thread {
            val items = query.loadItems()
            main.post { (fragment as? Callback)?.showMediaItems(items) }
        }.start()
    }
}
