/*
 * Lists five fan speeds, and their ordinals follow the declared order.
 */
package com.dratabex.noma.ui.device.util

enum class FanSpeedACPortal {
    Low, Med, High, Auto, Off
}
