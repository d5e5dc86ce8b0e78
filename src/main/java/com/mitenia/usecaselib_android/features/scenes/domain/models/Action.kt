/*
 * Pairs one device, by type and id, with the properties a scene action applies to it.
 */
package com.mitenia.usecaselib_android.features.scenes.domain.models

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType

data class Action(
    val deviceType: DeviceType,
    val deviceId: String,
    val properties: List<ActionProperty>,
)
