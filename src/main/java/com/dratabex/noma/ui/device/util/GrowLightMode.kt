/*
 * Lists the two modes the grow light selector switches between.
 */
package com.dratabex.noma.ui.device.util

enum class GrowLightMode {
    Growing, Flowering
}
