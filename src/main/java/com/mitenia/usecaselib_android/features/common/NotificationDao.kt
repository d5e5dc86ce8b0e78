/*
 * Room data-access interface for notifications; it declares no query methods.
 */
package com.mitenia.usecaselib_android.features.common

import androidx.room.Dao

@Dao
interface NotificationDao
