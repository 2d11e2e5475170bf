package com.renvonex.invitesdk.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvonex.invitesdk.bean.invitecodeData
import com.renvonex.invitesdk.bean.inviterlistsData
import invite.sdk.AppUrls
import invite.sdk.InviteApi
import network.interceptor.LocalServerInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Invite page data: the user's invite code and the list of people they invited. The calls
 * suspend and post their answers (only successful ones) to the two live data.
 */
class InviteViewModel : ViewModel() {
    val invitecodeLiveData = MutableLiveData<invitecodeData>()
    val inviterListLiveData = MutableLiveData<inviterlistsData>()

    private val api: InviteApi by lazy {
        Retrofit.Builder()
            .baseUrl(AppUrls.apiBaseUrl)
            .client(OkHttpClient.Builder().addInterceptor(LocalServerInterceptor).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(InviteApi::class.java)
    }

    /** [token] identifies the account to the invite service. */
    suspend fun getInviteCode(token: String) {
        try {
            val data = api.createInviteCode(token)
            if (data.isSuccess) invitecodeLiveData.postValue(data)
            else Log.w(TAG, "invite code: ${data.code} ${data.message}")
        } catch (e: Exception) {
            Log.w(TAG, "invite code request failed", e)
        }
    }

    suspend fun getinviterlists(token: String) {
        try {
            val data = api.fetchInviterList(token)
            if (data.isSuccess) inviterListLiveData.postValue(data)
            else Log.w(TAG, "inviter list: ${data.code} ${data.message}")
        } catch (e: Exception) {
            Log.w(TAG, "inviter list request failed", e)
        }
    }

    private companion object {
        const val TAG = "InviteViewModel"
    }
}
