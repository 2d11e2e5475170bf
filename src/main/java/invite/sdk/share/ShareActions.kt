/*
 * Callback contract held in InviteClass.shareCallback: it supplies the share text, URLs, title,
 * text list and enabled flag, and performs link copying, image saving and platform sharing.
 */
package invite.sdk.share

import android.graphics.Bitmap

import androidx.appcompat.app.AppCompatActivity

/**
 * 分享动作回调接口
 */
interface ShareActions {
    fun getShareContent(): String

    fun setShareContent(content: String)

    fun getTextList(): ArrayList<String>

    fun copyLink()

    fun saveImage(bitmap: Bitmap, isSave: Boolean, activity: AppCompatActivity)

    fun getShareImageUrl(): String

    fun getShareUrl(): String

    fun isShareEnabled(): Boolean

    fun getShareTitle(): String

    fun shareToPlatform(content: Boolean, thumbUrl: String, identifier: String)
}
