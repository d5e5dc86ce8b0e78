/*
 * Schedules a property to run at start or end, and marks whether that entry is active.
 */
package com.mitenia.usecaselib_android.features.scenes.domain.models

data class DeviceScheduleActionProperty(
    val propertyId: String? = null,
    val whenRuns: WhenRuns,
    val isActive: Boolean
)
