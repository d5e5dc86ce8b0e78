/*
 * Enum of device property names that match Device's constructor parameters, except devicename.
 */
package com.mitenia.usecaselib_android.features.device.domain.models

enum class DevicePropertyName {
    id, devicename, model, macAddress, ipAddress, swVersion, otaPer, isOTATobeRetried, parentId, isHidden, tag
}
