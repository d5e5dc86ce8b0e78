/*
 * Enum of ten device categories, including none, used by DeviceWithState.deviceType.
 */
package com.mitenia.usecaselib_android.features.device.domain.models

enum class DeviceType
{
    light, lightstrip, thermostat, lock, camera, waterPurifier, transformer, hubs, smokeDetector, none
}
