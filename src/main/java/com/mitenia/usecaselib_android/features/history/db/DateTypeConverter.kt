/*
 * Converts Date to and from epoch milliseconds for Room, and a null on either side passes through
 * as null.
 */
package com.mitenia.usecaselib_android.features.history.db

import androidx.room.TypeConverter
import java.util.Date

class DateTypeConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
