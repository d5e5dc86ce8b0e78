/*
 * Pairs a device and its state with a mutable selection flag and display name.
 */
package com.mitenia.usecaselib_android.features.group.model

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState

class GroupDeviceWithState(
    var deviceWithState: DeviceWithState,
    var isSelected: Boolean = false,
    var name: String = "",
)
