package com.obrodex.audiototext.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import common.app.base.util.context.AppContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A stored setting as a delegated property: reads [name] from the app's settings file, [default]
 * when it was never written. Booleans, numbers and strings are stored as themselves; any other
 * value (enums, beans, lists) must be Serializable and is stored as a Base64 string.
 */
class Preference<T>(private val context: Context?, val name: String, private val default: T) :
    ReadWriteProperty<Any?, T> {

    constructor(name: String, default: T) : this(null, name, default)

    private val prefs: SharedPreferences
        get() = (context ?: AppContext.getContext())
            .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = set(value)

    fun getValue(property: KProperty<*>): T = get()

    fun setValue(property: KProperty<*>, value: T) = set(value)

    @Suppress("UNCHECKED_CAST")
    fun get(): T = with(prefs) {
        if (!contains(name)) return default
        when (default) {
            is Boolean -> getBoolean(name, default)
            is Int -> getInt(name, default)
            is Long -> getLong(name, default)
            is Float -> getFloat(name, default)
            is String -> getString(name, default)
            else -> decode(getString(name, null)) ?: default
        } as T
    }

    fun set(value: T) {
        with(prefs.edit()) {
            when (value) {
                is Boolean -> putBoolean(name, value)
                is Int -> putInt(name, value)
                is Long -> putLong(name, value)
                is Float -> putFloat(name, value)
                is String -> putString(name, value)
                null -> remove(name)
                else -> putString(name, encode(value))
            }
            apply()
        }
    }

    companion object {
        const val FILE_NAME = "SharedPreferences_Migrated_MMKV"

        private fun encode(value: Any): String {
            val bytes = ByteArrayOutputStream()
            ObjectOutputStream(bytes).use { it.writeObject(value) }
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
        }

        /** A value that no longer reads back (changed class) counts as never written. */
        private fun decode(text: String?): Any? {
            if (text.isNullOrEmpty()) return null
            return try {
                ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP))).use { it.readObject() }
            } catch (e: Exception) {
                null
            }
        }
    }
}
