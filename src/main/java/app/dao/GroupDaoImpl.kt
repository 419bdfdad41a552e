/*
 * Implements CategoryDao over table `Group`. Insert and delete go through Room adapters run in
 * write transactions. getAll maps each row to a Category. The table name stays backquoted in every
 * statement because GROUP is an SQL keyword.
 */
package app.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.Category
import dao.CategoryDao

/** The group DAO over table `Group`; SaveGroupCoroutine uses [database] and [updateAdapter] directly. */
class GroupDaoImpl(@JvmField val database: RoomDatabase) : CategoryDao {
    private val insertionAdapter = object : EntityInsertionAdapter<Category>(database) {
        // A Category with the default id 0 inserts NULL into id through nullif.
        override fun createQuery() = "INSERT OR ABORT INTO `Group` (`name`,`id`) VALUES (?,nullif(?, 0))"
        override fun bind(statement: SupportSQLiteStatement, entity: Category) {
            statement.bindString(1, entity.name)
            statement.bindLong(2, entity.id)
        }
    }

    @JvmField
    val updateAdapter: EntityDeletionOrUpdateAdapter<Category> = object : EntityDeletionOrUpdateAdapter<Category>(database) {
        // The id is set to the value already matched in WHERE, so an update only ever changes the
        // name.
        override fun createQuery() = "UPDATE OR ABORT `Group` SET `name` = ?,`id` = ? WHERE `id` = ?"
        override fun bind(statement: SupportSQLiteStatement, entity: Category) {
            statement.bindString(1, entity.name)
            statement.bindLong(2, entity.id)
            // Same id as position 2, used to pick the row.
            statement.bindLong(3, entity.id)
        }
    }

    private val deletionAdapter = object : EntityDeletionOrUpdateAdapter<Category>(database) {
        override fun createQuery() = "DELETE FROM `Group` WHERE `id` = ?"
        override fun bind(statement: SupportSQLiteStatement, entity: Category) = statement.bindLong(1, entity.id)
    }

    /**
     * The trailing lambda is the row mapper. id is set after construction because Category takes
     * only the name.
     */
    override fun getAll() = database.read("select * from `Group` order by id") {
        Category(it.string("name")).apply { id = it.long("id") }
    }

    override fun insert(category: Category) = database.write { insertionAdapter.insertAndReturnId(category) }

    override fun delete(category: Category) {
        database.write { deletionAdapter.handle(category) }
    }
}
