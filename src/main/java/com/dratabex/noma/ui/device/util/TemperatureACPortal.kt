package com.dratabex.noma.ui.device.util

/**
 * Enum class for recognize temperature or mode of Temperature selected data of AC
 */
enum class TemperatureACPortal {
    /**
     * Names are case-sensitive for valueOf, so keep this exact mixed casing.
     */
    Fan,
    Dry,
    Cool,
    Heat,
    Eco,
    Auto
}
