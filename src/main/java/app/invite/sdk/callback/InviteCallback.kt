package app.invite.sdk.callback

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity

/** What the invite screens ask of the host app: its user, product, banner names, analytics, login and sharing. */
interface InviteCallback {
    fun getTextList(): ArrayList<String>
    fun getProductId(): String
    /** The signed-in user's token; empty while nobody is signed in. */
    fun getUserToken(): String
    fun getHeadImg(): String
    /** What the invite requests identify the user by; empty while nobody is signed in. */
    fun getUserName(): String
    fun getUserId(): String
    fun trackEvent(isClick: Boolean, title: String, name: String)
    /** Saves the QR poster to the album, or shares it to a chat. */
    fun handleQrPoster(bitmap: Bitmap, saveToAlbum: Boolean, activity: AppCompatActivity)
    fun shareLink(link: String)
    fun toLogin()
}
