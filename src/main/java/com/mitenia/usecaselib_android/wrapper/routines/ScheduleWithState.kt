/*
 * Immutable schedule entry with name, id, UTC time and active flag. displayName may be null.
 */
package com.mitenia.usecaselib_android.wrapper.routines

import com.mitenia.usecaselib_android.wrapper.automation.models.UTCTime

data class ScheduleWithState(
    val name: String,
    val displayName: String?,
    val id: String,
    val time: UTCTime,
    val isActive: Boolean
)
