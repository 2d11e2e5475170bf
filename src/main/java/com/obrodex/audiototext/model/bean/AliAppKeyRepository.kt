package com.obrodex.audiototext.model.bean

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.database.factory.ApiUrls
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.hd.trans.db.bean.HuDunLanguage
import network.RetrofitFactory
import okhttp3.Request
import kotlin.concurrent.thread

/**
 * The translation languages the app offers (with their speech, file and recognition codes and the
 * speech service key), published as a cloud JSON list of [AliAppKey].
 */
object AliAppKeyRepository {
    private const val PATH = "android_cloud_json/translation/language_list.json"

    /**
     * Fetches the list in the background and hands it, as [HuDunLanguage]s, to [callback] on the
     * main thread. Any failure gives an empty list, so the languages already stored stay.
     */
    @JvmStatic
    fun requestAliAppKey(context: Context, callback: (List<HuDunLanguage>) -> Unit) {
        val main = Handler(context.mainLooper ?: Looper.getMainLooper())
        thread(name = "AliAppKeyRepository") {
            val languages = try {
                fetch().map(::toLanguage)
            } catch (e: Exception) {
                emptyList()
            }
            main.post { callback(languages) }
        }
    }

    private fun fetch(): List<AliAppKey> {
        val request = Request.Builder().url(ApiUrls.CLOUD_BASE_URL + PATH).build()
        RetrofitFactory.okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return emptyList()
            val json = JsonParser.parseString(response.body?.string() ?: return emptyList())
            // The list alone, or wrapped as {"data": [...]}.
            val array = if (json.isJsonArray) json else json.asJsonObject.get("data") ?: return emptyList()
            return Gson().fromJson(array, object : TypeToken<List<AliAppKey>>() {}.type)
        }
    }

    private fun toLanguage(key: AliAppKey) = HuDunLanguage(
        null, key.name, key.short_name, key.translate_code, key.tts_code, key.ali_app_key,
        key.file_recognition_code, key.first_letter, false,
    )
}
