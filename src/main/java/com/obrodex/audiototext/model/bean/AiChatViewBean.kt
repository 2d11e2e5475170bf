/*
 * Carries one chat entry, keyed by a random UUID string, and writes itself to and rebuilds itself
 * from an Android Parcel by hand, so the write and read steps must stay in matching field order.
 */
package com.obrodex.audiototext.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

// AI聊天详情唯一标识
data class AiChatViewBean(
    var id: String = UUID.randomUUID().toString(),
    // 上一页选择的模块
    var functionType: String? = null,
    // 聊天类型 0文本  1系统文字
    var chatType: Int = 0,
    // 聊天内容
    var chatContent: String? = null,
    // 音频转换出的文本
    var code: String? = null
) : Parcelable {

    /**
     * Writes the fields in constructor order; createFromParcel reads them back in this same order,
     * so adding or reordering a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(functionType)
        parcel.writeInt(chatType)
        parcel.writeString(chatContent)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, so this
     * companion keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<AiChatViewBean> {
        override fun createFromParcel(parcel: Parcel): AiChatViewBean {
            // The id is read with !! because writeToParcel always writes a non-null id.
            return AiChatViewBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AiChatViewBean?> {
            return arrayOfNulls(size)
        }
    }
}
