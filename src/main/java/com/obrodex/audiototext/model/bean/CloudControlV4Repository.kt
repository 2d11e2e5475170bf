package com.obrodex.audiototext.model.bean

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.database.factory.ApiUrls
import com.google.gson.Gson
import network.RetrofitFactory
import okhttp3.Request
import kotlin.concurrent.thread

/** The cloud control file of this app's v4 channel setup (whether the retain offers show). */
object CloudControlV4Repository {

    /**
     * Fetches android_cloud_json/<package>/control_v4.json in the background and hands it to
     * [callback] on the main thread; null when it cannot be had.
     */
    @JvmStatic
    fun requestCloudControlV4(context: Context, callback: (CloudControlResp?) -> Unit) {
        val url = ApiUrls.CLOUD_BASE_URL + "android_cloud_json/" + context.packageName + "/control_v4.json"
        val main = Handler(context.mainLooper ?: Looper.getMainLooper())
        thread(name = "CloudControlV4") {
            val result = try {
                RetrofitFactory.okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (response.isSuccessful) Gson().fromJson(response.body?.string(), CloudControlResp::class.java) else null
                }
            } catch (e: Exception) {
                null
            }
            main.post { callback(result) }
        }
    }
}
