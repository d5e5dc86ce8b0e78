/*
 * Room database holding only the datapoint table at schema version 2, with its DAO from getDPDao.
 */
package com.mitenia.usecaselib_android.features.history.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [ DBDataPoint::class],
    version = 2

)
abstract class DataPointsDataBase : RoomDatabase() {

    abstract fun getDPDao(): DPDao

}
