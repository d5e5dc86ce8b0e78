package com.dratabex.noma.ui.device.watercontroller

import com.dratabex.noma.ui.device.util.WaterControllerProperties

// Orders by the upper-cased first letter of the trimmed device name; a missing name counts as ' '.
class DeviceNameComparator<T> : Comparator<T> {
    /**
     * Only the first letter counts, so names with the same initial compare as 0. Items that are
     * not WaterControllerProperties throw ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as WaterControllerProperties).deviceName?.trim()?.firstOrNull()?.uppercaseChar() ?: ' ',
            (o2 as WaterControllerProperties).deviceName?.trim()?.firstOrNull()?.uppercaseChar() ?: ' '
        )
    }
}
