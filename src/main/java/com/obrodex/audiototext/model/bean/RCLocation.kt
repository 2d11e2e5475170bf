/*
 * Integer rectangle given by left, top, width and height, with every field defaulting to 0, passed
 * through a Parcel.
 */
package com.obrodex.audiototext.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RCLocation(

    val left: Int = 0,
    val top: Int = 0,
    val width: Int = 0,
    val height: Int = 0
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the positional reads in createFromParcel below.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(left)
        dest.writeInt(top)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCLocation> = object : Parcelable.Creator<RCLocation> {
            override fun createFromParcel(source: Parcel): RCLocation {


                // All four values are passed by position, so the default arguments are not used
                // here.
                return RCLocation(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<RCLocation?> {


                return arrayOfNulls(size)
            }
        }
    }
}
