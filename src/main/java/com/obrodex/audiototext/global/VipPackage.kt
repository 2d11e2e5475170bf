/*
 * Holds one membership price option: its id, amounts with encrypted strings, per-month price,
 * display texts, a sensors label and a coupon flag. It is sent between components through
 * Parcelable and copied through clone. writeToParcel and CREATOR must stay in the same field
 * order.
 */
package com.obrodex.audiototext.global

import android.os.Parcel
import android.os.Parcelable

open class VipPackage(
    val id: Int = 0,
    var amount: Float = 0f,
    var amountEncrypt: String = "",
    val originAmount: Float = 0f,
    var originAmountEncrypt: String = "",
    val priceOfMonth: Float = 0f,
    val title: String = "",
    val desc: String = "",
    val deprecatedDesc: String = "",
    val discountInfo: String = "",
    val sensors: String = "",
    var isSelectCoupon: Boolean = true
) :
    Parcelable, Cloneable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipPackage?> =
            object : Parcelable.Creator<VipPackage?> {
                // Reads fields in exactly the order writeToParcel wrote them, and any nonzero int
                // becomes true. The !! calls would throw on a null string, but writeToParcel only
                // writes these non-null properties.
                override fun createFromParcel(parcel: Parcel): VipPackage {
                    // Always builds a base VipPackage, so a parcelled PackageYear comes back
                    // without its subclass type.
                    return VipPackage(
                        parcel.readInt(),
                        parcel.readFloat(),
                        parcel.readString()!!,
                        parcel.readFloat(),
                        parcel.readString()!!,
                        parcel.readFloat(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<VipPackage?> {
                    return arrayOfNulls(size)
                }
            }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeFloat(amount)
        parcel.writeString(amountEncrypt)
        parcel.writeFloat(originAmount)
        parcel.writeString(originAmountEncrypt)
        parcel.writeFloat(priceOfMonth)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(deprecatedDesc)
        parcel.writeString(discountInfo)
        parcel.writeString(sensors)
        parcel.writeInt(if (isSelectCoupon) 1 else 0)
    }

    /**
     * Makes a shallow copy, which is independent because every field is a primitive or a String.
     * The companion instances are shared, so clone one before changing amount or isSelectCoupon.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
