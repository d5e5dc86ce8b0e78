/*
 * Room row in the notifications table holding a title, a message, a time and a read flag stored as
 * an Int.
 */
package com.mitenia.usecaselib_android.features.common

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notifications")
data class NotificationEntity(
    val title: String?,
    val message: String?,
    val time: Long,
    val isRead: Int = 0 // 0: unread, 1: read
) {
    /**
     * Left at 0 so that Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
