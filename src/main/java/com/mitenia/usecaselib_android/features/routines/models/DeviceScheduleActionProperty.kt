/*
 * One property's schedule: when it runs and whether it is active.
 */
package com.mitenia.usecaselib_android.features.routines.models

data class DeviceScheduleActionProperty(
    val propertyId: String? = null,
    val whenRuns: WhenRuns,
    val isActive: Boolean
)
