package translation.dict.data.local.dao

import android.database.Cursor
import com.google.gson.Gson
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import sun.misc.Unsafe

/**
 * Maps rows of a wide entity table (t_ocr_table, t_ocr_result) to its bean and back, by the bean's
 * fields: a field stands for the column of its name, compared without case as SQLite does
 * (@ColumnInfo is not kept at run time; its renames here differ only in case). Enums are stored
 * as their `value` (or `type`) property, other objects and lists as JSON, as the database's
 * converters do.
 */
internal class EntityMapper<T : Any>(private val type: Class<T>, private val table: String, private val columns: List<String>) {
    private val gson = Gson()
    private val fields: Map<String, Field> = generateSequence<Class<*>>(type) { it.superclass }
        .flatMap { it.declaredFields.asSequence() }
        .filter { !Modifier.isStatic(it.modifiers) }
        .associateBy { it.name.lowercase() }
        .onEach { it.value.isAccessible = true }

    private val noArg = type.declaredConstructors.firstOrNull { it.parameterCount == 0 }?.let {
        it.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        it as java.lang.reflect.Constructor<T>
    }

    val insertSql = "INSERT OR REPLACE INTO `$table` (${columns.joinToString(",") { "`$it`" }}) VALUES (${placeholders(columns.size)})"
    val updateSql = "UPDATE OR ABORT `$table` SET ${columns.joinToString(",") { "`$it` = ?" }} WHERE `id` = ?"

    fun args(bean: T): Array<out Any?> = columns.map { fields[it.lowercase()]?.let { f -> toColumn(f.get(bean)) } }.toTypedArray()

    fun updateArgs(bean: T): Array<out Any?> = arrayOf(*args(bean), toColumn(fields.getValue("id").get(bean)))

    fun read(c: Cursor): T {
        // The no-argument constructor (all defaults) fills the fields that are not columns.
        @Suppress("UNCHECKED_CAST")
        val bean = noArg?.newInstance() ?: unsafe.allocateInstance(type) as T
        c.columnNames.forEachIndexed { i, name ->
            val f = fields[name.lowercase()] ?: return@forEachIndexed
            if (!c.isNull(i)) f.set(bean, fromColumn(f, c, i))
        }
        return bean
    }

    private fun toColumn(v: Any?): Any? = when (v) {
        null, is String, is Number, is Boolean -> v
        is Enum<*> -> (v.javaClass.methods.firstOrNull { it.name == "getValue" } ?: v.javaClass.methods.firstOrNull { it.name == "getType" })?.invoke(v) ?: v.name
        else -> gson.toJson(v)
    }

    private fun fromColumn(f: Field, c: Cursor, i: Int): Any? {
        val t = f.type
        return when {
            t == String::class.java -> c.getString(i)
            t == Int::class.javaPrimitiveType || t == Int::class.javaObjectType -> c.getInt(i)
            t == Long::class.javaPrimitiveType || t == Long::class.javaObjectType -> c.getLong(i)
            t == Boolean::class.javaPrimitiveType || t == Boolean::class.javaObjectType -> c.getInt(i) != 0
            t == Float::class.javaPrimitiveType || t == Double::class.javaPrimitiveType -> if (t == Float::class.javaPrimitiveType) c.getFloat(i) else c.getDouble(i)
            t.isEnum -> t.enumConstants.firstOrNull { e -> toColumn(e)?.toString() == c.getString(i) }
            else -> gson.fromJson(c.getString(i), f.genericType)
        }
    }

    private companion object {
        val unsafe: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
    }
}
