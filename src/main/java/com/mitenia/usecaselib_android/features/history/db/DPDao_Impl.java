/*
 * Stores and reads DBDataPoint rows in DataPointTable for a Room database, turning each row's
 * seven columns into a DBDataPoint and back. Writes go through one prepared INSERT OR REPLACE
 * statement that insertAll runs inside a single transaction. Reads come back as RxJava
 * Observables. queryDataPoint reads every row with a fixed query, and rawQueryDataPoint runs any
 * query the caller passes in. Both observables are tied to DataPointTable, so they run their query
 * again and emit a fresh list when that table changes. Dates are kept as Long timestamps, and the
 * one DateTypeConverter instance converts them in both directions.
 */
package com.mitenia.usecaselib_android.features.history.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class DPDao_Impl implements DPDao {
    /**
     * The single converter used for the updateAt column, from Date to Long when binding and from
     * Long to Date when reading. It is built here, not supplied from outside, so the DAO needs no
     * converters registered with the database.
     */
    private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();
    /**
     * Holds the prepared insert statement so insertAll can bind and run it once per entity without
     * compiling the SQL again.
     */
    private final EntityInsertionAdapter<DBDataPoint> __insertionAdapterOfDBDataPoint;
    private final RoomDatabase __db;

    public DPDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfDBDataPoint = new EntityInsertionAdapter<DBDataPoint>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, DBDataPoint value) {
                // A null id is bound as SQL NULL, and the AUTOINCREMENT primary key then assigns
                // the next id. A non-null id targets that exact row.
                Integer id = value.getId();
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.intValue());
                }
                // Each string field is bound as NULL when it is null. The table makes these
                // columns NOT NULL and gives them no default, so SQLite rejects such a row even
                // under OR REPLACE.
                String dsn = value.getDeviceId();
                if (dsn == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, dsn);
                }
                String property = value.getPropertyName();
                if (property == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, property);
                }
                String propertyValue = value.getValue();
                if (propertyValue == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, propertyValue);
                }
                String baseType = value.getBaseType();
                if (baseType == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, baseType);
                }
                String deviceType = value.getDeviceType();
                if (deviceType == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, deviceType);
                }
                Date updatedAt = value.getUpdatedAt();
                // The Date is turned into a Long first, and only a null result is bound as NULL.
                // The value stored is whatever number the converter returns.
                Long _tmp = DPDao_Impl.this.__dateTypeConverter.dateToTimestamp(updatedAt);
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp.longValue());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The order of the placeholders must match the bind indexes 1 to 7 above. OR
                // REPLACE means that inserting id 5 when row 5 already exists overwrites that row
                // and does not fail.
                return "INSERT OR REPLACE INTO `DataPointTable` (`id`,`dsn`,`property`,`propertyValue`,`baseType`,`deviceType`,`updateAt`) VALUES (?,?,?,?,?,?,?)";
            }
        };
    }

    @Override // com.mitenia.usecaselib_android.features.history.db.DPDao
    public void insertAll(final List<DBDataPoint> users) {
        // Room does not allow this blocking call inside a coroutine-held transaction, and this
        // call fails fast in that case.
        this.__db.assertNotSuspendingTransaction();
        // One transaction around the whole list makes the insert all or nothing. If any row
        // throws, endTransaction runs without setTransactionSuccessful, so every earlier row in
        // the list is rolled back. An empty list just commits an empty transaction.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDBDataPoint.insert(users);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.mitenia.usecaselib_android.features.history.db.DPDao
    public Observable<List<DBDataPoint>> queryDataPoint() {
        // The query has no arguments, so the count is 0. The same statement object is reused every
        // time the observable runs its query again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DataPointTable", 0);
        // The observable watches only DataPointTable. Each time the database's invalidation
        // tracker reports a change to that table, call() runs again and a new list is emitted.
        return RxRoom.createObservable(this.__db, false, new String[]{"DataPointTable"}, new Callable<List<DBDataPoint>>() {
            @Override // java.util.concurrent.Callable
            public List<DBDataPoint> call() throws Exception {
                Integer _tmpId;
                String _tmpDsn;
                String _tmpProperty;
                String _tmpPropertyValue;
                String _tmpBaseType;
                String _tmpDeviceType;
                Long _tmp;
                // The query runs without cancellation support, and the cursor is always closed in
                // the finally block, even when mapping throws.
                Cursor _cursor = DBUtil.query(DPDao_Impl.this.__db, _statement, false, null);
                try {
                    // These indexes are looked up once per query. A missing column throws here
                    // instead of giving wrong fields, which is fine because SELECT * always
                    // returns all seven.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDsn = CursorUtil.getColumnIndexOrThrow(_cursor, "dsn");
                    int _cursorIndexOfProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "property");
                    int _cursorIndexOfPropertyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyValue");
                    int _cursorIndexOfBaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "baseType");
                    int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
                    // The list is sized to the row count up front, so an empty table gives an
                    // empty list and not null.
                    List<DBDataPoint> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                        }
                        if (_cursor.isNull(_cursorIndexOfDsn)) {
                            _tmpDsn = null;
                        } else {
                            _tmpDsn = _cursor.getString(_cursorIndexOfDsn);
                        }
                        if (_cursor.isNull(_cursorIndexOfProperty)) {
                            _tmpProperty = null;
                        } else {
                            _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
                        }
                        if (_cursor.isNull(_cursorIndexOfPropertyValue)) {
                            _tmpPropertyValue = null;
                        } else {
                            _tmpPropertyValue = _cursor.getString(_cursorIndexOfPropertyValue);
                        }
                        if (_cursor.isNull(_cursorIndexOfBaseType)) {
                            _tmpBaseType = null;
                        } else {
                            _tmpBaseType = _cursor.getString(_cursorIndexOfBaseType);
                        }
                        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                            _tmpDeviceType = null;
                        } else {
                            _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                            _tmp = null;
                        } else {
                            _tmp = Long.valueOf(_cursor.getLong(_cursorIndexOfUpdateAt));
                        }
                        // When the stored timestamp is NULL, null is passed to the converter, and
                        // what comes back becomes updatedAt.
                        Date _tmpUpdateAt = DPDao_Impl.this.__dateTypeConverter.fromTimestamp(_tmp);
                        _result.add(new DBDataPoint(_tmpId, _tmpDsn, _tmpProperty, _tmpPropertyValue, _tmpBaseType, _tmpDeviceType, _tmpUpdateAt));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The reused statement goes back to Room's pool only when this callable is
            // garbage-collected, which is after the observable is no longer referenced.
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.mitenia.usecaselib_android.features.history.db.DPDao
    public Observable<List<DBDataPoint>> rawQueryDataPoint(SimpleSQLiteQuery query) {
        final SupportSQLiteQuery _internalQuery = query;
        // Only changes to DataPointTable re-trigger this query, even when the caller's SQL reads
        // other tables as well. Each row is mapped by __entityFromCursor, so the query may select
        // just some of the columns.
        return RxRoom.createObservable(this.__db, false, new String[]{"DataPointTable"}, new Callable<List<DBDataPoint>>() {
            @Override // java.util.concurrent.Callable
            public List<DBDataPoint> call() throws Exception {
                Cursor _cursor = DBUtil.query(DPDao_Impl.this.__db, _internalQuery, false, null);
                try {
                    List<DBDataPoint> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        DBDataPoint _item = DPDao_Impl.this.__entityFromCursor(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Returns an empty list because this DAO creates its own DateTypeConverter and needs none
     * provided by the database.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Maps the cursor's current row and does not move the cursor. The column indexes are looked up
     * for each row because a raw query may return any set of columns.
     */
    private DBDataPoint __entityFromCursor(Cursor _cursor) {
        Long _tmp;
        Integer _tmpId;
        String _tmpDsn;
        String _tmpProperty;
        String _tmpPropertyValue;
        String _tmpBaseType;
        String _tmpDeviceType;
        Date _tmpUpdateAt;
        Date _tmp_1;
        int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
        int _cursorIndexOfDsn = CursorUtil.getColumnIndex(_cursor, "dsn");
        int _cursorIndexOfProperty = CursorUtil.getColumnIndex(_cursor, "property");
        int _cursorIndexOfPropertyValue = CursorUtil.getColumnIndex(_cursor, "propertyValue");
        int _cursorIndexOfBaseType = CursorUtil.getColumnIndex(_cursor, "baseType");
        int _cursorIndexOfDeviceType = CursorUtil.getColumnIndex(_cursor, "deviceType");
        int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndex(_cursor, "updateAt");
        // A column the query did not select has index -1 and is treated like a NULL value. For
        // example, "SELECT dsn FROM DataPointTable" gives items whose id and other fields are
        // null.
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
        } else {
            _tmpId = Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
        }
        if (_cursorIndexOfDsn == -1 || _cursor.isNull(_cursorIndexOfDsn)) {
            _tmpDsn = null;
        } else {
            _tmpDsn = _cursor.getString(_cursorIndexOfDsn);
        }
        if (_cursorIndexOfProperty == -1 || _cursor.isNull(_cursorIndexOfProperty)) {
            _tmpProperty = null;
        } else {
            _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        }
        if (_cursorIndexOfPropertyValue == -1 || _cursor.isNull(_cursorIndexOfPropertyValue)) {
            _tmpPropertyValue = null;
        } else {
            _tmpPropertyValue = _cursor.getString(_cursorIndexOfPropertyValue);
        }
        if (_cursorIndexOfBaseType == -1 || _cursor.isNull(_cursorIndexOfBaseType)) {
            _tmpBaseType = null;
        } else {
            _tmpBaseType = _cursor.getString(_cursorIndexOfBaseType);
        }
        if (_cursorIndexOfDeviceType == -1 || _cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
        } else {
            _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        // When the updateAt column is absent, updatedAt is null and the converter is skipped. When
        // it is present but NULL, the converter still runs with a null timestamp.
        if (_cursorIndexOfUpdateAt == -1) {
            _tmpUpdateAt = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                _tmp = null;
            } else {
                _tmp = Long.valueOf(_cursor.getLong(_cursorIndexOfUpdateAt));
            }
            _tmp_1 = this.__dateTypeConverter.fromTimestamp(_tmp);
            _tmpUpdateAt = _tmp_1;
        }
        return new DBDataPoint(_tmpId, _tmpDsn, _tmpProperty, _tmpPropertyValue, _tmpBaseType, _tmpDeviceType, _tmpUpdateAt);
    }
}
