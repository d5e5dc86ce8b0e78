/*
 * Matches a group device only when its name equals the chip's text exactly.
 */
package com.dratabex.noma.ui.experiences.managent

import com.dratabex.core.model.household.GroupDevice
import com.google.android.material.chip.Chip

private class GroupDeviceChipMatcher(
    private val chip: Chip
) : (GroupDevice) -> Boolean {
    override fun invoke(groupDevice: GroupDevice): Boolean {
     return   groupDevice.name == chip.text
    }
}
