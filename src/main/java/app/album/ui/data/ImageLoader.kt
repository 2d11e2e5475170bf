package app.album.ui.data

import android.app.Activity
import android.os.AsyncTask
import com.garsalix.album.MediaOptions
import com.garsalix.album.bean.Album
import com.garsalix.album.bean.MediaItem

/**
 * Loads the album list of the album page off the main thread. The page sets activity, callback and
 * options, then starts a [LoadTask] and keeps it in loadTask (cancelling the one before).
 */
class ImageLoader {
    var activity: Activity? = null
    var callback: Callback? = null
    var options: MediaOptions? = null
    var loadTask: LoadTask? = null

    /** What the page shows while and after loading. */
    interface Callback {
        fun showLoading()
        fun showMediaItems(items: MutableList<MediaItem>?)
        fun showAlbums(albums: MutableList<Album>?)
    }

    /** Runs the query in the background and hands its albums to the callback. */
    @Suppress("DEPRECATION")
    class LoadTask(private val query: MediaStoreQuery, private val callback: Callback?) :
        AsyncTask<Void, Void, MutableList<Album>>() {

        override fun onPreExecute() {
            callback?.showLoading()
        }

        override fun doInBackground(vararg params: Void?): MutableList<Album> = query.load().second

        override fun onPostExecute(result: MutableList<Album>) {
            callback?.showAlbums(result)
        }
    }
}
