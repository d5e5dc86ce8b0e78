/*
 * Pairs a regex pattern string with a device type. Equality and hashing use only these two values
 * and never look at T, so two configurations that differ only in T compare equal.
 */
package com.mitenia.usecaselib_android.features.hubs.models

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType

class SubDeviceConfiguration<T>(
    val regexPatternString: String,
    val deviceType: DeviceType
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact runtime class match, so a subclass instance never equals a plain one even
        // when both fields agree.
        if (javaClass != other?.javaClass) return false
        other as SubDeviceConfiguration<*>
        if (regexPatternString != other.regexPatternString) return false
        if (deviceType != other.deviceType) return false
        return true
    }
    override fun hashCode(): Int {
        var result = regexPatternString.hashCode()
        result = 31 * result + deviceType.hashCode()
        return result
    }
}
