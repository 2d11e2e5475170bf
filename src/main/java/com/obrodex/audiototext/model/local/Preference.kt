package com.obrodex.audiototext.model.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import common.app.base.util.context.AppContext
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate over the app's SharedPreferences file. Long, String, Int, Boolean and Float
 * are stored as themselves; any other type is stored as Gson JSON and read back as [type].
 * The file is opened on each read or write, so a delegate can be built before the application
 * exists; reading or writing needs AppContext set (CommonUtils.init, first thing in the app).
 */
class Preference<T>(
    key: String,
    private val default: T,
    private val type: Type = typeOf(default)
) : ReadWriteProperty<Any?, T> {

    /** The stored key; [set] moves the delegate to another key (e.g. one per user uid). */
    var key: String = key
        private set

    /** The value read while nothing is stored; typed Any? for callers that read it by its type. */
    val defaultValue: Any? get() = default
    val name: String get() = key
    val gson: Gson get() = GSON
    val prefs: SharedPreferences get() = sharedPrefs()
    val sharedPreferences: SharedPreferences get() = sharedPrefs()

    fun set(key: String) {
        this.key = key
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = put(value)

    fun getValue(property: KProperty<*>?): T = get()

    fun setValue(property: KProperty<*>?, value: T) = put(value)

    @Suppress("UNCHECKED_CAST")
    fun get(): T {
        val sp = sharedPrefs()
        if (!sp.contains(key)) return default
        return when (type) {
            java.lang.Long::class.java, java.lang.Long.TYPE -> sp.getLong(key, 0L)
            java.lang.String::class.java -> sp.getString(key, null)
            java.lang.Integer::class.java, Integer.TYPE -> sp.getInt(key, 0)
            java.lang.Boolean::class.java, java.lang.Boolean.TYPE -> sp.getBoolean(key, false)
            java.lang.Float::class.java, java.lang.Float.TYPE -> sp.getFloat(key, 0f)
            else -> GSON.fromJson<T>(sp.getString(key, null), type) ?: default
        } as T
    }

    fun put(value: T) {
        val editor = sharedPrefs().edit()
        when (value) {
            null -> editor.remove(key)
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, GSON.toJson(value, type))
        }
        editor.apply()
    }

    companion object {
        /** The app's settings file, shared with Config's cloud-control values. */
        const val FILE_NAME = "SharedPreferences_Migrated_MMKV"
        private val GSON = Gson()

        /** The class to read a value back as: an enum constant's enum class, else the value's class. */
        private fun typeOf(value: Any?): Type = when (value) {
            null -> Any::class.java
            is Enum<*> -> value.declaringJavaClass
            else -> value.javaClass
        }

        /** The running application, set by CommonUtils.init when the app starts. */
        @JvmStatic
        val appContext: Context
            get() = AppContext.getContext()

        private fun sharedPrefs(): SharedPreferences =
            appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }
}
