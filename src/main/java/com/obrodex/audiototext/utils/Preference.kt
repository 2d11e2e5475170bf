package com.obrodex.audiototext.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.app.base.util.context.AppContext
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A stored setting as a delegated property: reads [name] from the app's settings file, [default]
 * when it was never written. Booleans, numbers and strings are stored as themselves; any other
 * value (enums, beans, lists of beans) as JSON together with its class (for a list, the class of
 * its elements), so it reads back as the same type.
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

        private val gson = Gson()

        private fun encode(value: Any): String = when (value) {
            is Collection<*> -> {
                val element = value.firstOrNull { it != null }?.javaClass?.name ?: ""
                "$LIST$element|" + gson.toJson(value)
            }
            else -> value.javaClass.name + "|" + gson.toJson(value)
        }

        /** A value that no longer reads back (changed or removed class) counts as never written. */
        private fun decode(text: String?): Any? {
            if (text.isNullOrEmpty()) return null
            val bar = text.indexOf('|')
            if (bar < 0) return null
            val type = text.substring(0, bar)
            val json = text.substring(bar + 1)
            return try {
                if (type.startsWith(LIST)) {
                    val element = type.removePrefix(LIST)
                    if (element.isEmpty()) ArrayList<Any>()
                    else gson.fromJson<ArrayList<Any>>(json, TypeToken.getParameterized(ArrayList::class.java, Class.forName(element)).type)
                } else {
                    gson.fromJson(json, Class.forName(type))
                }
            } catch (e: Exception) {
                null
            }
        }

        private const val LIST = "list:"
    }
}
