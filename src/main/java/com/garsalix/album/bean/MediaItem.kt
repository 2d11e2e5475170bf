/*
 * Holds one media file's path, display name and MIME type, and writes them to a Parcel in a fixed
 * order so a Bundle or Intent can carry the item between pages.
 */
package com.garsalix.album.bean

import android.os.Parcel
import android.os.Parcelable

/** One picture or video of the device's media. */
class MediaItem() : Parcelable {
    var path: String? = null
    var displayName: String? = null
    var mimeType: String? = null

    /**
     * Reads path, displayName and mimeType in the order writeToParcel writes them; changing one
     * order without the other shifts the values.
     */
    constructor(parcel: Parcel) : this() {
        path = parcel.readString()
        displayName = parcel.readString()
        mimeType = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(displayName)
        parcel.writeString(mimeType)
    }

    override fun describeContents() = 0

    /** Items are the same file. */
    override fun equals(other: Any?) = other is MediaItem && other.path == path
    /**
     * Agrees with equals: items with the same path, both null included, are equal and hash alike,
     * so contains and indexOf find a picked item by its file.
     */
    override fun hashCode() = path?.hashCode() ?: 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaItem> {
            override fun createFromParcel(parcel: Parcel) = MediaItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MediaItem>(size)
        }
    }
}
