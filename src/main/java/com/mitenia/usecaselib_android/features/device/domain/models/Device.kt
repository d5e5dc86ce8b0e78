/*
 * Open base class for devices. Its constructor takes six required strings and five optional
 * arguments with defaults, so subclasses may pass only the first six.
 */
package com.mitenia.usecaselib_android.features.device.domain.models

import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceTag

open class Device(
    id: String, name: String, model: String,
    macAddress: String, ipAddress: String, swVersion: String,
    otaPer: Int = 0, isOTATobeRetried: Boolean = false, parentId: String? = null, isHidden: Boolean? = false,  tag: DeviceTag? = null
)
