package com.dratabex.noma.ui.device.util

/* description: enum class of air quality  */
enum class AirQualityColor {
    /**
     * Each value maps to one drawable in airQualityColor, so a new value needs a branch there.
     */
    GOOD_STATE, MODERATE_STATE, POOR_STATE
}
