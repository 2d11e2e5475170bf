/*
 * Carries a conversion type and six string resource ids across screens by flattening them into one
 * int array in the parcel, then rebuilding the object from that array in the same order.
 */
package com.obrodex.audiototext.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * The texts of one image conversion screen (by conversion type): title, hints and result texts.
 * Sent to the conversion screens as a route argument.
 */
data class ImageConvertTypeInfo(
    val imageConvertType: Int,
    @StringRes val titleRes: Int,
    @StringRes val inputTipRes: Int,
    @StringRes val resultSubtitleRes: Int,
    @StringRes val startTextRes: Int,
    @StringRes val resultTitleRes: Int,
    @StringRes val continueTextRes: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of fields here must match the indices read in createFromParcel, so adding a
        // field means extending both.
        dest.writeIntArray(intArrayOf(imageConvertType, titleRes, inputTipRes, resultSubtitleRes, startTextRes, resultTitleRes, continueTextRes))
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageConvertTypeInfo> = object : Parcelable.Creator<ImageConvertTypeInfo> {
            // The array read back must hold at least seven ints or indexing throws; a missing
            // array fails on the non-null assertion.
            override fun createFromParcel(source: Parcel): ImageConvertTypeInfo =
                source.createIntArray()!!.let { ImageConvertTypeInfo(it[0], it[1], it[2], it[3], it[4], it[5], it[6]) }

            override fun newArray(size: Int): Array<ImageConvertTypeInfo?> = arrayOfNulls(size)
        }
    }
}
