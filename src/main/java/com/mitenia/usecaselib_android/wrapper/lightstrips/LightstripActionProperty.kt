/*
 * Base for light-strip action properties: each carries a LightstripPropertyType and passes a
 * device type, lightstrip unless overridden, to ActionProperty.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.routines.models.ActionProperty

open class LightstripActionProperty(
    val type: LightstripPropertyType,
    deviceType: DeviceType = DeviceType.lightstrip,
) : ActionProperty(deviceType)
