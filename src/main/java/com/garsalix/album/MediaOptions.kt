package com.garsalix.album

import android.os.Parcel
import android.os.Parcelable

/**
 * What the album screen offers and how many picks it takes. Some fields go by two names (the
 * callers use both): maxCount/maxNum, minCount/minNum, showType/mediaType (1 = videos,
 * 2 = images), mimeTypeSet/mimeTypes, videoSize/maxFileSize (bytes).
 */
class MediaOptions() : Parcelable {
    var maxCount = 9
    var minCount = 1
    var showType = 2
    /** largest picture, in MB */
    var sizeMax = 100
    /** longest video, in ms */
    var videoDuration = 0L
    var videoSize = Long.MAX_VALUE
    var mimeTypeSet: ArrayList<MimeType> = arrayListOf(MimeType.JPEG, MimeType.PNG, MimeType.HEIC)
    var excludedMimeTypeSet: ArrayList<MimeType> = ArrayList()
    /** a further condition (SQL) on the media the album lists; null for none */
    var extraFilter: String? = null

    var maxNum: Int
        get() = maxCount
        set(value) { maxCount = value }
    var minNum: Int
        get() = minCount
        set(value) { minCount = value }
    var mediaType: Int
        get() = showType
        set(value) { showType = value }
    /** the offered types less the excluded ones */
    val mimeTypes: List<MimeType>
        get() = mimeTypeSet.filter { it !in excludedMimeTypeSet }
    var maxFileSize: Long
        get() = videoSize
        set(value) { videoSize = value }

    constructor(parcel: Parcel) : this() {
        maxCount = parcel.readInt()
        minCount = parcel.readInt()
        showType = parcel.readInt()
        sizeMax = parcel.readInt()
        videoDuration = parcel.readLong()
        videoSize = parcel.readLong()
        mimeTypeSet = readTypes(parcel)
        excludedMimeTypeSet = readTypes(parcel)
        extraFilter = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxCount)
        parcel.writeInt(minCount)
        parcel.writeInt(showType)
        parcel.writeInt(sizeMax)
        parcel.writeLong(videoDuration)
        parcel.writeLong(videoSize)
        parcel.writeStringList(mimeTypeSet.map { it.name })
        parcel.writeStringList(excludedMimeTypeSet.map { it.name })
        parcel.writeString(extraFilter)
    }

    override fun describeContents() = 0

    companion object {
        private fun readTypes(parcel: Parcel): ArrayList<MimeType> {
            val names = ArrayList<String>()
            parcel.readStringList(names)
            return names.mapTo(ArrayList()) { MimeType.valueOf(it) }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaOptions> {
            override fun createFromParcel(parcel: Parcel) = MediaOptions(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MediaOptions>(size)
        }
    }
}
