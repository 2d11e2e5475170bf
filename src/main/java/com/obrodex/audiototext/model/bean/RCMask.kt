/*
 * Watermark settings: the text, alpha, text size, colour and scale. The defaults for alpha, size
 * and colour are read from Preferences each time an instance is built without them. A later change
 * to those preferences therefore only affects masks created afterwards. The class can be passed
 * through a Parcel.
 */
package com.obrodex.audiototext.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.obrodex.audiototext.model.local.Preferences

data class RCMask(
    var text: String = "侵权必究",
    var alpha: Float = Preferences.waterMarkAlpha,
    var textSize: Float =  Preferences.waterMarkTextSize,
    var textColor: Int =  Preferences.waterMarkTextColor,
    var scale: Float = 1f
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is text, alpha, textSize, textColor, scale; createFromParcel must read in exactly
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeFloat(alpha)
        dest.writeFloat(textSize)
        dest.writeInt(textColor)
        dest.writeFloat(scale)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCMask> = object : Parcelable.Creator<RCMask> {
            override fun createFromParcel(source: Parcel): RCMask {
                return RCMask(
                    source.readString()!!,
                    source.readFloat(),
                    source.readFloat(),
                    source.readInt(),
                    source.readFloat()
                )
            }

            override fun newArray(size: Int): Array<RCMask?> {
                return arrayOfNulls(size)
            }
        }
    }
}
