package app.invite.core

import common.invite.base.api.InviteInterface

/**
 * Holds the app's [InviteInterface], set at start-up, for the invite module.
 */
class InviteInterfaceHolder private constructor() {
    var inviteInterface: InviteInterface? = null

    companion object {
        private val INSTANCE = InviteInterfaceHolder()

        @JvmStatic
        fun instance(): InviteInterfaceHolder = INSTANCE
    }
}
