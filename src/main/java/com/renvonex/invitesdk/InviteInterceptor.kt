/*
 * Rewrites outgoing form requests into signed JSON bodies for OkHttp. intercept copies the form
 * fields into a key-sorted map, drops any "none" field, adds a timestamp in seconds if missing,
 * and always sets deviceid and productinfo from RequestConfig. It joins the sorted pairs, appends
 * the salt, and stores the MD5 of that string as datasign. Requests without a FormBody pass
 * through unchanged.
 */
package com.renvonex.invitesdk

import invite.sdk.core.util.RequestConfig

import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.math.BigInteger
import java.security.MessageDigest
import java.util.TreeMap

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class InviteInterceptor : Interceptor {
    private val mGson: Gson by lazy { GsonBuilder().disableHtmlEscaping().create() }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val body = request.body
        if (body is FormBody) {
            // A TreeMap keeps keys sorted, so the signed string comes out in the same order every
            // time.
            val requestParams: MutableMap<String, Any> = TreeMap()
            for (i in 0 until body.size) {
                requestParams[body.name(i)] = body.value(i)
            }
            if (requestParams.containsKey("none")) requestParams.remove("none")
            if (!requestParams.containsKey("timestamp")) requestParams["timestamp"] =
                System.currentTimeMillis() / 1000
            requestParams["deviceid"] = RequestConfig.deviceId
            requestParams["productinfo"] = RequestConfig.productInfo
            val keys: Set<String> = requestParams.keys
            val stringBuilder = StringBuilder()
            for (key in keys) {
                stringBuilder.append("&").append(key).append("=").append(requestParams[key])
            }
            // The map always has at least two entries here, so removing the leading & is safe. For
            // example, a=1 and b=2 become a=1&b=2 with the salt after it.
            stringBuilder.deleteCharAt(0).append("YOUR_SIGN_SALT")

            // 按key排序拼接的参数加盐后取MD5作为签名
            requestParams["datasign"] = try {
                val instance = MessageDigest.getInstance("MD5")
                instance.update(stringBuilder.toString().toByteArray(Charsets.UTF_8))
                // BigInteger drops leading zeros, so padStart restores the full 32 hex digits.
                val md5 = BigInteger(1, instance.digest()).toString(16)
                md5.padStart(32, '0')
            } catch (e: Exception) {
                throw RuntimeException("MD5加密错误: ${e.message}", e)
            }

            val json = mGson.toJson(requestParams)
            Log.i("okhttp","\n请求地址: ${request.url}\n请求参数:$json")
            // The original form body is replaced with a POST whose JSON includes datasign, which
            // was not part of the signed string.
            request =
                request.newBuilder().post(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                    .build()
        }
        return chain.proceed(request)
    }

}
