/*
 * Room entity for one stored datapoint in the datapoint table. Every field is text except the
 * Date, which DateTypeConverter stores as epoch milliseconds.
 */
package com.mitenia.usecaselib_android.features.history.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date

/**
 * A new row leaves id null so that autoGenerate assigns the key on insert.
 */
@Entity(tableName = "datapoint")
@TypeConverters(DateTypeConverter::class, AnyToStringConverter::class)
data class DBDataPoint(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    @ColumnInfo(name = "DeviceId") val deviceId: String,
    @ColumnInfo(name = "PropertyName") val propertyName: String,
    @ColumnInfo(name = "value") val value: String,
    @ColumnInfo(name = "BaseType") val baseType: String,
    @ColumnInfo(name = "DeviceType") val deviceType: String,
    @ColumnInfo(name = "UpdatedAt") val updatedAt: Date,
)
