package invite.sdk.core.util

import app.invite.core.InviteInterfaceHolder

/**
 * What the invite module's requests carry: the device id and product its interceptor adds to every
 * form, taken from the app's [common.invite.base.api.InviteInterface] (empty before it is set),
 * and the signed-in user's token, which the app updates whenever the user changes.
 */
object RequestConfig {
    @JvmStatic
    val deviceId: String
        get() = InviteInterfaceHolder.instance().inviteInterface?.getDeviceId() ?: ""

    @JvmStatic
    val productInfo: String
        get() = InviteInterfaceHolder.instance().inviteInterface?.getProductId() ?: ""

    /** Empty while nobody is signed in. */
    @JvmField
    var userToken: String = ""
}
