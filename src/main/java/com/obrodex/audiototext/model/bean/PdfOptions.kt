package com.obrodex.audiototext.model.bean

import android.os.Parcel
import android.os.Parcelable

/** A PDF chosen for a PDF tool: name, path, its password (empty when it has none) and size in bytes. An empty one stands for "add". */
data class PdfOptions(
    val name: String = "",
    val path: String = "",
    val pwd: String? = "",
    val length: Long = 0L,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(path)
        dest.writeString(pwd)
        dest.writeLong(length)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PdfOptions> = object : Parcelable.Creator<PdfOptions> {
            override fun createFromParcel(source: Parcel): PdfOptions =
                PdfOptions(source.readString() ?: "", source.readString() ?: "", source.readString(), source.readLong())

            override fun newArray(size: Int): Array<PdfOptions?> = arrayOfNulls(size)
        }
    }
}
