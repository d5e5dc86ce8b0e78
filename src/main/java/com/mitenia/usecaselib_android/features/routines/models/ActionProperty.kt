package com.mitenia.usecaselib_android.features.routines.models

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType

/**
 * Open so subclasses can extend it; propertyId is mutable and may remain null.
 */
open class ActionProperty(
    val deviceType: DeviceType,
    var propertyId: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionProperty

        return true
    }
}
