/*
 * Describes one device's step in a routine: its type, id and property settings.
 */
package com.mitenia.usecaselib_android.features.routines.models

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType

data class Action(
    val deviceType: DeviceType,
    val deviceId: String,
    val properties: List<ActionProperty>
)
