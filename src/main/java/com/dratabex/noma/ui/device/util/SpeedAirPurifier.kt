package com.dratabex.noma.ui.device.util

/**
 * Enum class for speed of AirPurifier
 */
enum class SpeedAirPurifier {
    /**
     * Declaration order fixes ordinals; reordering changes any ordinal-based mapping.
     */
    SLOW,
    MEDIUM,
    FAST,
    AUTO_MODE
}
