/*
 * Lists the three output levels the output selector reports and highlights.
 */
package com.dratabex.noma.ui.device.util

enum class HumidifierOutputMode{
    Low,
    Med,
    High

}
