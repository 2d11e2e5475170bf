/*
 * Holds an entry's icon, name, description and optional RCOcrType, and flattens it to a Parcel and
 * back. The creator must read values in exactly the order writeToParcel writes them.
 */
package com.obrodex.audiototext.model.bean

import android.os.Parcel
import android.os.Parcelable

data class UserEvaluate(
    val icon: Int,
    val name: String,
    val desc: String = "",
    var ocrType: RCOcrType? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(name)
        parcel.writeString(desc)
        // An int flag comes before the enum so the reader knows whether a name string follows. The
        // enum is sent by its constant name.
        if (ocrType != null) {
            parcel.writeInt(1)
            parcel.writeString(ocrType?.name)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<UserEvaluate> {
        override fun createFromParcel(parcel: Parcel): UserEvaluate {
            return UserEvaluate(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else RCOcrType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<UserEvaluate?> {
            return arrayOfNulls(size)
        }
    }
}
