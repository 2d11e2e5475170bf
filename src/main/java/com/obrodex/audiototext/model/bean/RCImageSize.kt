/*
 * Carries two image sizes and a rotation angle between Android components through a Parcel.
 */
package com.obrodex.audiototext.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RCImageSize(
        val width: Int,
        val height: Int,
        val originWidth: Int,
        val originHeight: Int,
        val angle: Float) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as width, height, originWidth, originHeight, then angle. createFromParcel
     * reads them back positionally in the same order, so adding or moving a field needs matching
     * edits in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(originWidth)
        dest.writeInt(originHeight)
        dest.writeFloat(angle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCImageSize> = object : Parcelable.Creator<RCImageSize> {
            override fun createFromParcel(source: Parcel): RCImageSize {
                return RCImageSize(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readFloat()
                )
            }

            // Supplies a typed array filled with nulls, which Parcel fills when it reads arrays of
            // this type.
            override fun newArray(size: Int): Array<RCImageSize?> {
                return arrayOfNulls(size)
            }
        }
    }
}
