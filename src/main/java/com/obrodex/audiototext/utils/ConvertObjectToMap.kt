/*
 * Turns any object into a signed JSON request body. The object is serialized with a shared Gson,
 * read back as a key-sorted map, and flattened into a "key=value&..." string. That string gets a
 * fixed suffix and is hashed with MediaUtils.md5. The hash is added to the map as "datasign"
 * before the map is serialized as the body.
 */
package com.obrodex.audiototext.utils

import app.ocr.viewmodel.MediaUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.TreeMap

object ConvertObjectToMap {

    private val gson: Gson by lazy {
        MediaUtils.createGson()
    }

    /**
     * 将一个对象转化为带datasign签名的[RequestBody]
     */
    fun <T : Any> toRequestBody(data: T): RequestBody {
        val jsonData = gson.toJson(data)
        // A TreeMap keeps keys in sorted order, so the signed string is the same whatever order
        // the fields were declared in. For {b=2, a="x"}, the string is "a=x&b=2".
        val map = gson.fromJson<TreeMap<String, Any>>(jsonData, object : TypeToken<TreeMap<String, Any>>() {}.type)
        val stringBuilder = StringBuilder()
        map.forEach {
            // "fileopenpwd" is left out of the signed string but stays in the map, so it is still
            // sent in the body.
            if (it.key != "fileopenpwd") {
                stringBuilder.append("&")
                stringBuilder.append(it.key)
                stringBuilder.append("=")
                val value = if (it.value is Long || it.value is String || it.value is Int
                    || it.value is Boolean
                ) {
                    it.value
                } else if (it.value is Float) {
                    (it.value as Float).toInt()
                } else if (it.value is Double) {
                    (it.value as Double).toInt()
                } else {
                    // Nested objects and lists are signed as their JSON text.
                    gson.toJson(it.value)
                }
                stringBuilder.append(value)
            }
        }
        // This drops the leading "&". If the map is empty, or holds only "fileopenpwd", the
        // builder is empty and this call throws StringIndexOutOfBoundsException.
        stringBuilder.deleteCharAt(0)
        stringBuilder.append("SIGN_SALT_PLACEHOLDER")
        val md5 =
            MediaUtils.md5(stringBuilder.toString())
        // The signature is added after hashing, so it is not part of the string it signs.
        map["datasign"] = md5
        return gson.toJson(map)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }
}
