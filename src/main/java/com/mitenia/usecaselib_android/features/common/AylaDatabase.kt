/*
 * Room database that exposes a single notification DAO.
 */
package com.mitenia.usecaselib_android.features.common

import androidx.room.RoomDatabase

abstract class AylaDatabase : RoomDatabase() {
    abstract fun notificationDao(): NotificationDao
}
