/*
 * Callback that deletes a given accumulated-usage entry from a list held by reference.
 */
package com.dratabex.noma.ui.device.watercontroller

import com.dratabex.noma.ui.device.util.DataObjectForAccumulatedUsage

internal class RemoveUsageFromList(
    private val usageList: ArrayList<DataObjectForAccumulatedUsage>,
) : (DataObjectForAccumulatedUsage) -> Unit {
    override fun invoke(accumulatedUsage: DataObjectForAccumulatedUsage) {
        // Removes only the first equal element, and an absent entry leaves the list unchanged.
        usageList.remove(accumulatedUsage)
    }
}
