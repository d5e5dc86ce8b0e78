/*
 * Holds a group's name, icon, id and device list, all mutable after construction.
 */
package com.mitenia.usecaselib_android.features.groupattribute.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState

class AttributedGroup(
    var name: String,
    var icon: String,
    var devices: List<DeviceWithState>,
    var id: String
) {
}
