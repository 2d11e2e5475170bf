/*
 * Holds one dictionary entry, a word with its phonetic and two paraphrase fields, and passes it
 * between Android components as a Parcelable.
 */
package com.obrodex.audiototext.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * Each new entry gets a random UUID id unless one is passed in.
 */
data class TransDictBean(
    var id: String = UUID.randomUUID().toString(),
    var word: String? = null,
    var phonetic: String? = null,
    var paraphraseZh: String? = null,
    var paraphraseEn: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(word)
        parcel.writeString(phonetic)
        parcel.writeString(paraphraseZh)
        parcel.writeString(paraphraseEn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransDictBean> {
        /**
         * Fields are read in the exact order writeToParcel writes them; only id is
         * non-null-asserted, as every other field is nullable.
         */
        override fun createFromParcel(parcel: Parcel): TransDictBean {
            return TransDictBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransDictBean?> {
            return arrayOfNulls(size)
        }
    }

}
