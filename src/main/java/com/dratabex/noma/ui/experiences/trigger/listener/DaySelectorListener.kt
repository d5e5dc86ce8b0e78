/*
 * Callback contract that hands implementers the selected day as an Int.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

interface DaySelectorListener {
    fun onDaySelected(day: Int)
}
