/*
 * Base type for one property setting in a routine action. Equality and hashing use only the device
 * type and property id, and two objects are equal only when they have the exact same runtime
 * class.
 */
package com.mitenia.usecaselib_android.features.routines.models

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType

open class ActionProperty(
    val deviceType: DeviceType,
    var propertyId: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionProperty

        if (deviceType != other.deviceType) return false
        if (propertyId != other.propertyId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deviceType.hashCode()
        // A null propertyId adds 0 to the hash.
        result = 31 * result + (propertyId?.hashCode() ?: 0)
        return result
    }
}
