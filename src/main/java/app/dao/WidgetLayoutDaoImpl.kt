/*
 * Implements WidgetLayoutDao over table WidgetLayout. Reads use read with toLayout. Insert and
 * update run in write transactions and share bindLayout, whose positions follow COLUMNS. Both
 * statements are built from COLUMNS.
 */
package app.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.WidgetLayoutEntity
import dao.WidgetLayoutDao

/** The widget-layout DAO over table WidgetLayout. */
class WidgetLayoutDaoImpl(private val database: RoomDatabase) : WidgetLayoutDao {
    private val insertionAdapter = object : EntityInsertionAdapter<WidgetLayoutEntity>(database) {
        override fun createQuery() =
            "INSERT OR ABORT INTO `WidgetLayout` ($COLUMNS) VALUES (?,?,?,?,?,?,?,nullif(?, 0))"
        override fun bind(statement: SupportSQLiteStatement, entity: WidgetLayoutEntity) = bindLayout(statement, entity)
    }

    private val updateAdapter = object : EntityDeletionOrUpdateAdapter<WidgetLayoutEntity>(database) {
        // With eight columns, the replace gives "`title` = ?,…,`id`" plus " = ?", which is 8 SET
        // placeholders, so the WHERE id takes position 9.
        override fun createQuery() = "UPDATE OR ABORT `WidgetLayout` SET " + COLUMNS.replace(",", " = ?,") + " = ? WHERE `id` = ?"
        override fun bind(statement: SupportSQLiteStatement, entity: WidgetLayoutEntity) {
            bindLayout(statement, entity)
            // id is bound at 8 by bindLayout and again at 9 for the WHERE, so the row keeps its
            // id.
            statement.bindLong(9, entity.id)
        }
    }

    override fun getAll() = database.read("select * from WidgetLayout order by id", row = ::toLayout)

    /**
     * Returns every row with that title, oldest id first, or an empty list when none match.
     */
    override fun getByName(title: String) =
        database.read("select * from WidgetLayout where title = ? order by id", title, row = ::toLayout)

    override fun insert(layout: WidgetLayoutEntity) = database.write { insertionAdapter.insertAndReturnId(layout) }

    override fun update(layout: WidgetLayoutEntity) {
        database.write { updateAdapter.handle(layout) }
    }

    private fun bindLayout(statement: SupportSQLiteStatement, layout: WidgetLayoutEntity) {
        statement.bindString(1, layout.title)
        statement.bindString(2, layout.size)
        statement.bindString(3, layout.previewName)
        statement.bindString(4, layout.mainLayoutName)
        statement.bindString(5, layout.layout)
        // alpha is widened to double for binding and read back as float by toLayout.
        statement.bindDouble(6, layout.alpha.toDouble())
        statement.bindLong(7, layout.style.toLong())
        statement.bindLong(8, layout.id)
    }

    /**
     * Unlike Day, the id is the last constructor argument, so all eight columns are passed in
     * their declared order.
     */
    private fun toLayout(cursor: android.database.Cursor) = WidgetLayoutEntity(
        cursor.string("title"), cursor.string("size"), cursor.string("previewName"), cursor.string("mainLayoutName"),
        cursor.string("layout"), cursor.float("alpha"), cursor.int("style"), cursor.long("id")
    )

    private companion object {
        // The order here fixes bindLayout's positions 1 to 8.
        const val COLUMNS = "`title`,`size`,`previewName`,`mainLayoutName`,`layout`,`alpha`,`style`,`id`"
    }
}
