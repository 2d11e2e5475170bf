/*
 * Holds fifteen values, all strings except the Long update, and makes them Parcelable.
 * writeToParcel flattens them in a fixed order, and the CREATOR companion rebuilds an instance by
 * reading that same order back.
 */
package com.obrodex.audiototext.model.bean

import android.os.Parcel
import android.os.Parcelable

data class TransDictResponse(
  val frq: String,
  val update: Long,
  val oxford: String,
  val phonetic: String,
  val pos: String,
  val collins: String,
  val bnc: String,
  val translation: String,
  val definition: String,
  val exchange: String,
  val _id: String,
  val tag: String,
  val detail: String,
  val audio: String,
  val word: String
) : Parcelable {

  /**
   * update is the only long and goes second; changing this order without matching createFromParcel
   * shifts every later field.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(frq)
    parcel.writeLong(update)
    parcel.writeString(oxford)
    parcel.writeString(phonetic)
    parcel.writeString(pos)
    parcel.writeString(collins)
    parcel.writeString(bnc)
    parcel.writeString(translation)
    parcel.writeString(definition)
    parcel.writeString(exchange)
    parcel.writeString(_id)
    parcel.writeString(tag)
    parcel.writeString(detail)
    parcel.writeString(audio)
    parcel.writeString(word)
  }

  /**
   * Zero means no file descriptors are among the written contents.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TransDictResponse> {
    /**
     * The !! on each readString throws NullPointerException if the parcel carries a null string.
     */
    override fun createFromParcel(parcel: Parcel): TransDictResponse {
      // Fields are read in the same order writeToParcel writes them
      return TransDictResponse(
          parcel.readString()!!,
          parcel.readLong(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!
      )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<TransDictResponse?> {
      return arrayOfNulls(size)
    }
  }
}
