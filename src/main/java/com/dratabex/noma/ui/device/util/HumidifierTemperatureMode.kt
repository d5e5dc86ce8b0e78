/*
 * Lists the two temperature modes the temperature selector reports and highlights.
 */
package com.dratabex.noma.ui.device.util

enum class HumidifierTemperatureMode{
    Cool,
    Warm
}
