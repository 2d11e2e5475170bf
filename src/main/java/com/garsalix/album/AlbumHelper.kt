package com.garsalix.album

import android.app.Activity
import com.garsalix.album.bean.MediaItem

/**
 * Entry points of the album (picture/video picker). A caller sets [selectMediaCallback] and
 * starts RCAlbumActivity; the album hands the chosen paths to that callback together with its
 * own activity, and the callback closes the album with one of the close functions once it has
 * moved on. The album reports its clicks through [handleBaiDuEvent] (set by the app).
 */
object AlbumHelper {
    /** the app's click tracker for album events (the page/button name) */
    @JvmField
    var handleBaiDuEvent: (String) -> Unit = {}

    // the album's click hooks, all reported through handleBaiDuEvent
    @JvmField
    var eventCallback: (String) -> Unit = { handleBaiDuEvent(it) }
    @JvmField
    var actionCallback: (String) -> Unit = { handleBaiDuEvent(it) }
    @JvmField
    var backCallback: (String) -> Unit = { handleBaiDuEvent(it) }

    /** receives (album activity, chosen paths); set before the album starts, the latest caller wins */
    var selectMediaCallback: ((Activity, ArrayList<String>) -> Unit)? = null

    /** the album's name for [selectMediaCallback] */
    var importCallback: ((Activity, ArrayList<String>) -> Unit)?
        get() = selectMediaCallback
        set(value) {
            selectMediaCallback = value
        }

    /** the full media list handed from the list page to the preview page */
    var cachedItems: List<MediaItem>? = null

    /** Closes the album: drops the handed-over list and finishes the album activity. */
    fun closeAlbum(activity: Activity?) {
        cachedItems = null
        if (activity != null && !activity.isFinishing) activity.finish()
    }

    // the callers' other names for closing the album
    fun init(activity: Activity?) = closeAlbum(activity)
    fun launch(activity: Activity?) = closeAlbum(activity)
    fun clear(activity: Activity?) = closeAlbum(activity)
    fun reset(activity: Activity?) = closeAlbum(activity)
    fun finishAlbum(activity: Activity?) = closeAlbum(activity)
}
