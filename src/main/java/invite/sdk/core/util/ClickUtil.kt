package invite.sdk.core.util

/** The last accepted click of the invite screens, shared so repeated taps within 600 ms are dropped. */
object ClickUtil {
    @JvmField
    var lastClickTime: Long = 0
}
