/*
 * Pairs one device and its state with a map of property names to values.
 */
package com.mitenia.usecaselib_android.features.group.model

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState

data class GroupStateChangeModel(
    val deviceWithState : DeviceWithState,
    val propertyMap : Map<String, Any>
)
