package com.obrodex.audiototext.model.bean

import android.provider.Settings
import com.obrodex.audiototext.utils.ConvertObjectToMap
import common.app.base.util.context.AppContext
import okhttp3.RequestBody

/** The attribution request for this install: which app and device asks, and when (seconds). */
data class RCOcpcRequestBean(
    val appname: String = AppContext.getContext().packageName,
    val androidid: String = Settings.Secure.getString(AppContext.getContext().contentResolver, Settings.Secure.ANDROID_ID) ?: "",
    val timestamp: Long = System.currentTimeMillis() / 1000,
) {
    /** The signed JSON body the service takes. */
    fun toRequestBody(): RequestBody = ConvertObjectToMap.toRequestBody(this)
}
