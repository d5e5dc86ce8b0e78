/*
 * Models a notification delivery destination. Its identity and content fields are read-only, while
 * the audit fields, metadata, OEM id and the optional SDK destination object stay mutable.
 */
package com.mitenia.usecaselib_android.features.notifications.models

import com.mitenia.aylasdk.ams.dest.AylaDestination

data class NotificationDestination(
    val destination_id: String,
    val provider: String,
    val type: String,
    val deliverTo: String,
    val title: String,
    val body: String,
    var createdBy: String,
    var createdAt: String,
    var updatedAt: String,
    var metaData: String?,
    var oemId: String,
    var aylaDestination: AylaDestination?
)
