/*
 * Holds two int values, an icon and a name resource, and copies them into and out of a Parcel.
 */
package com.obrodex.audiototext.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Ai语音输入功能Bean对象
 */
data class AiItemMenu(val icon: Int, val nameRes: Int) : Parcelable {

  /**
   * createFromParcel reads icon first and then nameRes, so it relies on this write order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(icon)
    parcel.writeInt(nameRes)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AiItemMenu> {
    override fun createFromParcel(parcel: Parcel): AiItemMenu {
      return AiItemMenu(parcel.readInt(), parcel.readInt())
    }

    override fun newArray(size: Int): Array<AiItemMenu?> {
      return arrayOfNulls(size)
    }
  }
}
