/*
 * Ties a device type and device id to an ordered list of action properties, with value equality
 * over all three fields so equal actions match in collections.
 */
package com.mitenia.usecaselib_android.features.schedule.domain.model

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType

/**
 * Represents an action for schedule containing device type, device id
 * and properties ([ActionProperty])
 */
class ScheduleAction(
    val deviceType: DeviceType,
    val deviceId: String,
    val properties: List<ActionProperty>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ScheduleAction

        if (deviceType != other.deviceType) return false
        if (deviceId != other.deviceId) return false
        // List equality checks elements pairwise in order using ActionProperty.equals, so the same
        // properties in another order make the actions unequal.
        if (properties != other.properties) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier fold over the three fields compared in equals; the list hash
        // folds in each property's hash, which is its device type's hash.
        var result = deviceType.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + properties.hashCode()
        return result
    }
}
