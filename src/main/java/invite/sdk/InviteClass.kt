/*
 * Lazily creates one process-wide instance; @Synchronized keeps concurrent first calls from
 * creating two. shareCallback stays null until it is set.
 */
package invite.sdk

import invite.sdk.share.ShareActions

class InviteClass private constructor() {
    companion object {
        private var instance: InviteClass? = null

        @Synchronized
        fun getInstance(): InviteClass {
            if (instance == null) {
                instance = InviteClass()
            }
            return instance as InviteClass
        }
    }

    var shareCallback: ShareActions? = null
}
