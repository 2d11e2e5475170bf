package app.invite.sdk

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import app.invite.core.InviteInterfaceHolder
import app.invite.sdk.callback.InviteCallback

/**
 * The invite module's entry: [callback] reaches the host app. Unless the app sets its own, it goes
 * through the [common.invite.base.api.InviteInterface] the app registers at start-up
 * (InviteInterfaceHolder); the user is known by the token, so a guest has an empty name.
 */
class InviteSdk private constructor() {
    var callback: InviteCallback? = object : InviteCallback {
        private val app get() = InviteInterfaceHolder.instance().inviteInterface
        override fun getTextList() = app?.getTextList() ?: ArrayList()
        override fun getProductId() = app?.getProductId() ?: ""
        override fun getUserToken() = app?.getToken() ?: ""
        override fun getHeadImg() = ""
        override fun getUserName() = getUserToken()
        override fun getUserId() = ""
        override fun trackEvent(isClick: Boolean, title: String, name: String) { app?.trackInvite(isClick, title, name) }
        override fun handleQrPoster(bitmap: Bitmap, saveToAlbum: Boolean, activity: AppCompatActivity) {
            app?.shareBitmap(bitmap, saveToAlbum, activity)
        }
        override fun shareLink(link: String) { app?.shareLink(link) }
        override fun toLogin() { app?.ensureLogin() }
    }

    companion object {
        private val sdk by lazy { InviteSdk() }

        @JvmStatic
        fun getInstance(): InviteSdk = sdk
    }
}
