/*
 * Lists the two directions that CeilingFanDirectionComponent posts and uses to style its buttons.
 */
package com.dratabex.noma.ui.device.util

enum class DirectionCeling {
    Forward,
    Reverse
}
