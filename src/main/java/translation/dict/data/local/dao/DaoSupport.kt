/*
 * Helpers for the hand-written DAOs. run sends a call through Room's coroutine path, rows reads a
 * query into a list, and write runs statements in a transaction. bindAll, placeholders, str and
 * long bind and read the values.
 */
package translation.dict.data.local.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import java.util.concurrent.Callable

/** Statement and query plumbing shared by the DAO implementations; values are always bound. */
internal fun SupportSQLiteProgram.bindAll(args: Array<out Any?>) = args.forEachIndexed { i, a ->
    when (a) {
        // SQLite bind indexes start at 1. A Boolean binds as 1 or 0, any Number binds as a long
        // (so 2.7 binds as 2), and any other value binds as its toString.
        null -> bindNull(i + 1)
        is Boolean -> bindLong(i + 1, if (a) 1 else 0)
        is Number -> bindLong(i + 1, a.toLong())
        else -> bindString(i + 1, a.toString())
    }
}

internal fun <T> RoomDatabase.rows(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> {
    val query = RoomSQLiteQuery.acquire(sql, args.size)
    query.bindAll(args)
    val cursor = query(query)
    try {
        val out = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) out.add(row(cursor))
        return out
    } finally {
        // Runs even when row throws, closing the cursor and releasing the acquired query.
        cursor.close()
        query.release()
    }
}

/** Runs one INSERT/UPDATE/DELETE per argument array in a single transaction; returns rows touched. */
internal fun RoomDatabase.write(sql: String, argsList: List<Array<out Any?>>): Int {
    assertNotSuspendingTransaction()
    val statement = compileStatement(sql)
    beginTransaction()
    try {
        var count = 0
        for (args in argsList) {
            statement.clearBindings()
            statement.bindAll(args)
            // executeInsert returns a rowid rather than a count, so each INSERT, including INSERT
            // OR REPLACE, counts as one row.
            count += if (sql.startsWith("INSERT")) { statement.executeInsert(); 1 } else statement.executeUpdateDelete()
        }
        setTransactionSuccessful()
        return count
    } finally {
        endTransaction()
    }
}

internal fun RoomDatabase.write(sql: String, vararg args: Any?): Int = write(sql, listOf(args))

/**
 * For example, placeholders(3) gives ?,?,?
 */
internal fun placeholders(n: Int) = List(n) { "?" }.joinToString(",")

internal fun Cursor.str(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

internal fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))

/** Suspending DAO calls run through the room coroutine bridge, as generated DAOs do. */
internal suspend fun <R> RoomDatabase.run(inTransaction: Boolean, block: () -> R): R =
    CoroutinesRoom.execute(this, inTransaction, Callable { block() })
