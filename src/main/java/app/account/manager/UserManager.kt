package app.account.manager

import app.account.user.session.UserSession
import app.login.LoginEntry
import com.bravotra.loginandpaylib.entity.response.UserInfo
import androidx.lifecycle.LiveData

/**
 * The signed-in user as the text translation screens read it: the login's user live data, and
 * the two VIP answers of the session (an active VIP time, or a forever VIP).
 */
object UserManager {
    @JvmStatic
    fun getInstance(): UserManager = this

    val userLiveData: LiveData<UserInfo>
        get() = LoginEntry.getInstance().userInfoLiveData

    /** A VIP whose time has not run out (the account's clock). */
    @JvmStatic
    fun isVipUser(): Boolean = UserSession.isVipActive()

    /** Any VIP entitlement: active time or forever. */
    @JvmStatic
    fun isVipFlag(): Boolean = UserSession.isVipActive() || UserSession.isForeverVip()
}
