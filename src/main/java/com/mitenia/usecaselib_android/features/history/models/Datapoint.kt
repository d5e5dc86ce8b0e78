package com.mitenia.usecaselib_android.features.history.models

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import java.util.Date

/**
 * This data class defined datapoint item params
 */
data class Datapoint(
    val deviceId: String,
    val propertyName: String,
    val value: Any,
    val baseType: String,
    val deviceType: DeviceType,
    val updatedAt: Date
) : Comparable<Datapoint> {
    /**
     * This overridden equals method checks alone equality of deviceId and propertyName of the datapoint.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Datapoint) return false
        // Only deviceId and propertyName are compared. Two readings of the same property with
        // different values or timestamps are equal, so a set keeps one per device and property.
        return deviceId == other.deviceId && propertyName == other.propertyName
    }

    /**
     * This overridden hashCode method computes the hash code of datapoint as per its deviceId and propertyName.
     */
    override fun hashCode(): Int {
        // Uses the same two fields as equals, as the hashing contract requires.
        return 31 * deviceId.hashCode() + propertyName.hashCode()
    }

    /**
     * This overridden compareTo method to be able to sort
     */
    override fun compareTo(other: Datapoint): Int {
        // Orders by deviceId, then propertyName. It returns 0 exactly when equals is true.
        val compareDeviceId = deviceId.compareTo(other.deviceId)
        return if (compareDeviceId != 0) {
            compareDeviceId
        } else {
            propertyName.compareTo(other.propertyName) // Ensures sorting doesn't treat as duplicates

        }
    }
}
