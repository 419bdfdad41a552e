/*
 * Implements EventDao over table Day. Reads go through read with toDay as the row mapper. Writes
 * go through Room's adapters inside write transactions. Insert and update share bindDay, which
 * binds the columns in the order COLUMNS lists them, so both statements are built from that one
 * string.
 */
package app.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.CountdownEvent
import dao.EventDao

/** The day DAO over table Day; DayMenuListener uses [database] and [deletionAdapter] directly. */
class DayDaoImpl(@JvmField val database: RoomDatabase) : EventDao {
    private val insertionAdapter = object : EntityInsertionAdapter<CountdownEvent>(database) {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a new day with the default id inserts
        // NULL into id. insertAndReturnId returns the new row id.
        override fun createQuery() = "INSERT OR ABORT INTO `Day` ($COLUMNS) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"
        override fun bind(statement: SupportSQLiteStatement, entity: CountdownEvent) = bindDay(statement, entity)
    }

    @JvmField
    val deletionAdapter: EntityDeletionOrUpdateAdapter<CountdownEvent> =
        object : EntityDeletionOrUpdateAdapter<CountdownEvent>(database) {
            override fun createQuery() = "DELETE FROM `Day` WHERE `id` = ?"
            override fun bind(statement: SupportSQLiteStatement, entity: CountdownEvent) = statement.bindLong(1, entity.id)
        }

    private val updateAdapter = object : EntityDeletionOrUpdateAdapter<CountdownEvent>(database) {
        // COLUMNS.replace turns "`title`,`countType`,…,`id`" into "`title` = ?,`countType` =
        // ?,…,`id`", and the appended " = ?" completes the last pair. That gives 12 SET
        // placeholders, with the WHERE id as the 13th.
        override fun createQuery() = "UPDATE OR ABORT `Day` SET " + COLUMNS.replace(",", " = ?,") + " = ? WHERE `id` = ?"
        override fun bind(statement: SupportSQLiteStatement, entity: CountdownEvent) {
            bindDay(statement, entity)
            // bindDay has already bound id at position 12, so the row keeps its id. Position 13
            // picks the row to change.
            statement.bindLong(13, entity.id)
        }
    }

    /**
     * Days with the same sort value come out in id order.
     */
    override fun getAllDays() = database.read("select * from Day order by sort, id", row = ::toDay)

    /**
     * The flag is passed as 1L because read casts every non-String argument to Long.
     */
    override fun getWidgetDays() = database.read("select * from Day where isUseWidget = ? order by sort, id", 1L, row = ::toDay)

    /**
     * Gives null when no row has that id.
     */
    override fun getById(id: Long) = database.read("select * from Day where id = ?", id, row = ::toDay).firstOrNull()

    override fun insert(day: CountdownEvent) = database.write { insertionAdapter.insertAndReturnId(day) }

    override fun update(day: CountdownEvent) {
        database.write { updateAdapter.handle(day) }
    }

    /**
     * Positions follow COLUMNS: 1 is title and 12 is id. Booleans are stored as 1 or 0.
     */
    private fun bindDay(statement: SupportSQLiteStatement, day: CountdownEvent) {
        statement.bindString(1, day.title)
        statement.bindLong(2, day.type.toLong())
        statement.bindString(3, day.date)
        statement.bindLong(4, day.groupId)
        statement.bindLong(5, day.sort.toLong())
        statement.bindLong(6, day.repeatType.toLong())
        statement.bindLong(7, if (day.isUseWidget) 1 else 0)
        statement.bindString(8, day.widgetName)
        statement.bindString(9, day.backgroundColor)
        statement.bindString(10, day.icon)
        statement.bindLong(11, if (day.isLunar) 1 else 0)
        statement.bindLong(12, day.id)
    }

    /**
     * Column names differ from property names here: countType, bgColor and isShowLunar. Any
     * non-zero int reads as true. id is not a constructor parameter, so it is set afterwards.
     */
    private fun toDay(cursor: android.database.Cursor) = CountdownEvent(
        cursor.string("title"), cursor.int("countType"), cursor.string("date"), cursor.long("groupId"),
        cursor.int("sort"), cursor.int("repeatType"), cursor.int("isUseWidget") != 0, cursor.string("widgetName"),
        cursor.string("bgColor"), cursor.string("icon"), cursor.int("isShowLunar") != 0
    ).also { it.id = cursor.long("id") }

    private companion object {
        /**
         * bindDay's positions and both adapters' SQL depend on this order. Reordering it means
         * reordering bindDay too.
         */
        const val COLUMNS = "`title`,`countType`,`date`,`groupId`,`sort`,`repeatType`,`isUseWidget`," +
            "`widgetName`,`bgColor`,`icon`,`isShowLunar`,`id`"
    }
}
