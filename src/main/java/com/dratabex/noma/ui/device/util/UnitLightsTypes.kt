/*
 * Two brightness levels for unit lights: Dim and Bright.
 */
package com.dratabex.noma.ui.device.util

enum class UnitLightsTypes {
    Dim,
    Bright
}
