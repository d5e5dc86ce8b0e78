/*
 * Defines the Room database that holds DataPointTable at schema version 2 and hands out its one
 * DPDao. The open helper creates the table on first open, checks the existing table against the
 * expected columns on later opens, and calls the registered callbacks around create, open and
 * destructive migration. On open, the SQLite handle is recorded and the invalidation tracker
 * starts, which is what lets DPDao_Impl's observables see table changes. The table definition
 * appears both in createAllTables and in onValidateSchema, and these must stay in step with the
 * SQL in DPDao_Impl.
 */
package com.mitenia.usecaselib_android.features.history.db;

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
 * Database holding only DataPointTable at schema version 2, with one DPDao created lazily.
 */
public final class DataPointsDataBase_Impl extends DataPointsDataBase {
    /**
     * volatile so the DAO built under the lock in getDPDao is fully visible to threads that read
     * it on the lock-free fast path.
     */
    private volatile DPDao _dPDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 2 is the schema version. The two hash strings after the delegate are compared
        // with the hash stored in room_master_table on open.
        RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // The schema here must match onValidateSchema and the column order that
                // DPDao_Impl's insert uses. Only id may be NULL, which lets AUTOINCREMENT fill it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DataPointTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dsn` TEXT NOT NULL, `property` TEXT NOT NULL, `propertyValue` TEXT NOT NULL, `baseType` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `updateAt` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema identity hash that Room compares on later opens to decide
                // whether the stored schema is current.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a5ee830e4e431caf4bc6234ef1ef423')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs when a destructive migration is allowed. The table is dropped before
                // callbacks hear about it, and createAllTables then rebuilds it empty.
                db.execSQL("DROP TABLE IF EXISTS `DataPointTable`");
                if (DataPointsDataBase_Impl.this.mCallbacks != null) {
                    int _size = DataPointsDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) DataPointsDataBase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                if (DataPointsDataBase_Impl.this.mCallbacks != null) {
                    int _size = DataPointsDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) DataPointsDataBase_Impl.this.mCallbacks.get(_i)).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored and the invalidation tracker set up before user callbacks
                // run, so a callback that queries can use the database and its change tracking.
                DataPointsDataBase_Impl.this.mDatabase = db;
                DataPointsDataBase_Impl.this.internalInitInvalidationTracker(db);
                if (DataPointsDataBase_Impl.this.mCallbacks != null) {
                    int _size = DataPointsDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) DataPointsDataBase_Impl.this.mCallbacks.get(_i)).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before migrations run so that they do not fire during
                // schema changes.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // This is the expected shape that the real table must equal exactly. It has 7
                // columns and no foreign keys or indices.
                HashMap<String, TableInfo.Column> _columnsDataPointTable = new HashMap<>(7);
                // id is nullable (notNull false) and is the first, and only, primary key column
                // (position 1). The other columns are notNull with position 0.
                _columnsDataPointTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsDataPointTable.put("dsn", new TableInfo.Column("dsn", "TEXT", true, 0, null, 1));
                _columnsDataPointTable.put("property", new TableInfo.Column("property", "TEXT", true, 0, null, 1));
                _columnsDataPointTable.put("propertyValue", new TableInfo.Column("propertyValue", "TEXT", true, 0, null, 1));
                _columnsDataPointTable.put("baseType", new TableInfo.Column("baseType", "TEXT", true, 0, null, 1));
                _columnsDataPointTable.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 0, null, 1));
                _columnsDataPointTable.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysDataPointTable = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesDataPointTable = new HashSet<>(0);
                TableInfo _infoDataPointTable = new TableInfo("DataPointTable", _columnsDataPointTable, _foreignKeysDataPointTable, _indicesDataPointTable);
                TableInfo _existingDataPointTable = TableInfo.read(db, "DataPointTable");
                // Any difference, such as a missing column or a changed type, fails validation,
                // and the message shows both the expected and the found table.
                if (!_infoDataPointTable.equals(_existingDataPointTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "DataPointTable(com.mitenia.usecaselib_android.features.history.db.DBDataPoint).\n Expected:\n" + _infoDataPointTable + "\n Found:\n" + _existingDataPointTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8a5ee830e4e431caf4bc6234ef1ef423", "1055b0a72ac9e53fb9cf4dac27eda5a1");
        // The Room open helper is the callback, so create, upgrade and open events reach the
        // delegate above. The database file name comes from the configuration.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
        SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Tracks only DataPointTable, with no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DataPointTable");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
        // block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `DataPointTable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends so the deleted rows are checkpointed out of the
            // write-ahead log. The query is closed at once because only its side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the file is compacted only when no
            // outer transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Tells Room that DPDao needs no externally supplied type converters.
        _typeConvertersMap.put(DPDao.class, DPDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are defined, so moving from an older schema version relies on
        // migrations added through the builder or on destructive migration.
        List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override // com.mitenia.usecaselib_android.features.history.db.DataPointsDataBase
    public DPDao getDPDao() {
        DPDao dPDao;
        // Lock-free fast path for when the DAO has already been built.
        if (this._dPDao != null) {
            return this._dPDao;
        }
        // Checked again under the lock so two threads that race past the fast path still create
        // only one DPDao_Impl.
        synchronized (this) {
            if (this._dPDao == null) {
                this._dPDao = new DPDao_Impl(this);
            }
            dPDao = this._dPDao;
        }
        return dPDao;
    }
}
