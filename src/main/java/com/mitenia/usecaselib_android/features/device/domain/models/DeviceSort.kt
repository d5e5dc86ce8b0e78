/*
 * Enum of five ordering options for devices, from natural to deviceType.
 */
package com.mitenia.usecaselib_android.features.device.domain.models

enum class DeviceSort
{
    natural,
    alphabetical,
    mostFrequentlyUsed,
    favorite,
    deviceType
}
