package common.invite.base.api

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity

/** What the invite feature needs from the app: identity, sign-in, sharing and tracking. */
interface InviteInterface {
    fun isDebugMode(): Boolean

    fun getProductId(): String

    fun getAppKey(): String

    fun trackInvite(isClick: Boolean, title: String, name: String)

    /** The signed-in user's token; empty when nobody is signed in. */
    fun getToken(): String

    fun getDeviceId(): String

    fun shareBitmap(bitmap: Bitmap, saveToAlbum: Boolean, activity: AppCompatActivity)

    /** Opens sign-in when nobody is signed in. */
    fun ensureLogin()

    fun shareLink(link: String)

    /** The texts shown on the invite page. */
    fun getTextList(): ArrayList<String>
}
