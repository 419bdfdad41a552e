/*
 * Helpers that the Room DAOs share. read binds its arguments into a pooled query, runs it on the
 * calling thread and copies every mapped row into a list. write runs a block inside one
 * transaction. The Cursor getters look a column up by its name before reading it.
 */
package app.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import java.util.concurrent.Callable

/** Runs [sql] with [args] bound in order (String or Long) and maps every row with [row]. */
internal fun <T> RoomDatabase.read(sql: String, vararg args: Any, row: (Cursor) -> T): ArrayList<T> {
    val query = RoomSQLiteQuery.acquire(sql, args.size)
    // SQLite numbers its parameters from 1. Every argument that is not a String is cast to Long,
    // so passing an Int such as 1 instead of 1L throws ClassCastException.
    args.forEachIndexed { i, arg -> if (arg is String) query.bindString(i + 1, arg) else query.bindLong(i + 1, arg as Long) }
    assertNotSuspendingTransaction()
    val cursor = DBUtil.query(this, query, false)
    try {
        // The list is sized up front from the cursor's row count.
        val result = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) result.add(row(cursor))
        return result
    } finally {
        // These steps run even when the row mapper throws, so the cursor is closed and the pooled
        // query is handed back in every case.
        cursor.close()
        query.release()
    }
}

/** Runs [block] in a transaction. */
internal fun <T> RoomDatabase.write(block: () -> T): T {
    assertNotSuspendingTransaction()
    return runInTransaction(Callable { block() })
}

/**
 * getColumnIndexOrThrow throws IllegalArgumentException when the result has no column of that
 * name.
 */
internal fun Cursor.string(column: String): String = getString(CursorUtil.getColumnIndexOrThrow(this, column))

internal fun Cursor.long(column: String) = getLong(CursorUtil.getColumnIndexOrThrow(this, column))

internal fun Cursor.int(column: String) = getInt(CursorUtil.getColumnIndexOrThrow(this, column))

internal fun Cursor.float(column: String) = getFloat(CursorUtil.getColumnIndexOrThrow(this, column))
