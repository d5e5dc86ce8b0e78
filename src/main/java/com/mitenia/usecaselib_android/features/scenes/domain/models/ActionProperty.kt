/*
 * Base class for one property an action sets, optionally tagged with a device type and property
 * id, whose equality and hash depend only on the runtime class.
 */
package com.mitenia.usecaselib_android.features.scenes.domain.models

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType

open class ActionProperty(
    val deviceType: DeviceType? = null,
    var propertyId: String? = null
) {
    // Any two instances of the same class are considered equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass makes a subclass unequal to its parent, so a set keeps at most one
        // instance per subclass.
        if (javaClass != other?.javaClass) return false
        other as ActionProperty
        return true
    }

    override fun hashCode(): Int = javaClass.hashCode()
}
