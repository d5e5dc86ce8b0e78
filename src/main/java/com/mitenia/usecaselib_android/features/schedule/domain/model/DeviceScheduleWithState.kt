/*
 * Models one device schedule with its names, id, time string, active flag, chosen day numbers,
 * optional start date, created flag and action properties; active, created and properties are
 * mutable after construction.
 */
package com.mitenia.usecaselib_android.features.schedule.domain.model

import com.mitenia.usecaselib_android.wrapper.automation.models.GroupActionProperties
import java.util.Date
import java.util.Objects

class DeviceScheduleWithState(
    val name: String,
    val displayName: String?,
    val id: String,
    val time: String,
    var isActive: Boolean,
    val scheduleDays: Set<Int>,
    val startDate: Date?,
    var isCreated: Boolean = false,
    var properties: List<GroupActionProperties> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is DeviceScheduleWithState) return false

        // Compares the same eight fields that hashCode hashes, so equal schedules always hash
        // alike; properties is left out of both, so schedules differing only in properties compare
        // equal.
        return (name == other.name && displayName == other.displayName && id == other.id
                && time == other.time && isActive == other.isActive && scheduleDays == other.scheduleDays
                && startDate == other.startDate && isCreated == other.isCreated)
    }

    override fun hashCode(): Int {
        return Objects.hash(
            name,
            displayName,
            id,
            time,
            isActive,
            scheduleDays,
            startDate,
            isCreated
        )
    }

}
