/*
 * Holds one device type's draft-group devices and whether that set is enabled.
 */
package com.mitenia.usecaselib_android.features.group.model

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType

data class DraftGroupedDevices(
    val deviceType: DeviceType,
    val list: List<GroupDeviceWithState>,
    val enabled: Boolean
)
