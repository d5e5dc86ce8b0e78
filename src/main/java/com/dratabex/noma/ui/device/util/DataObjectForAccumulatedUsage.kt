/*
 * Pairs an integer liters amount with the Date it belongs to.
 */
package com.dratabex.noma.ui.device.util

import java.util.Date

data class DataObjectForAccumulatedUsage(
    val liters: Int,
    val time: Date
)
