/*
 * Holds a device's scene action like Action, plus per-property schedule entries that say when each
 * runs and whether it is active.
 */
package com.mitenia.usecaselib_android.features.scenes.domain.models

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType

data class DeviceScheduleAction(
    val deviceType: DeviceType,
    val deviceId: String,
    val properties: List<ActionProperty>,
    val deviceScheduleActionProperties: List<DeviceScheduleActionProperty>
)
