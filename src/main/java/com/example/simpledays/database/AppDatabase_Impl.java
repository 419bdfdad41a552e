/*
 * Implements the Room database by hand: an open helper that creates the three tables at schema
 * version 1, an invalidation tracker over the same table list, a transactional clear, and DAOs
 * built lazily once per database instance.
 */
package com.example.simpledays.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.dao.DayDaoImpl;
import app.dao.GroupDaoImpl;
import app.dao.WidgetLayoutDaoImpl;
import dao.CategoryDao;
import dao.EventDao;
import dao.WidgetLayoutDao;

/** What Room's compiler would generate for AppDatabase: the schema (version 1) and the DAOs. */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * One list drives dropAllTables, clearAllTables and the invalidation tracker, so a new table
     * must be added here as well as in createAllTables.
     */
    private static final String[] TABLES = {"Day", "Group", "WidgetLayout"};

    private volatile EventDao eventDao;
    private volatile CategoryDao categoryDao;
    private volatile WidgetLayoutDao widgetLayoutDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room stores version 1 and this identity string in the database file and checks them on
        // later opens.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `Day` (`title` TEXT NOT NULL, `countType` INTEGER NOT NULL, "
                        + "`date` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, "
                        + "`repeatType` INTEGER NOT NULL, `isUseWidget` INTEGER NOT NULL, `widgetName` TEXT NOT NULL, "
                        + "`bgColor` TEXT NOT NULL, `icon` TEXT NOT NULL, `isShowLunar` INTEGER NOT NULL, "
                        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // GROUP is a SQL keyword, so the table name stays back-quoted in every statement.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Group` (`name` TEXT NOT NULL, "
                        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WidgetLayout` (`title` TEXT NOT NULL, `size` TEXT NOT NULL, "
                        + "`previewName` TEXT NOT NULL, `mainLayoutName` TEXT NOT NULL, `layout` TEXT NOT NULL, "
                        + "`alpha` REAL NOT NULL, `style` INTEGER NOT NULL, "
                        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this when it rebuilds the schema destructively; IF EXISTS lets it run
                // on a partial schema.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Storing the open database and starting the tracker here lets observers learn of
                // table changes; without this the invalidation tracker has no connection to watch.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "simple-days-schema-1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the database allows main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Uses one transaction, so either every table is emptied or, if a step fails, none is.
        beginTransaction();
        try {
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public EventDao eventDao() {
        // Double-checked locking on the volatile field: the unlocked read is cheap after the first
        // call, and the lock ensures that only one DayDaoImpl is ever built.
        if (eventDao == null) {
            synchronized (this) {
                if (eventDao == null) eventDao = new DayDaoImpl(this);
            }
        }
        return eventDao;
    }

    @Override
    public CategoryDao categoryDao() {
        if (categoryDao == null) {
            synchronized (this) {
                if (categoryDao == null) categoryDao = new GroupDaoImpl(this);
            }
        }
        return categoryDao;
    }

    @Override
    public WidgetLayoutDao widgetLayoutDao() {
        if (widgetLayoutDao == null) {
            synchronized (this) {
                if (widgetLayoutDao == null) widgetLayoutDao = new WidgetLayoutDaoImpl(this);
            }
        }
        return widgetLayoutDao;
    }
}
