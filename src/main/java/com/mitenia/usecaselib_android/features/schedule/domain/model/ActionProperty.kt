/*
 * Holds a device type for one property of a schedule action and gives it value equality, so two
 * instances are equal only when they share a device type.
 */
package com.mitenia.usecaselib_android.features.schedule.domain.model

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType

/**
 * Class representing properties of action on device
 */
class ActionProperty(val deviceType: DeviceType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionProperty

        if (deviceType != other.deviceType) return false

        return true
    }

    override fun hashCode(): Int {
        return deviceType.hashCode()
    }
}
