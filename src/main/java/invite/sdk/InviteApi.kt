package invite.sdk

import com.renvonex.invitesdk.bean.invitecodeData
import com.renvonex.invitesdk.bean.inviterlistsData

import eoAXT.kNuHvs.HtRB
import eoAXT.kNuHvs.arW_2
import eoAXT.kNuHvs.zKp

/**
 * Both calls suspend and need a coroutine; each sends the token labelled usertoken.
 */
interface InviteApi {
    @HtRB
    @arW_2("/api/v4/invitercreate")
    suspend fun createInviteCode(
        @zKp("usertoken") token: String
    ): invitecodeData

    @HtRB
    @arW_2("/api/v4/inviterlists")
    suspend fun fetchInviterList(
        @zKp("usertoken") token: String
    ): inviterlistsData
}
