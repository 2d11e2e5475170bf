/*
 * Retrofit interface with two suspend form POSTs, each sending the token as field usertoken and
 * parsing the reply into its bean; the leading slash resolves paths from the host root.
 */
package invite.sdk

import com.renvonex.invitesdk.bean.invitecodeData
import com.renvonex.invitesdk.bean.inviterlistsData

import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Field

interface InviteApi {
    @FormUrlEncoded
    @POST("/api/v4/invitercreate")
    suspend fun createInviteCode(
        @Field("usertoken") token: String
    ): invitecodeData

    @FormUrlEncoded
    @POST("/api/v4/inviterlists")
    suspend fun fetchInviterList(
        @Field("usertoken") token: String
    ): inviterlistsData
}
