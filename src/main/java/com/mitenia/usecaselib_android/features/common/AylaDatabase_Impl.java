/*
 * Creates, opens and checks the SQLite file behind AylaDatabase for Room. createOpenHelper wires a
 * RoomOpenHelper delegate that creates the notifications table and stores IDENTITY_HASH, validates
 * the table's shape after migrations, and on open hands the database to RoomDatabase and its
 * invalidation tracker. The tracker watches notifications, so observing queries refresh after
 * writes, and clearAllTables empties that table. notificationDao hands out one DAO per database
 * instance.
 */
package com.mitenia.usecaselib_android.features.common;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room.databaseBuilder looks up for AylaDatabase ("AylaDatabase_Impl"), in the
 * form Room 2.6 generates: one table, notifications (NotificationEntity), at schema version 1.
 */
public final class AylaDatabase_Impl extends AylaDatabase {
    /**
     * This hash is written to room_master_table when the tables are created and compared on each
     * open. A stored hash that differs from it makes RoomOpenHelper refuse the database.
     */
    private static final String IDENTITY_HASH = "5b0c1f3b9e7d4a2c8f6e1d0a9b8c7d6e";

    /**
     * It is volatile so that the unlocked read in notificationDao sees a DAO another thread has
     * fully built.
     */
    private volatile NotificationDao _notificationDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 1 is the schema version. Opening a file at another version goes through the configured
        // migrations or a destructive rebuild.
        RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The DDL must match onValidateSchema and NotificationEntity.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`title` TEXT, `message` TEXT, `time` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `notifications`");
                if (AylaDatabase_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback callback : AylaDatabase_Impl.this.mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (AylaDatabase_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback callback : AylaDatabase_Impl.this.mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase and the invalidation tracker are set before the user callbacks run, so
                // any query a callback makes reaches an open, tracked database.
                AylaDatabase_Impl.this.mDatabase = db;
                AylaDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AylaDatabase_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback callback : AylaDatabase_Impl.this.mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes the sync triggers Room keeps for FTS tables before migrations change the
                // schema; this database declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each column gives its name, type, not-null flag, primary key position (1 for id,
                // 0 for the rest), default value and the source of the definition. These must
                // agree with the CREATE TABLE statement in createAllTables.
                HashMap<String, TableInfo.Column> _columns = new HashMap<>(5);
                _columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columns.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                _columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columns.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
                _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                TableInfo _info = new TableInfo("notifications", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existing = TableInfo.read(db, "notifications");
                // A mismatch fails the open and prints both the expected and the found table, so
                // DAOs never run against the wrong columns.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "notifications(com.mitenia.usecaselib_android.features.common.NotificationEntity).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // A null config.name gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views; only notifications is tracked.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "notifications");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `notifications`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint and VACUUM run after the transaction ends, so freed pages go back
            // to the file. VACUUM is skipped while an outer transaction is still open, because
            // SQLite does not allow it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // NotificationDao_Impl needs no type converters, so its list is empty.
        _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no automatic migrations.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public NotificationDao notificationDao() {
        // This is double-checked locking: once a DAO exists, later calls read the field without
        // taking the lock, and the check inside the lock stops two threads from each creating one.
        if (_notificationDao != null) {
            return _notificationDao;
        }
        synchronized (this) {
            if (_notificationDao == null) {
                _notificationDao = new NotificationDao_Impl(this);
            }
            return _notificationDao;
        }
    }
}
