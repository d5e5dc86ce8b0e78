package com.mitenia.usecaselib_android.features.common;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of NotificationDao, which declares no queries; it only keeps the database.
 */
public final class NotificationDao_Impl implements NotificationDao {
    private final RoomDatabase __db;

    public NotificationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
