/*
 * Lists the two limit kinds that the limit component's buttons select.
 */
package com.dratabex.noma.ui.device.util

enum class WaterControllerLimitTypes {
    Time, Water
}
