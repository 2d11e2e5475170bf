package com.obrodex.audiototext.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Returns null instead of throwing on malformed JSON; the TypeToken preserves generic arguments.
 */
inline fun <reified T : Any> Gson.fromJson(json: String?): T? =
    runCatching { fromJson<T>(json, object : TypeToken<T>() {}.type) }.getOrNull()
