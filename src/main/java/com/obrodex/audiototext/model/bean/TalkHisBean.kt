/*
 * Holds one talk-history entry, its original and translated text, and moves it between Android
 * components through a Parcel.
 */
package com.obrodex.audiototext.model.bean

import android.os.Parcel
import android.os.Parcelable
import app.ocr.viewmodel.MediaUtils
import java.util.UUID

/**
 * A new entry gets a random UUID id and a time from MediaUtils.formatMonthDay at construction.
 */
data class TalkHisBean(
    var id: String = UUID.randomUUID().toString(),
    var originalText: String? = null,
    var transText: String? = null,
    var chatType: Int = 0, var time: String = MediaUtils.formatMonthDay(System.currentTimeMillis())
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(originalText)
        parcel.writeString(transText)
        parcel.writeInt(chatType)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TalkHisBean> {
        override fun createFromParcel(parcel: Parcel): TalkHisBean {
            // Reads must follow the write order id, originalText, transText, chatType, time; id
            // and time are non-null-asserted to match their types.
            return TalkHisBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TalkHisBean?> {
            return arrayOfNulls(size)
        }
    }

}
