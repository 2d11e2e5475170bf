/*
 * Converts form-encoded requests into signed JSON bodies that also carry the current user's
 * identity. Form fields are copied into a sorted map with the timestamp, device id, product info,
 * account, token and user id. An MD5 over the joined pairs plus a fixed key is stored as datasign,
 * and the map is posted as JSON with fixed headers. Requests without a FormBody pass through
 * unchanged.
 */
package com.obrodex.audiototext.di

import android.util.Log
import app.user.info.utils.UserInfoUtils
import app.analytics.DeviceIdHelper
import app.ocr.viewmodel.MediaUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.local.Preferences
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.util.TreeMap

class V4PostInterceptor : Interceptor {
    private val mGson: Gson by lazy {
        GsonBuilder()
            .disableHtmlEscaping()
            .create()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        //这里判断请求体是否为表单(FormBody)
        if (request.body is FormBody) {
            val body: FormBody? = request.body as FormBody?

            val params1 = TreeMap<String, Any>()

            // A TreeMap keeps keys sorted, which the signature string relies on; a repeated form
            // name keeps only its last value.
            repeat(body?.size ?: 0) {
                params1[body?.name(it).orEmpty()] = body?.value(it).orEmpty()
            }
            // 移除 none 参数
            if (params1.containsKey("none")) {
                params1.remove("none")
            }   // 添加请求时间戳
            if (!params1.containsKey("timestamp")) {
                val nowtime = Preferences.instance.longPref
                // Adds the stored offset to the clock and converts to seconds: 10_500 ms plus a
                // 1_000 offset gives 11.
                params1["timestamp"] = ((System.currentTimeMillis() + nowtime) / 1000).toLong()
            }

            // 添加手机唯一标识
            params1["deviceid"] = DeviceIdHelper.getDeviceId()

            // 添加公共参数
            params1["productinfo"] =
                "YOUR_PRODUCT_INFO"

            // The user fields are added before the string is built, so they are covered by the
            // signature. They overwrite any form fields with the same names.
            val sInstance = UserInfoUtils.getInstance()
            val account = sInstance.userInfo.username
            params1["account"] = account
            val usertoken = sInstance.userInfo.usertoken
            params1["usertoken"] = usertoken

            params1["user_id"] = sInstance.userInfo.uid

            val keys = params1.keys
            val stringBuilder = StringBuilder()

            keys.forEach {
                stringBuilder.append("&").append(it).append("=")
                    .append(params1[it])
            }

            // Drops the leading '&'. The builder is never empty, because deviceid and productinfo
            // are always present. For field a=1 it signs a=1&account=…&deviceid=… in key order,
            // followed by the key.
            stringBuilder.deleteCharAt(0)

            val appKey = "YOUR_SIGN_KEY"
            stringBuilder.append(appKey)

            val md5 = MediaUtils.md5(stringBuilder.toString())
            // 添加签名
            params1["datasign"] = md5

            // datasign is added after hashing, so it is not part of the signed string. Disabled
            // HTML escaping keeps characters like '=' literal.
            val json = mGson.toJson(params1)
            // 请求体含用户令牌，不写入日志
            Log.d("TAG", "intercept() called with: chain = ${request.url}")

            // 添加请求头
            request = request.newBuilder()
                .header("X-Product", "423")
                .header("X-Channel", Config.channel!!)
                .header("X-Version", "3.9.2.3")
                .header("X-Credits", "YOUR_CREDITS")
                .post(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .build()
        }
        return chain.proceed(request)
    }

}
