/*
 * Room converter that stores Any as its toString text and reads text back unchanged.
 */
package com.mitenia.usecaselib_android.features.history.db

import androidx.room.TypeConverter

class AnyToStringConverter {

    @TypeConverter
    fun toString(any: Any?): String {
        // A null value becomes the text "null" here, not a null column.
        return any.toString()
    }

    @TypeConverter
    fun fromString(value: String?): Any? {
        return value
    }
}
