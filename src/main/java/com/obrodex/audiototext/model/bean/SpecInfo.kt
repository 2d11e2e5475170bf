package com.obrodex.audiototext.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * An ID photo size (table spec_info): pixel size at [dpi], the printed size in millimetres, the
 * allowed background [colors] (names, and [hex_colors] as "#RRGGBB", comma separated) and [tips].
 * [tab] is the group it is listed under; spec 0 is a size the user entered.
 */
@Entity(tableName = "spec_info")
data class SpecInfo(
    @PrimaryKey var spec: Int = 0,
    var tab: Int = 0,
    var name: String = "",
    var dpi: Int = 300,
    var width: Int = 0,
    var height: Int = 0,
    var width_mm: Int = 0,
    var height_mm: Int = 0,
    var tips: String = "",
    var colors: String = "",
    var hex_colors: String = "",
) : Serializable, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(spec); dest.writeInt(tab); dest.writeString(name); dest.writeInt(dpi)
        dest.writeInt(width); dest.writeInt(height); dest.writeInt(width_mm); dest.writeInt(height_mm)
        dest.writeString(tips); dest.writeString(colors); dest.writeString(hex_colors)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecInfo> = object : Parcelable.Creator<SpecInfo> {
            override fun createFromParcel(s: Parcel) = SpecInfo(
                s.readInt(), s.readInt(), s.readString()!!, s.readInt(), s.readInt(), s.readInt(),
                s.readInt(), s.readInt(), s.readString()!!, s.readString()!!, s.readString()!!,
            )

            override fun newArray(size: Int): Array<SpecInfo?> = arrayOfNulls(size)
        }
    }
}

private const val COLORS = "white,blue,red"
private const val HEX_COLORS = "#FFFFFF,#438EDB,#FF0000"

/** The common sizes at 300 dpi (pixels from millimetres: mm / 25.4 × 300). */
@JvmField
val OneInchSpecInfo = SpecInfo(1, 0, "一寸", 300, 295, 413, 25, 35, "", COLORS, HEX_COLORS)

@JvmField
val TwoInchSpecInfo = SpecInfo(2, 0, "二寸", 300, 413, 579, 35, 49, "", COLORS, HEX_COLORS)

/** The English test (CET) photo: 144 × 192 pixels, blue or white background. */
@JvmField
val CETSpecInfo = SpecInfo(3, 0, "英语四六级", 300, 144, 192, 12, 16, "", "white,blue", "#FFFFFF,#438EDB")

@JvmField
val ResumeSpecInfo = SpecInfo(4, 0, "简历照", 300, 295, 413, 25, 35, "", COLORS, HEX_COLORS)
